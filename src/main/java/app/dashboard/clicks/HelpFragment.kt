/*
 * Builds the help screen. initRootView looks up the header and four entry rows from
 * R.layout.fragment_help, chooses the header icon and its padding from FilterState.filterEnabled,
 * sets the title, hides the right-side action and passes each row to UiHelper.animateButton.
 * bindViews then attaches click listeners to the header icon and the four rows. It reads the
 * lateinit fields set earlier, so it must run after initRootView. openWebHelp puts a URL in a
 * Bundle and asks MainActivity to navigate to WebViewHelp.
 */
package app.dashboard.clicks

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.clicks.ClickListener
import app.clicks.ViewClickListener
import ui.base.BaseFragment
import app.ui.common.NavigationClickListener
import app.ui2.FilterState
import app.ui2.UiHelper
import dumo.com.digitalbank.R
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.help.WebViewHelp
import dumo.com.digitalbank.helper.Controller

/**
 * Help screen with entries for settings, ticket submission, chat and how to win.
 */
class HelpFragment : BaseFragment() {

    /**
     * Set in initRootView; reading any lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: CoordinatorLayout
    lateinit var imageViewGoBack: AppCompatImageView
    lateinit var textViewPageTitle: AppCompatTextView
    lateinit var layoutActionRight: LinearLayoutCompat

    lateinit var settingLayout: LinearLayoutCompat
    lateinit var submitTicket: LinearLayoutCompat
    lateinit var makeChat: LinearLayoutCompat
    lateinit var howToWin: LinearLayoutCompat

    companion object {
        const val NO_VALUE = 0
    }


    override fun initRootView(view: View) {
        // Each lookup is cast with as, so a missing id gives null and throws NullPointerException,
        // and a view of another type throws ClassCastException.
        root = view.findViewById<View>(R.id.root) as CoordinatorLayout

        val mIncludeHeader = view.findViewById<View>(R.id.includeHeader) as LinearLayoutCompat
        val topHeaderView = view.findViewById<View>(R.id.topHeaderView) as RelativeLayout

        imageViewGoBack = view.findViewById<View>(R.id.imageViewGoBack) as AppCompatImageView
        textViewPageTitle = view.findViewById<View>(R.id.textViewPageTitle) as AppCompatTextView
        val filterImage = view.findViewById<View>(R.id.imageViewHelp) as AppCompatImageView

        layoutActionRight = view.findViewById<View>(R.id.layoutActionRight) as LinearLayoutCompat
        val actionRightText = view.findViewById<View>(R.id.textViewActionRight) as AppCompatTextView
        val actionRightTitle = view.findViewById<View>(R.id.textViewActionRightTitle) as AppCompatTextView

        settingLayout = view.findViewById<View>(R.id.settingLayout) as LinearLayoutCompat
        submitTicket = view.findViewById<View>(R.id.submitTicket) as LinearLayoutCompat
        makeChat = view.findViewById<View>(R.id.makeChat) as LinearLayoutCompat
        howToWin = view.findViewById<View>(R.id.howToWin) as LinearLayoutCompat

        val drawableSize: Int
        // Filter enabled: back-arrow icon with _8sdp padding; otherwise drawer-menu icon with
        // _5sdp padding.
        if (FilterState.filterEnabled) {
            drawableSize =
                Controller.getAppContext().resources.getDimensionPixelOffset(R.dimen._8sdp)
            imageViewGoBack.setImageDrawable(
                ContextCompat.getDrawable(
                    Controller.getAppContext(),
                    R.drawable.ic_go_back
                )
            )
        } else {
            drawableSize =
                Controller.getAppContext().resources.getDimensionPixelOffset(R.dimen._5sdp)
            imageViewGoBack.setImageDrawable(
                ContextCompat.getDrawable(
                    Controller.getAppContext(),
                    R.drawable.drawer_menu
                )
            )
        }
        // One padding call serves both branches; drawableSize is assigned by exactly one branch,
        // which lets it be a val.
        imageViewGoBack.setPadding(drawableSize, drawableSize, drawableSize, drawableSize)

        textViewPageTitle.text = UiHelper.getString(R.string.nav_help)

        // GONE removes the right action area from layout rather than just hiding it, so it takes
        // no space in the header.
        layoutActionRight.visibility = View.GONE

        UiHelper.animateButton(settingLayout)
        UiHelper.animateButton(submitTicket)
        UiHelper.animateButton(makeChat)
        UiHelper.animateButton(howToWin)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun getLayoutResId() = R.layout.fragment_help

    /**
     * Error content is shown in root, so root must already be set by initRootView.
     */
    override fun createErrorView() = root


    override fun bindViews(view: View) {
        // The drawer-toggle listener is attached whichever icon initRootView chose.
        imageViewGoBack.setOnClickListener(NavigationClickListener.MAIN_TOGGLE_DRAWER)
        settingLayout.setOnClickListener(ViewClickListener(this, 12))
        submitTicket.setOnClickListener(ClickListener(this, 19))

        makeChat.setOnClickListener(DashboardClickListener.ACTION_0)
        howToWin.setOnClickListener(NavigationClickListener.HOW_TO_WIN)
    }

    /**
     * The URL is stored under the literal key "callUrl", so any reader of this bundle must use the
     * same spelling.
     */
    fun openWebHelp(url: String) {
        val dataBundle = Bundle().also {
            it.putString("callUrl", url)
        }
        MainActivity.getInstance().navigateTo(
            WebViewHelp::class.java,
            dataBundle,
            false
        )
    }


    override fun clearViews() {


    }

}
