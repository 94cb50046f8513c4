/*
 * Collects a country code and mobile number, passes them to a ResponseRouter to look up the user
 * name, and switches the screen from its input step to a second step when a response reports
 * success. currentStep drives the submit button: at 1 a tap sends the request, and at 2, which
 * only handleResponse sets on success, a tap closes the activity. Views are found once through the
 * AppCompat delegate and kept in a map keyed by id, so later lookups reuse the same instance.
 * Loading state dims the button and swaps its title for a progress bar, and handleResponse
 * restores both before branching.
 */
package dumo.com.digitalbank.forgotpassword;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.KeyboardStateReporter;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.forgotpassword.models.FindUserNameResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.signin.models.UserBean;

import app.clicks.ResourceHelper;
import app.ui.common.NavigationClickListener;
import app.dispatch.ResponseRouter;
import static app.ui.adapters.NavigationClickListener.NoOpRetrieveUsername;
import app.ui2.UiHelper;

import contract.RetrieveUserNameView;

import ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.StringUtils;

public final class RetrieveUserNameActivity extends BaseActivity implements RetrieveUserNameView {

  public AutoDisposable disposable = new AutoDisposable();
  /**
   * Refers to the same AutoDisposable instance as disposable, not a second one, so both names
   * share the lifecycle binding made in setupViews.
   */
  public AutoDisposable autoDisposable = disposable;

  /**
   * Built with this activity as its view; step one of switchStepAndRequest sends the lookup
   * through it.
   */
  public ResponseRouter presenter = new ResponseRouter(this);

  public static final int DEFAULT_STEP = 0;
  /**
   * 1 is the input step and 2 the step after a successful response; nothing in this class moves it
   * back to 1.
   */
  public int currentStep = 1;

  /**
   * Maps view id to found view; only non-null lookups are stored.
   */
  public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

  public View findCachedViewById(int id) {
    return _$_findCachedViewById(id);
  }

  /**
   * Checks the cache first and, on a miss, asks the AppCompat delegate; a null result is returned
   * but not cached, so an id absent now is searched again on the next call.
   */
  public View _$_findCachedViewById(int id) {
    Map<Integer, View> _$_findViewCache = this._$_findViewCache;
    View view = _$_findViewCache.get(id);
    if (view == null) {
      View findView = getDelegate().findViewById(id);
      if (findView != null) {
        _$_findViewCache.put(id, findView);

        view = findView;
      } else
        view = null;
    }
    return view;
  }

  /**
   * Created and enabled in onCreate and disabled in onDestroy.
   */
  public KeyboardStateReporter keyboardUtil;

  @Override public int getLayoutResId() {
    return R.layout.activity_forgot_username;
  }

  @Override public void setupViews() {
    // Ties the shared AutoDisposable to this activity's Lifecycle.
    disposable.bindLifecycle(getLifecycle());
    UiHelper.instance.styleButton((ButtonShadow) _$_findCachedViewById(R.id.buttonComponent),
        (AppCompatTextView) _$_findCachedViewById(R.id.textViewButtonTitle),
        UiHelper.instance.getString(R.string.tv_submit), true,
        UiHelper.instance.getColor(R.color.placeHolderShadow));
    ((CountryCodePicker) _$_findCachedViewById(R.id.countryCodePicker))
        .registerCarrierNumberEditText(
            (TextInputEditText) _$_findCachedViewById(R.id.editTextMobileNumber));
    ((CountryCodePicker) _$_findCachedViewById(R.id.countryCodePicker))
        .setNumberAutoFormattingEnabled(true);
    ((AppCompatTextView) _$_findCachedViewById(R.id.textViewButtonTitle))
        .setTextSize(TypedValue.COMPLEX_UNIT_PX,
            UiHelper.instance.getResources().getDimension(R.dimen._13sdp));
    Typeface font = ResourcesCompat.getFont(Controller.getInstance(), R.font.rubik_bold);
    ((AppCompatTextView) _$_findCachedViewById(R.id.textViewButtonTitle)).setTypeface(font);
    ((ButtonShadow) _$_findCachedViewById(R.id.buttonComponent)).setSize(
        getResources().getDimensionPixelSize(R.dimen._52sdp),
        getResources().getDimensionPixelSize(R.dimen._140sdp));
    UiHelper.instance.animateButton((ButtonShadow) _$_findCachedViewById(R.id.buttonComponent));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTransparentStatusBar();
    // The root CoordinatorLayout is used both here and as the view returned by createErrorView.
    keyboardUtil = new KeyboardStateReporter(this, (CoordinatorLayout) _$_findCachedViewById(R.id.root));
    keyboardUtil.enable();
    ((AppCompatImageView) _$_findCachedViewById(R.id.imageViewBack))
        .setOnClickListener(v -> onBackPressed());
    ((ButtonShadow) _$_findCachedViewById(R.id.buttonComponent)).setOnClickListener(v -> {
      // What a tap does depends on currentStep.
      switchStepAndRequest();
    });
  }

  @Override public void onDestroy() {
    keyboardUtil.disable();
    super.onDestroy();
  }

  private void switchStepAndRequest() {
    if (currentStep == 1) {

      CountryCodePicker countryCodePicker =
          (CountryCodePicker) _$_findCachedViewById(R.id.countryCodePicker);
      // The picker returns the code with its plus sign, e.g. "+44".
      String countryCode = String.valueOf(countryCodePicker.getSelectedCountryCodeWithPlus());
      // The picker's name code for the country, e.g. "GB".
      String countryShortName = countryCodePicker.getSelectedCountryNameCode();

      // Joins code and typed text with no separator: "+44" and "7700 900123" give "+447700
      // 900123". Auto-formatting is enabled, so the typed text may carry formatting characters,
      // and they are kept.
      String mobileNumber = String.valueOf(countryCode) + String.valueOf(
          ((TextInputEditText) _$_findCachedViewById(R.id.editTextMobileNumber)).getText());

      // The dialling code is sent both on its own and as the prefix of mobileNumber.
      presenter.findUserName(countryShortName, countryCode, mobileNumber);
    } else {
      // Step two: the button now reads as a go-back action and just closes the screen.
      finish();
    }
  }

  /**
   * Dims the button to 70% and replaces its title with the progress bar; hideLoading reverses each
   * change.
   */
  @Override public void showLoading() {
    ((ButtonShadow) _$_findCachedViewById(R.id.buttonComponent)).setAlpha(0.7f);
    ((ContentLoadingProgressBar) _$_findCachedViewById(R.id.progressView))
        .setVisibility(View.VISIBLE);
    ((AppCompatTextView) _$_findCachedViewById(R.id.textViewButtonTitle))
        .setVisibility(View.GONE);
  }

  @Override public void hideLoading() {
    ((ButtonShadow) _$_findCachedViewById(R.id.buttonComponent)).setAlpha(1f);
    ((ContentLoadingProgressBar) _$_findCachedViewById(R.id.progressView))
        .setVisibility(View.GONE);
    ((AppCompatTextView) _$_findCachedViewById(R.id.textViewButtonTitle))
        .setVisibility(View.VISIBLE);
  }

  @Override public void showError(String errorMessage) {
    // Plain messages use the same error snackbar as errors.
    showErrorSnackbar(errorMessage, true);
  }

  @Override public void showMessage(String message) {
    showErrorSnackbar(message, true);
  }

  @Override public void onDismiss() {
    showNoInternetSnackbar();
  }

  @Override public void onComplete() {
  }

  @Override public void onFindUserName(FindUserNameResponseBean data) {
  }

  @Override public void onUserLoaded(UserBean data) {
  }

  @Override public View createErrorView() {
    // The same root layout that the keyboard reporter watches.
    return (CoordinatorLayout) _$_findCachedViewById(R.id.root);
  }

  /**
   * Clears the loading state exactly as hideLoading does, then branches on the response status.
   */
  @Override public void handleResponse(GeneralResponseBean response) {
    ((ButtonShadow) _$_findCachedViewById(R.id.buttonComponent)).setAlpha(1f);
    ((ContentLoadingProgressBar) _$_findCachedViewById(R.id.progressView))
        .setVisibility(View.GONE);
    ((AppCompatTextView) _$_findCachedViewById(R.id.textViewButtonTitle))
        .setVisibility(View.VISIBLE);
    // StringUtils.equalsIgnoreCase compares the response status with "success" to pick the branch.
    if (StringUtils.equalsIgnoreCase("getDefault()", response.getStatus(),
        "this as java.lang.String).toLowerCase(locale)", "success")) {
      ((AppCompatTextView) _$_findCachedViewById(R.id.textViewButtonTitle)).setText(Controller.getInstance().context.getResources().getString(R.string.btn_go_back));
      // Set before the fade runs, so a tap during the 500 ms animation already finishes the
      // activity.
      currentStep = 2;
      ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutStepOne)).setAlpha(1f);
      final ViewPropertyAnimator viewPropertyAnimator =
          ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutStepOne)).animate();
      viewPropertyAnimator.alpha(0f);
      viewPropertyAnimator.setDuration(500L);
      viewPropertyAnimator.setListener(new AnimatorListenerAdapter() {
        @Override public void onAnimationEnd(Animator animation) {
          // Step two appears only after the fade ends; GONE also removes step one from layout.
          super.onAnimationEnd(animation);
          ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutStepOne))
              .setVisibility(View.GONE);
          ((LinearLayoutCompat) _$_findCachedViewById(R.id.linearLayoutStepTwo))
              .setVisibility(View.VISIBLE);
        }
      });
    } else {
      // On failure, shows a one-button popup with the failure header, the server's message and a
      // continue label; currentStep stays 1, so another tap resubmits.
      DialogHelper.instance.showSingleButtonPopup(this, 2,
          ResourceHelper.getString(Controller.getInstance().context,
              R.string.header_failure,
              "Controller.getInstance()\u2026t.resources.getString(id)"),
          response.getMessage(), ResourceHelper.getString(Controller.getInstance().context,
              R.string.btn_continue,
              "Controller.getInstance()\u2026t.resources.getString(id)"),
          NavigationClickListener.RETRIEVE_USERNAME,
          NoOpRetrieveUsername);
    }
  }
}
