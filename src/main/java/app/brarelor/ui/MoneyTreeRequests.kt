package app.brarelor.ui

import api.ApiProvider
import app.api.MoneyTreeDetailsHandler
import app.api.ResponseHandler
import app.dispatch.ResponseRouter
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.network.AutoDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import moneytree.MoneyTreeView

/**
 * The Money Tree screen's requests on its [ResponseRouter] (kind 10, target a [MoneyTreeView]):
 * the linked account (answer 248) and the WelsaZa connections (answer 305).
 */
fun ResponseRouter.retrieveMoneyTreeDetails(body: MutableMap<String, String>, disposable: AutoDisposable) {
    if (!Controller.getInstance().isNetworkAvailable()) return showOffline()
    (target as MoneyTreeView).showProgress()
    val observer = MoneyTreeDetailsHandler(this)
    ApiProvider.restService.getMoneyTreeDetails(HashMap(body))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
    disposable.add(observer)
}

fun ResponseRouter.retrieveWelsaZaConnections(whereConnected: String?, disposable: AutoDisposable) {
    if (!Controller.getInstance().isNetworkAvailable()) return showOffline()
    (target as MoneyTreeView).showProgress()
    val router = this
    val observer = object : ResponseHandler<Any>(this) {
        override fun onResponse(successBody: Any?) {
            // a link the answer leaves out keeps the bean's default (id 0): that is no link
            (successBody as? app.welsaza.WelsaZaResponse)?.data?.let { data ->
                if (data.current?.id == 0) data.current = null
                if (data.next?.id == 0) data.next = null
                if (data.previous?.id == 0) data.previous = null
            }
            if (successBody != null) router.onResponse(305, successBody)
        }
    }
    val url = "api/v1/welsaza/connections" + if (whereConnected.isNullOrEmpty()) "" else "?where_connected=$whereConnected"
    ApiProvider.restService.fetchResponseFromUrl(url)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
    disposable.add(observer)
}
