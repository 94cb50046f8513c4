/*
 * Asks the wishlist repository to redeem one product and publishes the result through the view
 * model. Each branch first clears the loading flag that was set at the start. It then posts the
 * follow-up to the main looper with a 1 ms delay, so observers see loading end before the redeem
 * response, the error or the popup arrives.
 */
package app.miderex.coroutine

import android.os.Handler
import android.os.Looper
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import ui.base.ApiResult
import ui.base.UiState

class RedeemWishlistProductTask(
    private val viewModel: MideRexViewModel,
    private val wishlistProductId: Int
) {
    /**
     * This class has no invoke, unlike the other two tasks shown, so callers must call execute
     * from a coroutine themselves.
     */
    suspend fun execute() {
        viewModel.productRedeemResultLiveData.setValue(
            UiState(4, null, null, null, true)
        )

        when (val result =
            viewModel.wishlistRepository.redeemProduct(productId = wishlistProductId)) {

            is ApiResult.Success -> {
                val productRedeemResponse = result.data

                viewModel.productRedeemResultLiveData.setValue(
                    UiState(4, null, null, null, false)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.productRedeemLiveData.setValue(
                        productRedeemResponse
                    )
                }, 1)
            }

            is ApiResult.Failure -> {
                val error = result.error

                viewModel.productRedeemResultLiveData.setValue(
                    UiState(4, null, null, null, false)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.error.setValue(error)
                    // Failures pass the error along with code 5, while the else branch calls
                    // errorPopUp with only code 4.
                    viewModel.errorPopUp(
                        error, 5
                    )
                }, 1)
            }

            else -> {
                viewModel.productRedeemResultLiveData.setValue(
                    UiState(4, null, null, null, false)
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.errorPopUp(4)
                }, 1)
            }
        }
    }
}
