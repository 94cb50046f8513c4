/*
 * Turns one click into one of many screen-specific actions, chosen by caseIndex and applied to
 * target after casting it to the type that branch expects. Many branches just close their screen
 * with finishAfterTransition. Others do one of several things: show crash details, manage
 * connectivity snackbars, close dialogs and notify listeners, switch a tab or open another screen.
 * Three branches check form input in a fixed order and then send a request through
 * DigitalBankApi2.restService, bound to the screen's AutoDisposable. Those requests run on
 * Schedulers.io() and are observed on the Android main thread. A caseIndex with no branch of its
 * own goes to default, which treats target as a BottomSheetDialog.
 */
package app.clicks;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import api.ChangePasswordResponseCallback;
import app.api.DigitalBankApi2;
import app.api.GeneralResponseObserver;
import api.ReferralResponseHandler;
import app.api.ResponseUtils;


import ui.base.BaseActivity;
import ui.base.BaseActivity2;

import app.callbacks4.ItemCallback;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import app.dashboard.clicks.HelpFragment;
import app.dispatch.ArenaPresenter2;
import app.dispatch.ResponseRouter;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.changepassword.ChangePasswordActivity;
import dumo.com.digitalbank.childprofile.ChildrenProfileActivity;
import dumo.com.digitalbank.dorlaza.DorlaZaActivity;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.forgotpassword.RetrieveUserNameActivity;
import dumo.com.digitalbank.game.GameAccountDetail;
import dumo.com.digitalbank.help.WebViewHelp;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.PhoneNumberAlert;
import dumo.com.digitalbank.history.HistoryDetailActivity;
import dumo.com.digitalbank.howtowin.HowToWinActivity;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.parentdashboard.MoneyBehaviourActivity;
import dumo.com.digitalbank.settings.TransactionPointActivity;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.signup.RegisterActivity;
import dumo.com.digitalbank.skillanalytics.CoreSkillAnalyticsActivity;
import dumo.com.digitalbank.skillranking.SkillRankingActivity;
import dumo.com.digitalbank.splash.SplashActivity;
import dumo.com.digitalbank.transaction.EnergyHistoryActivity;
import dumo.com.digitalbank.bravivel.BraviVelActivity;


import app.invitation.TagFragment;
import loading.LoadingView;
import app.referral.ui.ReferFriendFragment;
import runtime.DisposableBinder;
import kotlin.jvm.internal.Intrinsics;
import app.taskdetail.callbacks.TaskDetailCallback;
import app.ui2.FilterState;
import app.ui2.UiHelper;
import bravivel.LessonCompleteBottomSheet;

import java.util.HashMap;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.Objects;
import java.util.regex.Pattern;

// Click listener shared by many screens; caseIndex selects which handler runs against target.
public final class ViewClickListener implements View.OnClickListener {
    /**
     * The object the chosen branch acts on. Its runtime type must match the cast in the branch for
     * caseIndex, or the click throws ClassCastException. It is typed as Object so one listener
     * class can serve activities, fragments, dialogs and builders alike.
     */
    public final Object target;
    /**
     * Fixed at construction and read on every click. Values 4 through 26 have their own branches;
     * any other value, negative ones included, runs the default branch.
     */
    public final int caseIndex;

    /**
     * Neither argument is checked here. A wrong pairing of index and target shows up only when the
     * view is clicked, as a cast failure or a null-parameter exception.
     */
    public ViewClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * No branch reads the clicked view. Everything a branch needs comes from target, from fields
     * on it, or from static state such as Controller, UiHelper, FilterState and PhoneNumberAlert.
     */
    @Override
    public final void onClick(View view) {
        // Branches that submit a request leave with break or return once the subscription is
        // bound. Each failed validation leaves isValid, isPhoneValid or isReferralValid false, so
        // nothing is sent.
        switch (caseIndex) {
            case 4:
                // Builds an AlertDialog on the crash screen with the full error report taken from
                // that activity's intent. It has a close button and a copy button that puts the
                // same report on the clipboard.
                DefaultErrorActivity defaultErrorActivity = (DefaultErrorActivity) this.target;
                // A null target throws NullPointerException here, before any dialog is built.
                Objects.requireNonNull(defaultErrorActivity);
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(defaultErrorActivity);
                dialogBuilder.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                // The report is read once. The copy listener captures this same string, so the
                // dialog text and the copied text always match.
                String errorDetails = cat.ereza.customactivityoncrash.CustomActivityOnCrash.getAllErrorDetailsFromIntent(defaultErrorActivity, defaultErrorActivity.getIntent());
                dialogBuilder.setMessage(errorDetails);
                // A null listener on the positive button means a tap just closes the dialog, with
                // no further action.
                androidx.appcompat.app.AlertDialog.Builder positiveBuilder = dialogBuilder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null);
                // Runs only when the neutral button is tapped, long after onClick has returned. It
                // uses the captured activity and report string, and the clip label comes from a
                // string resource.
                android.content.DialogInterface.OnClickListener copyListener = (dialog, which) -> {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) defaultErrorActivity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(android.content.ClipData.newPlainText(defaultErrorActivity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorDetails));
                };
                positiveBuilder.setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, copyListener);
                androidx.appcompat.app.AlertDialog errorDialog = positiveBuilder.create();
                // The dialog must be shown before the lookup below. An AlertDialog creates its
                // content views on show, so findViewById would return null before this call and
                // the text size would never change.
                errorDialog.show();
                // android.R.id.message is the framework TextView that an AlertDialog uses for its
                // message body.
                TextView textView = (TextView) errorDialog.findViewById(android.R.id.message);
                if (textView != null) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension already returns pixels,
                    // so the size applies as-is and is not scaled a second time as sp.
                    textView.setTextSize(0, defaultErrorActivity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                    break;
                }
                break;
            case 5:
                // Closes the avatar profile screen. finishAfterTransition plays any reverse
                // shared-element transition and falls back to a plain finish when there is none.
                AvatarProfileActivity avatarProfileActivity = (AvatarProfileActivity) this.target;
                int avatarUnset = AvatarProfileActivity.UNSET;
                // Throws NullPointerException if the target is null, so finish is never called on
                // a missing activity.
                Intrinsics.checkNotNullParameter(avatarProfileActivity, "this$0");
                avatarProfileActivity.finishAfterTransition();
                break;
            case 6:
                // Handles a tap while the connectivity snackbar logic applies. When online, it
                // only dismisses a snackbar that is showing. When offline, it dismisses any
                // showing snackbar and then shows the no-internet snackbar again.
                BaseActivity baseActivity = (BaseActivity) this.target;
                int initialFlag = BaseActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // connected is the activity's own connectivity flag, not the Controller check used
                // by the request branches.
                if (baseActivity.connected) {
                    BaseTransientBottomBar snackbar = baseActivity.snackbar;
                    // A null snackbar counts as an uninitialised property: it throws
                    // UninitializedPropertyAccessException in both the online and offline paths
                    // rather than being skipped.
                    if (snackbar != null) {
                        if (snackbar.isShown()) {
                            // The field is read again before dismiss and goes through the same
                            // null rule, so a snackbar cleared between the two reads also throws.
                            BaseTransientBottomBar shownSnackbar = baseActivity.snackbar;
                            if (shownSnackbar != null) {
                                shownSnackbar.dismiss();
                                break;
                            } else {
                                // throwUninitializedPropertyAccessException always throws, so the
                                // throw null after it is never reached. It only ends the branch
                                // for the compiler, and the same pair appears throughout this
                                // switch.
                                Intrinsics.throwUninitializedPropertyAccessException("snackbar");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("snackbar");
                        throw null;
                    }
                } else {
                    // Offline path. An initialised snackbar is needed here too, even when nothing
                    // is showing.
                    BaseTransientBottomBar offlineSnackbar = baseActivity.snackbar;
                    if (offlineSnackbar != null) {
                        // A snackbar already on screen is dismissed before the no-internet one is
                        // requested, so only one message is left after the tap.
                        if (offlineSnackbar.isShown()) {
                            BaseTransientBottomBar shownOfflineSnackbar = baseActivity.snackbar;
                            if (shownOfflineSnackbar != null) {
                                shownOfflineSnackbar.dismiss();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("snackbar");
                                throw null;
                            }
                        }
                        // Without an errorView the old snackbar is still dismissed but no new one
                        // appears. Example: offline, snackbar showing, errorView null, and the
                        // screen is left with no snackbar.
                        if (baseActivity.errorView != null) {
                            baseActivity.showNoInternetSnackbar();
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("snackbar");
                        throw null;
                    }
                }
                // Also reached when online with an initialised snackbar that is not showing, and
                // then nothing changes.
                break;
            case 7:
                // Change-password submit. It hides the keyboard, checks both password fields in
                // order, and sends the change request only when every check passes.
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                int changePasswordNoValue = ChangePasswordActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                ButtonShadow changePasswordButton = (ButtonShadow) changePasswordActivity.findCachedViewById(R.id.buttonComponent);
                Intrinsics.checkNotNullExpressionValue(changePasswordButton, "buttonComponent");
                // The keyboard is hidden before any check, so it closes whatever the outcome,
                // including the offline case.
                changePasswordActivity.hideKeyboard(changePasswordButton);
                // Stays false unless the whole chain below passes. Each failing check sets an
                // error on its field and moves focus there, and only the first failure is
                // reported.
                boolean isValid = false;
                // Offline is checked before any field. The user sees the snackbar and no field
                // errors, even when the fields are empty.
                if (!changePasswordActivity.connected) {
                    changePasswordActivity.showNoInternetSnackbar();
                } else {
                    UiHelper uiHelper = UiHelper.instance;
                    // Check order: empty password, password shorter than 6, empty confirmation,
                    // confirmation shorter than 6, then mismatch. Example: password "abc12" and an
                    // empty confirmation give the short-password error only, because the chain
                    // stops there.
                    if (uiHelper.isEmptyValue((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextPassword))) {
                        ((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextPassword)).setError(uiHelper.getString(R.string.error_empty_password));
                        ((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextPassword)).requestFocus();
                    } else {
                        TextInputEditText passwordInput = (TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextPassword);
                        Intrinsics.checkNotNullExpressionValue(passwordInput, "editTextPassword");
                        // Length counts the trimmed text. "  abc12  " becomes "abc12", 5
                        // characters, and fails the minimum of 6.
                        if (changePasswordActivity.getTrimmedText(passwordInput).length() < 6) {
                            ((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextPassword)).setError(uiHelper.getString(R.string.error_short_password));
                            ((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextPassword)).requestFocus();
                        } else if (uiHelper.isEmptyValue((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextConfirmPassword))) {
                            ((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextConfirmPassword)).setError(uiHelper.getString(R.string.error_empty_conf_password));
                            ((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextConfirmPassword)).requestFocus();
                        } else {
                            TextInputEditText confirmInput = (TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextConfirmPassword);
                            Intrinsics.checkNotNullExpressionValue(confirmInput, "editTextConfirmPassword");
                            // Same 6-character minimum for the confirmation, also after trimming,
                            // with its own error string.
                            if (changePasswordActivity.getTrimmedText(confirmInput).length() < 6) {
                                ((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextConfirmPassword)).setError(uiHelper.getString(R.string.error_short_conf_password));
                                ((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextConfirmPassword)).requestFocus();
                            } else {
                                TextInputEditText confirmCompareInput = (TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextConfirmPassword);
                                Intrinsics.checkNotNullExpressionValue(confirmCompareInput, "editTextConfirmPassword");
                                String confirmText = changePasswordActivity.getTrimmedText(confirmCompareInput);
                                TextInputEditText passwordCompareInput = (TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextPassword);
                                Intrinsics.checkNotNullExpressionValue(passwordCompareInput, "editTextPassword");
                                // Both sides are compared after trimming. "secret1 " and "secret1"
                                // match, while "Secret1" and "secret1" do not, because areEqual is
                                // case-sensitive.
                                if (!Intrinsics.areEqual(confirmText, changePasswordActivity.getTrimmedText(passwordCompareInput))) {
                                    ((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextConfirmPassword)).setError(uiHelper.getString(R.string.error_password_mismatch));
                                    ((TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextConfirmPassword)).requestFocus();
                                } else {
                                    // Reached only when both fields are non-empty, at least 6
                                    // trimmed characters long, and equal.
                                    isValid = true;
                                }
                            }
                        }
                    }
                }
                if (isValid) {
                    ArenaPresenter2 arenaPresenter2 = changePasswordActivity.presenter;
                    AutoDisposable autoDisposable = changePasswordActivity.autoDisposable;
                    FilterState filterState = FilterState.INSTANCE;
                    // The authorization value comes from the static FilterState.filterText. A null
                    // value makes checkNotNullParameter below throw before any request.
                    String authorization = FilterState.filterText;
                    TextInputEditText newPasswordInput = (TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextPassword);
                    Intrinsics.checkNotNullExpressionValue(newPasswordInput, "editTextPassword");
                    // The trimmed texts sent are the same values that were validated, so
                    // surrounding spaces never reach the server.
                    String password = changePasswordActivity.getTrimmedText(newPasswordInput);
                    TextInputEditText newConfirmInput = (TextInputEditText) changePasswordActivity.findCachedViewById(R.id.editTextConfirmPassword);
                    Intrinsics.checkNotNullExpressionValue(newConfirmInput, "editTextConfirmPassword");
                    String confirmPassword = changePasswordActivity.getTrimmedText(newConfirmInput);
                    // A null presenter throws here, after validation has already passed.
                    Objects.requireNonNull(arenaPresenter2);
                    Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
                    Intrinsics.checkNotNullParameter(authorization, "authorization");
                    Intrinsics.checkNotNullParameter(password, "password");
                    Intrinsics.checkNotNullParameter(confirmPassword, "conf_password");
                    // A second connectivity check, through the Controller singleton. If it reports
                    // offline even though the activity flag said connected, the presenter's
                    // showOffline runs and nothing is sent.
                    if (Controller.getInstance().isConnected()) {
                        ((ItemCallback) arenaPresenter2.target).showLoading();
                        DigitalBankApi2 digitalBankApi2 = DigitalBankApi2.INSTANCE;
                        // subscribeOn(io) keeps the network call off the main thread, and the
                        // observeOn below sends the result back to the main thread where the
                        // callback can touch views.
                        Single changePasswordSource = DigitalBankApi2.restService.changePassword(password, confirmPassword).subscribeOn(Schedulers.io());
                        Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        ChangePasswordResponseCallback changePasswordCallback = new ChangePasswordResponseCallback(arenaPresenter2);
                        // Rejects a null observer with the message "observer is null" before
                        // subscribing.
                        Objects.requireNonNull(changePasswordCallback, "observer is null");
                        // A NullPointerException from subscribe is rethrown unchanged. Any other
                        // Throwable first goes to ResponseUtils.rethrowFatal, and if that returns,
                        // it is wrapped as the cause of a NullPointerException, so only one
                        // exception type leaves this block.
                        try {
                            changePasswordSource.observeOn(mainScheduler).subscribe(changePasswordCallback);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable throwable) {
                            ResponseUtils.rethrowFatal(throwable);
                            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(throwable);
                            throw nullPointerException;
                        }
                        // The callback is bound to the screen's AutoDisposable only after
                        // subscribe succeeds, which ties the request to that screen's disposal.
                        DisposableBinder.bind(changePasswordCallback, autoDisposable);
                        return;
                    }
                    // Reached when Controller reports offline. The loading state was never shown
                    // on this path.
                    arenaPresenter2.showOffline();
                    return;
                }
                return;
            case 8:
                // Closes the children profile screen, with the same null check and transition
                // rules as the avatar screen.
                ChildrenProfileActivity childrenProfileActivity = (ChildrenProfileActivity) this.target;
                int childrenDefaultIndex = ChildrenProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(childrenProfileActivity, "this$0");
                childrenProfileActivity.finishAfterTransition();
                break;
            case 9:
                // Closes the voucher screen by the same finishAfterTransition path.
                DorlaZaActivity dorlaZaActivity = (DorlaZaActivity) this.target;
                int voucherDefaultIndex = DorlaZaActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dorlaZaActivity, "this$0");
                dorlaZaActivity.finishAfterTransition();
                break;
            case 10:
                // Username recovery has two steps. In step 1 a tap validates the phone number and
                // sends updateMobile. In step 2 a tap opens login and closes this screen. Any
                // other step value does nothing.
                RetrieveUserNameActivity retrieveUserNameActivity = (RetrieveUserNameActivity) this.target;
                int defaultStep = RetrieveUserNameActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(retrieveUserNameActivity, "this$0");
                // currentStep is read once. Changes made elsewhere while this click runs do not
                // switch branches.
                int currentStep = retrieveUserNameActivity.currentStep;
                if (currentStep != 1) {
                    if (currentStep == 2) {
                        // Login is opened before this activity finishes, so the new screen is
                        // already on the way when the transition starts.
                        retrieveUserNameActivity.navigateTo(LoginActivity.class, null, true);
                        retrieveUserNameActivity.finishAfterTransition();
                        break;
                    }
                } else {
                    ButtonShadow retrieveButton = (ButtonShadow) retrieveUserNameActivity.findCachedViewById(R.id.buttonComponent);
                    Intrinsics.checkNotNullExpressionValue(retrieveButton, "buttonComponent");
                    // As in the password branch, the keyboard is hidden before validation whatever
                    // the result.
                    retrieveUserNameActivity.hideKeyboard(retrieveButton);
                    // Set true only when the country-code picker accepts the full number. Every
                    // other outcome reports an error or the offline snackbar and sends nothing.
                    boolean isPhoneValid = false;
                    if (!retrieveUserNameActivity.connected) {
                        retrieveUserNameActivity.showNoInternetSnackbar();
                    } else {
                        UiHelper phoneHelper = UiHelper.instance;
                        // An empty field gets an error on the field itself with focus, while an
                        // invalid number is reported below in a snackbar.
                        if (phoneHelper.isEmptyValue((TextInputEditText) retrieveUserNameActivity.findCachedViewById(R.id.editTextMobileNumber))) {
                            ((TextInputEditText) retrieveUserNameActivity.findCachedViewById(R.id.editTextMobileNumber)).setError(phoneHelper.getString(R.string.error_empty_phone_number));
                            ((TextInputEditText) retrieveUserNameActivity.findCachedViewById(R.id.editTextMobileNumber)).requestFocus();
                        } else {
                            TextInputEditText mobileInput = (TextInputEditText) retrieveUserNameActivity.findCachedViewById(R.id.editTextMobileNumber);
                            Intrinsics.checkNotNullExpressionValue(mobileInput, "editTextMobileNumber");
                            if (phoneHelper.getTrimmedText(mobileInput).length() < 8) {
                                TextInputEditText mobileLengthInput = (TextInputEditText) retrieveUserNameActivity.findCachedViewById(R.id.editTextMobileNumber);
                                Intrinsics.checkNotNullExpressionValue(mobileLengthInput, "editTextMobileNumber");
                                if (phoneHelper.getTrimmedText(mobileLengthInput).length() > 16) {
                                    ((TextInputEditText) retrieveUserNameActivity.findCachedViewById(R.id.editTextMobileNumber)).setError(phoneHelper.getString(R.string.error_invalid_phone_number));
                                    ((TextInputEditText) retrieveUserNameActivity.findCachedViewById(R.id.editTextMobileNumber)).requestFocus();
                                    // Leaves the switch at once, so neither the picker check nor
                                    // the request runs.
                                    break;
                                }
                            }
                            // The final check belongs to CountryCodePicker.isValidFullNumber,
                            // which judges the number against the selected country. Failure shows
                            // an error snackbar instead of a field error.
                            if (!((CountryCodePicker) retrieveUserNameActivity.findCachedViewById(R.id.countryCodePicker)).isValidFullNumber()) {
                                retrieveUserNameActivity.showErrorSnackbar(phoneHelper.getString(R.string.error_invalid_phone_number), true);
                            } else {
                                isPhoneValid = true;
                            }
                        }
                    }
                    if (isPhoneValid) {
                        // Matches every character that is not a digit. Replacing those with
                        // nothing leaves digits only, so "12-34 56" becomes "123456".
                        Pattern nonDigitPattern = Pattern.compile("[^\\d]");
                        Intrinsics.checkNotNullExpressionValue(nonDigitPattern, "compile(pattern)");
                        // Request body with two keys: country_code from the picker and
                        // phone_number as the cleaned digits.
                        HashMap<String, String> phoneRequest = new HashMap<>();
                        String selectedCountryCode = ((CountryCodePicker) retrieveUserNameActivity.findCachedViewById(R.id.countryCodePicker)).getSelectedCountryCode();
                        Intrinsics.checkNotNullExpressionValue(selectedCountryCode, "countryCodePicker.selectedCountryCode");
                        phoneRequest.put("country_code", selectedCountryCode);
                        // The text is trimmed before the digit filter. Spaces would be removed by
                        // the filter anyway, so the trim does not change the digits sent.
                        String trimmedPhone = kotlin.text.StringsKt.trim(String.valueOf(((TextInputEditText) retrieveUserNameActivity.findCachedViewById(R.id.editTextMobileNumber)).getText())).toString();
                        Intrinsics.checkNotNullParameter(trimmedPhone, "input");
                        String phoneDigits = nonDigitPattern.matcher(trimmedPhone).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(phoneDigits, "nativePattern.matcher(in…).replaceAll(replacement)");
                        phoneRequest.put("phone_number", phoneDigits);
                        // The activity flag is checked again before sending. If it is false here
                        // the branch ends with no message and no request.
                        if (retrieveUserNameActivity.connected) {
                            ResponseRouter responseRouter = retrieveUserNameActivity.presenter;
                            AutoDisposable retrieveDisposable = retrieveUserNameActivity.autoDisposable;
                            Objects.requireNonNull(responseRouter);
                            Intrinsics.checkNotNullParameter(retrieveDisposable, "autoDisposable");
                            // Same Controller check as the password branch. Offline sends
                            // showOffline to the router instead of a request.
                            if (Controller.getInstance().isConnected()) {
                                ((LoadingView) responseRouter.getTarget()).showLoading();
                                DigitalBankApi2 retrieveApi = DigitalBankApi2.INSTANCE;
                                // Sends the phone map with updateMobile on the IO scheduler, and
                                // the result is delivered on the main thread to a
                                // GeneralResponseObserver wrapping this router.
                                Single retrieveSource = DigitalBankApi2.restService.updateMobile(phoneRequest).subscribeOn(Schedulers.io());
                                Scheduler retrieveScheduler = AndroidSchedulers.mainThread();
                                GeneralResponseObserver generalResponseObserver = new GeneralResponseObserver(responseRouter);
                                Objects.requireNonNull(generalResponseObserver, "observer is null");
                                // Same subscribe wrapper as the password branch:
                                // NullPointerException passes through, and anything else goes to
                                // rethrowFatal and is then wrapped in a NullPointerException.
                                try {
                                    retrieveSource.observeOn(retrieveScheduler).subscribe(generalResponseObserver);
                                } catch (NullPointerException npe) {
                                    throw npe;
                                } catch (Throwable throwable) {
                                    ResponseUtils.rethrowFatal(throwable);
                                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                    nullPointerException.initCause(throwable);
                                    throw nullPointerException;
                                }
                                // Bound to this activity's AutoDisposable after a successful
                                // subscribe.
                                DisposableBinder.bind(generalResponseObserver, retrieveDisposable);
                                break;
                            } else {
                                responseRouter.showOffline();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                break;
            case 11:
                GameAccountDetail gameAccountDetail = (GameAccountDetail) this.target;
                int defaultSegment = GameAccountDetail.DEFAULT_SEGMENT;
                Intrinsics.checkNotNullParameter(gameAccountDetail, "this$0");
                gameAccountDetail.finishAfterTransition();
                break;
            case 12:
                // Opens the help page in the web view at a fixed help-centre address passed as a
                // literal.
                HelpFragment helpFragment = (HelpFragment) this.target;
                int helpNoValue = HelpFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(helpFragment, "this$0");
                helpFragment.openWebHelp("https://helpcenter.example/hc/en-us");
                break;
            case 13:
                // Closes the web help screen through finishAfterTransition.
                WebViewHelp webViewHelp = (WebViewHelp) this.target;
                int webHelpFlag = WebViewHelp.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(webViewHelp, "this$0");
                webViewHelp.finishAfterTransition();
                break;
            case 14:
                // Closes the phone-number dialog, stops its resend countdown, copies the entered
                // number into the stored login data, and passes that data to the handler's
                // callback.
                PhoneNumberAlert.ResponseHandler responseHandler = (PhoneNumberAlert.ResponseHandler) this.target;
                Intrinsics.checkNotNullParameter(responseHandler, "this$0");
                // phoneDialog is static on PhoneNumberAlert. A null value throws
                // UninitializedPropertyAccessException, so none of the later steps run, including
                // the callback.
                Dialog dialog = PhoneNumberAlert.phoneDialog;
                if (dialog != null) {
                    // A dialog that exists but is not showing is left alone, and the branch goes
                    // on to the timer and callback.
                    if (dialog.isShowing()) {
                        Dialog cancelDialog = PhoneNumberAlert.phoneDialog;
                        if (cancelDialog != null) {
                            // cancel also fires any cancel listener on the dialog. The dismiss
                            // that follows goes through the same null rule on a fresh read of the
                            // static field.
                            cancelDialog.cancel();
                            Dialog dismissDialog = PhoneNumberAlert.phoneDialog;
                            if (dismissDialog != null) {
                                dismissDialog.dismiss();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("phoneDialog");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneDialog");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneDialog");
                    throw null;
                }
                // Unlike the dialog, a null timer is skipped quietly, so this branch works before
                // any countdown has started.
                CountDownTimer countDownTimer = PhoneNumberAlert.resendTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // When there is no login data, the mobile number is not stored and the callback
                // receives null.
                LoginDataBean loginData = Controller.getInstance().getLoginData();
                if (loginData != null) {
                    // The number comes from the static PhoneNumberAlert.mobileNumber, not from any
                    // view read here.
                    loginData.setMobile(PhoneNumberAlert.mobileNumber);
                }
                // Runs whenever the dialog field was set, whether or not it was showing and
                // whether or not login data exists.
                responseHandler.callback.onResult(loginData);
                break;
            case 15:
                // Close icon on a bubble message built with a builder. The tap is passed to the
                // builder's listener if one was set, and nothing happens otherwise.
                com.elconfidencial.bubbleshowcase.BubbleMessageView.Builder builder = (com.elconfidencial.bubbleshowcase.BubbleMessageView.Builder) this.target;
                Intrinsics.checkNotNullParameter(builder, "$builder");
                com.elconfidencial.bubbleshowcase.OnBubbleMessageViewListener closeListener = builder.mListener;
                if (closeListener != null) {
                    closeListener.onCloseActionImageClick();
                    break;
                }
                break;
            case 16:
                // Close icon on a showcase bubble. The showcase is dismissed first, and only then
                // is any listener told, with the showcase passed in.
                com.elconfidencial.bubbleshowcase.BubbleShowCase showCase = (com.elconfidencial.bubbleshowcase.BubbleShowCase) this.target;
                Intrinsics.checkNotNullParameter(showCase, "this$0");
                showCase.dismiss();
                com.elconfidencial.bubbleshowcase.BubbleShowCaseListener showCaseListener = showCase.getListener();
                if (showCaseListener != null) {
                    showCaseListener.onCloseActionImageClick(showCase);
                    break;
                }
                break;
            case 17:
                // Closes the history detail screen through finishAfterTransition.
                HistoryDetailActivity historyDetailActivity = (HistoryDetailActivity) this.target;
                int historyCode = HistoryDetailActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(historyDetailActivity, "this$0");
                historyDetailActivity.finishAfterTransition();
                break;
            case 18:
                // Closes the how-to-win screen through finishAfterTransition.
                HowToWinActivity howToWinActivity = (HowToWinActivity) this.target;
                int howToWinCode = HowToWinActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(howToWinActivity, "this$0");
                howToWinActivity.finishAfterTransition();
                break;
            case 19:
                // Closes the money behaviour screen through finishAfterTransition.
                MoneyBehaviourActivity moneyBehaviourActivity = (MoneyBehaviourActivity) this.target;
                int moneyBehaviourFlag = MoneyBehaviourActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(moneyBehaviourActivity, "this$0");
                moneyBehaviourActivity.finishAfterTransition();
                break;
            case 20:
                // Refer-a-friend submit. It validates the name and phone number on the fragment's
                // fields, records the pending action and country code, and sends submitReferral
                // when online.
                ReferFriendFragment referFriendFragment = (ReferFriendFragment) this.target;
                int initialState = ReferFriendFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(referFriendFragment, "this$0");
                // Keyboard hiding and the connectivity flag come from the MainActivity singleton,
                // not from the fragment's own host, so they depend on that instance being set.
                BaseActivity mainActivity = MainActivity.getInstance();
                ButtonShadow buttonShadow = referFriendFragment.buttonComponent;
                // A null buttonComponent throws UninitializedPropertyAccessException before
                // anything else, including the keyboard and connectivity checks.
                if (buttonShadow != null) {
                    mainActivity.hideKeyboard(buttonShadow);
                    // Set true only when the name is non-empty and the picker accepts the phone
                    // number.
                    boolean isReferralValid = false;
                    if (!MainActivity.getInstance().connected) {
                        // When offline, the fragment shows its no-internet snackbar and no field
                        // is checked.
                        referFriendFragment.showNoInternetSnackbar();
                    } else {
                        UiHelper referralHelper = UiHelper.instance;
                        // The form fields behave as uninitialised properties. Every read that
                        // finds null throws rather than skipping the check.
                        TextInputEditText fullNameInput = referFriendFragment.editTextFullName;
                        if (fullNameInput != null) {
                            // An empty name is the only case reported on the field itself, with
                            // focus moved there. Phone problems below are reported in snackbars.
                            if (referralHelper.isEmptyValue(fullNameInput)) {
                                EditText fullNameErrorField = referFriendFragment.editTextFullName;
                                if (fullNameErrorField != null) {
                                    fullNameErrorField.setError(referralHelper.getString(R.string.error_empty_full_name));
                                    EditText fullNameFocusField = referFriendFragment.editTextFullName;
                                    if (fullNameFocusField != null) {
                                        fullNameFocusField.requestFocus();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("editTextFullName");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("editTextFullName");
                                    throw null;
                                }
                            } else {
                                TextInputEditText referralMobileInput = referFriendFragment.editTextMobileNumber;
                                if (referralMobileInput != null) {
                                    // An empty phone field shows the empty-number snackbar and
                                    // leaves isReferralValid false.
                                    if (referralHelper.isEmptyValue(referralMobileInput)) {
                                        referFriendFragment.showSnackbar(referralHelper.getString(R.string.error_empty_phone_number), true);
                                    } else {
                                        TextInputEditText referralLengthInput = referFriendFragment.editTextMobileNumber;
                                        if (referralLengthInput != null) {
                                            if (referralHelper.getTrimmedText(referralLengthInput).length() < 8) {
                                                TextInputEditText referralMaxLengthInput = referFriendFragment.editTextMobileNumber;
                                                if (referralMaxLengthInput != null) {
                                                    if (referralHelper.getTrimmedText(referralMaxLengthInput).length() > 16) {
                                                        referFriendFragment.showSnackbar(referralHelper.getString(R.string.error_invalid_phone_number), true);
                                                        // Returns from onClick at once, so the picker check
                                                        // and the request are skipped.
                                                        return;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("editTextMobileNumber");
                                                    throw null;
                                                }
                                            }
                                            CountryCodePicker countryCodePicker = referFriendFragment.countryCodePicker;
                                            if (countryCodePicker != null) {
                                                // As in username recovery, the final verdict comes
                                                // from CountryCodePicker.isValidFullNumber against
                                                // the selected country.
                                                if (countryCodePicker.isValidFullNumber()) {
                                                    isReferralValid = true;
                                                } else {
                                                    referFriendFragment.showSnackbar(referralHelper.getString(R.string.error_invalid_phone_number), true);
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("countryCodePicker");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("editTextMobileNumber");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("editTextMobileNumber");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextFullName");
                            throw null;
                        }
                    }
                    if (isReferralValid) {
                        // Recorded as soon as validation passes, before the connectivity checks.
                        // It remains set even when an offline return below means nothing is sent.
                        referFriendFragment.pendingAction = "referralFriend";
                        Pattern referralDigitPattern = Pattern.compile("[^\\d]");
                        Intrinsics.checkNotNullExpressionValue(referralDigitPattern, "compile(pattern)");
                        AppCompatEditText appCompatEditText = referFriendFragment.editTextMobileNumber;
                        if (appCompatEditText != null) {
                            String trimmedMobile = kotlin.text.StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString();
                            Intrinsics.checkNotNullParameter(trimmedMobile, "input");
                            // Strips every non-digit from the trimmed number, so "12 34-56" is
                            // sent as "123456".
                            String mobileDigits = referralDigitPattern.matcher(trimmedMobile).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(mobileDigits, "nativePattern.matcher(in…).replaceAll(replacement)");
                            CountryCodePicker referralCodePicker = referFriendFragment.countryCodePicker;
                            if (referralCodePicker != null) {
                                String referralCountryCode = referralCodePicker.getSelectedCountryCode();
                                Intrinsics.checkNotNullExpressionValue(referralCountryCode, "countryCodePicker.selectedCountryCode");
                                // The selected country code is stored on the fragment in
                                // savedText, and the request reads it back from there.
                                referFriendFragment.savedText = referralCountryCode;
                                // Request body with three keys: name as trimmed text, mobile as
                                // digits only, and country_code from savedText.
                                HashMap<String, String> referralRequest = new HashMap<>();
                                TextInputEditText nameInput = referFriendFragment.editTextFullName;
                                if (nameInput != null) {
                                    referralRequest.put("name", referFriendFragment.getTrimmedText(nameInput));
                                    referralRequest.put("mobile", mobileDigits);
                                    referralRequest.put("country_code", referFriendFragment.savedText);
                                    // A false MainActivity flag at this point returns with no
                                    // message and no request.
                                    if (MainActivity.getInstance().connected) {
                                        ResponseRouter referralRouter = referFriendFragment.presenter;
                                        AutoDisposable referralDisposable = referFriendFragment.autoDisposable;
                                        Objects.requireNonNull(referralRouter);
                                        Intrinsics.checkNotNullParameter(referralDisposable, "autoDisposable");
                                        // Same Controller check as the other request branches.
                                        // Offline sends showOffline to the router and returns.
                                        if (Controller.getInstance().isConnected()) {
                                            ((TaskDetailCallback) referralRouter.getTarget()).showLoading();
                                            DigitalBankApi2 referralApi = DigitalBankApi2.INSTANCE;
                                            // Sends the referral map on the IO scheduler, and the
                                            // result goes on the main thread to a
                                            // ReferralResponseHandler wrapping this router.
                                            Single referralSource = DigitalBankApi2.restService.submitReferral(referralRequest).subscribeOn(Schedulers.io());
                                            Scheduler referralScheduler = AndroidSchedulers.mainThread();
                                            ReferralResponseHandler referralResponseHandler = new ReferralResponseHandler(referralRouter);
                                            Objects.requireNonNull(referralResponseHandler, "observer is null");
                                            // Same subscribe wrapper as the other request
                                            // branches, with the same exception handling.
                                            try {
                                                referralSource.observeOn(referralScheduler).subscribe(referralResponseHandler);
                                            } catch (NullPointerException npe) {
                                                throw npe;
                                            } catch (Throwable throwable) {
                                                ResponseUtils.rethrowFatal(throwable);
                                                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                                nullPointerException.initCause(throwable);
                                                throw nullPointerException;
                                            }
                                            // Bound to the fragment's AutoDisposable once
                                            // subscribe has succeeded.
                                            DisposableBinder.bind(referralResponseHandler, referralDisposable);
                                            break;
                                        } else {
                                            referralRouter.showOffline();
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("editTextFullName");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("countryCodePicker");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextMobileNumber");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonComponent");
                    throw null;
                }
            case 21:
                // Closes the transaction points screen through finishAfterTransition.
                TransactionPointActivity transactionPointActivity = (TransactionPointActivity) this.target;
                int transactionFlag = TransactionPointActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(transactionPointActivity, "this$0");
                transactionPointActivity.finishAfterTransition();
                break;
            case 22:
                // Opens the skill ranking screen from the analytics screen with the base
                // activity's animated start. This screen is not finished here.
                BaseActivity2 analyticsActivity = (CoreSkillAnalyticsActivity) this.target;
                int defaultMode = CoreSkillAnalyticsActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(analyticsActivity, "this$0");
                analyticsActivity.startActivityWithAnimation(SkillRankingActivity.class, null, false);
                break;
            case 23:
                // From the splash screen, goes to registration through the base activity's
                // navigateTo. This branch does not finish the splash screen.
                BaseActivity splashActivity = (SplashActivity) this.target;
                int splashRequestCode = SplashActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.navigateTo(RegisterActivity.class, null, false);
                break;
            case 24:
                // Switches to tab 2 only when it is not already selected and no load is running.
                // Setting isLoading before showTabFragment makes later taps do nothing until
                // isLoading is reset elsewhere.
                TagFragment tagFragment = (TagFragment) this.target;
                int tagDefaultState = TagFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(tagFragment, "this$0");
                // Example: selectedTab 1 and isLoading false switch tabs, while selectedTab 2, or
                // any tab with isLoading true, leaves everything as it is.
                if (tagFragment.selectedTab != 2 && !tagFragment.isLoading) {
                    tagFragment.selectedTab = 2;
                    tagFragment.isLoading = true;
                    tagFragment.showTabFragment();
                    break;
                }
                break;
            case 25:
                // Closes the energy history screen through finishAfterTransition.
                EnergyHistoryActivity energyHistoryActivity = (EnergyHistoryActivity) this.target;
                int energyDefaultValue = EnergyHistoryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(energyHistoryActivity, "this$0");
                energyHistoryActivity.finishAfterTransition();
                break;
            case 26:
                // Closes the lesson-complete sheet by cancelling and then dismissing its dialog,
                // and then runs the bottomSheetProvider callback if one is set.
                LessonCompleteBottomSheet lessonCompleteBottomSheet = (LessonCompleteBottomSheet) this.target;
                int lessonDefaultValue = LessonCompleteBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(lessonCompleteBottomSheet, "this$0");
                Dialog lessonDialog = lessonCompleteBottomSheet.dialog;
                // A null dialog is skipped here and in the dismiss below. Unlike the
                // uninitialised-property branches, this branch never throws for a missing dialog.
                if (lessonDialog != null) {
                    lessonDialog.cancel();
                }
                Dialog lessonDismissDialog = lessonCompleteBottomSheet.dialog;
                if (lessonDismissDialog != null) {
                    lessonDismissDialog.dismiss();
                }
                // The callback runs after the dialog calls. It is called even when the dialog was
                // null, as long as the callback itself is set.
                kotlin.jvm.functions.Function0<kotlin.Unit> dismissCallback = lessonCompleteBottomSheet.bottomSheetProvider;
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                    break;
                }
                break;
            default:
                // Any caseIndex without its own branch lands here, so the target must be a
                // BottomSheetDialog or the cast throws. The dialog is dismissed with no further
                // action.
                com.google.android.material.bottomsheet.BottomSheetDialog lessonInfoDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
                int resultNone = BraviVelActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(lessonInfoDialog, "$lessonInfoDialog");
                lessonInfoDialog.dismiss();
                break;
        }
    }
}
