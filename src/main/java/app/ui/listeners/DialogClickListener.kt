/*
 * Routes one click to one of many screen-specific actions, chosen by the integer kind fixed at
 * construction. Each branch casts target and payload to the types it expects, so a caller must
 * pair a kind with matching objects, or the cast throws ClassCastException when the click happens.
 * Most branches hand the payload item to a callback held by an adapter. Others close a video
 * dialog while keeping the player position, start a network request, or build and show a dialog.
 * Any kind outside 0 to 28, including negative values, falls to the last branch, which treats
 * target as a VideoButtonAdapter.
 */
package app.ui.listeners

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import api.ApiProvider
import app.api.GeneralResponse275Handler
import app.adapter.DialogButtonListener
import app.adapter.ProductAdapter
import app.adapters.VideoButtonAdapter
import app.categories.CategoryAdapter
import app.garbetra.GarbeTraAdapter
import app.dashboard.adapters.WishlistAdapter
import app.welsaza.WelsaZaResponse
import app.brarelor.ui.MoneyTreeLinkFragment
import app.prizes.MyPrizeListener
import app.profile.DashboardAction
import app.profile.EditProfileFragment
import app.profile.RefreshCallback
import app.taskdetail.ui.ExplainTaskDialog
import app.ui.adapters.OpponentSelectCallback
import app.ui.adapters.OpponentAdapter as RowAdapter
import app.ui.games.GameListAdapter
import app.ui2.UiHelper
import app.ui2.DialogDismissClickListener
import adapter.BotAdapter
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.jsibbold.zoomage.ZoomageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import adapters.CourseAdapter
import dumo.com.digitalbank.R
import dumo.com.digitalbank.arena.QuestionBankActivity
import dumo.com.digitalbank.arena.model.SearchOpponentResponseBean
import dumo.com.digitalbank.beans.AdminPopupResponseBean
import dumo.com.digitalbank.beans.ChildMissionObject
import dumo.com.digitalbank.beans.ChildTransactionModel
import dumo.com.digitalbank.beans.CoreCategoryBean
import dumo.com.digitalbank.beans.CourseBean
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.beans.LoginDataBean
import dumo.com.digitalbank.beans.WishlistProducts
import dumo.com.digitalbank.fenvozo.model.BotListResponse
import dumo.com.digitalbank.catalogue.TelsaRelActivity
import dumo.com.digitalbank.categorylist.models.Data
import dumo.com.digitalbank.childaccount.ChildAccountActivity
import dumo.com.digitalbank.miderex.MideRexFragment
import dumo.com.digitalbank.miderex.MideRexFragmentOld
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import androidx.databinding.DataBindingUtil
import dumo.com.digitalbank.game.GameDetailsActivity
import dumo.com.digitalbank.game.GameViewActivity
import dumo.com.digitalbank.game.models.AssessmentDetailResponseBean
import dumo.com.digitalbank.game.models.GameListResponseBean
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.NoOpCallback
import dumo.com.digitalbank.helper.PhoneNumberAlert
import dumo.com.digitalbank.homework.model.HomeworkResponseBean
import dumo.com.digitalbank.myprizes.models.MyPrizesResponse
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean
import dumo.com.digitalbank.taskdetail.TaskDetailActivity
import dumo.com.digitalbank.bravivel.BraviVelActivity
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse
import extensions.addTo
import homework.HomeworkAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import privevex.CoreCategoryAdapter
import app.category.CategoryAdapter as CategoryBeanAdapter
import telsarel.WishlistListener

/**
 * Click listener shared by several screens; [kind] selects which action runs for [target] and [payload].
 */
class DialogClickListener(val target: Any?, val payload: Any?, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is never read; every input comes from the constructor fields, so one
     * listener instance performs the same action on every click.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 passes the error activity and the crash-handler config to the library's
                // restart call, which relaunches the app from the crash screen.
                CustomActivityOnCrash.restartApplication(target as DefaultErrorActivity, payload as CaocConfig)
            }
            1 -> {
                val adapter = target as adapters.CourseAdapter
                val item = payload as CourseBean
                // The safe call makes the click a no-op when the adapter has no course-click
                // lambda set; kind 7 below follows the same path.
                adapter.onCourseClick?.invoke(item)
            }
            2 -> {
                val adapter = target as RowAdapter
                val item = payload as SearchOpponentResponseBean.Data
                // The adapter's extra slot is cast to a nullable callback. A null extra gives a
                // silent no-op, while an extra of another type throws.
                val listener = adapter.extra as OpponentSelectCallback?
                listener?.onOpponentSelected(item)
            }
            3 -> {
                val activity = target as QuestionBankActivity
                val dialog = payload as Dialog
                // The current player position is stored on the activity before the dialog closes,
                // so onVideoDialogClosed runs with that position already saved.
                activity.playbackPosition = activity.player.currentPosition
                dialog.cancel()
                dialog.dismiss()
                activity.onVideoDialogClosed()
            }
            4 -> {
                val adapter = target as BotAdapter
                val item = payload as BotListResponse.BotAvatar
                adapter.onAvatarClick?.invoke(item)
            }
            5 -> {
                val adapter = target as ProductAdapter
                val item = payload as WishlistProducts
                // Same pattern as kind 2, but the listener is read from the adapter's tag. A null
                // tag skips the call.
                val listener = adapter.tag as WishlistListener?
                listener?.onWishlistProductSelected(item)
            }
            6 -> {
                val activity = target as TelsaRelActivity
                val item = payload as WishlistProducts
                // Pagination is switched off even when there is no connection, so this flag
                // changes on every click.
                activity.isPaginate = false
                // When connected, the redeem dialog's title, button and progress views are looked
                // up and stored on activity fields, and requestName is set to redeemProduct. Then
                // the product id is sent as text through the presenter with the activity's
                // autoDisposable. When not connected, nothing further happens.
                if (activity.connected) {
                    activity.textViewButtonTitle = activity.redeemDialog.findViewById<View>(R.id.textViewButtonTitle) as AppCompatTextView
                    activity.buttonComponent = activity.redeemDialog.findViewById<View>(R.id.buttonComponent) as ButtonShadow
                    activity.progressView = activity.redeemDialog.findViewById<View>(R.id.progressView) as ContentLoadingProgressBar
                    activity.requestName = "redeemProduct"
                    activity.presenter.redeemProduct(activity.autoDisposable, item.id.toString())
                }
            }
            7 -> {
                val adapter = target as CourseAdapter
                val item = payload as CourseBean
                adapter.onCourseClick?.invoke(item)
            }
            8 -> {
                val adapter = target as CategoryAdapter
                val item = payload as Data
                val categoryInterface = adapter.actionCallback
                // Nothing is submitted when actionCallback is null. Example: electiveCategory "1"
                // with minThresholdAcheived "0" submits isAllowed false, while "1" with "1", or
                // any category whose electiveCategory is not "1", submits true. The name and id
                // are passed as strings.
                if (categoryInterface != null) {
                    var isAllowed = true
                    // an elective category stays locked until the mandatory threshold is reached
                    if (item.electiveCategory == "1" && item.minThresholdAcheived == "0") {
                        isAllowed = false
                    }
                    categoryInterface.submit(item.categoryName.toString(), item.id.toString(), isAllowed)
                }
            }
            9 -> {
                val activity = target as ChildAccountActivity
                val itemData = payload as ChildMissionObject
                // isLoading is reset before the static skip dialog opens for this mission's id.
                activity.isLoading = false
                ChildAccountActivity.showSkipDialog(activity, itemData.missionId)
            }
            10 -> {
                val fragment = target as MideRexFragment
                // Kind 10 sends the disable link from the admin popup data to the fragment's view
                // model. getViewModel is cast to MideRexViewModel, so another view model type
                // throws.
                val response = payload as AdminPopupResponseBean
                (fragment.getViewModel() as MideRexViewModel).callDisableLink(response.data.disableLink)
            }
            11 -> {
                val fragment = target as MideRexFragment
                val item = payload as WishlistProducts
                // The popup binding is inflated with no parent and replaced on every click, before
                // the connection check runs.
                fragment.popupBinding = DataBindingUtil.inflate(fragment.layoutInflater, R.layout.include_alert_popup, null, false)
                if (MainActivity.getInstance().isConnected && MainActivity.getInstance().isConnected) {
                    val model = fragment.getViewModel() as MideRexViewModel
                    val productId = item.productId
                    // Redemption here uses productId, while kind 6 sends item.id.
                    model.redeemWishlistProduct(productId)
                }
            }
            12 -> {
                val fragment = target as MideRexFragmentOld
                val response = payload as AdminPopupResponseBean
                // Kind 12 sends the popup's disable link through the dashboard presenter, paired
                // with the fragment's disposable.
                fragment.dashboardPresenter.sendRequest(fragment.disposable, response.data.disableLink)
            }
            13 -> {
                val adapter = target as WishlistAdapter
                val item = payload as WishlistProducts
                adapter.onItemClick?.invoke(item)
            }
            14 -> {
                val adapter = target as CoreCategoryAdapter
                val currentItem = payload as CoreCategoryBean
                adapter.onItemClickListener?.invoke(currentItem)
            }
            15 -> {
                // The order is reversed in kind 15: target is the game and payload is the activity
                // that navigates.
                val gameData = target as AssessmentDetailResponseBean.Data.Game
                val activity = payload as GameDetailsActivity
                val bundle = Bundle()
                // The game's uuid and url reach GameViewActivity through the bundle keys gameId
                // and gameUrl.
                bundle.putString("gameId", gameData.uuid)
                bundle.putString("gameUrl", gameData.gameUrl)
                activity.navigateTo(GameViewActivity::class.java, bundle, false)
            }
            16 -> {
                val adapter = target as GameListAdapter
                val item = payload as GameListResponseBean.Data
                adapter.onItemClick?.invoke(item)
            }
            17 -> {
                val youTubePlayerView = target as YouTubePlayerView
                val dialog = payload as Dialog
                // The YouTube player is released before the dialog is cancelled and dismissed, so
                // the view should not be played again after this click.
                youTubePlayerView.release()
                dialog.cancel()
                dialog.dismiss()
            }
            18 -> {
                val context = target as Context
                val autoDisposable = payload as AutoDisposable
                val callback = NoOpCallback()
                // The resend controls go into a busy state first: the spinner is shown, and the
                // resend text is disabled and greyed using the application instance as context.
                PhoneNumberAlert.progressResend.visibility = View.VISIBLE
                PhoneNumberAlert.textViewResend.isEnabled = false
                PhoneNumberAlert.textViewResend.setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown))
                val params = HashMap<String, String>()
                // The mobile number and country code come from PhoneNumberAlert's static fields,
                // so they must already be set when this click happens.
                params["mobile_number"] = PhoneNumberAlert.mobileNumber
                params["country_code"] = PhoneNumberAlert.countryCode
                // The not-null assertion throws if no login data is stored, so this branch needs a
                // logged-in user.
                val loginData: LoginDataBean = Controller.getInstance().getLoginData()!!
                params["user_name"] = loginData.userName.toString()
                // Responses go through GeneralResponse275Handler wrapping a ResendCallback built
                // with a NoOpCallback. The request runs on the io scheduler and is observed on the
                // main thread.
                val observer = GeneralResponse275Handler(PhoneNumberAlert.ResendCallback(context, callback))
                ApiProvider.restService.resendOtp(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
                // The observer is added to the given AutoDisposable after the subscription starts.
                observer.addTo(autoDisposable)
            }
            19 -> {
                val context = target as Context
                @Suppress("UNCHECKED_CAST")
                val closeCallback = payload as () -> Unit
                // The logout confirmation hands the closing lambda to DialogActionListener with
                // kind 2 for Yes. No uses the shared dismissListener.
                val builder = AlertDialog.Builder(context)
                builder.setMessage("Are you sure you want to logout?")
                builder.setPositiveButton("Yes", DialogActionListener(closeCallback, 2))
                builder.setNegativeButton("No", DialogButtonListener.dismissListener)
                val dialog = builder.create()
                dialog.show()
            }
            20 -> {
                val item = target as ChildTransactionModel
                val adapter = payload as GarbeTraAdapter
                // Example: in mode 1, a transaction of type 2 returns without a callback, while
                // type 1 reaches onItemSelected. In any other mode, every type reaches it. A null
                // callback skips the call.
                val type = item.type
                // in mode 1 only transactions of type 1 react to clicks
                if (adapter.mode == 1) {
                    if (type != 1) {
                        return
                    }
                }
                adapter.callback?.onItemSelected(item)
            }
            21 -> {
                val adapter = target as HomeworkAdapter
                val item = payload as HomeworkResponseBean.Homeworks
                // Resets the homework through the adapter's lambda, if one is set.
                adapter.onHomeworkReset?.invoke(item)
            }
            22 -> {
                val data = target as WelsaZaResponse.Data?
                val fragment = payload as MoneyTreeLinkFragment
                // Nothing happens when data, its next entry or next's id is null. Otherwise the id
                // is passed as a string so the fragment loads the following connections.
                if (data?.next != null) {
                    val nextId = data.next?.id
                    if (nextId != null) {
                        fragment.loadWelsaZaConnections(nextId.toString())
                    }
                }
            }
            23 -> {
                val adapter = target as RowAdapter
                val item = payload as MyPrizesResponse.Data
                // Same lookup as kind 2, but the extra slot must hold a MyPrizeListener.
                val listener = adapter.extra as MyPrizeListener?
                listener?.onPrizeClicked(item)
            }
            24 -> {
                val fragment = target as EditProfileFragment
                // Trace by pendingRequest: doUpdateProfileAvatar goes straight to fetchProfile.
                // doUpdateProfile with verify_otp other than "1" also fetches. doUpdateProfile
                // with verify_otp "1" opens the phone popup and returns without fetching. Any
                // other value returns with no action.
                val response = payload as GeneralResponseBean?
                if (fragment.pendingRequest == "doUpdateProfileAvatar") {
                    // the new avatar shows once the profile is fetched again below
                } else {
                    if (fragment.pendingRequest != "doUpdateProfile") {
                        return
                    }
                    // The not-null assertion throws if the payload is null on the doUpdateProfile
                    // path. The avatar path never reads the response.
                    if (response!!.verify_otp == "1") {
                        PhoneNumberAlert.alertType = 2
                        // Every non-digit is removed after trimming. For example, " (12) 34-56 "
                        // becomes "123456".
                        val nonDigits = Regex("[^\\d]")
                        val phoneNumber = nonDigits.replace(fragment.editTextPhoneNumber.text.toString().trim(), "")
                        val countryCode = fragment.countryCodePicker.selectedCountryCode
                        PhoneNumberAlert.mobileNumber = phoneNumber
                        PhoneNumberAlert.countryCode = countryCode
                        // Alert type, number, country code and lifecycle are assigned to
                        // PhoneNumberAlert's static fields before prepare and showPhonePopUp run.
                        // The popup gets a refresh callback for this fragment and a lambda that
                        // invokes DashboardAction.
                        PhoneNumberAlert.lifecycle = MainActivity.getInstance().lifecycle
                        PhoneNumberAlert.prepare(fragment.requireContext())
                        PhoneNumberAlert.showPhonePopUp(
                            fragment.requireContext(),
                            fragment.autoDisposable,
                            RefreshCallback(fragment),
                            { DashboardAction.INSTANCE.invoke() }
                        )
                        return
                    }
                }
                // Reached only by the avatar path or by a profile update that needs no OTP.
                fragment.fetchProfile()
            }
            25 -> {
                val adapter = target as CategoryBeanAdapter
                val item = payload as CategoryByCoreCategoryBean.CategoryBean
                adapter.onItemClick?.invoke(item)
            }
            26 -> {
                val explainDialog = target as ExplainTaskDialog
                val dialog = payload as Dialog
                // Same close-and-resume pattern as kind 3: the position is saved, the dialog
                // closes, then startPlayback runs on the explain dialog.
                explainDialog.playbackPosition = explainDialog.player.currentPosition
                dialog.cancel()
                dialog.dismiss()
                explainDialog.startPlayback()
            }
            27 -> {
                val activity = target as TaskDetailActivity
                val dialog = payload as Dialog
                // The activity keeps the player position before the dialog closes, and
                // startVideoPlayback runs only after the dismissal.
                activity.playbackPosition = activity.player.currentPosition
                dialog.cancel()
                dialog.dismiss()
                activity.startVideoPlayback()
            }
            28 -> {
                val activity = target as BraviVelActivity
                val fileAttached = payload as String
                // Kind 28 builds a full-screen, transparent-themed dialog that shows the payload
                // string's image in a zoomable view.
                val dialog = Dialog(activity, R.style.TransparentDialog)
                dialog.setContentView(R.layout.include_alert_zoom_image)
                val zoomImageView: ZoomageView = dialog.findViewById(R.id.zoomImageView)
                val imageViewClosePopup: AppCompatImageView = dialog.findViewById(R.id.imageViewClosePopup)
                val imageViewDownload: AppCompatImageView = dialog.findViewById(R.id.imageViewDownload)
                // The download icon gets ClickDispatcher kind 14 with the activity and the zoom
                // view.
                imageViewDownload.setOnClickListener(ClickDispatcher(activity, zoomImageView, 14))
                // The image loads with FIT_CENTER scaling into the zoom view.
                UiHelper.loadImageScaled(fileAttached, zoomImageView, ImageView.ScaleType.FIT_CENTER)
                // The close icon dismisses this dialog through DialogDismissClickListener kind 0.
                imageViewClosePopup.setOnClickListener(DialogDismissClickListener(dialog, 0))
                // Window settings apply only when a window exists. It is stretched to match its
                // parent, given a transparent background, and vertically centred.
                if (dialog.window != null) {
                    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val params = dialog.window?.attributes
                    if (params != null) {
                        params.gravity = Gravity.CENTER_VERTICAL
                    }
                }
                // Back presses and touches outside do not close this dialog.
                dialog.setCancelable(false)
                dialog.show()
            }
            else -> {
                // Fallback for every kind not matched above. The button is forwarded to the
                // adapter's lambda, if one is set.
                val adapter = target as VideoButtonAdapter
                val item = payload as BraviVelListResponse.VideoLessons.Button
                adapter.onButtonClick?.invoke(item)
            }
        }
    }
}
