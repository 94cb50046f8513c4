/*
 * Drives the submit button of two dialogs, chosen by the mode passed at construction: mode 0 saves
 * an address, and any other mode runs a two-step phone-number verification. The dialog views are
 * read from static fields of AddressAlert and PhoneNumberAlert, so those fields must be set before
 * a tap, or Kotlin's uninitialized-property exception is thrown. Each submitting path checks its
 * inputs in a fixed order and stops at the first failure with a short toast. It then dims the
 * button, swaps its label for a progress bar and sends the request, handing context and callback
 * to a response handler and registering the call with autoDisposable.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import api.ApiProvider;
import app.api.GeneralResponse275Handler;
import app.callbacks.ResultCallback;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.AddressAlert;
import dumo.com.digitalbank.helper.PhoneNumberAlert;
import dumo.com.digitalbank.network.AutoDisposable;
import kotlin.jvm.internal.Intrinsics;
import app.rx.DisposableHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

public final class SubmitClickListener implements View.OnClickListener {
    /**
     * 0 selects the address path; every other value selects the phone path.
     */
    public final int mode;
    public final Context context;
    /**
     * Passed to every network call made here so the subscription is registered with it.
     */
    public final AutoDisposable autoDisposable;
    public final ResultCallback callback;

    public SubmitClickListener(Context context, AutoDisposable autoDisposable, ResultCallback callback, final int mode) {
        this.mode = mode;
        this.context = context;
        this.autoDisposable = autoDisposable;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final Context context = this.context;
                final AutoDisposable autoDisposable2 = this.autoDisposable;
                final ResultCallback callback2 = this.callback;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(autoDisposable2, "$autoDisposable");
                Intrinsics.checkNotNullParameter(callback2, "$callback");
                UiHelper uiHelper = UiHelper.instance;
                // Address fields are checked in the order unit number, street, post code, city.
                // Only the first empty field is reported and the method returns at once, so no
                // busy state or request follows. Fixing that field and tapping again may report
                // the next one.
                TextInputEditText textInputEditText = AddressAlert.unitNoInput;
                if (textInputEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextUnitNo");
                    throw null;
                }
                if (uiHelper.isEmptyInput(textInputEditText)) {
                    Toast.makeText(context, uiHelper.getString(R.string.error_add_unit_no), 0).show();
                    return;
                }
                TextInputEditText textInputEditText2 = AddressAlert.streetInput;
                if (textInputEditText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextStreet");
                    throw null;
                }
                if (uiHelper.isEmptyInput(textInputEditText2)) {
                    Toast.makeText(context, uiHelper.getString(R.string.error_add_street_no), 0).show();
                    return;
                }
                TextInputEditText textInputEditText3 = AddressAlert.postCodeInput;
                if (textInputEditText3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextPostCode");
                    throw null;
                }
                if (uiHelper.isEmptyInput(textInputEditText3)) {
                    Toast.makeText(context, uiHelper.getString(R.string.error_add_post_code), 0).show();
                    return;
                }
                TextInputEditText textInputEditText4 = AddressAlert.cityInput;
                if (textInputEditText4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextCity");
                    throw null;
                }
                if (uiHelper.isEmptyInput(textInputEditText4)) {
                    Toast.makeText(context, uiHelper.getString(R.string.error_add_city), 0).show();
                    return;
                }
                // The four trimmed values are joined with ", " in the same order. For example,
                // unit "12", street "Main St", post code "1000" and city "Springfield" give "12,
                // Main St, 1000, Springfield", which is stored on AddressAlert before sending.
                StringBuilder sb = new StringBuilder();
                TextInputEditText textInputEditText5 = AddressAlert.unitNoInput;
                if (textInputEditText5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextUnitNo");
                    throw null;
                }
                StringBuilder strTrimmedText = sb.append(uiHelper.getTrimmedText(textInputEditText5)).append(", ");
                TextInputEditText textInputEditText6 = AddressAlert.streetInput;
                if (textInputEditText6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextStreet");
                    throw null;
                }
                StringBuilder strTrimmedText2 = strTrimmedText.append(uiHelper.getTrimmedText(textInputEditText6)).append(", ");
                TextInputEditText textInputEditText7 = AddressAlert.postCodeInput;
                if (textInputEditText7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextPostCode");
                    throw null;
                }
                StringBuilder strTrimmedText3 = strTrimmedText2.append(uiHelper.getTrimmedText(textInputEditText7)).append(", ");
                TextInputEditText textInputEditText8 = AddressAlert.cityInput;
                if (textInputEditText8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextCity");
                    throw null;
                }
                AddressAlert.INSTANCE.setAddress(strTrimmedText3.append(uiHelper.getTrimmedText(textInputEditText8)).toString());
                // The busy state is shown before the request: progress bar visible, button title
                // gone, button dimmed to 0.7 alpha. Nothing in this method restores it.
                ProgressBar progressBar = AddressAlert.progressView;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressView");
                    throw null;
                }
                progressBar.setVisibility(View.VISIBLE);
                TextView textView = AddressAlert.buttonTitleView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textViewButtonTitle");
                    throw null;
                }
                textView.setVisibility(View.GONE);
                FrameLayout frameLayout = AddressAlert.submitButton;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonComponent");
                    throw null;
                }
                frameLayout.setAlpha(0.7f);
                // The request body holds only the joined address under the "address" key.
                // AddressSaveCallback receives the context and callback.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("address", AddressAlert.INSTANCE.getAddress());
                ApiProvider.getBeanByMap(autoDisposable2, hashMap, (app.api.ApiCallback) new AddressAlert.AddressSaveCallback(context, callback2));
                break;
            default:
                final Context context2 = this.context;
                final AutoDisposable autoDisposable3 = this.autoDisposable;
                final ResultCallback callback3 = this.callback;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(autoDisposable3, "$autoDisposable");
                Intrinsics.checkNotNullParameter(callback3, "$callback");
                UiHelper uiHelper2 = UiHelper.instance;
                // dialogStep selects the phase. 1 submits the phone number, 2 submits the code
                // typed into authCodeInput, and any other value makes the tap do nothing.
                if (PhoneNumberAlert.dialogStep == 1) {
                    TextInputEditText textInputEditText9 = PhoneNumberAlert.mobileNumberInput;
                    if (textInputEditText9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextMobileNumber");
                        throw null;
                    }
                    if (uiHelper2.isEmptyInput(textInputEditText9)) {
                        Toast.makeText(context2, uiHelper2.getString(R.string.error_empty_phone_number), 0).show();
                        return;
                    }
                    TextInputEditText textInputEditText10 = PhoneNumberAlert.mobileNumberInput;
                    if (textInputEditText10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextMobileNumber");
                        throw null;
                    }
                    // The length bounds apply to the trimmed text before non-digits are stripped,
                    // so spaces and dashes count. 8 to 16 characters inclusive pass: 7 fails and
                    // 16 passes.
                    if (uiHelper2.getTrimmedText(textInputEditText10).length() < 8) {
                        Toast.makeText(context2, uiHelper2.getString(R.string.error_invalid_phone_number), 0).show();
                        return;
                    }
                    TextInputEditText textInputEditText11 = PhoneNumberAlert.mobileNumberInput;
                    if (textInputEditText11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextMobileNumber");
                        throw null;
                    }
                    if (uiHelper2.getTrimmedText(textInputEditText11).length() > 16) {
                        Toast.makeText(context2, uiHelper2.getString(R.string.error_invalid_phone_number), 0).show();
                        return;
                    }
                    CountryCodePicker countryCodePicker = PhoneNumberAlert.countryCodePicker;
                    if (countryCodePicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryCodePicker");
                        throw null;
                    }
                    // The picker's own full-number check runs last, after the local length checks.
                    if (!countryCodePicker.isValidFullNumber()) {
                        Toast.makeText(context2, uiHelper2.getString(R.string.error_invalid_phone_number), 0).show();
                        return;
                    }
                    FrameLayout frameLayout2 = PhoneNumberAlert.saveButton;
                    if (frameLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonSave");
                        throw null;
                    }
                    // The busy state is set only after every check passes, and before the number
                    // is normalised.
                    frameLayout2.setAlpha(0.7f);
                    ProgressBar progressBar2 = PhoneNumberAlert.saveProgress;
                    if (progressBar2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressButtonSave");
                        throw null;
                    }
                    progressBar2.setVisibility(View.VISIBLE);
                    TextView textView2 = PhoneNumberAlert.saveButtonText;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewButtonSave");
                        throw null;
                    }
                    textView2.setVisibility(View.GONE);
                    // Every non-digit is removed from the trimmed number, so "0412 345-678"
                    // becomes "0412345678". This digit-only value and the picker's selected
                    // country code are stored on PhoneNumberAlert and sent as "mobile" and
                    // "country_code".
                    Pattern patternCompile = Pattern.compile("[^\\d]");
                    Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(pattern)");
                    AppCompatEditText appCompatEditText = PhoneNumberAlert.mobileNumberInput;
                    if (appCompatEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextMobileNumber");
                        throw null;
                    }
                    String strN = StringsKt.trim((CharSequence) String.valueOf(appCompatEditText.getText())).toString();
                    Intrinsics.checkNotNullParameter(strN, "input");
                    String staticInput = patternCompile.matcher(strN).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(staticInput, "nativePattern.matcher(in…).replaceAll(replacement)");
                    PhoneNumberAlert.mobileNumber = staticInput;
                    CountryCodePicker countryCodePicker2 = PhoneNumberAlert.countryCodePicker;
                    if (countryCodePicker2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countryCodePicker");
                        throw null;
                    }
                    String selectedCountryCode = countryCodePicker2.getSelectedCountryCode();
                    Intrinsics.checkNotNullExpressionValue(selectedCountryCode, "countryCodePicker.selectedCountryCode");
                    PhoneNumberAlert.countryCode = selectedCountryCode;
                    HashMap<String, String> hashMap2 = new HashMap<>();
                    hashMap2.put("mobile", PhoneNumberAlert.mobileNumber);
                    hashMap2.put("country_code", PhoneNumberAlert.countryCode);
                    // Step 1 goes through ApiProvider.getBeanByMap, with a ResponseHandler built
                    // from the context and callback.
                    ApiProvider.getBeanByMap(autoDisposable3, hashMap2, (app.api.ApiCallback) new PhoneNumberAlert.ResponseHandler(context2, callback3));
                } else if (PhoneNumberAlert.dialogStep == 2) {
                    TextInputEditText textInputEditText12 = PhoneNumberAlert.authCodeInput;
                    if (textInputEditText12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextAuthCode");
                        throw null;
                    }
                    if (uiHelper2.isEmptyInput(textInputEditText12)) {
                        Toast.makeText(context2, uiHelper2.getString(R.string.error_empty_auth_code), 0).show();
                        return;
                    }
                    TextInputEditText textInputEditText13 = PhoneNumberAlert.authCodeInput;
                    if (textInputEditText13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextAuthCode");
                        throw null;
                    }
                    // A code shorter than 6 trimmed characters is rejected; there is no upper
                    // bound.
                    if (uiHelper2.getTrimmedText(textInputEditText13).length() < 6) {
                        Toast.makeText(context2, uiHelper2.getString(R.string.error_invalid_auth_code), 0).show();
                        return;
                    }
                    FrameLayout frameLayout3 = PhoneNumberAlert.saveButton;
                    if (frameLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonSave");
                        throw null;
                    }
                    // Same busy state as step 1, again set only after the checks pass.
                    frameLayout3.setAlpha(0.7f);
                    ProgressBar progressBar3 = PhoneNumberAlert.saveProgress;
                    if (progressBar3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressButtonSave");
                        throw null;
                    }
                    progressBar3.setVisibility(View.VISIBLE);
                    TextView textView3 = PhoneNumberAlert.saveButtonText;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textViewButtonSave");
                        throw null;
                    }
                    textView3.setVisibility(View.GONE);
                    // Only the trimmed code is sent, under the "otp" key. The mobile number and
                    // country code stored in step 1 are not included in this request.
                    HashMap<String, String> hashMap3 = new HashMap<>();
                    TextInputEditText textInputEditText14 = PhoneNumberAlert.authCodeInput;
                    if (textInputEditText14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextAuthCode");
                        throw null;
                    }
                    hashMap3.put("otp", uiHelper2.getTrimmedText(textInputEditText14));
                    PhoneNumberAlert.ResponseHandler responseHandler = new PhoneNumberAlert.ResponseHandler(context2, callback3);
                    // Send the OTP request and tie the subscription to autoDisposable
                    Single request = ApiProvider.restService.verifyOtp(hashMap3).subscribeOn(Schedulers.io());
                    // The request runs on the io scheduler and its result is delivered on the
                    // Android main thread, so the handler can update views.
                    Scheduler observeScheduler = AndroidSchedulers.mainThread();
                    // GeneralResponse275Handler wraps the ResponseHandler as the subscriber, and
                    // this same object is the one registered with autoDisposable.
                    GeneralResponse275Handler observer = new GeneralResponse275Handler(responseHandler);
                    request.observeOn(observeScheduler).subscribe(observer);
                    DisposableHelper.addTo(observer, autoDisposable3);
                }
                break;
        }
    }
}
