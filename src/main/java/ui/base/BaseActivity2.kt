/*
 * Sets up and serves a generic base activity. It creates a view binding, optionally gets a
 * ViewModel, configures the window, and reacts to connectivity changes and HTTP errors. onCreate
 * runs the setup in order: binding, view model, window flags, content view, then the subclass
 * hooks setupViews, setupListeners and setupObservers, and last createErrorView, whose view
 * anchors every snackbar. A ConnectivityReceiver is registered in onResume and unregistered in
 * onPause, and the activity assigns itself as the listener on ConnectivityReceiver and
 * NetworkCallbacks. exitToSplash clears preferences and session state, then restarts the app at
 * the splash screen in a fresh task.
 */
package ui.base

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.api.ErrorBean
import com.google.android.material.snackbar.Snackbar
import dumo.com.digitalbank.R
import dumo.com.digitalbank.auction.AuctionActivity
import dumo.com.digitalbank.catalogue.TelsaRelActivity
import dumo.com.digitalbank.childaccount.ChildAccountActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.draggable.OverlayService
import dumo.com.digitalbank.splash.SplashActivity
import bravovo.PositionListener
import app.ui2.ConnectivityReceiver
import util.NetworkCallbacks
import util.NetworkState
import app.ui2.PermissionHelper
import app.ui2.PrefsHelper
import app.ui2.RechargeTimer
import java.util.Locale

/**
 * VB is the type returned by createBinding after an unchecked cast. VM is resolved through
 * ViewModelProvider only when viewModelClass is not null.
 */
abstract class BaseActivity2<VB : ViewBinding, VM : ViewModel> :
    AppCompatActivity,
    ConnectivityReceiver.ConnectivityListener,
    PositionListener,
    NetworkCallbacks.Listener {

    /**
     * Assigned only when viewModelClass is not null. Reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    @JvmField
    var helper: PermissionHelper? = null
    /**
     * Holds the indefinite no-internet snackbar. The isInitialized checks guard every use before
     * the first one is shown.
     */
    private lateinit var snackbar: Snackbar
    /**
     * Assigned at the very end of onCreate. Until then, onInternetStatusChanged falls back to a
     * Toast.
     */
    private lateinit var errorView: View
    private lateinit var overlayView: View
    /**
     * Nullable so onDestroy can drop the reference to the view hierarchy.
     */
    private var binding: VB? = null
    @JvmField
    var connected: Boolean = false
    /**
     * Non-null exactly while the receiver is registered, between onResume and onPause.
     */
    private var networkReceiver: ConnectivityReceiver? = null

    companion object {
        const val ZERO = 0
    }

    /**
     * Subclasses pass their ViewModel class here; passing null means no view model is created.
     */
    constructor(
        layoutId: Int,
        viewModelClass: Class<VM>?
    ) : super() {
        this.viewModelClass = viewModelClass
    }

    abstract fun setupViews()
    abstract fun createBinding(): ViewBinding
    abstract fun createErrorView(): View

    val viewModelClass: Class<VM>?

    open fun setupListeners() {}
    open fun setupObservers() {}


    @Override
    override fun onNetworkStateChanged(state: NetworkState) {
        // A Connected state while a token is present sends the user back to the splash screen.
        // Other states, or a null token, do nothing.
        if (state is NetworkState.Connected) {
            if (Controller.getInstance().token != null) {
                exitToSplash()
            }
        }
    }

    @Override
    override fun onInternetStatusChanged(connected: Boolean) {
        this.connected = connected
        // On disconnect, shows the snackbar if errorView exists, else a Toast. On reconnect, it
        // dismisses the snackbar only if one is currently showing.
        if (!connected) {
            if (::errorView.isInitialized) {
                showNoInternetSnackbar()
            } else {
                Toast.makeText(
                    this,
                    Controller.getInstance().context.resources.getString(R.string.error_no_internet),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (::snackbar.isInitialized && snackbar.isShown && this.connected) {
            snackbar.dismiss()
        }
    }

    @Override
    override fun updateLayout(params: WindowManager.LayoutParams) {
        val windowManager = this.windowManager
        windowManager.updateViewLayout(overlayView, params)
    }

    override fun onResume() {
        super.onResume()

        // The null check stops a second registration if onResume runs again without a matching
        // onPause.
        if (networkReceiver == null) {
            networkReceiver = ConnectivityReceiver()
            registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        Controller.getInstance()
        // The receiver's listener always points at the most recently resumed activity.
        ConnectivityReceiver.connectivityListener = this
    }

    override fun onPause() {
        super.onPause()
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver)
            // Cleared so the next onResume registers a fresh receiver.
            networkReceiver = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    fun showNoInternetSnackbar() {
        // Returns early so repeated disconnect events don't stack several snackbars.
        if (::snackbar.isInitialized && snackbar.isShown) {
            return
        }
        val view = this.errorView

        val context = Controller.getInstance().context
        val txt = context.resources.getString(R.string.error_no_internet)
        // LENGTH_INDEFINITE keeps the snackbar visible until reconnection dismisses it or the user
        // taps the action.
        snackbar = Snackbar.make(view, txt, Snackbar.LENGTH_INDEFINITE)
        val sbView = snackbar.view
        val textView = sbView.findViewById<View>(dumo.com.digitalbank.R.id.snackbar_text) as TextView
        textView.setTextColor(Color.RED)
        // Tapping retry shows the snackbar again while connected is still false. Once connected is
        // true, the tap just lets it close.
        snackbar.setAction(Controller.getInstance().context.resources.getString(R.string.action_retry)) {
            if (!connected) showNoInternetSnackbar()
        }
        snackbar.show()
    }

    fun handleHttpError(errorData: ErrorBean) {
        // 401 and 403 log the user out, 500 and 503 show the maintenance dialog, and any other
        // code is ignored.
        when (errorData.code) {
            401, 403 -> exitToSplash()
            500, 503 -> showMaintenanceDialog()
        }
    }

    fun exitToSplash() {
        // Order matters: preferences and the recharge timer are cleared and the user marked logged
        // out before the splash activity starts. The splash starts with clearTask, so the old back
        // stack is gone when this activity finishes.
        PrefsHelper.clearPreferencesExcept()
        if (RechargeTimer.rechargeTimer != null) {
            RechargeTimer.rechargeTimer!!.cancel()
        }
        Controller.getInstance().loggedIn = false
        stopService(Intent(this, OverlayService::class.java))
        startActivityWithAnimation(SplashActivity::class.java, null, true)
        finishAfterTransition()
    }

    fun showMaintenanceDialog() {
        // The dialog is not cancelable, so the lifecycle observer below is its only dismissal. It
        // closes the dialog when the activity is destroyed so the dialog does not outlive its
        // window.
        val observer = lifecycle
        val dialog = Dialog(this, R.style.TransparentDialog)
        dialog.setContentView(R.layout.include_server_maintenance_popup)
        if (dialog.window != null) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = dialog.window?.attributes
            if (params != null) {
                // Centers the dialog vertically by editing the window's attributes object in
                // place.
                params.gravity = Gravity.CENTER_VERTICAL
            }
        }
        dialog.setCancelable(false)
        dialog.show()
        observer.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })
    }

    fun startActivityWithAnimation(
        target: Class<out AppCompatActivity>,
        extras: Bundle?,
        clearTask: Boolean
    ) {
        val intent = Intent(this, target)
        if (extras != null) intent.putExtras(extras)
        // NEW_TASK together with CLEAR_TASK empties the existing task, so the target becomes its
        // root and Back cannot return to earlier screens.
        if (clearTask) intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

        // The new screen slides in from the right while the current one slides out to the left.
        val options = ActivityOptions.makeCustomAnimation(
            this,
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )
        startActivity(intent, options.toBundle())
    }

    /**
     * Maps a deep-link type to a screen; unknown types are silently ignored.
     */
    fun openDeepLink(type: String) {
        when (type) {
            "auction" -> startActivityWithAnimation(AuctionActivity::class.java, null, false)

            "mission" -> startActivityWithAnimation(ChildAccountActivity::class.java, null, false)

            "category" -> startActivityWithAnimation(
                TelsaRelActivity::class.java,
                null,
                false
            )

            else -> {}
        }
    }

    /**
     * The legacy flag and the insets controller use opposite senses. With lightIcons = true,
     * LIGHT_STATUS_BAR is cleared and isAppearanceLightStatusBars is set to false; both give light
     * icons for a dark bar.
     */
    fun setLightStatusBarIcons(window: Window, lightIcons: Boolean) {
        val decor = window.decorView
        var flags = decor.systemUiVisibility
        flags = if (lightIcons) {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        decor.systemUiVisibility = flags
        val controller = ViewCompat.getWindowInsetsController(window.decorView)
        if (controller != null) {
            val dark = !lightIcons
            controller.isAppearanceLightStatusBars = dark
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetworkCallbacks.listener = this

        // Unchecked cast: createBinding must return an instance of VB, or later use of the binding
        // fails.
        binding = createBinding() as VB
        val vm = viewModelClass
        if (vm != null) {
            viewModel = ViewModelProvider(this).get(vm)
        }

        // On API 30 and above, the keyboard starts hidden; below that, the window resizes when the
        // keyboard opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // Keeps the screen awake while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val context = Controller.getInstance()
        getWindow().setNavigationBarColor(ContextCompat.getColor(context, R.color.pinkishGray))

        helper = PermissionHelper(this)

        setContentView(requireNotNull(binding).root)
        setupViews()
        setupListeners()
        setupObservers()
        // Created after the subclass hooks, so those hooks have already built the views it may
        // use.
        errorView = createErrorView()

        // API 33 and above use the platform back callback, older versions use the AndroidX
        // dispatcher. Both end with finishAfterTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { finishAfterTransition() }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    @Override
                    override fun handleOnBackPressed() {
                        finishAfterTransition()
                    }
                }
            )
        }
    }

    /**
     * Lays content out behind a transparent status bar with dark icons. On API 28 and above, it
     * also extends into short-edge display cutouts.
     */
    fun setupFullScreen() {
        val window = getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }

    open fun getBinding(): VB {
        return binding as VB
    }


    override fun attachBaseContext(newBase: Context) {
        // Rebuilds the locale from the language alone, dropping the country; for example, en-US
        // becomes en. It then sets it as the default and applies it, including layout direction,
        // to the base context.
        val locale = Locale(Locale.getDefault().language)
        Locale.setDefault(locale)
        val configuration = newBase.resources.configuration
        configuration.setLocales(LocaleList(locale))
        configuration.setLayoutDirection(locale)
        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

    /**
     * isSuccess picks white text on snackbar_box; otherwise the text is orangish on
     * snackbar_box_green.
     */
    fun showErrorSnackbar(msg: String, isSuccess: Boolean) {

        val errorView = this.errorView

        val snackbar = Snackbar.make(errorView, msg, Snackbar.LENGTH_LONG)
        val view = snackbar.view
        val tv = view.findViewById<View>(dumo.com.digitalbank.R.id.snackbar_text) as TextView
        tv.apply {
            this.textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor(
                if (isSuccess) Color.WHITE
                else ContextCompat.getColor(Controller.getInstance(), R.color.orangish)
            )
        }
        val backgroundId = if (isSuccess) R.drawable.snackbar_box else R.drawable.snackbar_box_green
        view.background = ContextCompat.getDrawable(Controller.getInstance(), backgroundId)
        // The cast requires the snackbar's parent to be a CoordinatorLayout; any other layout
        // params throw ClassCastException.
        val lp = view.layoutParams as CoordinatorLayout.LayoutParams
        val marginR = Controller.getInstance().resources.getDimensionPixelSize(R.dimen._48sdp)
        // Adds the _48sdp dimension to the existing bottom margin.
        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, (lp.bottomMargin + marginR))
        view.layoutParams = lp

        // Keep the snackbar above the system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On each insets pass, the bottom margin is set to marginR plus the system-bar inset,
            // replacing the earlier sum. For example, 96 px plus a 48 px navigation bar gives 144
            // px.
            view.setOnApplyWindowInsetsListener { v, insets ->
                lp.bottomMargin = marginR + insets.getInsets(WindowInsets.Type.systemBars()).bottom
                v.layoutParams = lp
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                lp.bottomMargin = marginR + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                v.layoutParams = lp
                insets
            }
        }
        // Stops Snackbar from adding its own gesture inset on top of the margin set above.
        snackbar.isGestureInsetBottomIgnored = true
        snackbar.show()
    }
}
