/*
 * Supplies a shared base for the app's screens. onCreate sets window flags, builds the permission
 * helper, inflates the layout from getLayoutResId and calls setupViews before createErrorView, so
 * subclasses must have their views ready before the error anchor is asked for. Connectivity events
 * come from a receiver registered in onResume and unregistered in onPause, pass through
 * onNetworkChanged, and end as either an indefinite snackbar on errorView or a toast. Capture and
 * pick results arrive in onActivityResult and go to the FileCallback stored in
 * onActivityResultCallback, while permission results go to the PermissionHelper's callback.
 */
package ui.base

import android.app.ActivityOptions
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.callbacks.FileCallback
import app.callbacks.PlaybackListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.GsonBuilder
import bravovo.PositionListener
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.LoginDataBean
import dumo.com.digitalbank.helper.AppLifeCycleHandler
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.helper.draggable.OverlayService
import dumo.com.digitalbank.splash.SplashActivity
import java.io.File
import java.util.Locale
import androidx.preference.PreferenceManager
import app.ui2.ConnectivityReceiver
import app.ui2.ImageFileHelper
import app.ui2.PermissionHelper
import app.ui2.PrefsHelper
import app.ui2.RechargeTimer

/**
 * Subclasses supply the layout id, view setup and snackbar anchor. Playback and overlay-position
 * events land here too, with playback handled as no-ops.
 */
abstract class BaseActivity : AppCompatActivity(),
    ConnectivityReceiver.ConnectivityListener,
PlaybackListener,
PositionListener {
    companion object {
        const val INITIAL_FLAG = 0
    }
    /**
     * Holds only the no-internet snackbar; showErrorSnackbar uses its own local one. Being
     * lateinit, it is checked with isInitialized before every read.
     */
    lateinit var snackbar: Snackbar
    /**
     * Set in onCreate and onNetworkChanged; showConnectivityStatus reads it before dismissing the
     * snackbar.
     */
    @JvmField
    var connected = false
    /** [connected] under the name the Java screens read; kept equal to it. */
    @JvmField
    var isConnected = false

    /** Whether the device is online (the Java screens ask [isConnected] as a method). */
    fun isConnected(): Boolean = connected
    /**
     * Non-null only between onResume and onPause; the null check in onResume stops a second
     * registration of the same activity.
     */
    private var connectivityReceiver: ConnectivityReceiver? = null
    /**
     * Anchor for both snackbars, assigned right after setupViews; until then, offline notices fall
     * back to a toast.
     */
    lateinit var errorView: View
    /**
     * Reflects only what toggleOverlay last did, starting from false.
     */
    private var overlayRunning = false
    /**
     * Created in onCreate; onRequestPermissionsResult reads its callback.
     */
    lateinit var permissions: PermissionHelper
    /**
     * Must be set before a capture or pick starts; when it is null, onActivityResult returns
     * without reporting anything.
     */
    var onActivityResultCallback
            : FileCallback? = null

    // Never assigned here, so updateLayout fails until a value exists
    private lateinit var overlayView: View

      /**
       * The !! throws on a null bean before anything is stored. The bean goes to Controller first,
       * then is serialized with Gson under "userDetails"; commit writes synchronously and its
       * result is ignored.
       */
      fun saveUserDetails(cur_datum_bean
                                    : LoginDataBean?
                                    ) {
        Controller.getInstance()
            .setLoginData(cur_datum_bean!!)
        val userdet_string_Value
                : String = GsonBuilder()
            .create()
            .toJson(cur_datum_bean)
        PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit()
            .putString("userDetails", userdet_string_Value)
            .commit()
    }

    /**
     * Without overlay permission it only opens the system settings page for this package. The flag
     * stays unchanged in that case, so the next call after permission is granted starts the
     * service.
     */
    fun toggleOverlay() {
        if (!Settings.canDrawOverlays(this)) {
            val myIntent
                    : Intent = Intent(
                "android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(
                    "package:$packageName"
                )
            )
            // Request code 1234 matches no branch in onActivityResult and is ignored there.
            this@BaseActivity.startActivityForResult(myIntent, 1234)
        } else {
            val myIntent
                    : Intent = Intent(
                this@BaseActivity,
                OverlayService::class.java
            )
            if (!overlayRunning) {
                startService(myIntent)
            } else {
                stopService(myIntent)
            }
            // Flipped after each start or stop, so calls alternate between starting and stopping.
            overlayRunning = !overlayRunning
        }
    }

    fun stopOverlay() {
        // The safe call skips the cancel when no timer exists.
        RechargeTimer.rechargeTimer?.cancel()
        Controller.getInstance().isOverlayShowing = false
        stopService(
            Intent(
                this@BaseActivity,
                OverlayService::class.java
            )
        )
    }

    /**
     * Order matters: preferences are cleared and the overlay stopped before the splash screen
     * opens on a fresh task; only then does this screen finish.
     */
    fun logout() {
        PrefsHelper.clearPreferencesExcept()
        stopOverlay()
        navigateTo(
            SplashActivity::class.java,
            null,
            true
        )
        finishAfterTransition()
    }

    fun showMaintenanceDialog() {
        DialogHelper.loadMaintenanceDialog(this, lifecycle)
    }

    abstract fun setupViews()

    abstract fun createErrorView(): View

    /**
     * Steps run in a fixed order: window setup, permission helper, layout, connectivity check,
     * setupViews, then createErrorView, then back handling.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window
                : Window = this.window

        // Each setSoftInputMode call sets the whole mode, so exactly one of these two values
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this@BaseActivity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
        } else {
            this@BaseActivity.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        // Kept on for the screen's lifetime; onDestroy clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setNavigationBarColor(
            ContextCompat.getColor(
                Controller.getInstance(),
                R.color.pinkishGray

            )
        )

        // Initialize permission manager
        permissions = PermissionHelper(this)

        lifecycle.addObserver(AppLifeCycleHandler(this))

        // Must come before setupViews so subclasses can look up their views.
        setContentView(getLayoutResId())

        // Check initial connectivity status
        connected = ConnectivityReceiver.isConnected(this)
        // Mirrors connected for the Java screens' field access.
        isConnected = connected
        // errorView is still unset at this point, so starting offline always shows a toast instead
        // of a snackbar.
        showConnectivityStatus(connected)

        setupViews()
        // Runs after setupViews because the anchor usually comes from the inflated views.
        errorView = createErrorView()

        // Android 13 and later take the platform back callback and older versions the AndroidX
        // one. Both just call finishAfterTransition.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            val dispatcher = onBackInvokedDispatcher
            dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                OnBackInvokedCallback { finishAfterTransition() })
        } else {
            val onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishAfterTransition()
                }
            }
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }
    }

    /**
     * A cancelled result returns before the callback is touched. Code 193 reads the file and Uri
     * that ImageFileHelper recorded for the capture, and code 194 reads the returned Intent. Every
     * other request code is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED) {
            return
        }
        val callback: FileCallback = onActivityResultCallback ?: return

        if (requestCode == 193) {
            // Result of a capture into pickFile / pickUri
            val capturedPath: String? = ImageFileHelper.lastImageFile?.absolutePath
            if (capturedPath != null) {
                // Adds the captured file to the media index; the completion lambda does nothing.
                MediaScannerConnection.scanFile(this, arrayOf(capturedPath), null) { _, _ -> }
            }
            val grantedUri: Uri? = ImageFileHelper.lastImageUri
            if (grantedUri != null) {
                // Withdraws the read and write grant given for the capture Uri once the capture
                // has returned.
                revokeUriPermission(
                    grantedUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
            // When lastImageFile is null, the safe call yields null, which is not equal to "", so
            // this block still runs; it then returns quietly because the Uri or file is missing.
            if (!ImageFileHelper.lastImageFile?.absolutePath.equals("")) {
                val pickUri: Uri? = ImageFileHelper.lastImageUri
                if (pickUri != null) {
                    val pickFile: File? = ImageFileHelper.lastImageFile
                    if (pickFile != null) {
                        val name: String? = pickFile.name
                        if (name != null) {
                            // The callback gets the content Uri, the absolute file path and the
                            // file name.
                            callback.onFileReady(pickUri, ImageFileHelper.lastImageFile!!.absolutePath, name)
                        }
                        return
                    }
                }
                return
            }
        } else if (requestCode == 194) {
            // Result of picking media from another app
            if (data != null && (data.data != null || data.clipData != null)) {
                try {
                    val clipData: ClipData? = data.clipData
                    // With multiple selection, only the first clip item is used.
                    val uri: Uri? = if (clipData == null) data.data else clipData.getItemAt(0).uri
                    if (uri != null) {
                        // Copying to a local file is tried first; the path lookup is used only if
                        // no copy comes back.
                        val file: File? = ImageFileHelper.instance.copyUriToFile(this, uri)
                        val path: String? = if (file == null) {
                            ImageFileHelper.instance.getPathFromUri(this, uri)
                        } else {
                            file.absolutePath
                        }
                        // Needs a non-null, non-empty path; anything else reports the
                        // invalid-image failure.
                        if (path != null && path != "") {
                            // The name comes from ImageFileHelper.lastImageFile, not from the
                            // picked file; if that is null, nothing is delivered.
                            val name: String? = ImageFileHelper.lastImageFile?.name
                            if (name != null) {
                                callback.onFileReady(uri, path, name)
                            }
                            return
                        }
                        callback.onFailure("Picked image is not valid...")
                        return
                    }
                    callback.onFailure("Unable to pick media pick another one...")
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure("Unable to pick media pick another one...")
                    return
                }
            }
        } else {
            return
        }
        // Reached when code 194 returns no data and no clip data, or when code 193 has an empty
        // captured path.
        callback.onFailure("Picked image is not valid...")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The parameter named permissions hides the field, so the helper is read through this.
        val permissionHelper: PermissionHelper = this.permissions
        // All granted calls onClear; any permission needing a rationale calls onSelected with that
        // list; otherwise onCancel runs. A null callback throws at the !!.
        if (requestCode == 1001) {
            if (permissionHelper.hasAllPermissions(*permissions)) {
                permissionHelper.callback!!.onClear()
            } else if (permissionHelper.getRationalePermissions(*permissions).size > 0) {
                permissionHelper.callback!!.onSelected(
                    permissionHelper.getRationalePermissions(*permissions)
                )
            } else {
                permissionHelper.callback!!.onCancel()
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // Marks this screen as current. onPause clears it, so it is null while no base screen is
        // resumed.
        Controller.getInstance().currentActivity = this
        if (connectivityReceiver == null) {
            connectivityReceiver = ConnectivityReceiver()
            this@BaseActivity.registerReceiver(
                connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }

        // Re-registered on each resume, so the most recently resumed screen gets network events.
        Controller.getInstance().setConnectivityListener(this)

    }

    public override fun onPause() {
        super.onPause()
        // The receiver is unregistered here, so this screen gets no broadcasts while paused.
        Controller.getInstance().currentActivity = null
        if (connectivityReceiver != null) {
            this@BaseActivity.unregisterReceiver(connectivityReceiver)
            connectivityReceiver = null
        }
    }

    public override fun onDestroy() {
        // Cleared before super.onDestroy, while the window is still usable.
        this@BaseActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()

    }

    /**
     * Both flags are updated before the notice is shown, because the dismiss path checks
     * connected.
     */
    override fun onNetworkChanged(isConnected_bool
                                         : Boolean
    ) {
        connected = isConnected_bool
        isConnected = isConnected_bool
        showConnectivityStatus(isConnected_bool)
    }

    /**
     * Offline with errorView set shows the snackbar; offline earlier shows a toast. Online
     * dismisses the snackbar only if it is showing and connected is true.
     */
    fun showConnectivityStatus(isConnected_bool
                                       : Boolean
    ) {
        if (!isConnected_bool) {
            if (this::errorView.isInitialized) {
                showNoInternetSnackbar()
            } else {
                val internet
                        : String = Controller.getInstance().context.resources
                    .getString(R.string.error_no_internet)
                Toast.makeText(
                    this,
                    internet,
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // If we are showing no connection snackbar, and regained a connection. We know we were previously disconnected.
            if (this::snackbar.isInitialized && snackbar.isShown && connected) {
                // From onNetworkChanged, connected is already true here, so regaining the network
                // removes the indefinite snackbar.
                snackbar.dismiss()
            }
        }
    }

    /**
     * Returns early when one is already shown, so repeated offline events never stack snackbars.
     * Callers must make sure errorView is initialized first.
     */
    fun showNoInternetSnackbar() {
        if (this::snackbar.isInitialized && snackbar.isShown) {
            return
        }

        snackbar = Snackbar.make(
            errorView,
            Controller.getInstance().context.resources
                .getString(R.string.error_no_internet), Snackbar.LENGTH_INDEFINITE
        )

        val snackbarView
                : View = snackbar.view
        // Looks up the snackbar's own message view to restyle it.
        val tv
                : TextView = snackbarView.findViewById(dumo.com.digitalbank.R.id.snackbar_text)

        tv.setTextColor(-0x10000)

        snackbar.setAction(
            Controller.getInstance().context.resources
                .getString(R.string.action_retry)
        ) {
            // Retry re-checks connectivity right away instead of waiting for a broadcast.
            showConnectivityStatus(ConnectivityReceiver.isConnected(this))
        }
        snackbar.view

        snackbar.show()
    }

    /**
     * Uses a local snackbar, so it never replaces the connectivity one held in the field. isError
     * true keeps the fixed text color with snackbar_box; false uses orangish text with the green
     * box.
     */
    fun showErrorSnackbar(
        errorText
        : String, isError_bool
        : Boolean
    ) {
        val snackbar
                : Snackbar = Snackbar.make(
            errorView,
            errorText,
            Snackbar.LENGTH_LONG
        )
        var textcolor
                : Int
        val snackbarView
                : View = snackbar.view
        val tv
                : TextView = snackbarView.findViewById(dumo.com.digitalbank.R.id.snackbar_text)
        tv.textAlignment = View.TEXT_ALIGNMENT_CENTER

        textcolor = -0x1

        if (!isError_bool) {
            textcolor = ContextCompat.getColor(
                Controller.getInstance(),
                R.color.orangish
            )
        }
        tv.setTextColor(textcolor)
        val error_drawable_icon
                : Int = if (isError_bool) R.drawable.snackbar_box else R.drawable.snackbar_box_green

        snackbarView.background = ContextCompat.getDrawable(
            Controller.getInstance(),
            error_drawable_icon
        )

        // Throws ClassCastException unless the parent Snackbar picks for errorView is a
        // CoordinatorLayout.
        val params
                : CoordinatorLayout.LayoutParams = snackbarView.layoutParams as CoordinatorLayout.LayoutParams

        val bottomInset: Int = Controller.getInstance().resources.getDimensionPixelSize(R.dimen._48sdp)

        // Raises the snackbar by bottomInset above its existing bottom margin.
        params.setMargins(
            params.leftMargin,
            params.topMargin, params.rightMargin, params.bottomMargin + bottomInset
        )
        snackbarView.layoutParams = params

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            snackbarView.setOnApplyWindowInsetsListener { v_2: View?, insets: WindowInsets ->
                val imeBottom: Int =
                    insets.getInsets(WindowInsets.Type.navigationBars()).bottom + bottomInset

                params.bottomMargin = imeBottom + bottomInset
                v_2!!.setLayoutParams(params)
                insets
            }
        } else {
            // Before Android 11, the margin follows the keyboard: a 300px keyboard inset with a
            // 100px bottomInset gives a 400px bottom margin.
            ViewCompat.setOnApplyWindowInsetsListener(
                snackbarView
            ) { v_2: View, insets: WindowInsetsCompat ->
                val imeBottom: Int =
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom + bottomInset
                params.bottomMargin = imeBottom
                v_2.setLayoutParams(params)
                insets
            }
        }

        // Stops the snackbar from adding the gesture-bar inset on top of the margins set here.
        snackbar.isGestureInsetBottomIgnored = true
        snackbar.show()
    }

    /** [navigateTo] for a class known only as Class<*>. */
    @Suppress("UNCHECKED_CAST")
    fun launchActivity(activityClass: Class<*>, args: Bundle?, clearStack: Boolean) {
        // The cast is not checked at runtime, so any Class reaches navigateTo.
        navigateTo(activityClass as Class<out AppCompatActivity>, args, clearStack)
    }

    /**
     * Extras are copied only when a bundle is given. With clearStack, CLEAR_TASK together with
     * NEW_TASK drops the existing task, so the target becomes its root; logout relies on this.
     */
    fun navigateTo(anyactivity_class
                             : Class<out AppCompatActivity>, args_bundle
                             : Bundle?, clearStack_bool
                             : Boolean
    ) {
        val intent: Intent = Intent(this, anyactivity_class)

        if (args_bundle != null) {
            intent.putExtras(args_bundle) // Pass extra data
        }

        if (clearStack_bool) {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }

        // Custom slide animations
        val options
                : ActivityOptions = ActivityOptions.makeCustomAnimation(
            this,
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )

        startActivity(intent, options.toBundle())
    }

    fun scrollToView(targetView_view
                             : View, scrollView_nestedScroll
                             : NestedScrollView
    ) {
        // myLooper belongs to the calling thread; on a thread without a looper it is null and
        // nothing scrolls.
        val mainLooper
                : Looper? = Looper.myLooper()
        if (mainLooper != null) {
            // Posting runs the scroll in a later message instead of inline. top is relative to the
            // view's parent, so it matches the scroll offset when that parent is the scroll view's
            // content child.
            Handler(mainLooper).post {
                scrollView_nestedScroll.smoothScrollTo(0, targetView_view.top)
            }
        }
    }

    /**
     * replace removes any fragment already in the container. commit is asynchronous and throws if
     * called after state has been saved.
     */
    fun addFragmentWithAnimation(layoutid_int
                                           : Int, fragment
                                           : Fragment, tag
                                           : String?, args_bundle
                                           : Bundle?
    ) {
        // Optionally set arguments
        if (args_bundle != null) {
            fragment.arguments = args_bundle
        }
        val child_fragment_manager
                : FragmentManager = supportFragmentManager
        val fragmentTransaction
                : androidx.fragment.app.FragmentTransaction = child_fragment_manager.beginTransaction()
        // Setting custom animations
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)

        // Replace the fragment
        fragmentTransaction.replace(
            layoutid_int,
            fragment,
            tag
        )

        // Commit the transaction
        fragmentTransaction.commit()
    }

    fun hideKeyboard(view
                             : View
    ) {
        val imm
                : InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // A view that is not attached has no window token, and then nothing is hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Accepts only a String or a TextInputEditText; other types throw ClassCastException, and a
     * null editor text throws at the !!. The trim drops characters up to space, so "  abc\n"
     * becomes "abc".
     */
    fun getTrimmedText(source_any
                                 : Any
    ): String {
        val text_string: String

        if (source_any is String) {
            text_string = source_any
        } else {
            text_string = (source_any as TextInputEditText).getText()!!.toString()
        }

        return text_string.trim { it <= ' ' }
    }


    /**
     * Returns "" when no login data is stored.
     */
    fun getUserName(): String {
        val bean_data: LoginDataBean? = loginData
        return if (bean_data != null) {
            bean_data.userName.toString()
        } else {
            ""
        }
    }

    /**
     * Read from Controller on each access, never cached.
     */
    val loginData: LoginDataBean?
        get() {
            return Controller.getInstance().getLoginData()
        }

    public override fun finish() {
        super.finish()
        // Plays the reverse slide, mirroring the forward animation in navigateTo.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    abstract fun getLayoutResId(): Int

    fun getAuthToken(): String? {
        return Controller.getInstance().authToken
    }

    /**
     * Playback callbacks are empty here; subclasses override the ones they need.
     */
    override fun onPlay() {
    }

    override fun onPause2() {

    }

    override fun onStopPlayback() {
    }

    /**
     * Content then draws under the status bar, so layouts must leave room for it themselves.
     */
    fun setTransparentStatusBar() {
        val window
                : Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Let the window draw the system bar backgrounds itself
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Let content extend into the display cutout area
            val layoutParams
                    : WindowManager.LayoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // Lay out behind the status bar and use dark status bar icons
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Make status bar fully transparent
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Keeps only the default language and drops any country, so a default such as en-US becomes
     * plain en. That locale sets the process default, the resource locales and the layout
     * direction, so right-to-left languages mirror the layout.
     */
    override fun attachBaseContext(newBase: Context) {
        val sysLang
                : String = Locale.getDefault()
            .getLanguage()

        // Use the captured language to create a new Locale object
        val locale
                : Locale = Locale(sysLang)

        Locale.setDefault(locale)

        val config
                : Configuration = newBase.resources.configuration

        config.setLocales(LocaleList(locale))
        config.setLayoutDirection(locale)

        super.attachBaseContext(newBase.createConfigurationContext(config))
    }


    /**
     * Applies new overlay window parameters through this screen's WindowManager.
     */
    override fun updateLayout(params_layout
                                    : WindowManager.LayoutParams
    ) {
        windowManager.updateViewLayout(overlayView, params_layout)
    }

    /**
     * The toolbar's home button closes the screen the same way back does; other items go to the
     * superclass.
     */
    public override fun onOptionsItemSelected(item
                                              : MenuItem
    ): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishAfterTransition()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
