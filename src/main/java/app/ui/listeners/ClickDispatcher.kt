/*
 * Turns one view click into one of about twenty actions, picked by the integer kind given at
 * construction. Target and argument are held as plain objects, and each branch casts them to the
 * pair of types its kind expects. Whoever builds the listener must pair the kind with matching
 * objects, or the click throws a ClassCastException. The listener keeps no state of its own beyond
 * its three constructor values. Each action reads or writes fields on the cast target, such as
 * dialog views and flags on an activity or fragment, or hands the argument to an adapter's
 * callback.
 */
package app.ui.listeners

import cat.ereza.customactivityoncrash.config.CaocConfig
import ui.base.BaseActivity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import avatar.SuperPowerAdapter
import adapters.BannerPagerAdapter
import callbacks.CallbackDispatcher
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import app.categories.CategoryAdapter
import com.jsibbold.zoomage.ZoomageView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.adapters.CourseVersionAdapter
import dialogs.DialogCallbacks
import dumo.com.digitalbank.R
import dumo.com.digitalbank.arena.QuestionBankActivity
import dumo.com.digitalbank.base.ParentFragment
import dumo.com.digitalbank.beans.AdminPopupResponseBean
import dumo.com.digitalbank.beans.ChildMissionObject
import dumo.com.digitalbank.beans.CourseBean
import dumo.com.digitalbank.beans.WishlistProducts
import dumo.com.digitalbank.botchat.model.BotDetailResponse
import dumo.com.digitalbank.catalogue.MyWishlistProductsActivity
import dumo.com.digitalbank.childaccount.ChildAccountActivity
import dumo.com.digitalbank.miderex.MideRexFragment
import dumo.com.digitalbank.miderex.MideRexFragmentOld
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.game.models.PracticeListResponseBean
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.homework.model.HomeworkResponseBean
import dumo.com.digitalbank.parentdashboard.ChildPerformanceActivity
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse
import dumo.com.digitalbank.superpowers.models.CourseDashboardResponseBean
import dumo.com.digitalbank.taskdetail.TaskDetailActivity
import app.ui2.WalkthroughHelper
import homework.HomeworkAdapter
import app.welsaza.WelsaZaResponse
import app.brarelor.ui.MoneyTreeLinkFragment
import app.ui.adapter.ChildMissionCallback
import app.ui.adapter.ChildMissionListener
import app.parentdashboard.listeners.ChildScoreUpdater
import app.callbacks.ResultCallback
import adapters.PracticeListAdapter
import api.ApiProvider
import app.callbacks3.WishlistCallback as WishlistView
import cat.ereza.customactivityoncrash.CustomActivityOnCrash

/**
 * Click listener shared by several screens; [kindOrDefault] selects the action that runs
 * on [target] with [argument].
 */
public class ClickDispatcher(
    public val target: Any,
    public val argument: Any,
    public val kindOrDefault: Int,
) : View.OnClickListener {
    /**
     * Dispatch is a single when over kindOrDefault. Each branch casts target and argument before
     * doing anything, so a type mismatch fails before any side effect. Because the constructor
     * takes Any, a wrong pairing only shows up here, on the click.
     */
    override fun onClick(view: View) {
        when (kindOrDefault) {
            0 -> {
                val activity = target as DefaultErrorActivity
                val config = argument as CaocConfig
                CustomActivityOnCrash.closeApplication(activity, config)
            }
            1 -> {
                val adapter = target as BannerPagerAdapter
                val item = argument as CourseDashboardResponseBean.Data.Banner
                // onBannerClick is a nullable lambda. If the adapter has none set, invoke is
                // skipped and the click does nothing.
                adapter.onBannerClick?.invoke(item)
            }
            2 -> {
                val activity = target as QuestionBankActivity
                val data = argument as String
                // Opens the image only once until the flag is reset
                if (!activity.isFullImageShown) {
                    // The flag is set before the popup opens. First tap: false becomes true and
                    // the popup shows. Second tap while still true: nothing happens.
                    activity.isFullImageShown = true
                    DialogHelper.instance.showZoomImagePopup(activity, data, CallbackDispatcher(activity, 2))
                }
            }
            3 -> {
                val adapter = target as SuperPowerAdapter
                val item = argument as BotDetailResponse.AvatarDetails.Superpower
                adapter.onSuperpowerClick?.invoke(item)
            }
            4 -> {
                val activity = target as MyWishlistProductsActivity
                val item = argument as WishlistProducts
                // isRedeeming is cleared on every click of this kind, even when the activity
                // reports no connection and nothing else runs.
                activity.isRedeeming = false
                if (activity.connected) {
                    // The three views are looked up inside redeemDialog and stored on the
                    // activity, replacing any earlier references. Later updates to the button
                    // title, shadow button and progress bar therefore reach this dialog's widgets.
                    activity.textViewButtonTitle =
                        activity.redeemDialog.findViewById<View>(R.id.textViewButtonTitle) as AppCompatTextView
                    activity.buttonComponent =
                        activity.redeemDialog.findViewById<View>(R.id.buttonComponent) as ButtonShadow
                    activity.progressView =
                        activity.redeemDialog.findViewById<View>(R.id.progressView) as ContentLoadingProgressBar
                    activity.requestType = "redeemProduct"
                    val presenter = activity.presenter
                    val autoDisposable = activity.autoDisposable
                    val productId = item.productId.toString()
                    // This is a second connectivity gate after activity.connected. Online, the
                    // presenter's view is cast to the wishlist callback type so loading shows
                    // before the redeem request is sent. Offline, only presenter.onOffline() runs.
                    if (Controller.getInstance().isOnline()) {
                        (presenter.view as WishlistView).showLoading()
                        ApiProvider.redeemProduct(autoDisposable, productId, presenter)
                    } else {
                        presenter.onOffline()
                    }
                }
            }
            5 -> {
                val activity = target as ChildAccountActivity
                val item = argument as ChildMissionObject
                // isLoading is cleared before the skip dialog opens for this mission's id.
                activity.isLoading = false
                ChildAccountActivity.showSkipDialog(activity, item.missionId)
            }
            6 -> {
                val adapter = target as CategoryAdapter
                val item = argument as ChildMissionObject
                // The tag is cast to a nullable type, so a null tag turns the click into a no-op,
                // while a tag of another type still throws. Kinds 6 and 7 read the same tag as two
                // different listener types.
                val listener = adapter.tag as ChildMissionListener?
                listener?.onMissionUpdate(item)
            }
            7 -> {
                val adapter = target as CategoryAdapter
                val item = argument as ChildMissionObject
                val listener = adapter.tag as ChildMissionCallback?
                listener?.onMissionSelected(item)
            }
            8 -> {
                val fragment = target as MideRexFragment
                val item = argument as AdminPopupResponseBean
                (fragment.getViewModel() as MideRexViewModel).disablePopup(item.data.disableLink)
            }
            9 -> {
                val fragment = target as MideRexFragmentOld
                val item = argument as AdminPopupResponseBean
                fragment.dashboardPresenter.sendRequest(fragment.disposable, item.data.disableLink)
            }
            10 -> {
                val fragment = target as MideRexFragmentOld
                val item = argument as WishlistProducts
                // This follows the same steps as kind 4 for the older fragment. The click flag is
                // cleared first, then the dialog views are captured and the request type is
                // recorded before the presenter call.
                fragment.isClickEnabled = false
                if (MainActivity.getInstance().isConnected) {
                    fragment.buttonTitleView =
                        fragment.redeemDialog.findViewById<View>(R.id.textViewButtonTitle) as AppCompatTextView
                    fragment.buttonComponent =
                        fragment.redeemDialog.findViewById<View>(R.id.buttonComponent) as ButtonShadow
                    fragment.progressView =
                        fragment.redeemDialog.findViewById<View>(R.id.progressView) as ContentLoadingProgressBar
                    fragment.currentRequest = "redeemProduct"
                    if (MainActivity.getInstance().isConnected) {
                        fragment.dashboardPresenter.redeemProduct(fragment.disposable, item.productId.toString())
                    }
                }
            }
            11 -> {
                val adapter = target as PracticeListAdapter
                val item = argument as PracticeListResponseBean.Data
                adapter.onItemClick?.invoke(item)
            }
            12 -> {
                val dialog = target as Dialog
                val callback = argument as ResultCallback
                // The dialog is cancelled and dismissed before the callback runs, and the callback
                // receives null as its result.
                dialog.cancel()
                dialog.dismiss()
                callback.onResult(null)
            }
            13 -> {
                val player = target as YouTubePlayerView
                val dialog = argument as Dialog
                // The player is released before its dialog closes.
                player.release()
                dialog.cancel()
                dialog.dismiss()
            }
            14 -> {
                val activity = target as BaseActivity
                val previewView = argument as ZoomageView
                val permissionHelper = activity.permissions
                // The callback is assigned before requestPermissions is called, so it is already
                // in place when the request proceeds. It carries the activity and the preview
                // view.
                permissionHelper.callback = app.ui2.ImageZoomPermissionClickListener(activity, previewView)
                permissionHelper.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
            }
            15 -> {
                val dialog = target as Dialog
                val adapter = argument as WalkthroughHelper.WalkthroughPagerAdapter
                // Guarded by isShowing, so a tap after the dialog has closed does not release the
                // adapter a second time.
                if (dialog.isShowing) {
                    adapter.release()
                    dialog.cancel()
                    dialog.dismiss()
                }
            }
            17 -> {
                val adapter = target as HomeworkAdapter
                val item = argument as HomeworkResponseBean.Homeworks
                adapter.onHomeworkClick?.invoke(item)
            }
            18 -> {
                // The target is cast to a nullable type, so a null data object passes the cast.
                // The safe-call checks below then end the click without loading anything.
                val data = target as WelsaZaResponse.Data?
                val fragment = argument as MoneyTreeLinkFragment
                if (data?.previous != null) {
                    val id = data.previous?.id
                    // Only a non-null previous id triggers a load. For example, a previous id of
                    // 42 calls loadWelsaZaConnections("42").
                    if (id != null) {
                        fragment.loadWelsaZaConnections(id.toString())
                    }
                }
            }
            19 -> {
                val activity = target as ChildPerformanceActivity
                val category = argument as ParentDashboardResponse.Data.KidDetails.Category
                activity.selectedCategoryId = category.id
                activity.loadPerformance()
                // The task is posted to the main looper with a 500 ms delay. ChildScoreUpdater
                // therefore runs after this click returns and at least half a second after
                // loadPerformance was called.
                Handler(Looper.getMainLooper()).postDelayed(ChildScoreUpdater(activity, 0), 500L)
            }
            20 -> {
                val activity = target as TaskDetailActivity
                val data = argument as String
                // No flag is checked here, unlike kind 2, so each tap calls showZoomImagePopup
                // again.
                DialogHelper.instance.showZoomImagePopup(activity, data, DialogCallbacks.TASK_DETAIL)
            }
            else -> {
                // Every kind not listed above, such as 16 or any negative value, lands here and is
                // treated as a course-version click. As with kinds 1, 3, 11 and 17, a missing
                // lambda makes the click do nothing.
                val adapter = target as CourseVersionAdapter
                val item = argument as CourseBean.Versions
                adapter.onVersionClick?.invoke(item)
            }
        }
    }
}
