/*
 * Runs each backend request as an RxJava chain: the call is made on the shared DigitalBankApi
 * service, executed on the IO scheduler, and its result is delivered on the Android main thread to
 * a ResponseHandler subclass. Every method follows the same path: it casts the response to the
 * expected bean and, if that is non-null, passes it to the caller's ApiCallback together with a
 * fixed integer code specific to that method. The returned subscription is added to the caller's
 * disposable container, so the request's lifetime follows that owner. getEnergyRecharge alone
 * first pushes a stored token into FilterState and refreshes the API client before subscribing.
 */
package api

import androidx.preference.PreferenceManager
import dumo.com.digitalbank.beans.CountryListResponse
import dumo.com.digitalbank.beans.EnergyRecharge
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.beans.WishlistResponseBean
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.network.AutoDisposable
import app.api.DigitalBankApi
import dumo.com.digitalbank.parentdashboard.models.AssignPointsResponse
import dumo.com.digitalbank.taguser.models.ParentListResponse
import app.ui2.FilterState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import popup.SystemPopupListResponse

import java.util.HashMap

object ApiProvider {
    @JvmField
    val restService: DigitalBankApi =
        Controller.getInstance().restService
    /**
     * The disposable must be non-null, because the !! throws NullPointerException before any
     * request is built.
     */
    @JvmStatic
    fun getCountryList(disposable: AutoDisposable?, apiCallback: ApiCallback) {
        // subscribeOn moves the network call to the IO pool and observeOn brings the result back
        // to the main thread, so the callback can touch views.
        disposable!!.add(
            restService.countryDetails
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        // A null response skips the callback entirely, while a non-null object of
                        // another type throws ClassCastException here on the main thread.
                        val countryListResponse = `object` as CountryListResponse?
                        countryListResponse?.let {
                            apiCallback.onSuccess(202, it)
                        }
                    }
                })
        )
    }

    /**
     * The param map is forwarded to disbursePoints exactly as given, so the caller decides its
     * keys; an AssignPointsResponse is reported with code 258.
     */
    @JvmStatic
    fun assignPoints(disposable: AutoDisposable?, param: HashMap<String, String?>, apiCallback: ApiCallback) {
        disposable!!.add(
            restService.disbursePoints(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        val assignPointsResponse = `object` as AssignPointsResponse?
                        assignPointsResponse?.let {
                            apiCallback.onSuccess(258, it)
                        }
                    }
                })
        )
    }

    /**
     * Takes a plain CompositeDisposable rather than AutoDisposable, so the caller has to clear or
     * dispose it itself to cancel the request.
     */
    @JvmStatic
    fun getEnergyRecharge(
        disposable: CompositeDisposable?,
        apiCallback: ApiCallback
    )  {
        // Apply the stored access token before the request
        val filterText =
            PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getString("accessToken", "")!!
        // When no accessToken is stored, FilterState receives the default passed to getString
        // rather than null.
        FilterState.setFilterText(filterText)

        // Order matters: the token is placed in FilterState first, and the refresh runs after that
        // and before rechargeEnergy builds the request.
        Controller.getInstance().refreshApiClient()
        disposable!!.add(
            restService.rechargeEnergy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        // The EnergyRecharge result is passed on with code 297, and only when it
                        // is non-null.
                        val energyRecharge = `object` as EnergyRecharge?
                        energyRecharge?.let {
                            apiCallback.onSuccess(297, it)
                        }
                    }
                })
        )
    }

    /**
     * startLimit and endLimit are forwarded to getWishlist unchanged, with no checks on their
     * range or order; a WishlistResponseBean is reported with code 209.
     */
    @JvmStatic
    fun getWishlist(
        disposable: AutoDisposable?,
        startLimit: String?,
        endLimit: String?,
        apiCallback: ApiCallback
    ) {
        disposable!!.add(
            restService.getWishlist(startLimit, endLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        val wishlistResponseBean = `object` as WishlistResponseBean?
                        wishlistResponseBean?.let {
                            apiCallback.onSuccess(209, it)
                        }
                    }
                })
        )
    }

    /**
     * Calls checkProductRedemption with the product id, and the result arrives as a
     * ProductRedeemResponse under code 228.
     */
    @JvmStatic
    fun redeemProduct(
        disposable: AutoDisposable?,
        productId: String?,
        apiCallback: ApiCallback
    ) {
        disposable!!.add(
            restService.checkProductRedemption(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        val productRedeemResponse = `object` as ProductRedeemResponse?
                        productRedeemResponse?.let {
                            apiCallback.onSuccess(228, it)
                        }
                    }
                })
        )
    }

    /**
     * Calls removeFromWishlist for productId and reports the resulting GeneralResponseBean with
     * code 227.
     */
    @JvmStatic
    fun fetchStatusBean(
        disposable: AutoDisposable?,
        productId: String?,
        apiCallback: ApiCallback
    ) {
        disposable!!.add(
            restService.removeFromWishlist(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        val generalResponse = `object` as GeneralResponseBean?
                        generalResponse?.let {
                            apiCallback.onSuccess(227, it)
                        }
                    }
                })
        )
    }

    /**
     * Searches parents by mobile number and email, both forwarded as given; a ParentListResponse
     * comes back with code 230.
     */
    @JvmStatic
    fun getParentList(
        disposable: AutoDisposable?,
        mobileNumber: String?,
        email: String?,
        apiCallback: ApiCallback
    ) {
        disposable!!.add(
            restService.searchParents(mobileNumber, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        val parentListResponse = `object` as ParentListResponse?
                        parentListResponse?.let {
                            apiCallback.onSuccess(230, it)
                        }
                    }
                })
        )
    }

    /**
     * Loads system popups for customerCode and passes the SystemPopupListResponse on with code
     * 304.
     */
    @JvmStatic
    fun fetchPgRecord(
        disposable: AutoDisposable?,
        customerCode: String?,
        apiCallback: ApiCallback
    ) {
        disposable!!.add(
            restService.getSystemPopups(customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        val systemPopupListResponse = `object` as SystemPopupListResponse?
                        systemPopupListResponse?.let {
                            apiCallback.onSuccess(304, it)
                        }
                    }
                })
        )
    }

    /**
     * Issues the same tagChild request as requestTagParent but reports through onSuccess with code
     * 231, so callers tell the two apart by code and by callback method.
     */
    @JvmStatic
    fun fetchBeanByCode(disposable: AutoDisposable?, code: String?, apiCallback: ApiCallback) {
        disposable!!.add(
            restService.tagChild(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        val generalResponseBean = `object` as GeneralResponseBean?
                        generalResponseBean?.let {
                            apiCallback.onSuccess(231, it)
                        }
                    }
                })
        )
    }

    /**
     * The AutoDisposable parameter is non-null, so Kotlin callers cannot pass null and no !! is
     * needed; param goes to updateUserDetails and the result is reported with code 214.
     */
    @JvmStatic
    fun getBeanByMap(
        autoDisposable: AutoDisposable,
        param: HashMap<String, String?>,
        apiCallback: ApiCallback
    ) {
        autoDisposable.add(
            restService.updateUserDetails(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        val generalResponseBean = `object` as GeneralResponseBean?
                        generalResponseBean?.let {
                            apiCallback.onSuccess(214, it)
                        }
                    }
                })
        )
    }

    /**
     * Sends param to updateWalkthroughStatus. It returns the same GeneralResponseBean type as
     * getBeanByMap, and the two are told apart only by code 276.
     */
    @JvmStatic
    fun getRecordsByMap(
        autoDisposable: AutoDisposable,
        param: HashMap<String, String?>,
        apiCallback: ApiCallback
    ) {
        autoDisposable.add(
            restService.updateWalkthroughStatus(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        val generalResponseBean = `object` as GeneralResponseBean?
                        generalResponseBean?.let {
                            apiCallback.onSuccess(276, it)
                        }
                    }
                })
        )
    }

    /**
     * Sends parentId through tagChild, as fetchBeanByCode does, but delivers the result to
     * apiCallback.onResponse with code 232 instead of onSuccess.
     */
    @JvmStatic
    fun requestTagParent(disposable: AutoDisposable?, parentId: String?, apiCallback: ApiCallback) {
        disposable!!.add(
            restService.tagChild(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResponseHandler(apiCallback) {
                    override fun onResponse(`object`: Any?) {
                        val generalResponseBean = `object` as GeneralResponseBean?
                        generalResponseBean?.let {
                            apiCallback.onResponse(232, it)
                        }
                    }
                })
        )
    }
}
