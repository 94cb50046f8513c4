/*
 * Runs one of several deferred UI jobs, chosen by an integer kind given at construction, against a
 * target object that the chosen branch casts to the type it needs. The jobs are: placing a pulsing
 * copy of a showcase target with a tooltip beside it, advancing an auto-scrolling pager, posting a
 * UiState to a view model, capping view heights to the usable screen height, fixing a bottom
 * sheet's height or drag, routing the splash screen, and opening a course dialog. Each run reads
 * and changes only state held by its target and the shared preferences. All branches touch views
 * or activities, so the runnable is meant to be posted to the main thread.
 */
package app.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.CourseBean
import dumo.com.digitalbank.beans.LoginDataBean
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.loopingpager.LoopingViewPager
import dumo.com.digitalbank.homework.viewmodel.HomeworkViewModel
import dumo.com.digitalbank.homeworkdetail.viewmodel.HomeworkDetailViewModel
import dumo.com.digitalbank.kidergarten.KindergartenActivity
import dumo.com.digitalbank.signin.LoginActivity
import dumo.com.digitalbank.splash.SplashActivity
import dumo.com.digitalbank.superpowercategories.viewmodel.SuperpowerCategoryListViewModel
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel
import dumo.com.digitalbank.bravivel.BraviVelActivity
import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel

import java.util.Locale
import java.util.Objects

import api.CountryStatusObserver
import api.ApiProvider
import app.api.ResponseUtils
import bottomsheet.FullHeightBottomSheetFragment
import xg.SplashView
import extensions.addTo
import listeners.DispatchClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import parentdashboard.ParentDashboardFragment
import androidx.preference.PreferenceManager
import app.leaderboard.LeaderBoardFragment as SearchUserFragment
import ui.base.UiState
import tasks.ArgDispatchRunnable
import utils.AppUtils
import app.ui2.FilterState

/**
 * A target that does not match the type its kind expects makes run throw ClassCastException; any
 * kind outside 0 to 9 treats the target as a BraviVelActivity.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    /**
     * The kind is switched on once per call, and the work happens synchronously inside that call,
     * apart from the network request and the delayed post in the last branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val s = target as BubbleShowCase
                // Both weak references must still be alive; if either has been cleared, the !!
                // throws NullPointerException.
                val view = s.targetRef.get()!!
                // With no side chosen, the tooltip goes on top when the target's top edge lies
                // above the screen's middle, and on the bottom otherwise. For example, a height of
                // 1920 and a target y of 500 give 960 > 500, so TOP. The builder is then rebuilt
                // so it carries that side.
                if (s.sides.isEmpty()) {
                    val activity = s.activityRef.get()!!
                    val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    val height = size.y
                    val loc = IntArray(2)
                    view.getLocationOnScreen(loc)
                    s.sides.add(if (height / 2 > loc[1]) BubbleShowCase.Side.TOP else BubbleShowCase.Side.BOTTOM)
                    s.builder = s.createBuilder()
                }
                // Layout goes ahead only when both offsets are non-negative and not both zero. A
                // target at (0,0), or one with a negative offset, is dismissed in the else branch
                // instead.
                if (s.xOffset(view) >= 0 && s.yOffset(view) >= 0 &&
                    (s.xOffset(view) != 0 || s.yOffset(view) != 0)
                ) {
                    val overlayLayout = s.overlay
                    // Modes 0 and 1 crop the target out of the activity's root view; other modes snapshot the view itself.
                    val bmp: Bitmap? =
                        when (s.mode) {
                            // A zero-sized target yields a null bitmap, so the ImageView is
                            // created empty rather than failing inside createBitmap.
                            0, 1 -> {
                                if (view.width != 0 && view.height != 0) {
                                    val activity = s.activityRef.get()!!
                                    val root = s.rootView(activity).getChildAt(0)
                                    root.buildDrawingCache()
                                    val viewBitmap = Bitmap.createBitmap(
                                        root.drawingCache,
                                        s.xOffset(view),
                                        s.yOffset(view),
                                        view.width,
                                        view.height,
                                    )
                                    // The root's drawing cache is turned off and destroyed once
                                    // the crop is taken, so it is not kept after each showcase.
                                    root.isDrawingCacheEnabled = false
                                    root.destroyDrawingCache()
                                    viewBitmap
                                } else {
                                    null
                                }
                            }
                            else -> {
                                if (view.width != 0 && view.height != 0) {
                                    // The cache is enabled only around the copy and disabled
                                    // straight after.
                                    view.isDrawingCacheEnabled = true
                                    val viewBitmap = Bitmap.createBitmap(view.drawingCache)
                                    view.isDrawingCacheEnabled = false
                                    viewBitmap
                                } else {
                                    null
                                }
                            }
                        }
                    val iv = ImageView(s.activityRef.get()!!).apply {
                        setImageBitmap(bmp)
                        // A tap on the copy goes to DispatchClickListener with the showcase and
                        // code 16.
                        setOnClickListener(DispatchClickListener(s, 16))
                    }
                    val ivParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // These margins lay the copy exactly over the target. For example, a
                        // screen width of 1080, x 100 and width 200 give margins left 100 and
                        // right 780.
                        setMargins(
                            s.xOffset(view),
                            s.yOffset(view),
                            s.screenWidth(s.activityRef.get()!!) - (s.xOffset(view) + view.width),
                            0,
                        )
                    }
                    // Without an overlay, neither the copy nor the tooltip (see the check further
                    // down) is attached, and the pulse never starts.
                    if (overlayLayout != null) {
                        // Endless gentle pulse on the highlighted copy of the target.
                        val duration = s.duration
                        // With a single value given, each property animates from its current scale
                        // to 1.05. In REVERSE mode with INFINITE repeats, it grows and shrinks
                        // forever, each half lasting s.duration. Nothing in this branch cancels
                        // it.
                        val pulse = ObjectAnimator.ofPropertyValuesHolder(
                            iv,
                            PropertyValuesHolder.ofFloat("scaleX", 1.05f),
                            PropertyValuesHolder.ofFloat("scaleY", 1.05f),
                        )
                        pulse.duration = duration.toLong()
                        pulse.startDelay = 0
                        pulse.repeatCount = ObjectAnimator.INFINITE
                        pulse.repeatMode = ObjectAnimator.REVERSE
                        pulse.start()
                        overlayLayout.addView(iv, ivParams)
                    }
                    // The builder must be non-null here. It is set above when no side was chosen;
                    // otherwise it must already exist.
                    val localBuilder = s.builder!!
                    val layout = s.overlay
                    val tParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    // Ordinals 0 to 3 pin the tooltip to the top, bottom, left and right edge.
                    when (localBuilder.sides[0].ordinal) {
                        // Top: the tooltip's top margin is the target's bottom edge, so it hangs
                        // just below the target. Horizontally, a target on the left half gets a
                        // tooltip that starts at its left edge, and one on the right half gets a
                        // tooltip that ends at its right edge. When canAlignEnd is false, both
                        // side margins are 0 and the tooltip spans the full width.
                        0 -> {
                            tParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            // The target's left x is compared with half the display width. For
                            // example, a width of 1080 and x 300 give 540 > 300, so the
                            // left-anchored branch is taken.
                            if (Point().apply {
                                    (s.activityRef.get()!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(this)
                                }
                                    .x / 2 > IntArray(2).also { view.getLocationOnScreen(it) }[0]
                            ) {
                                tParams.setMargins(
                                    if (s.canAlignEnd()) s.xOffset(view) else 0,
                                    s.yOffset(view) + view.height,
                                    if (s.canAlignEnd()) {
                                        // Right margin = W − x − adjust(W − x), so the tooltip is
                                        // exactly adjust(W − x) wide. For example, W 1080 and x
                                        // 300 leave width adjust(780), starting at x 300.
                                        s.screenWidth(s.activityRef.get()!!) - s.xOffset(view) - s.adjust(
                                            s.screenWidth(s.activityRef.get()!!) - s.xOffset(view),
                                        )
                                    } else {
                                        0
                                    },
                                    0,
                                )
                            } else {
                                tParams.setMargins(
                                    if (s.canAlignEnd()) s.xOffset(view) + view.width - s.adjust(s.xOffset(view)) else 0,
                                    s.yOffset(view) + view.height,
                                    if (s.canAlignEnd()) {
                                        s.screenWidth(s.activityRef.get()!!) - s.xOffset(view) - view.width
                                    } else {
                                        0
                                    },
                                    0,
                                )
                            }
                        }
                        1 -> {
                            // Bottom: the bottom margin is the screen height minus yOffset, so the
                            // tooltip's bottom edge sits on the target's top edge. For example, a
                            // height of 1920 and y 1500 give a bottom margin of 420. The
                            // horizontal rules match the top case.
                            tParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            if (Point().apply {
                                    (s.activityRef.get()!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(this)
                                }
                                    .x / 2 > IntArray(2).also { view.getLocationOnScreen(it) }[0]
                            ) {
                                tParams.setMargins(
                                    if (s.canAlignEnd()) s.xOffset(view) else 0,
                                    0,
                                    if (s.canAlignEnd()) {
                                        s.screenWidth(s.activityRef.get()!!) - s.xOffset(view) - s.adjust(
                                            s.screenWidth(s.activityRef.get()!!) - s.xOffset(view),
                                        )
                                    } else {
                                        0
                                    },
                                    s.screenHeight(s.activityRef.get()!!) - s.yOffset(view),
                                )
                            } else {
                                tParams.setMargins(
                                    if (s.canAlignEnd()) s.xOffset(view) + view.width - s.adjust(s.xOffset(view)) else 0,
                                    0,
                                    if (s.canAlignEnd()) {
                                        s.screenWidth(s.activityRef.get()!!) - s.xOffset(view) - view.width
                                    } else {
                                        0
                                    },
                                    s.screenHeight(s.activityRef.get()!!) - s.yOffset(view),
                                )
                            }
                        }
                        2 -> {
                            // The left margin is the target's right edge, so the tooltip starts
                            // just right of the target. When canAlignEnd holds, the right margin
                            // leaves a width of adjust(W − x − w); otherwise the tooltip runs to
                            // the screen's right edge.
                            tParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            // Vertically, a target whose top lies above half the display height
                            // gets a tooltip aligned to its top edge. Otherwise the tooltip's
                            // bottom aligns with the target's bottom edge, through the bottom
                            // margin H − y − h.
                            if (Point().apply {
                                    (s.activityRef.get()!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(this)
                                }
                                    .y / 2 > IntArray(2).also { view.getLocationOnScreen(it) }[1]
                            ) {
                                tParams.setMargins(
                                    s.xOffset(view) + view.width,
                                    s.yOffset(view),
                                    if (s.canAlignEnd()) {
                                        s.screenWidth(s.activityRef.get()!!) - (s.xOffset(view) + view.width) - s.adjust(
                                            s.screenWidth(s.activityRef.get()!!) - (s.xOffset(view) + view.width),
                                        )
                                    } else {
                                        0
                                    },
                                    0,
                                )
                                tParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            } else {
                                tParams.setMargins(
                                    s.xOffset(view) + view.width,
                                    0,
                                    if (s.canAlignEnd()) {
                                        s.screenWidth(s.activityRef.get()!!) - (s.xOffset(view) + view.width) - s.adjust(
                                            s.screenWidth(s.activityRef.get()!!) - (s.xOffset(view) + view.width),
                                        )
                                    } else {
                                        0
                                    },
                                    s.screenHeight(s.activityRef.get()!!) - s.yOffset(view) - view.height,
                                )
                                tParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            }
                        }
                        3 -> {
                            // Here the right margin is W − x, so the tooltip ends at the target's
                            // left edge. The left margin x − adjust(x) makes it adjust(x) wide, or
                            // it reaches the screen's left edge when canAlignEnd is false. The
                            // vertical rules match the left case.
                            tParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            if (Point().apply {
                                    (s.activityRef.get()!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(this)
                                }
                                    .y / 2 > IntArray(2).also { view.getLocationOnScreen(it) }[1]
                            ) {
                                tParams.setMargins(
                                    if (s.canAlignEnd()) s.xOffset(view) - s.adjust(s.xOffset(view)) else 0,
                                    s.yOffset(view),
                                    s.screenWidth(s.activityRef.get()!!) - s.xOffset(view),
                                    0,
                                )
                                tParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            } else {
                                tParams.setMargins(
                                    if (s.canAlignEnd()) s.xOffset(view) - s.adjust(s.xOffset(view)) else 0,
                                    0,
                                    s.screenWidth(s.activityRef.get()!!) - s.xOffset(view),
                                    s.screenHeight(s.activityRef.get()!!) - s.yOffset(view) - view.height,
                                )
                                tParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            }
                        }
                    }
                    // The target rectangle uses the same offset coordinates as the margins, and it
                    // must be set before build, which consumes the builder's state.
                    localBuilder.targetRect =
                        RectF(
                            s.xOffset(view).toFloat(),
                            s.yOffset(view).toFloat(),
                            s.xOffset(view).toFloat() + view.width,
                            s.yOffset(view).toFloat() + view.height,
                        )
                    val tooltip = localBuilder.build()
                    // The tooltip gets a freshly generated view id, so it never shares an id with
                    // views already in the overlay.
                    tooltip.id = View.generateViewId()
                    val animDuration = s.animDuration
                    // The tooltip grows from zero to full size about its own center. fillAfter
                    // keeps it at full size once the animation ends.
                    val anim = ScaleAnimation(
                        0f, 1f, 0f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                    ).apply {
                        fillAfter = true
                        startOffset = 0
                        duration = animDuration.toLong()
                    }
                    if (layout != null) {
                        tooltip.startAnimation(anim)
                        layout.addView(tooltip, tParams)
                    }
                } else {
                    // The showcase is dismissed when the offsets fail the check above.
                    s.dismiss()
                }
            }
            // The pager moves only when it has an adapter, auto scroll is on, and there are at
            // least two pages. A null adapter counts as zero pages.
            1 -> {
                val vp = target as LoopingViewPager
                if (vp.adapter != null && vp.isAutoScroll) {
                    if ((vp.adapter?.count ?: 0) >= 2) {
                        // In a non-infinite pager, the position wraps to 0 when it equals the page
                        // count and otherwise moves up by one. For example, with a count of 3,
                        // position 3 becomes 0 and position 1 becomes 2. An infinite pager always
                        // moves up by one.
                        if (!vp.isInfinite) {
                            if ((vp.adapter?.count ?: -1) == vp.currentPagePosition) {
                                vp.currentPagePosition = 0
                            } else {
                                vp.currentPagePosition++
                            }
                        } else {
                            vp.currentPagePosition++
                        }
                        // The pager is moved to the updated position with a smooth scroll.
                        vp.setCurrentItem(vp.currentPagePosition, true)
                    }
                }
            }
            // This sets the view model's uiState to a UiState with code 5, no data and false.
            // Kinds 3, 8 and 9 do the same for their own view models.
            2 -> (target as HomeworkViewModel).uiState.setValue(UiState(5, null, null, null, false))
            3 -> (target as HomeworkDetailViewModel).uiState.setValue(UiState(5, null, null, null, false))
            // Caps the scroll holder at half the usable screen height, using the child holder's
            // current measured height. For example, a usable height of 2000 gives a cap of 1000,
            // so 1400 becomes 1000 and 600 stays 600. An unmeasured holder reads 0 and sets the
            // scroll holder to 0.
            4 -> {
                val parent = target as ParentDashboardFragment
                val layout = parent.linearLayoutChildHolder
                val viewHeight = layout.height
                // On API 30 and up, the height is the window bounds minus the system-bar insets,
                // whether or not the bars are shown. Older versions read heightPixels from the
                // default display's metrics.
                val maxHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = parent.getActivityContext().windowManager.currentWindowMetrics
                    val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars(),
                    )
                    metrics.bounds.height() - insets.top - insets.bottom
                } else {
                    val displayMetrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    parent.getActivityContext().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.heightPixels
                }
                val half = maxHeight / 2
                val params = parent.scrollChildHolder.layoutParams
                params.height = if (viewHeight > half) half else viewHeight
                parent.scrollChildHolder.layoutParams = params
                parent.scrollChildHolder.requestLayout()
            }
            // Same cap as kind 4, but the recycler's own height is read and then overwritten. Once
            // it is capped, later runs read the capped value.
            5 -> {
                val fragment = target as SearchUserFragment
                val heightView = fragment.recyclerViewSearchUser.height
                val maxHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = fragment.getActivityContext().windowManager.currentWindowMetrics
                    val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars(),
                    )
                    metrics.bounds.height() - insets.top - insets.bottom
                } else {
                    val displayMetrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    fragment.getActivityContext().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.heightPixels
                }
                val half = maxHeight / 2
                val params = fragment.recyclerViewSearchUser.layoutParams
                params.height = if (heightView > half) half else heightView
                fragment.recyclerViewSearchUser.layoutParams = params
                fragment.recyclerViewSearchUser.requestLayout()
            }
            6 -> {
                if (target is app.signup.CaptchaDialog) {
                    // captcha sheet: a drag inside the challenge must not pull the sheet down
                    target.dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { BottomSheetBehavior.from(it).isDraggable = false }
                    // The early return skips the resizing below, so the captcha sheet keeps its
                    // own height.
                    return
                }
                // The recycler gets the full usable height, and the sheet is made non-hideable
                // with that same height as its maximum.
                val dialog = target as FullHeightBottomSheetFragment
                val context = dialog.requireActivity()
                val maxHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val metrics = context.windowManager.currentWindowMetrics
                    val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars(),
                    )
                    metrics.bounds.height() - insets.top - insets.bottom
                } else {
                    val displayMetrics = DisplayMetrics()
                    @Suppress("DEPRECATION")
                    context.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.heightPixels
                }
                val rv = dialog.binding.recyclerView
                val params = rv.layoutParams
                params.height = maxHeight
                rv.layoutParams = params
                rv.requestLayout()
                // If the fragment's dialog does not exist yet, only the recycler is resized. The
                // FrameLayout cast fails if the design_bottom_sheet view is missing.
                dialog.dialog?.let { dlg ->
                    val bottomSheet = dlg.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                    BottomSheetBehavior.from(bottomSheet).setHideable(false)
                    BottomSheetBehavior.from(bottomSheet).setMaxHeight(maxHeight)
                    bottomSheet.requestLayout()
                }
            }
            // Routes from the splash screen. Without a "loggedIn" flag, it runs the country check,
            // asks the activity to continue, or shows the no-internet state. With the flag, it
            // restores the saved login and launches the next screen.
            7 -> {
                val activity = target as SplashActivity
                // LoginActivity stays the destination unless a restored login has type "2" or "3".
                var className: Class<*> = LoginActivity::class.java
                val loggedIn = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance())
                    .getBoolean("loggedIn", false)
                if (!loggedIn) {
                    val locale = Locale.getDefault()
                    if (activity.isCountryCheckRequired) {
                        val presenter = activity.presenter
                        val autoDisposable = activity.autoDisposable
                        // The country code sent to the server comes from the default locale, not
                        // from any stored setting.
                        val country = locale.country
                        if (Controller.getInstance().isNetworkAvailable()) {
                            (presenter.view as SplashView).showLoading()
                            // Query the country status in the background and deliver the result on the main thread.
                            val request = ApiProvider.restService.getFeaturedProduct(country)
                                .subscribeOn(Schedulers.io())
                            val mainScheduler = AndroidSchedulers.mainThread()
                            val observer = CountryStatusObserver(presenter)
                            Objects.requireNonNull(observer, "observer is null")
                            // A NullPointerException from subscribe is rethrown unchanged. Any
                            // other throwable first passes through ResponseUtils.throwIfFatal and
                            // is then rethrown wrapped in a NullPointerException with the original
                            // as its cause.
                            try {
                                request.observeOn(mainScheduler).subscribe(observer)
                            } catch (e: NullPointerException) {
                                throw e
                            } catch (e: Throwable) {
                                ResponseUtils.throwIfFatal(e)
                                val wrapped = NullPointerException("subscribeActual failed")
                                wrapped.initCause(e)
                                throw wrapped
                            }
                            // The observer is registered with the activity's autoDisposable after
                            // the subscription is made.
                            observer.addTo(autoDisposable)
                        } else {
                            // Without a network, no request is sent and the presenter shows its
                            // no-internet state.
                            presenter.showNoInternet()
                        }
                    } else {
                        // When no country check is needed, the activity continues straight away
                        // with an empty country and false.
                        activity.onCountryChecked("", false)
                    }
                } else {
                    val json = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance())
                        .getString("userDetails", "")!!
                    // An empty "userDetails" string launches nothing at all, and the splash stays
                    // open.
                    if (!AppUtils.isEmptyValue(json)) {
                        val loginData = AppUtils.fromJson(json, LoginDataBean::class.java)
                        Controller.getInstance().saveLoginData(loginData)
                        // commit writes "0" to isTokenSend synchronously, before the token is read
                        // and the controller is refreshed.
                        PreferenceManager.getDefaultSharedPreferences(Controller.getInstance())
                            .edit().putString("isTokenSend", "0").commit()
                        val token = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance())
                            .getString("accessToken", "")!!
                        // The saved access token, or "" when none is stored, is passed to
                        // FilterState.setFilterText.
                        FilterState.setFilterText(token)
                        Controller.getInstance().refresh()
                        // Type "2" sets the role to child and "3" to parent, and both lead to
                        // MainActivity. Any other type, such as "1", keeps LoginActivity and
                        // leaves userRole untouched.
                        if (!AppUtils.isEmptyValue(loginData.type) &&
                            (loginData.type == "2" || loginData.type == "3")
                        ) {
                            if (loginData.type == "2") {
                                Controller.getInstance().userRole = "child"
                            } else {
                                Controller.getInstance().userRole = "parent"
                            }
                            val kinder = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance())
                                .getString("kinderGarden", "")!!
                            // A non-empty "kinderGarden" value takes precedence:
                            // KindergartenActivity is launched, the splash finishes after its
                            // transition, and the return skips the usual launch below.
                            if (!AppUtils.isEmptyValue(kinder)) {
                                activity.launchActivity(KindergartenActivity::class.java, null, true)
                                activity.finishAfterTransition()
                                return
                            }
                            className = MainActivity::class.java
                        }
                        // In this path the splash is not finished here; only the launch is
                        // requested.
                        activity.launchActivity(className, null, true)
                    }
                }
            }
            8 -> (target as SuperpowerCategoryListViewModel).uiState.setValue(UiState(5, null, null, null, false))
            9 -> (target as SuperPowerListViewModel).uiState.setValue(UiState(5, null, null, null, false))
            else -> {
                // Any kind not matched above lands here. courseBean must be set, or the !! throws
                // before the dialog is shown.
                val activity = target as BraviVelActivity
                val course: CourseBean = (activity.viewModel as BraviVelViewModel).courseBean!!
                // The course dialog is shown with the tag "courseInfo".
                activity.courseInfoDialog.show(activity.supportFragmentManager, "courseInfo")
                // ArgDispatchRunnable with code 11 is posted to the main looper after 1 ms, so it
                // runs on a later pass of the loop, after show has returned.
                Handler(Looper.getMainLooper())
                    .postDelayed(ArgDispatchRunnable(activity, course, 11), 1L)
            }
        }
    }
}
