/*
 * Shows bot avatars in a ViewPager2 that the user cannot swipe, moved by arrow and content click
 * listeners, and reacts to three LiveData streams from FenvoZoViewModel. setupViews must run
 * before setupListeners and setupObservers, because it assigns the lateinit bindings and
 * botAdapter they read. The observers toggle one shared shimmer container, pass errors to
 * handleHttpError, and refill the adapter while keeping the pager position. A successful update
 * opens BotChatActivity with selectedBotId, and an avatar tap opens AvatarProfileActivity.
 */
package dumo.com.digitalbank.fenvozo

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import adapter.BotAdapter
import ui.base.UiState.Companion as ViewState
import app.fenvozo.FenvoZoBaseActivity
import app.fenvozo.FenvoZoNavClickListener
import app.fenvozo.FenvoZoPagerClickListener
import app.fenvozo.PageZoomTransformer
import app.binding.FenvoZoBinding
import app.binding.HeaderBinding
import app.binding.ShimmerLayoutBinding
import app.ui2.UiHelper
import dumo.com.digitalbank.R
import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.botchat.BotChatActivity
import dumo.com.digitalbank.fenvozo.model.BotListResponse
import dumo.com.digitalbank.fenvozo.viewmodel.FenvoZoViewModel
import dumo.com.digitalbank.helper.Controller

class ActivityFenvoZo :
    FenvoZoBaseActivity<FenvoZoBinding, FenvoZoViewModel>(R.layout.activity_bot_select, FenvoZoViewModel::class.java) {

    private lateinit var botAdapter: BotAdapter
    private lateinit var headerBinding: HeaderBinding
    private lateinit var progressView: ShimmerLayoutBinding
    /**
     * Exposed as a plain field through JvmField and sent as the avatarId string after a successful
     * update, so the value "-1" is sent if nothing assigns it first.
     */
    @JvmField var selectedBotId = -1

    companion object {
        const val INITIAL_INDEX = 0
    }

    // Listener for page changes
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }

    override fun setupViews() {
        headerBinding = getBinding().headerLayout
        progressView = getBinding().progressLayout
        UiHelper.apply {
            animateButton(headerBinding.imageViewGoBack)
            headerBinding.textViewPageTitle.text = getString(R.string.select_bot)
            // Set padding dynamically
            val padding = resources.getDimensionPixelOffset(R.dimen._8sdp)
            getBinding().avatarImage.setPadding(padding, padding, padding, padding)
            getBinding().backImage.setPadding(padding, padding, padding, padding)
            animateButton(getBinding().avatarImage)
            animateButton(getBinding().backImage)
            getBinding().backImage.background = createArrowBackground(true)
            getBinding().backImage.setImageDrawable(getDrawable(R.drawable.iv_next_previous_frame))
            getBinding().avatarImage.apply {
                setImageDrawable(getDrawable(R.drawable.iv_next_previous_frame))
                // Rotating the view turns its background as well, so this arrow points the other
                // way, and the corners rounded on the right in the drawable end up on the left.
                rotation = 180f
                background = createArrowBackground(false)
            }
            botAdapter = BotAdapter()
            getBinding().lessonsPager.adapter = botAdapter
            // With touch input off, pages change only through programmatic setCurrentItem calls,
            // such as those the click listeners can make.
            getBinding().lessonsPager.isUserInputEnabled = false
            getBinding().lessonsPager.setCurrentItem(1)
            getBinding().lessonsPager.setPageTransformer(PageZoomTransformer())
        }
    }

    /**
     * Each listener class is built with a code of 0 or 1, which tells apart the two views that
     * share it; the back arrow and content share the pager listener, while the avatar arrow and
     * header back share the nav listener.
     */
    override fun setupListeners() {
        getBinding().backImage.setOnClickListener (
            FenvoZoPagerClickListener(this,
                0)
        )

        getBinding().avatarImage.setOnClickListener (
            FenvoZoNavClickListener(this,
                0)
        )
        // Register the page change callback
        getBinding().lessonsPager.registerOnPageChangeCallback(pageChangeListener)

        getBinding().contentLayout.setOnClickListener (
            FenvoZoPagerClickListener(this,
                1)
        )

        // Passes the tapped item's id as a string under "avatarId", then finishAfterTransition
        // closes this screen once the exit transition ends.
        botAdapter.onAvatarClick = {
            val bundle = Bundle()
            bundle.putString("avatarId", it.id.toString())
            startActivityWithAnimation(AvatarProfileActivity::class.java, bundle, false)
            finishAfterTransition()
        }

        headerBinding.imageViewGoBack.setOnClickListener (
            FenvoZoNavClickListener(this,
                1)
        )
    }

    override fun setupObservers() {
        // Only ERROR and LOADING are handled here; bot items arrive through botAvatarsLiveData
        // instead.
        viewModel.botListLiveData.observe(this, Observer { state ->
                when (state.state) {
                    ViewState.ERROR -> {
                        state.error?.let { handleHttpError(it) }
                    }
                    ViewState.LOADING -> {
                        (progressView.container as LinearLayoutCompat).visibility =
                            if (state.loading) View.VISIBLE else View.GONE
                    }
                    else -> {}
                }
        })

        viewModel.botAvatarsLiveData.observe(this, Observer { avatars ->
            if (!avatars.isNullOrEmpty()) {
                // Child 0 of a ViewPager2 is its internal RecyclerView; its layout state is saved
                // before the swap and restored after so the current page survives the refresh.
                val recyclerView = getBinding().lessonsPager.getChildAt(0) as RecyclerView
                val state: Parcelable? = recyclerView.layoutManager?.onSaveInstanceState()
                botAdapter.items = avatars
                recyclerView.layoutManager?.onRestoreInstanceState(state)
            }
        })

        viewModel.updateStateLiveData.observe(this, Observer { state ->
            when (state.state) {
                ViewState.SUCCESS -> {
                    state.data?.let { data ->
                        if ((data as GeneralResponseBean).status == "success") {
                            val bundle = Bundle()
                            bundle.putString("avatarId", selectedBotId.toString())
                            // Unlike the avatar tap, this path does not finish the activity, so
                            // leaving the chat returns here.
                            startActivityWithAnimation(BotChatActivity::class.java, bundle, false)
                        }
                    }
                }
                ViewState.LOADING -> {
                    (progressView.container as LinearLayoutCompat).visibility =
                        if (state.loading) View.VISIBLE else View.GONE
                }
                ViewState.ERROR -> {
                    state.error?.let {
                        handleHttpError(it)
                    }
                }
                else -> { /* Do nothing for OTHER state */
                }
            }
        })
    }

    private fun createArrowBackground(isLeft: Boolean): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE

        // Only the right side is rounded; the right arrow is rotated by 180 degrees, which mirrors it
        val radius = 100f  // Set the radius for the visible corners
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two right corners get 100 pixels.
        val radii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)

        gradientDrawable.cornerRadii = radii

        // Set the background color based on the arrow type
        val color = if (isLeft) R.color.arrowLeftBg else R.color.arrowRightBg
        // The colour is resolved with Controller.getInstance() as the Context rather than the
        // activity; isLeft true picks arrowLeftBg, which backImage uses.
        gradientDrawable.setColor(ContextCompat.getColor(Controller.getInstance(), color))

        return gradientDrawable
    }

    // Override to provide the root error view
    override fun createErrorView(): View {
        return getBinding().rootLayout
    }

    override fun createBinding(): FenvoZoBinding {
        return FenvoZoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFullScreen()
        getBinding().setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while this activity is active.
        getBinding().lifecycleOwner = this
    }

}
