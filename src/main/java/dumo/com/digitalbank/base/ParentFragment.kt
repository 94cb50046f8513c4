/*
 * Base for fragments that pair a view binding with a fragment-scoped ViewModel and share error
 * handling across screens. onCreateView builds the binding, resolves the ViewModel and only then
 * calls the subclass's initView, so getBinding and getViewModel are usable from that point on.
 * onViewCreated then runs the two optional setup hooks in order. Server error codes route either
 * to logout, which tears down the session and restarts at the splash screen, or to a blocking
 * maintenance dialog.
 */
package dumo.com.digitalbank.base

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver
import app.api.ErrorBean
import dumo.com.digitalbank.R
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.MaintenanceDialogObserver
import dumo.com.digitalbank.helper.draggable.OverlayService
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.splash.SplashActivity
import app.ui.listeners.DialogLayoutUtils
import app.ui.listeners.DialogWindowHelper
import app.ui2.PrefsHelper
import app.ui2.RechargeTimer
import androidx.viewbinding.ViewBinding
import views.BaseView

abstract class ParentFragment<VB : ViewBinding, VM : ViewModel>(
    layout: Int,
    viewModel: Class<VM>,
) : Fragment(),
    BaseView,
    LifecycleObserver {
    /**
     * Created with the fragment; nothing shown here disposes or reads it.
     */
    private val autoDisposable = AutoDisposable()
    /**
     * lateinit, so getViewModel before onCreateView throws instead of returning null.
     */
    private lateinit var viewModel: VM

    /**
     * Null until onCreateView runs, so getBinding fails if called earlier.
     */
    private var binding: VB? = null

    //handle error response
    fun handleErrorResponse(errorBean: ErrorBean) {
        // Only four codes are handled: 401 or 403 ends the session and 500 or 503 blocks the
        // screen; any other code falls through with no effect.
        when (errorBean.code) {
            401, 403 -> {
                logout()
            }
            500, 503 -> {
                showMaintenanceDialog()
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding and ViewModel are both set before initView so the subclass can use getBinding
        // and getViewModel inside it.
        binding = inflateBinding()
        // ViewModelProvider(this) scopes the instance to this fragment, so it survives
        // configuration changes but is not shared with the activity.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        initView()
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() = super<Fragment>.onStart()

    override fun showMaintenanceDialog() {
        val dialog = Dialog(requireActivity(), R.style.TransparentDialog)
        dialog.setContentView(R.layout.include_server_maintenance_popup) // Custom layout

        // Adjust dialog properties
        dialog.window?.let {
            val window = DialogWindowHelper.prepareWindow(
                0,
                DialogLayoutUtils.setLayout(
                    dialog,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                ), dialog
            )
            window?.attributes?.gravity = Gravity.CENTER_VERTICAL
        }
        // Not cancelable, so the back key and outside touches cannot dismiss it.
        dialog.setCancelable(false)
        dialog.show()

        // Registered on the fragment's lifecycle so the observer gets this fragment's lifecycle
        // events for this dialog.
        lifecycle.addObserver(MaintenanceDialogObserver(dialog))


    }
    override fun logout() {
        PrefsHelper.clearPreferencesExcept()
        // Safe call skips the cancel when no timer exists.
        RechargeTimer.rechargeTimer?.cancel()

        Controller.getInstance().isLoggedIn = false

        // Stops the overlay service before leaving so it does not outlive the session.
        val stopIntent = Intent(requireActivity(), OverlayService::class.java)
        requireActivity().stopService(stopIntent)
        val intent = Intent(requireActivity(), SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK wipes the whole back stack, so back cannot return to logged-in
        // screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                requireActivity(),
                R.anim.slide_from_right,
                R.anim.slide_to_left
            )
                .toBundle()
        )

    }

    open fun onBeforeViewSetup() {

    }

    open fun onAfterViewSetup() {

    }

    abstract fun inflateBinding(): VB

    abstract fun initView()

    abstract fun getViewModelClass(): Class<VM>

    fun getBinding(): VB {
        return binding!!
    }

    fun getViewModel(): VM {
        return viewModel
    }

    /**
     * super is not called; the hooks always run in the order before, then after.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onBeforeViewSetup()
        onAfterViewSetup()
    }

}
