/*
 * Shows and edits the signed-in user's profile: it fills a form from cached login data, loads a
 * country list and then the profile through ArenaPresenter2, and reacts to the presenter's
 * ProfileView callbacks. initRootView runs the flow. It binds the disposable container, finds the
 * views, asks for countries when online and builds the country bottom sheet before populateFields
 * fills the form. onCountryListLoaded then chains into fetchProfile. The string pendingRequest is
 * the state shared across calls: each request sets it first, and showLoading and hideLoading read
 * it to choose which progress indicator to toggle.
 */
package app.profile

import app.dashboard.clicks.DashboardClickListener
import app.ui.adapters.MultiTypeAdapter
import app.ui.adapters.OpponentAdapter as RowAdapter
import android.app.Activity
import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.KeyboardStateReporter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.CountryListResponse
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.customclasses.ShadowView
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.profile.models.ProfileAvatarsResponse
import dumo.com.digitalbank.profile.models.UpdateProfileResponse
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.regex.Matcher
import java.util.regex.Pattern
import contract.ProfileView
import ui.base.BaseFragment
import app.dispatch.ArenaPresenter2
import app.user.UserTypeChecker
import app.ui2.UiHelper
import app.ui.listeners.DialogClickListener
import app.ui.common.NavigationClickListener

/**
 * Profile screen that acts as the presenter's view. Network results arrive through the ProfileView
 * overrides, and click handling goes to listener objects that receive this fragment.
 */
class EditProfileFragment : BaseFragment(), ProfileView {

    /**
     * Bound to the fragment lifecycle in initRootView and passed to every presenter request this
     * class makes.
     */
    @JvmField
    val autoDisposable: AutoDisposable = AutoDisposable()
    /**
     * Built with this fragment as its view, so the fragment's ProfileView overrides are where its
     * results and loading calls can land.
     */
    @JvmField
    val presenter = ArenaPresenter2(this)
    /**
     * Copied from loginData.countryId in populateFields; it becomes the empty string when that id
     * is null.
     */
    @JvmField
    var countryId: String = ""
    /**
     * Tag of the request in flight, set just before each presenter call. showLoading and
     * hideLoading compare it with "doGetCountryList", "doGetProfile", "doUpdateProfileAvatar" and
     * "doUpdateProfile". Any other value, including the initial empty string, makes both do
     * nothing.
     */
    @JvmField
    var pendingRequest: String = ""
    @JvmField var avatarName: String = ""
    /**
     * Raw birth date exactly as stored (yyyy-MM-dd), kept apart from the reformatted text shown in
     * editTextBirthDate.
     */
    @JvmField
    var birthDateValue: String = ""
    /**
     * The same list object is handed to countryAdapter, so appending here and calling
     * notifyDataSetChanged is what refreshes the country sheet.
     */
    @JvmField
    val countryList = ArrayList<CountryListResponse.CountryListBean>()
    /**
     * Appended to on each successful avatar response and never cleared here, so a second response
     * adds its items after the first.
     */
    val avatarList = ArrayList<ProfileAvatarsResponse.Data>()

    lateinit var root: CoordinatorLayout
    lateinit var imageViewGoBack: AppCompatImageView
    lateinit var textViewPageTitle: AppCompatTextView
    lateinit var layoutActionRight: LinearLayoutCompat
    lateinit var nestedScroll: NestedScrollView
    lateinit var imageViewProfile: AppCompatImageView
    lateinit var editProfileComponent: ShadowView
    lateinit var editTextUserName: TextInputEditText
    lateinit var editTextFullName: TextInputEditText
    lateinit var countryCodePicker: CountryCodePicker
    lateinit var editTextPhoneNumber: TextInputEditText
    lateinit var editTextEmailAddress: TextInputEditText
    lateinit var editTextCountry: TextInputEditText
    lateinit var layoutChildView: LinearLayoutCompat
    lateinit var editTextSchoolName: TextInputEditText
    lateinit var editTextBirthDate: TextInputEditText
    lateinit var editTextAddress: TextInputEditText
    lateinit var radioMale: AppCompatRadioButton
    lateinit var radioFemale: AppCompatRadioButton
    lateinit var frameLayoutButton: FrameLayout
    lateinit var buttonComponent: ButtonShadow
    lateinit var textViewButtonTitle: AppCompatTextView
    lateinit var progressView: ContentLoadingProgressBar
    lateinit var cardProgressDialog: MaterialCardView
    lateinit var buttonUpdateProfilePicture: ButtonShadow
    lateinit var textViewUpdateProfile: AppCompatTextView
    lateinit var progressUpdatePicture: ContentLoadingProgressBar

    /**
     * Enabled in initRootView and disabled in onDestroyView, so the two calls stay paired over the
     * view's life.
     */
    lateinit var keyboardUtil: KeyboardStateReporter
    /**
     * Built in initRootView around the inflated country-list layout.
     */
    lateinit var countryListSheet: BottomSheetDialog
    /**
     * Only read behind an isInitialized check in dismissProfileList, which does nothing if it was
     * never assigned.
     */
    lateinit var profileListDialog: BottomSheetDialog
    lateinit var countryAdapter: MultiTypeAdapter
    /**
     * onAvatarsLoaded checks isInitialized before notifying, so avatar data that arrives before
     * the adapter exists is only stored in avatarList.
     */
    lateinit var avatarAdapter: RowAdapter
    lateinit var datePickerDialog: DatePickerDialog

    // The avatar sheet's views and adapter, under the names the click listeners use
    var updatePictureText: AppCompatTextView
        get() = textViewUpdateProfile
        set(value) { textViewUpdateProfile = value }
    /**
     * Reads and writes go straight to progressUpdatePicture, so reading before assignment throws
     * UninitializedPropertyAccessException like the lateinit field itself.
     */
    var updatePictureProgress: ContentLoadingProgressBar
        get() = progressUpdatePicture
        set(value) { progressUpdatePicture = value }
    /**
     * Alias of avatarAdapter with the same lateinit rule: reading it before assignment throws.
     */
    var profileAdapter: RowAdapter
        get() = avatarAdapter
        set(value) { avatarAdapter = value }

    /** The trimmed text of a form field. */
    fun inputText(field: TextInputEditText): String = UiHelper.getTrimmedText(field)
    /**
     * Supplies the layout that the base class inflates and then hands to initRootView.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_profile
    }


    /**
     * Must run before bindViews, because every lateinit view used there is assigned here.
     */
    override fun initRootView(view: View) {

        // Bound first so that the presenter calls made later in this method are tied to the
        // fragment's lifecycle.
        autoDisposable.bindLifecycle(this.lifecycle)

        // root is needed before the keyboard reporter is created and as the parent for inflating
        // the country sheet.
        root = view.findViewById(R.id.root)!!
        keyboardUtil = KeyboardStateReporter(hostActivity, root)
        keyboardUtil.enable()

        val includeHeader = view.findViewById<LinearLayoutCompat>(R.id.includeHeader)
        val topHeaderView = view.findViewById<RelativeLayout>(R.id.topHeaderView)
        imageViewGoBack = view.findViewById(R.id.imageViewGoBack)!!
        textViewPageTitle = view.findViewById(R.id.textViewPageTitle)!!
        val helpImage = view.findViewById<AppCompatImageView>(R.id.imageViewHelp)
        layoutActionRight = view.findViewById(R.id.layoutActionRight)!!
        val actionRightImg = view.findViewById<AppCompatTextView>(R.id.textViewActionRight)
        val actionRightTitle = view.findViewById<AppCompatTextView>(R.id.textViewActionRightTitle)
        nestedScroll = view.findViewById(R.id.nestedScroll)!!
        imageViewProfile = view.findViewById(R.id.imageViewProfile)!!
        editProfileComponent = view.findViewById(R.id.editProfileComponent)!!
        editTextUserName = view.findViewById(R.id.editTextUserName)!!
        editTextFullName = view.findViewById(R.id.editTextFullName)!!
        countryCodePicker = view.findViewById(R.id.countryCodePicker)!!
        editTextPhoneNumber = view.findViewById(R.id.editTextPhoneNumber)!!
        editTextEmailAddress = view.findViewById(R.id.editTextEmailAddress)!!
        editTextCountry = view.findViewById(R.id.editTextCountry)!!
        layoutChildView = view.findViewById(R.id.layoutChildView)!!
        editTextSchoolName = view.findViewById(R.id.editTextSchoolName)!!
        editTextBirthDate = view.findViewById(R.id.editTextBirthDate)!!
        editTextAddress = view.findViewById(R.id.editTextAddress)!!
        val typeGroup = view.findViewById<RadioGroup>(R.id.radioGroupType)
        radioMale = view.findViewById(R.id.radioMale)!!
        radioFemale = view.findViewById(R.id.radioFemale)!!
        frameLayoutButton = view.findViewById(R.id.frameLayoutButton)!!
        buttonComponent = view.findViewById(R.id.buttonComponent)!!
        textViewButtonTitle = view.findViewById(R.id.textViewButtonTitle)!!
        progressView = view.findViewById(R.id.progressView)!!
        cardProgressDialog = view.findViewById(R.id.cardProgressDialog)!!



        // A single offset in pixels, used for all four sides, so the drawer icon keeps square
        // padding.
        val padding = hostActivity.resources.getDimensionPixelOffset(R.dimen._5sdp)
        imageViewGoBack.setImageDrawable(UiHelper.getDrawable(R.drawable.drawer_menu))
        imageViewGoBack.setPadding(padding, padding, padding, padding)
        textViewPageTitle.text = UiHelper.getString(R.string.nav_profile)
        layoutActionRight.visibility = View.GONE

        UiHelper.setupButton(buttonComponent, textViewButtonTitle,
                UiHelper.getString(R.string.update_profile), true, UiHelper.getColor(R.color.orangeShadow))
        // Sets the button's two sizes from the dimension resources _50sdp and _140sdp, in the
        // order setSize takes them.
        buttonComponent.setSize(resources.getDimensionPixelSize(R.dimen._50sdp), resources.getDimensionPixelSize(R.dimen._140sdp))

        UiHelper.applyButtonEffect(buttonComponent)


        // Fetch initial data
        if (MainActivity.getInstance().isConnected) {
            // Set before the call so the showLoading triggered by this request shows the
            // full-screen progress card.
            pendingRequest = "doGetCountryList"
            presenter.getCountryList(autoDisposable)
        }

        // Inflated with root only as a layout-params source (attach false), since the view belongs
        // to the bottom sheet, not the fragment.
        val countryLayout = layoutInflater.inflate(R.layout.include_bottom_sheet_country_list, root, false)
        countryListSheet = BottomSheetDialog(hostActivity, 0)
        countryListSheet.setContentView(countryLayout)
        val bottomSheetLayout = countryLayout.findViewById<LinearLayoutCompat>(R.id.parentBottomSheet)!!
        val layoutParams: ViewGroup.LayoutParams = bottomSheetLayout.layoutParams
        // The params object is changed in place, which fixes the sheet content at the _300sdp
        // height with no further setLayoutParams call.
        layoutParams.height = Controller.getInstance().resources.getDimensionPixelSize(R.dimen._300sdp)
        val recyclerView = countryLayout.findViewById<RecyclerView>(R.id.recycler_view_country_list)!!

        // Shares countryList by reference, so onCountryListLoaded only has to append and notify.
        countryAdapter = MultiTypeAdapter(countryList, 1)
        // Keeps up to 20 off-screen rows bound to cut rebinding while the list scrolls.
        recyclerView.setItemViewCacheSize(20)
        recyclerView.layoutManager = LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = countryAdapter
        // Row selection is handled by CountryCallback, which receives this fragment.
        countryAdapter.selectListener = CountryCallback(this)
        // The child-only section is shown when the user type is "child"; for other types it keeps
        // its layout visibility.
        if(UserTypeChecker.isUserType("child")){
            layoutChildView.visibility = View.VISIBLE
        }
        // Fills the form right away from cached login data, before any network result comes in.
        populateFields()
    }

    /**
     * Clicks are split by listener class and an index: ProfileFieldClickListener takes 0 for the
     * country field and 1 for the birth date, and ProfileButtonClickListener takes 0 for the
     * picture component and 1 for the submit button.
     */
    override fun bindViews(view: View) {
        imageViewGoBack.setOnClickListener(DashboardClickListener.EDIT_PROFILE_TOGGLE_DRAWER)
        editTextCountry.setOnClickListener(ProfileFieldClickListener(this, 0))
        editProfileComponent.setOnClickListener(ProfileButtonClickListener(this, 0))
        editTextBirthDate.setOnClickListener(ProfileFieldClickListener(this, 1))
        buttonComponent.setOnClickListener(ProfileButtonClickListener(this, 1))

        // Handle keyboard visibility: keep the submit button in view while typing the email or address
        val activity: Activity = hostActivity
        // Only reacts when the keyboard opens while the email or address field has focus; both
        // cases scroll the submit button's container into view inside nestedScroll.
        val keyboardListener = object : net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (isOpen && editTextEmailAddress.hasFocus()) {
                    MainActivity.getInstance().scrollToView(frameLayoutButton, nestedScroll)
                } else if (isOpen && editTextAddress.hasFocus()) {
                    MainActivity.getInstance().scrollToView(frameLayoutButton, nestedScroll)
                }
            }
        }
        // Registered against the host activity, so events come from the activity's window rather
        // than from this fragment's view.
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.registerEventListener(activity, keyboardListener)
    }

    /**
     * Marks the profile request before calling, so loading uses the progress card; offline it does
     * nothing and shows no indicator.
     */
    fun fetchProfile() {
        if (MainActivity.getInstance().isConnected) {
            pendingRequest = "doGetProfile"
            presenter.getProfile(autoDisposable)
        }
    }

    /**
     * Returns at once when MainActivity has no login data, leaving whatever the fields already
     * hold.
     */
    fun populateFields() {
        val loginBean = MainActivity.getInstance().loginData ?: return

        // Load profile image
        if (!UiHelper.isEmpty(loginBean.avtar)) {
            // The corner radius is half of _88sdp, so a square image of that size comes out as a
            // circle.
            UiHelper.loadRoundedImage(
                    "https://bank-files.example/storage/app/profile/" + loginBean.avtar,
                    imageViewProfile,
                    resources.getDimensionPixelSize(R.dimen._88sdp) / 2,
                    imageViewProfile.height,
                    imageViewProfile.width
            )
        }

        // Populate basic fields
        editTextFullName.setText(if (UiHelper.isEmpty(loginBean.name)) "" else loginBean.name)
        editTextUserName.setText(if (UiHelper.isEmpty(loginBean.userName)) "" else loginBean.userName)
        editTextPhoneNumber.setText(if (UiHelper.isEmpty(loginBean.mobile)) "" else loginBean.mobile)
        editTextEmailAddress.setText(if (UiHelper.isEmpty(loginBean.email)) "" else loginBean.email)
        editTextCountry.setText(if (UiHelper.isEmpty(loginBean.countryName)) "" else loginBean.countryName)
        editTextSchoolName.setText(if (UiHelper.isEmpty(loginBean.schoolName)) "" else loginBean.schoolName)

        // Handle birth date
        birthDateValue = loginBean.dob ?: ""
        var formattedDate = ""
        if (UiHelper.isEmpty(loginBean.dob)) {
            formattedDate = UiHelper.getString(R.string.n_a)
        } else {
            // Reformats stored dates for display, e.g. "2001-03-09" becomes "09 March 2001", with
            // the month name taken from the default locale; parse throws when the text does not
            // start with a date in that pattern.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.parse(loginBean.dob)
            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            // formattedDate stays "" if parsing yields no date, so the field is then cleared
            // rather than set to n_a.
            if (date != null) {
                formattedDate = outputFormat.format(date)
            }
        }
        editTextBirthDate.setText(formattedDate)

        // Set address
        editTextAddress.setText(if (UiHelper.isEmpty(loginBean.address)) UiHelper.getString(R.string.n_a) else loginBean.address)

        // Handle country code

        if (!UiHelper.isEmpty(loginBean.countryCode)) {
            // Strips every non-digit, e.g. "+91" becomes "91" and then 91. A code with no digits
            // leaves an empty string, which parseInt rejects by throwing.
            val pattern: Pattern = Pattern.compile("[^\\d]")
            val matcher: Matcher = pattern.matcher(loginBean.countryCode.toString())
            val strNumber: String = matcher.replaceAll("")
            val countryCode = Integer.parseInt(strNumber)
            countryCodePicker.setCountryForPhoneCode(countryCode)
            // Linking the phone field lets the picker format the number as typed for the chosen
            // country.
            countryCodePicker.registerCarrierNumberEditText(editTextPhoneNumber)
            countryCodePicker.setNumberAutoFormattingEnabled(true)
        }

        // Set gender
        val genderRadio = when (loginBean.gender) {
            "1" -> radioMale
            "2" -> radioFemale
            else -> radioMale
        }
        genderRadio.isChecked = true

        countryId = loginBean.countryId ?: ""
    }

    /**
     * Status is compared case-insensitively with "success". On failure the server's message is
     * shown in a single-button popup and the list is left unchanged.
     */
    override fun onAvatarsLoaded(avatarsResponse: ProfileAvatarsResponse) {
        if (avatarsResponse.status.lowercase(Locale.getDefault()) == "success") {
            // Update avatar list and notify adapter
            avatarList.addAll(avatarsResponse.data)
            if (::avatarAdapter.isInitialized) {
                avatarAdapter.notifyDataSetChanged()
            }
        } else {
            // Show error dialog
            DialogHelper.instance.showSingleButtonPopup(
                    hostActivity,
                    2,
                    Controller.getInstance().context.resources.getString(R.string.header_failure),
                    avatarsResponse.message,
                    Controller.getInstance().context.resources.getString(R.string.btn_continue),
                    DashboardClickListener.EDIT_PROFILE_NO_OP_FIRST,
                    NavigationClickListener.OPTION_24
            )
        }
    }

    /**
     * Countries are added only for a success status with a non-empty list, but fetchProfile runs
     * in every case, so the profile still loads after a failed or empty country response.
     */
    override fun onCountryListLoaded(countryListResponse: CountryListResponse) {
        if (countryListResponse.status.lowercase(Locale.getDefault()) == "success" && countryListResponse.data != null && countryListResponse.data.isNotEmpty()) {
            // Populate country list and notify adapter
            countryList.addAll(countryListResponse.data)
            if (::countryAdapter.isInitialized) {
                countryAdapter.notifyDataSetChanged()
            }
        }
        // Fetch profile after country list is loaded
        fetchProfile()
    }

    /**
     * Turns off the keyboard reporter enabled in initRootView once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        keyboardUtil.disable()
    }

    /**
     * A success status opens the success popup with a DialogClickListener that carries this
     * fragment and the response; any other status opens the failure popup with the server message.
     */
    override fun onProfileUpdated(profileUpdateResponse: GeneralResponseBean) {
        if (profileUpdateResponse.status.lowercase(Locale.getDefault()) == "success") {
            // Show success dialog
            DialogHelper.instance.showSingleButtonPopup(
                    hostActivity,
                    1,
                    Controller.getInstance().context.resources.getString(R.string.header_success),
                    profileUpdateResponse.message,
                    Controller.getInstance().context.resources.getString(R.string.btn_continue),
                    DialogClickListener( this,profileUpdateResponse, 24),
                    NavigationClickListener.OPTION_25
            )
        } else {
            // Show error dialog
            DialogHelper.instance.showSingleButtonPopup(
                    hostActivity,
                    2,
                    Controller.getInstance().context.resources.getString(R.string.header_failure),
                    profileUpdateResponse.message,
                    Controller.getInstance().context.resources.getString(R.string.btn_continue),
                    DashboardClickListener.EDIT_PROFILE_NO_OP_SECOND,
                    NavigationClickListener.OPTION_26
            )
        }
    }

    /**
     * root serves as the base class's error view, so no separate error layout is inflated.
     */
    override fun createErrorView(): View {
        return root
    }

    /**
     * Checks both initialization and visibility, so calling it when the sheet was never built or
     * is already hidden does nothing.
     */
    fun dismissProfileList() {
        if (::profileListDialog.isInitialized && profileListDialog.isShowing) {
            profileListDialog.dismiss()
            profileListDialog.cancel()
        }
    }

    /**
     * Acts only on a success status with non-null data; otherwise nothing changes. Each field of
     * Controller's loginData is overwritten, and populateFields then re-reads
     * MainActivity.getInstance().loginData, not this object.
     */
    override fun onProfileUpdateResult(profileResponse: UpdateProfileResponse) {
        if (profileResponse.status.lowercase(Locale.getDefault()) == "success" && profileResponse.data != null) {
            val data = profileResponse.data!!
            val loginBean = Controller.getInstance().loginData ?: return

            // Update login bean with new profile data
            loginBean.id = data.id
            loginBean.countryId = data.countryId
            loginBean.userName = data.userName
            loginBean.name = data.name
            loginBean.countryName = data.countryName
            loginBean.countryCode = data.countryCode
            loginBean.mobile = data.mobile
            loginBean.email = data.email
            loginBean.type = data.type
            loginBean.avtar = data.avtar
            loginBean.gender = data.gender
            loginBean.schoolName = data.schoolName
            loginBean.accountType = data.accountType
            loginBean.currentPoint = data.currentPoint
            loginBean.currentBalance = data.currentBalance
            loginBean.bufferPoint = data.bufferPoint
            loginBean.dob = data.dob
            loginBean.address = data.address

            // Repopulate fields with updated data
            populateFields()
        }
    }

    /**
     * Mirrors showLoading branch for branch, using the same pendingRequest tag to restore the
     * matching control.
     */
    override fun hideLoading() {
        if (pendingRequest == "doGetProfile" || pendingRequest == "doGetCountryList") {
            cardProgressDialog.visibility = View.GONE
        } else if (pendingRequest == "doUpdateProfileAvatar") {
            buttonUpdateProfilePicture.alpha = 1f
            textViewUpdateProfile.visibility = View.VISIBLE
            progressUpdatePicture.visibility = View.GONE
        } else if (pendingRequest == "doUpdateProfile") {
            buttonComponent.alpha = 1f
            textViewButtonTitle.visibility = View.VISIBLE
            progressView.visibility = View.GONE
        }
    }

    /**
     * Both fetch requests share the full-screen card. The two update requests dim their own button
     * to 0.7 alpha and swap its label for a spinner.
     */
    override fun showLoading() {
        if (pendingRequest == "doGetProfile" || pendingRequest == "doGetCountryList") {
            if (cardProgressDialog.visibility == View.GONE) {
                cardProgressDialog.visibility = View.VISIBLE
            }
        } else if (pendingRequest == "doUpdateProfileAvatar") {
            buttonUpdateProfilePicture.alpha = 0.7f
            textViewUpdateProfile.visibility = View.GONE
            progressUpdatePicture.visibility = View.VISIBLE
        } else if (pendingRequest == "doUpdateProfile") {
            buttonComponent.alpha = 0.7f
            textViewButtonTitle.visibility = View.GONE
            progressView.visibility = View.VISIBLE
        }
    }

    /**
     * A null message becomes an empty snackbar text; showWarning below does the same, so the two
     * look identical.
     */
    override fun showMessage(message: String?) {
        showSnackbar(message.orEmpty(), true)
    }

    override fun showWarning(message: String?) {
        showSnackbar(message.orEmpty(), true)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
