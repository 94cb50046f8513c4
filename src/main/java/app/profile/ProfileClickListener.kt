/*
 * Handles taps on the edit-profile screen in three modes: opening the avatar picker sheet,
 * submitting the profile form, or closing the sheet. Opening inflates a bottom sheet and stores
 * its button, text and progress views on the fragment. It requests avatars when none are loaded
 * and the device is online, then attaches a three-column grid adapter. Submitting checks the user
 * name, gathers the form fields into a string map and passes it to the fragment's presenter. All
 * shared state lives on the fragment, so this listener only reads and writes fields there.
 */
package app.profile

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import api.ApiProvider
import app.api.ProfileAvatarsResponseCallback
import app.touchfeedback.PressScaler
import app.touchfeedback.ScaleTouchListener
import app.ui2.UiHelper
import app.ui.adapters.OpponentAdapter as RowAdapter
import app.ui.decoration.GridSpacingDecoration
import contract.ProfileView

import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import extensions.addTo

import java.util.regex.Pattern

/**
 * Mode 0 opens the avatar picker sheet, mode 1 submits the profile form,
 * any other mode closes the avatar picker.
 */
class ProfileClickListener(private val fragment: EditProfileFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                // Inflating with the fragment root as parent gives the sheet layout params without
                // attaching it there; the dialog owns the view.
                val sheetView = fragment.layoutInflater.inflate(R.layout.include_bottom_sheet_select_profile, fragment.root, false)
                // Every open builds a new dialog and replaces the one held by the fragment, so
                // later dismissals act on the latest sheet.
                fragment.profileListDialog = BottomSheetDialog(fragment.requireContext(), 0)
                fragment.profileListDialog.setContentView(sheetView)
                val bottomSheet = sheetView.findViewById<View>(R.id.parentBottomSheet) as LinearLayoutCompat
                val closeButton = sheetView.findViewById<View>(R.id.closeAvatar) as AppCompatImageView
                // These views are kept on the fragment rather than locally, so they always point
                // into the sheet opened most recently.
                fragment.buttonUpdateProfilePicture = sheetView.findViewById<View>(R.id.buttonUpdateProfilePicture) as ButtonShadow
                fragment.updatePictureText = sheetView.findViewById<View>(R.id.textViewUpdateProfile) as AppCompatTextView
                fragment.updatePictureProgress = sheetView.findViewById<View>(R.id.progressUpdatePicture) as ContentLoadingProgressBar
                val recyclerView = sheetView.findViewById<View>(R.id.recyclerViewAvatarList) as RecyclerView
                val layoutParams = bottomSheet.layoutParams
                // The container's existing params object is changed in place to a fixed height
                // taken from the _315sdp dimension.
                layoutParams.height = Controller.getInstance().resources.getDimensionPixelSize(R.dimen._315sdp)
                val pressScaler = PressScaler(fragment.buttonUpdateProfilePicture)
                // The touch listener is attached only when viewRef still yields a view; the scaler
                // settings below are applied either way.
                if (pressScaler.viewRef.get() != null) {
                    pressScaler.viewRef.get()!!.setOnTouchListener(ScaleTouchListener(pressScaler))
                }

                pressScaler.mode = 1
                pressScaler.releaseScale = 6.0f
                pressScaler.pressDuration = 50L
                pressScaler.releaseDuration = 75L
                pressScaler.releaseInterpolator = PressScaler.DEFAULT_INTERPOLATOR
                pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR
                val avatars = fragment.avatarList
                // Avatars are only requested once, while none are loaded yet
                if ((avatars == null || avatars.isEmpty()) && MainActivity.getInstance().connected) {
                    // The request name is recorded on the fragment before any network call starts.
                    fragment.pendingRequest = "doGetProfileAvatar"
                    val presenter = fragment.presenter
                    val autoDisposable = fragment.autoDisposable
                    // This online check adds to the connected flag above; when offline, the
                    // presenter shows its no-internet state and nothing is requested.
                    if (Controller.getInstance().isOnline()) {
                        (presenter.view as ProfileView).showLoading()
                        // The avatar call runs on the io scheduler and delivers to the callback on
                        // the main thread. Its disposable joins the fragment's container, so
                        // disposing that container ends the request.
                        ApiProvider.restService.getProfileAvatars()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(ProfileAvatarsResponseCallback(presenter))
                                .addTo(autoDisposable)
                    } else {
                        presenter.showNoInternet()
                    }
                }

                // The adapter is built from whatever avatarList holds now, which may still be null
                // or empty while the request is pending.
                fragment.profileAdapter = RowAdapter(fragment.avatarList, 4)
                recyclerView.setItemViewCacheSize(20)
                recyclerView.setLayoutManager(GridLayoutManager(fragment.requireContext(), 3))
                recyclerView.adapter = fragment.profileAdapter
                // The spacing decoration's count of 3 matches the grid's span count of 3, so
                // changing one means changing the other.
                recyclerView.addItemDecoration(GridSpacingDecoration(3, Controller.getInstance().resources.getDimensionPixelOffset(R.dimen._8sdp), true))
                fragment.profileAdapter.extra = AvatarCallback(fragment)
                fragment.buttonUpdateProfilePicture.setOnClickListener(ClickHandler(fragment, 2))
                // Mode 2 falls through to the else branch, so the close button dismisses the
                // sheet.
                closeButton.setOnClickListener(ProfileClickListener(fragment, 2))
                MainActivity.getInstance().hideKeyboard(fragment.editProfileComponent)
                fragment.profileListDialog.show()
            }
            1 -> {
                // When not connected, a submit tap does nothing at all.
                if (MainActivity.getInstance().connected) {
                    MainActivity.getInstance().hideKeyboard(fragment.buttonComponent)
                    val uiHelper = UiHelper
                    // An empty user name shows an error and moves focus to that field, and no
                    // request is sent.
                    if (uiHelper.isEmptyValue(fragment.editTextUserName)
                    ) {
                        fragment.editTextUserName
                            .error = uiHelper.getString(R.string.error_empty_user_name)
                        fragment.editTextUserName
                            .requestFocus()
                    } else {
                        fragment.pendingRequest = "doUpdateProfile"
                        // Every non-digit is removed, so " 012-345 678 " becomes "012345678".
                        val nonDigits = Pattern.compile("[^\\d]")
                        val mobile = nonDigits.matcher(fragment.editTextPhoneNumber.text.toString().trim())
                            .replaceAll("")
                        val selectedCountryCode = fragment.countryCodePicker.selectedCountryCode
                        val params = HashMap<String, String>()
                        params["username"] = fragment.inputText(fragment.editTextUserName)
                        params["name"] = fragment.inputText(
                            fragment.editTextFullName
                        )
                        params["mobile"] = mobile
                        params["country_code"] = selectedCountryCode
                        params["email"] = fragment.inputText(
                            fragment.editTextEmailAddress
                        )
                        // School name, birth date and address are sent only for users of type
                        // "child".
                        if (Controller.getInstance().userType == "child") {
                            params["school_name"] = fragment.inputText(
                                fragment.editTextSchoolName
                            )
                            params["dob"] =
                                fragment.birthDateValue
                            params["address"] = fragment.inputText(
                                fragment.editTextAddress
                            )
                        }

                        params["country_id"] =
                            fragment.countryId
                        // Any state other than the male button checked, including no selection,
                        // sends "2".
                        val gender = if (fragment.radioMale.isChecked) "1" else "2"
                        params["gender"] = gender
                        // The connected flag is read again just before handing the params to the
                        // presenter.
                        if (MainActivity.getInstance().connected) {
                            fragment.presenter
                                .updateProfile(fragment.autoDisposable, params)
                        }
                    }
                }
            }
            else -> {
                // Mode 2, or any other unknown mode, closes the avatar picker.
                fragment.dismissProfileList()
            }
        }
    }
}
