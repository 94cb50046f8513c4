package app.presenters

import app.api.ApiCallback
import app.api.CodedResult
import app.clicks.ResourceHelper
import app.views.PrizesView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.myprizes.models.MyPrizesResponse

/** Presenter of the "my prizes" list: hands the prizes request's result to [target]. */
class PrizesPresenter(@JvmField val target: PrizesView) : ApiCallback<Any?, CodedResult<Any?>?> {

    override fun onResponse(requestType: Int, t: Any?) {
        target.hideLoading()
        if (requestType == 241 && t is MyPrizesResponse) {
            target.onPrizesLoaded(t)
        }
    }

    override fun onFailure(requestType: Int, k: CodedResult<Any?>?) {
        target.hideLoading()
        if (requestType == 401) {
            target.showError(ResourceHelper.getString(null, R.string.not_authorized_error))
        } else {
            target.showError(k?.data as? String)
        }
    }

    override fun onUnavailable() = showOffline()

    fun showOffline() {
        target.hideLoading()
        target.showError(ResourceHelper.getString(null, R.string.error_no_internet))
    }
}
