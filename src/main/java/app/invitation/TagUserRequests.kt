package app.invitation

import api.ApiProvider
import app.api.ResponseHandler
import app.dispatch.ResponseRouter
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.network.AutoDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response

// The requests of the tag-parent screen (TagUserFragment). Each one answers through the screen's
// ResponseRouter under the request code its InviteSearchView branch reads:
// 229 the tagged list, 232 a request to a parent, 233 an untag, 283 a resent invitation.

/** Loads the users tagged to (or invited by) the signed-in user. */
fun ResponseRouter.getUnTaggedParentsList(disposable: AutoDisposable) =
    request(disposable, 229) { ApiProvider.restService.getTagList() }

/** A child asks a tagged parent for points. */
fun ResponseRouter.callPointRequest(parentId: String, disposable: AutoDisposable) =
    request(disposable, 232) { ApiProvider.restService.sendChildRequest(parentId) }

/** Removes the tag between the signed-in user and params["user_id"]. */
fun ResponseRouter.callUnTagParent(params: HashMap<String, String>, disposable: AutoDisposable) =
    request(disposable, 233) { ApiProvider.restService.untagUser(params) }

/** Sends a declined invitation to [userId] again. */
fun ResponseRouter.callResendTagParent(userId: String, resend: String, disposable: AutoDisposable) =
    request(disposable, 283) { ApiProvider.restService.tagChildWithResend(userId, resend) }

private fun <T> ResponseRouter.request(disposable: AutoDisposable, code: Int, call: () -> Single<Response<T>>) {
    if (!Controller.getInstance().isNetworkAvailable()) return showOffline()
    onStart()
    val router = this
    val observer = object : ResponseHandler<Any?>(router) {
        override fun onResponse(successBody: Any?) {
            if (successBody != null) router.onResponse(code, successBody)
        }
    }
    disposable.add(
        call().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer))
}
