/*
 * Hosts a two-tab screen where each tab loads a child list fragment into childContainer, with tab
 * labels chosen by whether the current user type is "child". selectedTab picks the tab (1 or 2),
 * and showTabFragment restyles both tab headers, creates a new child fragment and adds it through
 * MainActivity. Each child reports its loading state through setOnButtonSelectedListener. Those
 * callbacks drive the spinner on that child's tab header and clear isLoading, which the click
 * handlers check so a second switch cannot start mid-load. The full-screen loading layout stays
 * visible until the tag tab's first load finishes.
 */
package app.invitation

import app.user.UserTypeChecker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import app.referral.ui.BackClickListeners
import app.ui2.UiHelper
import dumo.com.digitalbank.R
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller

class TagFragment : Fragment() {

    public companion object {
        const val DEFAULT_STATE: Int = 0
    }

    lateinit var textViewPageTitle: AppCompatTextView
    lateinit var imageViewGoBack: AppCompatImageView
    lateinit var linearLayoutDataLoading: LinearLayoutCompat
    lateinit var textViewTagParent: AppCompatTextView
    lateinit var linearLayoutTagParent: LinearLayoutCompat
    lateinit var progressViewTagParent: ContentLoadingProgressBar
    lateinit var linearLayoutInvitation: LinearLayoutCompat
    lateinit var textViewInvitation: AppCompatTextView
    lateinit var progressViewInvitation: ContentLoadingProgressBar
    /**
     * Both hold the child fragment most recently built by showTabFragment, and each switch to that
     * tab replaces the reference with a new instance.
     */
    lateinit var tagUserFragment: TagUserFragment
    lateinit var invitationFragment: InvitationFragment
    /**
     * 1 means the tag tab and 2 the invitation tab, and showTabFragment does nothing for any other
     * value; starting at 1 makes the tag tab the first one shown.
     */
    @JvmField
    var selectedTab: Int = 1
    /**
     * Cleared by the tag tab's first finished load, which is also the only place that hides
     * linearLayoutDataLoading.
     */
    var isFirstLoad: Boolean = true
    /**
     * Set by a tab click before switching and cleared only when the active child reports
     * requestLoading false, so until then further tab clicks are ignored.
     */
    @JvmField
    var isLoading: Boolean = false

    public override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate: View = layoutInflater.inflate(R.layout.fragment_tag_user_parent, viewGroup, false)
        this.textViewPageTitle = inflate.findViewById(R.id.textViewPageTitle)
        this.imageViewGoBack = inflate.findViewById(R.id.imageViewGoBack)
        this.linearLayoutDataLoading = inflate.findViewById(R.id.linearLayoutDataLoading)
        this.linearLayoutTagParent = inflate.findViewById(R.id.linearLayoutTagParent)
        this.textViewTagParent = inflate.findViewById(R.id.textViewTagParent)
        this.progressViewTagParent = inflate.findViewById(R.id.progressViewTagParent)
        this.linearLayoutInvitation = inflate.findViewById(R.id.linearLayoutInvitation)
        this.textViewInvitation = inflate.findViewById(R.id.textViewInvitation)
        this.progressViewInvitation = inflate.findViewById(R.id.progressViewInvitation)

        // The 5sdp offset becomes equal padding on all four sides of the drawer-menu icon.
        val dimensionPixelOffset: Int = Controller.getInstance().getResources().getDimensionPixelOffset(R.dimen._5sdp)
        val uiHelper: UiHelper = UiHelper
        inflate.findViewById<CoordinatorLayout>(R.id.root)
        inflate.findViewById<RelativeLayout>(R.id.topHeaderView)
        this.imageViewGoBack.setImageDrawable(uiHelper.getDrawable(R.drawable.drawer_menu))
        this.imageViewGoBack.setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset)
        inflate.findViewById<AppCompatImageView>(R.id.imageViewHelp)
        // A "child" user sees the tag_parent string in both the title and the tab label, and every
        // other user type sees tag_child.
        this.textViewPageTitle.setText(if (UserTypeChecker.isUserType("child")) uiHelper.getString(R.string.tag_parent) else uiHelper.getString(R.string.tag_child))
        this.textViewTagParent.setText(if (UserTypeChecker.isUserType("child")) uiHelper.getString(R.string.tag_parent) else uiHelper.getString(R.string.tag_child))
        // Shown before the first tab loads and hidden once the tag tab reports its first finished
        // load.
        this.linearLayoutDataLoading.setVisibility(View.VISIBLE)
        inflate.findViewById<FrameLayout>(R.id.childContainer)
        // Loads the initial tab without setting isLoading, so the tab click handlers stay active
        // during this first load.
        showTabFragment()
        // Switches to the tag tab unless a tab is still loading
        this.linearLayoutTagParent.setOnClickListener { view ->
            if (!this.isLoading && this.selectedTab != 1) {
                this.isLoading = true
                this.selectedTab = 1
                showTabFragment()
            } }
        // Switches to the invitation tab unless a tab is still loading
        this.linearLayoutInvitation.setOnClickListener { view ->
            if (!this.isLoading && this.selectedTab != 2) {
                this.isLoading = true
                this.selectedTab = 2
                showTabFragment()
            } }
        // The header icon view shows the drawer-menu image set above and uses the shared
        // drawerMenuClick handler.
        this.imageViewGoBack.setOnClickListener(BackClickListeners.drawerMenuClick)
        return inflate
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Callers set selectedTab first, as the click handlers do, and this method reads it to decide
     * which branch runs.
     */
    fun showTabFragment() {
        var selectedTab: Int = this.selectedTab
        if (selectedTab == 1) {
            val controller: Controller = Controller.getInstance()
            // The selected tab gets auction_selected_bg and white text, while the other tab loses
            // its background (resource 0) and turns greyishBrown.
            this.linearLayoutTagParent.setBackground(ContextCompat.getDrawable(controller, R.drawable.auction_selected_bg))
            val controller2: Controller = Controller.getInstance()
            this.textViewTagParent.setTextColor(ContextCompat.getColor(controller2,
                    R.color.colorWhite))
            this.linearLayoutInvitation.setBackgroundResource(0)
            val controller3: Controller = Controller.getInstance()
            this.textViewInvitation.setTextColor(ContextCompat.getColor(controller3,
                    R.color.greyishBrown))
            // A new TagUserFragment is built on every call, so switching back to this tab adds a
            // fresh instance instead of reusing the earlier one.
            this.tagUserFragment = TagUserFragment()
            MainActivity.getInstance().addFragmentWithAnimation(R.id.childContainer, this.tagUserFragment,
                    Controller.getInstance().context.resources.getString(R.string.tag_parent), null)
            // requestState is ignored. requestLoading true dims the tab to 0.7 alpha and swaps its
            // label for a spinner, and false restores it and unlocks tab switching.
            this.tagUserFragment.setOnButtonSelectedListener({ requestLoading, requestState ->
                if (requestLoading) {
                    this.textViewTagParent.setVisibility(View.GONE)
                    this.progressViewTagParent.setVisibility(View.VISIBLE)
                    this.linearLayoutTagParent.setAlpha(0.7f)
                } else {
                    this.isLoading = false
                    // Only the tag tab hides the full-screen loading layout, and only on its first
                    // completed load.
                    if (this.isFirstLoad) {
                        this.isFirstLoad = false
                        this.linearLayoutDataLoading.setVisibility(View.GONE)
                    }
                    this.textViewTagParent.setVisibility(View.VISIBLE)
                    this.progressViewTagParent.setVisibility(View.GONE)
                    this.linearLayoutTagParent.setAlpha(1.0f)
                } })
            return
        }
        selectedTab = this.selectedTab
        // Mirrors the tag branch with the roles of the two tab headers swapped.
        if (selectedTab == 2) {
            val controller5: Controller = Controller.getInstance()
            this.linearLayoutInvitation.setBackground(ContextCompat.getDrawable(controller5, R.drawable.auction_selected_bg))
            val controller6: Controller = Controller.getInstance()
            this.textViewInvitation.setTextColor(ContextCompat.getColor(controller6,
                    R.color.colorWhite))
            this.linearLayoutTagParent.setBackgroundResource(0)
            val controller7: Controller = Controller.getInstance()
            this.textViewTagParent.setTextColor(ContextCompat.getColor(controller7,
                    R.color.greyishBrown))
            this.invitationFragment = InvitationFragment()
            MainActivity.getInstance().addFragmentWithAnimation(R.id.childContainer, this.invitationFragment,
                    Controller.getInstance().context.resources.getString(R.string.invitation), null)
            // Handles loading the same way as the tag tab, except that it never touches
            // isFirstLoad or the full-screen loading layout.
            this.invitationFragment.setOnButtonSelectedListener({ requestLoading, requestState ->
                if (requestLoading) {
                    this.textViewInvitation.setVisibility(View.GONE)
                    this.progressViewInvitation.setVisibility(View.VISIBLE)
                    this.linearLayoutInvitation.setAlpha(0.7f)
                    return@setOnButtonSelectedListener}
                this.isLoading = false
                this.textViewInvitation.setVisibility(View.VISIBLE)
                this.progressViewInvitation.setVisibility(View.GONE)
                this.linearLayoutInvitation.setAlpha(1.0f) } )
        }
    }
}
