/*
 * Routes network events for many screen types through one adapter. Each constructor stores a
 * screen object in target and a matching integer kind, and every handler switches on kind to cast
 * target back to that type. Request helpers check connectivity through Controller, signal loading,
 * and subscribe a Retrofit Single on the IO scheduler, with results observed on the Android main
 * thread; when an AutoDisposable is given, the subscription is registered with it. Successful
 * bodies reach onResponse tagged with a request code that picks both the screen callback and the
 * response class. Failures pass through onFailure to handleFailure, and kind and target must stay
 * consistent because every dispatch relies on unchecked casts.
 */
package app.dispatch

import account.AccountCallback
import views.AlertView
import app.api.ApiCallback
import api.ApiProvider
import app.api.FastTrackResponseCallback296
import app.api.GeneralResponseCallback294
import app.api.GeneralResponseCallback301
import app.callbacks3.AuctionPrizeCallback
import app.childaccount.ChildAccountView
import app.fasttrack.FastTrackCallback
import app.welsaza.WelsaZaResponse
import app.response.ProfileResponseCallbacks
import app.taskdetail.callbacks.TaskDetailCallback
import assessment.AssessmentCallback
import app.contracts.CategoryListView as CategoryListCallback
import dumo.com.digitalbank.arena.model.ArenaHistoryResponse
import dumo.com.digitalbank.arena.model.MatchStatisticsResponse
import dumo.com.digitalbank.arena.model.QuestionBankResponse
import dumo.com.digitalbank.arena.model.SubmitQuestionResponseBean
import dumo.com.digitalbank.beans.AdminPopupResponseBean
import dumo.com.digitalbank.beans.CountryListResponse
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.beans.MaintenanceResponse
import dumo.com.digitalbank.beans.NotificationResponseBean
import dumo.com.digitalbank.beans.WishlistResponseBean
import dumo.com.digitalbank.catalogue.models.AuctionPrizeCategoriesResponse
import dumo.com.digitalbank.catalogue.models.AuctionPrizeProductsResponse
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse
import dumo.com.digitalbank.categorylist.models.CategoryListResponseBean
import dumo.com.digitalbank.childaccount.models.ChildAccountResponse
import dumo.com.digitalbank.miderex.models.MideRexResponseOld
import dumo.com.digitalbank.fasttrack.models.FastTrackResponse
import dumo.com.digitalbank.forgotpassword.models.FindUserNameResponseBean
import dumo.com.digitalbank.game.models.AssessmentDetailResponseBean
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.history.models.HistoryDetailResponse
import dumo.com.digitalbank.moneytree.models.MoneyTreeDetailsResponse
import dumo.com.digitalbank.myprizes.models.MyPrizesResponse
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.notification.models.NotificationResponseModel
import dumo.com.digitalbank.parentdashboard.models.AssignPointsResponse
import dumo.com.digitalbank.parentdashboard.models.ChildActivityResponse
import dumo.com.digitalbank.parentdashboard.models.ChildReportCategoryWiseResponse
import dumo.com.digitalbank.parentdashboard.models.ChildReportResponse
import dumo.com.digitalbank.referral.models.RewardTextResponse
import dumo.com.digitalbank.signin.models.UserBean
import dumo.com.digitalbank.taguser.models.ParentListResponse
import extensions.addTo
import app.views.DetailView as HistoryCallback
import searchview.InviteSearchView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moneytree.MoneyTreeView
import myprizes.MyPrizesCallback
import app.views.NotificationView
import report.ChildReportView
import report.ParentReportView
import signin.SignInView
import popup.SystemPopupListResponse
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Fixes the failure type to a CodedResult whose data is Any?. handleFailure reads its code and
 * data fields, and only String data leads to any message or unauthorized handling.
 */
private typealias CodedResult = app.api.CodedResult<Any?>

/**
 * Forwards API start, success and failure callbacks to the screen given at construction;
 * [kind] tells which screen type [target] holds.
 */
class ResponseRouter : ApiCallback<Any?, CodedResult> {

    // Set once by the constructor that matches the target's type, to a value from 0 to 18. Every
    // when in this class switches on it, and 18 is reached through the else branches rather than a
    // numbered case.
    val kind: Int
    // Held as Any and cast back on each use. Because it is a var, any object assigned later must
    // still be of the type the constructor paired with kind, or the next cast throws
    // ClassCastException.
    var target: Any

    // Called by request before subscribing, so the screen shows progress for the whole round trip.
    // Kinds whose screens expose showProgress or onStart get that method instead of showLoading,
    // and kind 18 lands in the AlertView else branch.
    fun onStart() {
        when (kind) {
            0 -> (target as ArenaPresenter).showLoading()
            1 -> (target as QuestionBankPresenter).onStart()
            2 -> (target as AuctionPrizeCallback).showLoading()
            3 -> (target as CategoryListCallback).showLoading()
            4 -> (target as ChildAccountView).showLoading()
            5 -> (target as ProfileResponseCallbacks).showLoading()
            6 -> (target as FastTrackCallback).showLoading()
            7 -> (target as AccountCallback).showLoading()
            8 -> (target as AssessmentCallback).showLoading()
            9 -> (target as HistoryCallback).showLoading()
            10 -> (target as MoneyTreeView).showProgress()
            11 -> (target as MyPrizesCallback).onStart()
            12 -> (target as NotificationView).showLoading()
            13 -> (target as ChildReportView).showLoading()
            14 -> (target as ParentReportView).onStart()
            15 -> (target as TaskDetailCallback).showLoading()
            16 -> (target as SignInView).showLoading()
            17 -> (target as InviteSearchView).onStart()
            else -> (target as AlertView).onStart()
        }
    }

    // Reports a missing connection through the same per-kind showOffline that the helpers below
    // use when the network check fails.
    override fun onUnavailable() = showOffline()

    // Every kind, the else branch included, hands the failure unchanged to handleFailure; hiding
    // progress and choosing the error path differ by kind only there.
    override fun onFailure(requestCode: Int, failure: CodedResult) {
        when (kind) {
            0 -> handleFailure(requestCode, failure as CodedResult)
            1 -> handleFailure(requestCode, failure as CodedResult)
            2 -> handleFailure(requestCode, failure as CodedResult)
            3 -> handleFailure(requestCode, failure as CodedResult)
            4 -> handleFailure(requestCode, failure as CodedResult)
            5 -> handleFailure(requestCode, failure as CodedResult)
            6 -> handleFailure(requestCode, failure as CodedResult)
            7 -> handleFailure(requestCode, failure as CodedResult)
            8 -> handleFailure(requestCode, failure as CodedResult)
            9 -> handleFailure(requestCode, failure as CodedResult)
            10 -> handleFailure(requestCode, failure as CodedResult)
            11 -> handleFailure(requestCode, failure as CodedResult)
            12 -> handleFailure(requestCode, failure as CodedResult)
            13 -> handleFailure(requestCode, failure as CodedResult)
            14 -> handleFailure(requestCode, failure as CodedResult)
            15 -> handleFailure(requestCode, failure as CodedResult)
            16 -> handleFailure(requestCode, failure as CodedResult)
            17 -> handleFailure(requestCode, failure as CodedResult)
            else -> handleFailure(requestCode, failure as CodedResult)
        }
    }

    // Receives a success body together with the code of the request that produced it. Each kind
    // first hides its progress indicator, then maps the codes it knows to one screen callback and
    // casts the body to the class that code returns. A code the kind does not list only hides the
    // indicator, and a body of another class than the cast expects throws ClassCastException.
    override fun onResponse(requestCode: Int, response: Any?) {
        when (kind) {
            // The nested ifs work as a lookup. With requestCode 269 the first test (not 268)
            // passes and the second (not 269) fails, so its else calls onMatchStatistics; 268
            // reaches onArenaHistory and 271 reaches onGeneralResult.
            0 -> {
                (target as ArenaPresenter).hideLoading()
                if (requestCode != 268) {
                    if (requestCode != 269) {
                        if (requestCode == 271) {
                            (target as ArenaPresenter).onGeneralResult(response as GeneralResponseBean)
                        }
                    } else {
                        (target as ArenaPresenter).onMatchStatistics(response as MatchStatisticsResponse)
                    }
                } else {
                    (target as ArenaPresenter).onArenaHistory(response as ArenaHistoryResponse)
                }
            }
            // 272 delivers a QuestionBankResponse and 273 a SubmitQuestionResponseBean; any other
            // code stops after loading is hidden.
            1 -> {
                (target as QuestionBankPresenter).hideLoading()
                if (requestCode != 272) {
                    if (requestCode == 273) {
                        (target as QuestionBankPresenter).onSubmitQuestion(response as SubmitQuestionResponseBean)
                    }
                } else {
                    (target as QuestionBankPresenter).onQuestionBank(response as QuestionBankResponse)
                }
            }
            2 -> {
                (target as AuctionPrizeCallback).hideLoading()
                when (requestCode) {
                    224 -> (target as AuctionPrizeCallback).onPrizeCategories(response as AuctionPrizeCategoriesResponse)
                    225 -> (target as AuctionPrizeCallback).onPrizeProducts(response as AuctionPrizeProductsResponse)
                    // 226 and 227 share onGeneralResponse, both cast to GeneralResponseBean. 228
                    // is also mapped by kind 5, which lets redeemProduct serve either screen type.
                    226, 227 -> (target as AuctionPrizeCallback).onGeneralResponse(response as GeneralResponseBean)
                    228 -> (target as AuctionPrizeCallback).onProductRedeemed(response as ProductRedeemResponse)
                }
            }
            3 -> {
                (target as CategoryListCallback).hideLoading()
                // Only 210, the code loadCategories sends, produces a callback here.
                if (requestCode == 210) {
                    (target as CategoryListCallback).onCategoryList(response as CategoryListResponseBean)
                }
            }
            // 222 and 223 carry ChildAccountResponse, to the fetched and saved callbacks. 284 and
            // 294 carry GeneralResponseBean, to onGeneralResponseSaved and
            // onGeneralResponseFetched respectively.
            4 -> {
                (target as ChildAccountView).hideLoading()
                if (requestCode != 222) {
                    if (requestCode != 223) {
                        if (requestCode != 284) {
                            if (requestCode == 294) {
                                (target as ChildAccountView).onGeneralResponseFetched(response as GeneralResponseBean)
                            }
                        } else {
                            (target as ChildAccountView).onGeneralResponseSaved(response as GeneralResponseBean)
                        }
                    } else {
                        (target as ChildAccountView).onChildAccountSaved(response as ChildAccountResponse)
                    }
                } else {
                    (target as ChildAccountView).onChildAccountFetched(response as ChildAccountResponse)
                }
            }
            // Five nested tests and then a when cover 207, 209, 213, 228, 295 and 299 to 301. On
            // the 207 and 209 paths, hideLoading is called a second time right before the data
            // callback.
            5 -> {
                (target as ProfileResponseCallbacks).hideLoading()
                if (requestCode != 207) {
                    if (requestCode != 209) {
                        if (requestCode != 213) {
                            if (requestCode != 228) {
                                if (requestCode != 295) {
                                    when (requestCode) {
                                        299 -> (target as ProfileResponseCallbacks).onGeneralNotice(response as GeneralResponseBean)
                                        300 -> (target as ProfileResponseCallbacks).onAdminPopup(response as AdminPopupResponseBean)
                                        301 -> (target as ProfileResponseCallbacks).onGeneralResult(response as GeneralResponseBean)
                                    }
                                } else {
                                    (target as ProfileResponseCallbacks).onGeneralAction(response as GeneralResponseBean)
                                }
                            } else {
                                (target as ProfileResponseCallbacks).onProductRedeem(response as ProductRedeemResponse)
                            }
                        } else {
                            (target as ProfileResponseCallbacks).onNotification(response as NotificationResponseBean)
                        }
                    } else {
                        (target as ProfileResponseCallbacks).hideLoading()
                        (target as ProfileResponseCallbacks).onWishlist(response as WishlistResponseBean)
                    }
                } else {
                    (target as ProfileResponseCallbacks).hideLoading()
                    (target as ProfileResponseCallbacks).onMideRex(response as MideRexResponseOld)
                }
            }
            6 -> {
                (target as FastTrackCallback).hideLoading()
                // Only 296 reaches onFastTrackResponse; any other code just clears loading.
                if (requestCode == 296) {
                    (target as FastTrackCallback).onFastTrackResponse(response as FastTrackResponse)
                }
            }
            7 -> {
                (target as AccountCallback).hideLoading()
                // 201 yields a UserBean and 205 a FindUserNameResponseBean. 282, the code
                // findUserName sends, yields a GeneralResponseBean for onForgotPasswordResult.
                if (requestCode != 201) {
                    if (requestCode != 205) {
                        if (requestCode == 282) {
                            (target as AccountCallback).onForgotPasswordResult(response as GeneralResponseBean)
                        }
                    } else {
                        (target as AccountCallback).onFindUserName(response as FindUserNameResponseBean)
                    }
                } else {
                    (target as AccountCallback).onUser(response as UserBean)
                }
            }
            8 -> {
                (target as AssessmentCallback).hideLoading()
                // Two request codes, 311 and 312, share one callback and one response class.
                if (requestCode == 311 || requestCode == 312) {
                    (target as AssessmentCallback).onAssessmentDetail(response as AssessmentDetailResponseBean)
                }
            }
            9 -> {
                (target as HistoryCallback).hideLoading()
                // 240 is the code getHistoryDetail sends, so only that helper's result reaches
                // onHistoryDetail.
                if (requestCode == 240) {
                    (target as HistoryCallback).onHistoryDetail(response as HistoryDetailResponse)
                }
            }
            // This screen clears progress with hideProgress, matching showProgress in onStart.
            // Codes outside 248 to 250 fall into a second when for 304 to 308.
            10 -> {
                (target as MoneyTreeView).hideProgress()
                when (requestCode) {
                    248 -> (target as MoneyTreeView).showMoneyTreeDetails(response as MoneyTreeDetailsResponse)
                    249 -> (target as MoneyTreeView).showTransferResult(response as GeneralResponseBean)
                    250 -> (target as MoneyTreeView).showVerifyResult(response as GeneralResponseBean)
                    else -> when (requestCode) {
                        304 -> (target as MoneyTreeView).showSystemPopupList(response as SystemPopupListResponse)
                        305 -> (target as MoneyTreeView).showDetails(response as WelsaZaResponse)
                        // 306 and 307 both map to showUpdateResult with a GeneralResponseBean.
                        306, 307 -> (target as MoneyTreeView).showUpdateResult(response as GeneralResponseBean)
                        308 -> (target as MoneyTreeView).showCancelResult(response as GeneralResponseBean)
                    }
                }
            }
            11 -> {
                (target as MyPrizesCallback).hideLoading()
                // Only 241 reaches onMyPrizes.
                if (requestCode == 241) {
                    (target as MyPrizesCallback).onMyPrizes(response as MyPrizesResponse)
                }
            }
            12 -> {
                (target as NotificationView).hideLoading()
                // 251 delivers a NotificationResponseModel, and 252 a GeneralResponseBean for
                // onNotificationAction.
                if (requestCode != 251) {
                    if (requestCode == 252) {
                        (target as NotificationView).onNotificationAction(response as GeneralResponseBean)
                    }
                } else {
                    (target as NotificationView).onNotificationModel(response as NotificationResponseModel)
                }
            }
            13 -> {
                (target as ChildReportView).hideLoading()
                // 254, 255 and 256 each expect a different response class, so a body delivered
                // under the wrong code fails its cast.
                when (requestCode) {
                    254 -> (target as ChildReportView).onChildReport(response as ChildReportResponse)
                    255 -> (target as ChildReportView).onWishlist(response as WishlistResponseBean)
                    256 -> (target as ChildReportView).onChildActivity(response as ChildActivityResponse)
                }
            }
            14 -> {
                (target as ParentReportView).hideLoading()
                // 257 goes to onChildReportCategoryWise and 258 to onAssignPoints.
                if (requestCode != 257) {
                    if (requestCode == 258) {
                        (target as ParentReportView).onAssignPoints(response as AssignPointsResponse)
                    }
                } else {
                    (target as ParentReportView).onChildReportCategoryWise(response as ChildReportCategoryWiseResponse)
                }
            }
            15 -> {
                (target as TaskDetailCallback).hideLoading()
                // 202 yields a CountryListResponse and 247 a GeneralResponseBean. 285, the code
                // doGetRewardText forwards, yields a RewardTextResponse.
                if (requestCode != 202) {
                    if (requestCode != 247) {
                        if (requestCode == 285) {
                            (target as TaskDetailCallback).onRewardTextLoaded(response as RewardTextResponse)
                        }
                    } else {
                        (target as TaskDetailCallback).onGeneralResponse(response as GeneralResponseBean)
                    }
                } else {
                    (target as TaskDetailCallback).onCountryListLoaded(response as CountryListResponse)
                }
            }
            16 -> {
                (target as SignInView).hideLoading()
                // 199 calls showMaintenance and 201 calls showUser. Kind 7 also maps 201 to a
                // UserBean, so the same code serves both sign-in and account screens.
                if (requestCode != 199) {
                    if (requestCode == 201) {
                        (target as SignInView).showUser(response as UserBean)
                    }
                } else {
                    (target as SignInView).showMaintenance(response as MaintenanceResponse)
                }
            }
            17 -> {
                (target as InviteSearchView).hideLoading()
                // 283 is tested before the when that covers 229 to 234. 229 and 230 both carry
                // ParentListResponse but go to different callbacks, and 231 and 232 share
                // onParentAction.
                if (requestCode != 283) {
                    when (requestCode) {
                        229 -> (target as InviteSearchView).onParentList(response as ParentListResponse)
                        230 -> (target as InviteSearchView).onParentListFetched(response as ParentListResponse)
                        231, 232 -> (target as InviteSearchView).onParentAction(response as GeneralResponseBean)
                        233 -> (target as InviteSearchView).onNoticeResult(response as GeneralResponseBean)
                        234 -> (target as InviteSearchView).onReplyResult(response as GeneralResponseBean)
                    }
                } else {
                    (target as InviteSearchView).onInviteResult(response as GeneralResponseBean)
                }
            }
            else -> {
                (target as AlertView).hideLoading()
                // Reached for kind 18, the value the AlertView constructor sets; only 316 produces
                // a callback.
                if (requestCode == 316) {
                    (target as AlertView).onAlertResult(response as GeneralResponseBean)
                }
            }
        }
    }

    // Shared failure path. Each kind hides its progress indicator first, then acts only when data
    // is a String. A code of -1 goes to showError; otherwise a request code of -200, or one the
    // kind lists, goes to showErrorMessage; otherwise a request code of 401 goes to
    // onUnauthorized. Example: kind 0, request 268, code 500 and data "Timeout" give
    // showErrorMessage("Timeout"), while the same with code -1 gives showError. Non-String data
    // stops after the indicator is hidden.
    fun handleFailure(requestCode: Int, failureResponse: CodedResult) {
        when (kind) {
            0 -> {
                (target as ArenaPresenter).hideLoading()
                // data doubles as the message text, and the is-check smart-casts it to String for
                // the calls that follow.
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    // The -1 test runs before any request-code test, so it takes precedence even
                    // for a listed code such as 268.
                    if (failureResponse.code == -1) {
                        (target as ArenaPresenter).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 271 || requestCode == 268 || requestCode == 269
                    ) {
                        (target as ArenaPresenter).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as ArenaPresenter).onUnauthorized()
                    }
                }
            }
            1 -> {
                (target as QuestionBankPresenter).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    if (failureResponse.code == -1) {
                        (target as QuestionBankPresenter).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 272 || requestCode == 273
                    ) {
                        (target as QuestionBankPresenter).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as QuestionBankPresenter).onUnauthorized()
                    }
                }
            }
            2 -> {
                (target as AuctionPrizeCallback).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    // The listed codes, 224 to 228, are the same ones onResponse maps for this
                    // kind, so a String failure from any of those requests becomes a message.
                    if (failureResponse.code == -1) {
                        (target as AuctionPrizeCallback).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 224 || requestCode == 225 || requestCode == 226 ||
                        requestCode == 227 || requestCode == 228
                    ) {
                        (target as AuctionPrizeCallback).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as AuctionPrizeCallback).onUnauthorized()
                    }
                }
            }
            3 -> {
                (target as CategoryListCallback).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    if (failureResponse.code == -1) {
                        (target as CategoryListCallback).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 210
                    ) {
                        (target as CategoryListCallback).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as CategoryListCallback).onUnauthorized()
                    }
                }
            }
            4 -> {
                (target as ChildAccountView).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    // The four codes listed here, 222, 223, 284 and 294, mirror the four that
                    // onResponse maps for child-account screens.
                    if (failureResponse.code == -1) {
                        (target as ChildAccountView).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 222 || requestCode == 223 || requestCode == 284 || requestCode == 294
                    ) {
                        (target as ChildAccountView).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as ChildAccountView).onUnauthorized()
                    }
                }
            }
            5 -> {
                (target as ProfileResponseCallbacks).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    // The set 207, 209, 213, 228, 295 and 299 to 301 matches kind 5's onResponse
                    // mapping, though here it is written in a different order.
                    if (failureResponse.code == -1) {
                        (target as ProfileResponseCallbacks).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 207 || requestCode == 209 || requestCode == 213 ||
                        requestCode == 228 || requestCode == 299 || requestCode == 300 ||
                        requestCode == 301 || requestCode == 295
                    ) {
                        (target as ProfileResponseCallbacks).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as ProfileResponseCallbacks).onUnauthorized()
                    }
                }
            }
            6 -> {
                (target as FastTrackCallback).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    // Only 296 and -200 are shown as messages; other codes with String data fall
                    // through to the 401 test.
                    if (failureResponse.code == -1) {
                        (target as FastTrackCallback).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 296
                    ) {
                        (target as FastTrackCallback).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as FastTrackCallback).onUnauthorized()
                    }
                }
            }
            7 -> {
                (target as AccountCallback).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    if (failureResponse.code == -1) {
                        (target as AccountCallback).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 201 || requestCode == 205 || requestCode == 282
                    ) {
                        (target as AccountCallback).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as AccountCallback).onUnauthorized()
                    }
                }
            }
            8 -> {
                (target as AssessmentCallback).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    if (failureResponse.code == -1) {
                        (target as AssessmentCallback).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 311 || requestCode == 312
                    ) {
                        (target as AssessmentCallback).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as AssessmentCallback).onUnauthorized()
                    }
                }
            }
            9 -> {
                (target as HistoryCallback).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    if (failureResponse.code == -1) {
                        (target as HistoryCallback).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 240
                    ) {
                        (target as HistoryCallback).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as HistoryCallback).onUnauthorized()
                    }
                }
            }
            10 -> {
                (target as MoneyTreeView).hideProgress()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    // Covers both groups from onResponse, 248 to 250 and 304 to 308, so either
                    // money-tree request family reports through showErrorMessage.
                    if (failureResponse.code == -1) {
                        (target as MoneyTreeView).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 248 || requestCode == 249 || requestCode == 250 ||
                        requestCode == 304 || requestCode == 305 || requestCode == 306 ||
                        requestCode == 307 || requestCode == 308
                    ) {
                        (target as MoneyTreeView).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as MoneyTreeView).onUnauthorized()
                    }
                }
            }
            11 -> {
                (target as MyPrizesCallback).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    if (failureResponse.code == -1) {
                        (target as MyPrizesCallback).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 241
                    ) {
                        (target as MyPrizesCallback).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as MyPrizesCallback).onUnauthorized()
                    }
                }
            }
            12 -> {
                (target as NotificationView).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    // 251 and 252 match the two notification codes onResponse dispatches.
                    if (failureResponse.code == -1) {
                        (target as NotificationView).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 251 || requestCode == 252
                    ) {
                        (target as NotificationView).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as NotificationView).onUnauthorized()
                    }
                }
            }
            13 -> {
                (target as ChildReportView).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    if (failureResponse.code == -1) {
                        (target as ChildReportView).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 254 || requestCode == 255 || requestCode == 256
                    ) {
                        (target as ChildReportView).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as ChildReportView).onUnauthorized()
                    }
                }
            }
            14 -> {
                (target as ParentReportView).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    if (failureResponse.code == -1) {
                        (target as ParentReportView).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 257 || requestCode == 258
                    ) {
                        (target as ParentReportView).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as ParentReportView).onUnauthorized()
                    }
                }
            }
            15 -> {
                (target as TaskDetailCallback).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    if (failureResponse.code == -1) {
                        (target as TaskDetailCallback).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 202 || requestCode == 247 || requestCode == 285
                    ) {
                        (target as TaskDetailCallback).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as TaskDetailCallback).onUnauthorized()
                    }
                }
            }
            16 -> {
                (target as SignInView).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    // For sign-in, a request code of 401 is grouped with -200, 201 and 199 and
                    // shown as a message; this branch has no onUnauthorized call.
                    if (failureResponse.code == -1) {
                        (target as SignInView).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 201 || requestCode == 199 || requestCode == 401
                    ) {
                        (target as SignInView).showErrorMessage(failureMessage)
                    }
                }
            }
            17 -> {
                (target as InviteSearchView).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    // 283 sits in the same list as 229 to 234, mirroring onResponse, where it is
                    // tested separately.
                    if (failureResponse.code == -1) {
                        (target as InviteSearchView).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 229 || requestCode == 230 || requestCode == 231 ||
                        requestCode == 232 || requestCode == 233 || requestCode == 234 ||
                        requestCode == 283
                    ) {
                        (target as InviteSearchView).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as InviteSearchView).onUnauthorized()
                    }
                }
            }
            else -> {
                (target as AlertView).hideLoading()
                val failureMessage = failureResponse.data
                if (failureMessage is String) {
                    // Kind 18 reaches this else branch; 316 matches the single code its onResponse
                    // branch handles.
                    if (failureResponse.code == -1) {
                        (target as AlertView).showError(failureMessage)
                    } else if (requestCode == -200 ||
                        requestCode == 316
                    ) {
                        (target as AlertView).showErrorMessage(failureMessage)
                    } else if (requestCode == 401) {
                        (target as AlertView).onUnauthorized()
                    }
                }
            }
        }
    }

    /** Arena history page [page] (request 268). */
    fun loadHistory(autoDisposable: AutoDisposable, page: String) =
        request(autoDisposable, ApiProvider.restService.getKidChallenges("10", page), 268)

    /** Statistics of one finished match (request 269). */
    fun loadMatchStatistics(autoDisposable: AutoDisposable, challengeId: String) =
        request(autoDisposable, ApiProvider.restService.getChallengeAnalytics(challengeId), 269)

    /** Accepts or declines a challenge invitation (request 271). */
    fun updateInvitation(autoDisposable: AutoDisposable, challengeId: String, action: String) =
        request(autoDisposable, ApiProvider.restService.acceptChallengeInvite(challengeId, action), 271)

    /** One page of task categories (request 210). */
    fun loadCategories(autoDisposable: AutoDisposable, page: String) =
        request(autoDisposable, ApiProvider.restService.getCategories("20", page), 210)

    /** Details of one points transaction (request 240). */
    fun getHistoryDetail(autoDisposable: AutoDisposable, transactionId: String) =
        request(autoDisposable, ApiProvider.restService.getTransactionDetails(transactionId), 240)

    /** Sends the user name to the phone number, as the retrieve screen's submit does (request 282). */
    fun findUserName(countryShortName: String, countryCode: String, mobileNumber: String) {
        // Normalizes the number before sending. country_code drops a leading "+", and phone_number
        // removes the country-code prefix, then keeps only the digits. Example: countryCode "+65"
        // and mobileNumber "+65 9123-4567" give "65" and "91234567". If the number lacks that
        // prefix, all of its digits are kept.
        val body = hashMapOf(
            "country_code" to countryCode.removePrefix("+"),
            "phone_number" to mobileNumber.removePrefix(countryCode).filter { it.isDigit() },
            "country" to countryShortName,
        )
        // No AutoDisposable is passed, so addTo is skipped for this call. The result returns as
        // 282, which kind 7 routes to onForgotPasswordResult.
        request(null, ApiProvider.restService.recoverUsername(body), 282)
    }

    // Common path for the request-code helpers: it checks connectivity, signals the start, then
    // subscribes an observer that forwards bodies to onResponse tagged with requestCode. The out
    // projection accepts a Single of any Retrofit Response type, so each endpoint can return its
    // own body class.
    private fun request(autoDisposable: AutoDisposable?, single: io.reactivex.rxjava3.core.Single<out retrofit2.Response<*>>, requestCode: Int) {
        // When offline, no call is made and onStart is skipped, so loading is never shown and
        // never needs hiding.
        if (!Controller.getInstance().isNetworkAvailable()) {
            showOffline()
            return
        }
        // Runs on the caller's thread before subscribing; the matching hideLoading comes later
        // from onResponse or handleFailure.
        onStart()
        // This router is passed to ResponseHandler as its ApiCallback. Only the success hook is
        // overridden here, to attach the requestCode captured from the enclosing call.
        val observer = object : app.api.ResponseHandler<Any?>(this) {
            override fun onResponse(successBody: Any?) {
                // Only non-null bodies are forwarded, which lets each onResponse branch cast
                // without a null check.
                if (successBody != null) this@ResponseRouter.onResponse(requestCode, successBody)
            }
        }
        // The network call runs on the RxJava IO scheduler and the observer runs on the Android
        // main thread, so the screen callbacks execute on the main thread.
        single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        // The observer is registered with the AutoDisposable through addTo only when one is given.
        if (autoDisposable != null) observer.addTo(autoDisposable)
    }

    // Needs a router built for a FastTrackCallback (kind 6), because the cast below throws
    // ClassCastException otherwise; kind 6's onResponse maps 296 to onFastTrackResponse. Unlike
    // request, it calls showLoading directly rather than onStart, which for kind 6 makes the same
    // call.
    fun loadFastTrack(autoDisposable: AutoDisposable) {
        if (Controller.getInstance().isNetworkAvailable()) {
            (target as FastTrackCallback).showLoading()
            // Uses a prebuilt callback class constructed with this router, instead of the inline
            // ResponseHandler that request creates.
            val observer = FastTrackResponseCallback296(this)
            ApiProvider.restService.getFastTrackMissions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            observer.addTo(autoDisposable)
        } else {
            showOffline()
        }
    }

    /** Loads the referral reward text (request 285) for the refer-a-friend screen. */
    fun doGetRewardText(autoDisposable: AutoDisposable) {
        // Follows request's pattern with 285 fixed, but calls TaskDetailCallback.showLoading
        // directly, so the router has to be kind 15 for the cast to succeed. Kind 15 then maps 285
        // to onRewardTextLoaded.
        if (Controller.getInstance().isNetworkAvailable()) {
            (target as TaskDetailCallback).showLoading()
            // The type argument here is Any rather than request's Any?, and the null check before
            // forwarding is kept.
            val observer = object : app.api.ResponseHandler<Any>(this) {
                override fun onResponse(successBody: Any?) {
                    if (successBody != null) this@ResponseRouter.onResponse(285, successBody)
                }
            }
            ApiProvider.restService.getReferralRewards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            observer.addTo(autoDisposable)
        } else {
            showOffline()
        }
    }

    // Same shape as loadFastTrack, but for child-account screens: the ChildAccountView cast
    // requires kind 4, and the call goes to claimUserMission with missionId.
    fun submitMission(autoDisposable: AutoDisposable, missionId: String) {
        if (Controller.getInstance().isNetworkAvailable()) {
            (target as ChildAccountView).showLoading()
            // Kind 4's onResponse maps 294 to onGeneralResponseFetched with a GeneralResponseBean.
            val observer = GeneralResponseCallback294(this)
            ApiProvider.restService.claimUserMission(missionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            observer.addTo(autoDisposable)
        } else {
            showOffline()
        }
    }

    // Posts to the dynamic URL given in requestString. Target is cast to ProfileResponseCallbacks,
    // so the router must be kind 5, whose onResponse maps 301 to onGeneralResult.
    fun sendRequest(autoDisposable: AutoDisposable, requestString: String) {
        if (Controller.getInstance().isNetworkAvailable()) {
            (target as ProfileResponseCallbacks).showLoading()
            val observer = GeneralResponseCallback301(this)
            ApiProvider.restService.postDynamicUrlForResult(requestString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
            observer.addTo(autoDisposable)
        } else {
            showOffline()
        }
    }

    // Serves two screen types: kind 2 shows loading on an AuctionPrizeCallback, and every other
    // kind casts target to ProfileResponseCallbacks. Both paths pass this router to
    // ApiProvider.redeemProduct, and code 228 is mapped under both kind 2 and kind 5.
    fun redeemProduct(disposable: AutoDisposable, productId: String) {
        when (kind) {
            2 -> {
                if (Controller.getInstance().isNetworkAvailable()) {
                    (target as AuctionPrizeCallback).showLoading()
                    ApiProvider.redeemProduct(disposable, productId, this@ResponseRouter)
                } else {
                    showOffline()
                }
            }
            else -> {
                // A kind other than 2 or 5 gets past this cast only if its target also implements
                // ProfileResponseCallbacks.
                if (Controller.getInstance().isNetworkAvailable()) {
                    (target as ProfileResponseCallbacks).showLoading()
                    ApiProvider.redeemProduct(disposable, productId, this@ResponseRouter)
                } else {
                    showOffline()
                }
            }
        }
    }

    // Per-kind offline notice, used by onUnavailable and by each helper when Controller reports no
    // network; kind 18 reaches AlertView through else.
    fun showOffline() {
        when (kind) {
            0 -> (target as ArenaPresenter).showOffline()
            1 -> (target as QuestionBankPresenter).showOffline()
            2 -> (target as AuctionPrizeCallback).showOffline()
            3 -> (target as CategoryListCallback).showOffline()
            4 -> (target as ChildAccountView).showOffline()
            5 -> (target as ProfileResponseCallbacks).showOffline()
            6 -> (target as FastTrackCallback).showOffline()
            7 -> (target as AccountCallback).showOffline()
            8 -> (target as AssessmentCallback).showOffline()
            9 -> (target as HistoryCallback).showOffline()
            10 -> (target as MoneyTreeView).showOffline()
            11 -> (target as MyPrizesCallback).showOffline()
            12 -> (target as NotificationView).showOffline()
            13 -> (target as ChildReportView).showOffline()
            14 -> (target as ParentReportView).showOffline()
            15 -> (target as TaskDetailCallback).showOffline()
            16 -> (target as SignInView).showOffline()
            17 -> (target as InviteSearchView).showOffline()
            else -> (target as AlertView).showOffline()
        }
    }

    // Each constructor fixes kind to the number the when branches use for its parameter type.
    // Kotlin picks the overload by the argument's static type, so an object passed through a
    // variable of another of these interface types gets that type's kind.
    constructor(target: InviteSearchView) {
        kind = 17
        this.target = target
    }

    constructor(target: TaskDetailCallback) {
        kind = 15
        this.target = target
    }

    constructor(target: HistoryCallback) {
        kind = 9
        this.target = target
    }

    // 18 has no numbered branch anywhere; every when sends it to the else case, which casts to
    // AlertView.
    constructor(target: AlertView) {
        kind = 18
        this.target = target
    }

    constructor(target: SignInView) {
        kind = 16
        this.target = target
    }

    constructor(target: AuctionPrizeCallback) {
        kind = 2
        this.target = target
    }

    constructor(target: MoneyTreeView) {
        kind = 10
        this.target = target
    }

    constructor(target: FastTrackCallback) {
        kind = 6
        this.target = target
    }

    constructor(target: CategoryListCallback) {
        kind = 3
        this.target = target
    }

    constructor(target: AccountCallback) {
        kind = 7
        this.target = target
    }

    constructor(target: MyPrizesCallback) {
        kind = 11
        this.target = target
    }

    // Kind 0 pairs with the arena request helpers loadHistory, loadMatchStatistics and
    // updateInvitation, which send 268, 269 and 271.
    constructor(target: ArenaPresenter) {
        kind = 0
        this.target = target
    }

    constructor(target: QuestionBankPresenter) {
        kind = 1
        this.target = target
    }

    constructor(target: AssessmentCallback) {
        kind = 8
        this.target = target
    }

    constructor(target: NotificationView) {
        kind = 12
        this.target = target
    }

    constructor(target: ChildAccountView) {
        kind = 4
        this.target = target
    }

    constructor(target: ChildReportView) {
        kind = 13
        this.target = target
    }

    constructor(target: ParentReportView) {
        kind = 14
        this.target = target
    }

    // Kind 5 is also the type that redeemProduct's default branch and sendRequest cast to.
    constructor(target: ProfileResponseCallbacks) {
        kind = 5
        this.target = target
    }
}
