/*
 * Base for fragments that inflates a layout chosen by the subclass, builds an error anchor view,
 * and provides snackbars, a maintenance popup and logout through the BaseView contract. The
 * lifecycle calls the subclass hooks in order: onAttach stores the activity, onCreateView inflates
 * getLayoutResId and calls initRootView and then createErrorView, onViewCreated calls bindViews,
 * and onDestroyView calls clearViews. Every snackbar is anchored to errorView, so it needs
 * onCreateView to have run first. hostActivity and getHostActivity both read mActivity and throw
 * if used before onAttach.
 */
package ui.base

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import dumo.com.digitalbank.R
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.MaintenanceDialogObserver
import dumo.com.digitalbank.helper.draggable.OverlayService
import dumo.com.digitalbank.splash.SplashActivity
import contract.BaseView
import app.ui2.UiHelper
import app.ui2.PrefsHelper.clearPreferencesExcept
import app.ui2.RechargeTimer.rechargeTimer

/**
 * Template for fragments
 */
abstract class BaseFragment : Fragment(), BaseView {
    /**
     * Set in onAttach by casting the context, so a host that is not an AppCompatActivity makes
     * attaching throw ClassCastException.
     */
    lateinit var mActivity: AppCompatActivity

    /** The activity this fragment is attached to. */
    fun getActivityContext(): AppCompatActivity = mActivity
    /**
     * Assigned from createErrorView during onCreateView and used as the parent view for every
     * snackbar made here.
     */
    lateinit var errorView: View
    /**
     * Emptied by clearViews when the view is destroyed.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Shows a long snackbar with centred text, with colour and background chosen by success,
     * raised by the _48sdp dimension plus the navigation-bar inset.
     */
    fun showSnackbar(message: String, success: Boolean) {
        val snackbar = Snackbar.make(errorView, message, Snackbar.LENGTH_LONG)

        val snackbarView = snackbar.view
        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        textView.setTextColor(if (success) Color.WHITE else getColor(Controller.getInstance(), R.color.orangish))
        val drawable = getDrawable(
            Controller.getInstance(),
            if (success) R.drawable.snackbar_box else R.drawable.snackbar_box_green
        )
        snackbarView.background = drawable


        // The cast assumes the snackbar sits in a CoordinatorLayout, and any other parent throws
        // ClassCastException here.
        val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams

        val bottomPadding = Controller.getInstance().resources.getDimensionPixelSize(R.dimen._48sdp)

        // Adds the fixed padding on top of the bottom margin that Snackbar already set.
        params.setMargins(
            params.leftMargin,
            params.topMargin,
            params.rightMargin,
            params.bottomMargin + bottomPadding
        )
        snackbarView.layoutParams = params


        // API 30 and later reads the navigation-bar inset from platform WindowInsets, and older
        // releases use the compat wrapper. Both listeners set bottomMargin to padding plus inset,
        // so 96px padding and a 48px bar give 144px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            snackbarView.setOnApplyWindowInsetsListener { view, insets ->
                val bottomInset = insets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
                    .bottom
                params.bottomMargin = bottomPadding + bottomInset
                view.layoutParams = params
                insets
            }
        } else {

            ViewCompat.setOnApplyWindowInsetsListener(snackbarView) { view, insets ->
                val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    .bottom
                params.bottomMargin = bottomPadding + bottomInset
                view.layoutParams = params
                insets
            }
        }
        // Stops Snackbar from adding its own gesture-inset padding, since the listeners above
        // already handle the navigation bar.
        snackbar.isGestureInsetBottomIgnored = true
        snackbar.show()
    }

    /**
     * Holds only the no-internet snackbar, not the ones made by showSnackbar.
     */
    lateinit var snackbar: Snackbar

    fun showNoInternetSnackbar() {
        // Returns early while the previous one is still shown or queued, so repeated onNoInternet
        // calls do not stack indefinite snackbars.
        if (::snackbar.isInitialized && snackbar.isShownOrQueued) return
        snackbar = Snackbar.make(errorView, Controller.getInstance().context.resources.getString(R.string.error_no_internet), Snackbar.LENGTH_INDEFINITE).also {
            val mainTextView = it.view.findViewById(com.google.android.material.R.id.snackbar_text) as TextView
            mainTextView.setTextColor(Color.RED)
            // The retry action calls onRetry, which here opens the maintenance popup.
            it.setAction(Controller.getInstance().context.resources.getString(R.string.action_retry)) {
                onRetry()
            }
        }
        snackbar.show()
    }
    abstract fun createErrorView(): View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutResId(), container, false)
        initRootView(view)
        errorView = createErrorView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // The fragment instance is kept across configuration changes, and onAttach then reassigns
        // mActivity to the new activity.
        retainInstance = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onRetry() {
        // Builds a non-cancelable dialog with a transparent background, wrap-content size and
        // vertical centring. MaintenanceDialogObserver then receives this fragment's lifecycle
        // events together with the dialog.
        val dialog = Dialog(hostActivity, R.style.TransparentDialog).apply {
            setContentView(R.layout.include_server_maintenance_popup)
            window?.run {
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes?.gravity = Gravity.CENTER_VERTICAL
            }
            setCancelable(false)
        }
        dialog.show()

        this.lifecycle.addObserver(MaintenanceDialogObserver(dialog))

    }

    /**
     * Clears preferences, cancels rechargeTimer if one is set, marks the user as logged out and
     * stops OverlayService, then opens SplashActivity in a new task with a slide animation.
     */
    override fun logout() {
        clearPreferencesExcept()
        rechargeTimer?.cancel()
        Controller.getInstance().isLoggedIn = false

        hostActivity.stopService(Intent(hostActivity,
            OverlayService::class.java))
        val intent =Intent(hostActivity,SplashActivity::class.java)
        // Together these flags clear the current task, so Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent,ActivityOptions.makeCustomAnimation(hostActivity, R.anim.slide_from_right, R.anim.slide_to_left).toBundle())
    }

    override fun onNoInternet() {
        // Can be called before onCreateView, and without this check showNoInternetSnackbar would
        // read an uninitialized errorView.
        if (::errorView.isInitialized) showNoInternetSnackbar()
    }

    /**
     * JvmName renames the generated getter so it does not clash with getHostActivity on the JVM.
     */
    @get:JvmName("hostActivityValue")
    val hostActivity: AppCompatActivity
        get() = mActivity

    fun getHostActivity(): AppCompatActivity = mActivity

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun initRootView(view: View)

    abstract fun bindViews(view: View)

    open fun clearViews() {
        viewCache.clear()
    }

    companion object {

        const val NO_FLAGS = 0
    }


    /**
     * Returns UiHelper.getTrimmedText(value) unchanged.
     */
    fun toJson2(value: Any): String {
        return UiHelper.getTrimmedText(value)
    }



}
