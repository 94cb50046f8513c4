package app.prizes

import dumo.com.digitalbank.myprizes.models.MyPrizesResponse

/** Click on a won prize in the "my prizes" list. */
interface MyPrizeListener {
    fun showPrizeDialog(data: MyPrizesResponse.Data)

    fun onPrizeClicked(data: MyPrizesResponse.Data) = showPrizeDialog(data)
}
