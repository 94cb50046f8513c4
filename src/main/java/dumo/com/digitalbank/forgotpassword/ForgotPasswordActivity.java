/*
 * Runs a two-step forgotten-password screen. setupViews styles the submit button and fills the
 * texts for both steps. onCreate wires the click handlers and a keyboard listener that scrolls the
 * button into view. findUserName sends a username-exists request through the presenter, and a
 * successful answer arrives in onFindUserNameResult, which fades step one out, shows step two and
 * starts a countdown. onLoginSuccess stores the session in preferences and either asks for an app
 * update or opens the main screen. Views are looked up through a lazily filled id-to-view cache.
 */
package dumo.com.digitalbank.forgotpassword;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.KeyboardStateReporter;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.forgotpassword.models.FindUserNameResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.signin.models.UserBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import api.ApiProvider;
import api.FindUserNameObserver;

import ui.base.BaseActivity;

import app.ui2.FilterState;
import app.ui2.PrefsHelper;
import app.ui2.UiHelper;

import androidx.core.content.res.ResourcesCompat;

import retrofit2.Response;

import com.google.gson.GsonBuilder;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listeners.ForgotPasswordAction;
import listeners.ForgotPasswordClickListener;
import listeners.ForgotPasswordTimer;

import app.dispatch.ArenaPresenter2;

import io.reactivex.rxjava3.core.Single;

import app.rx.DisposableHelper;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.util.StringUtils;

import androidx.core.content.ContextCompat;

import views.ForgotPasswordView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView {
    /**
     * Assigned 0 in the static initializer.
     */
    public static final int STABLE;
    /**
     * Created and started when step two appears. It stays null until then, which is why
     * cancelTimer checks for null.
     */
    public CountDownTimer timer;
    /**
     * Created and enabled in onCreate and disabled in onDestroy, so onDestroy relies on onCreate
     * having run.
     */
    public KeyboardStateReporter keyboardUtil;
    /**
     * Maps view ids to views found earlier. It is created in the constructor before any lookup can
     * happen.
     */
    public Map<Integer, View> viewCache;
    /**
     * Starts at step 1 and becomes 2 once the username lookup succeeds.
     */
    public int currentStep = 1;
    /**
     * Collects request subscriptions. setupViews binds it to the activity lifecycle, and
     * findUserName adds each lookup to it.
     */
    public AutoDisposable autoDisposable = new AutoDisposable();
    public ArenaPresenter2 presenter = new ArenaPresenter2(this);
    /**
     * The value sent to checkUserExists. It is empty until assigned.
     */
    public String userName = "";

    static {
        STABLE = 0;
    }

    @Override
    public void onLoginSuccess(UserBean bean) {
        // Compares the response status with "success" through the StringUtils helper, ignoring
        // case. The helper's other arguments are passed as they stand.
        if (StringUtils.equalsIgnoreCase("getDefault()", bean.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            // Success messages go out with the flag false; the failure branch below passes true.
            showErrorSnackbar(bean.getSuccess().getMessage(), false);
            // The token is saved before the data list is checked. With an empty list the method
            // stops after this step.
            FilterState.setFilterText(bean.getSuccess().getToken());
            if (!bean.getData().isEmpty()) {
                Object first = bean.getData().get(0);
                LoginDataBean userDetails = (LoginDataBean) first;
                UiHelper uiHelper = UiHelper.INSTANCE;
                // The user details are stored as JSON before the version check, so they persist
                // even when an update is required.
                PrefsHelper.putStringPref("userDetails", uiHelper.toJson(userDetails));
                Controller.getInstance().onLogin(userDetails);
                boolean isAppVersionUpToDate = uiHelper.isAppUpToDate(bean.getAppVersion());
                String accessToken = bean.getSuccess().getToken();
                Controller.getInstance().updateSession();
                // An outdated app only gets the update popup. loggedIn, userId and accessToken are
                // not written and no navigation happens.
                if (!isAppVersionUpToDate) {
                    DialogHelper.INSTANCE.showUpdateAppPopup(this, new ForgotPasswordAction(this, 2));
                } else {
                    String userJson = new GsonBuilder().create().toJson(userDetails);
                    PrefsHelper.putStringPref("userDetails", userJson);
                    PrefsHelper.putBooleanPref("loggedIn", true);
                    PrefsHelper.putIntPref("userId", userDetails.getUserId());
                    PrefsHelper.putStringPref("isTokenSend", "0");
                    PrefsHelper.putStringPref("accessToken", accessToken);
                    Bundle bundle = new Bundle();
                    Controller controller;
                    String userType;
                    // Type "2" maps to child and any other value to parent. Example: type "1"
                    // gives parent, which is stored on the controller and passed in the bundle.
                    if (Intrinsics.areEqual(userDetails.getType(), "2")) {
                        controller = Controller.getInstance();
                        userType = "child";
                    } else {
                        controller = Controller.getInstance();
                        userType = "parent";
                    }
                    controller.userType = userType;
                    bundle.putString("userType", userType);
                    // MainActivity always receives forceChangePassword set to "1" from this
                    // screen.
                    bundle.putString("forceChangePassword", "1");
                    navigateTo(MainActivity.class, bundle, true);
                }
            }
        } else {
            showErrorSnackbar(bean.getMessage(), true);
        }
    }

    @Override
    public void hideProgress() {
        // Undoes showProgress: puts back the normal button color, hides the spinner and shows the
        // button title again.
        ButtonShadow shadow = (ButtonShadow) findCachedViewById(R.id.buttonComponent);
        Controller controller = Controller.getInstance();
        shadow.setButtonColor(ContextCompat.getColor(controller, R.color.dustyOrange));
        ((ContentLoadingProgressBar) findCachedViewById(R.id.progressView)).setVisibility(View.GONE);
        ((AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle)).setVisibility(View.VISIBLE);
    }

    @Override
    public void setupViews() {
        // Binding here ties the requests later added by findUserName to the activity's lifecycle.
        AutoDisposable disposable = autoDisposable;
        Lifecycle lifecycle = getLifecycle();
        disposable.bindLifecycle(lifecycle);
        UiHelper uiHelper = UiHelper.INSTANCE;
        ButtonShadow shadow = (ButtonShadow) findCachedViewById(R.id.buttonComponent);
        AppCompatTextView view = (AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle);
        // Text size and typeface are applied after styleButton, so they override anything it sets
        // on the title.
        uiHelper.styleButton(shadow, view, uiHelper.getString(R.string.tv_submit), true,
                uiHelper.getColor(R.color.placeHolderShadow));
        ((AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle))
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.getResources().getDimension(R.dimen._13sdp));
        Typeface headerFont = ResourcesCompat.getFont(Controller.getInstance(), R.font.rubik_bold);
        ((AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle)).setTypeface(headerFont);
        ((ButtonShadow) findCachedViewById(R.id.buttonComponent))
                .setSize(getResources().getDimensionPixelSize(R.dimen._52sdp),
                getResources().getDimensionPixelSize(R.dimen._140sdp));
        ButtonShadow buttonComponent = (ButtonShadow) findCachedViewById(R.id.buttonComponent);
        uiHelper.animateButton(buttonComponent);
        ((AppCompatTextView) findCachedViewById(R.id.textViewTitleUserName))
                .setText(uiHelper.getString(R.string.tv_enter_your_username));
        ((AppCompatTextView) findCachedViewById(R.id.textViewTitleForgotPasswordText))
                .setText(uiHelper.getString(R.string.forgot_password_step_one_text));
        ((TextInputEditText) findCachedViewById(R.id.editTextUserName))
                .setHint(uiHelper.getString(R.string.hint_enter_username));
        ((AppCompatTextView) findCachedViewById(R.id.textViewTitleTempPassword))
                .setText(uiHelper.getString(R.string.tv_enter_temporary_password));
        ((AppCompatTextView) findCachedViewById(R.id.textViewTitleForgotPasswordStep))
                .setText(uiHelper.getString(R.string.forgot_password_step_two_text));
        ((TextInputEditText) findCachedViewById(R.id.editTextPassword))
                .setHint(uiHelper.getString(R.string.tv_enter_temporary_password));
        ((AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle))
                .setText(uiHelper.getString(R.string.tv_submit));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        CoordinatorLayout root = (CoordinatorLayout) findCachedViewById(R.id.root);
        (keyboardUtil = new KeyboardStateReporter(this, root)).enable();
        ((AppCompatImageView) findCachedViewById(R.id.imageViewBack)).setOnClickListener(new ForgotPasswordAction(this, 0));
        ((ButtonShadow) findCachedViewById(R.id.buttonComponent)).setOnClickListener(new ForgotPasswordClickListener(this, 0));
        ((AppCompatTextView) findCachedViewById(R.id.textViewTime)).setOnClickListener(new ForgotPasswordAction(this, 1));
        ((AppCompatTextView) findCachedViewById(R.id.textViewForgotUserName))
                .setOnClickListener(new ForgotPasswordClickListener(this, 1));
        KeyboardVisibilityEventListener visibilityListener = new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean keyboardVisible) {
                // && binds tighter than ||, so the check passes when the keyboard is visible and
                // either the username field or the password field has focus.
                if (keyboardVisible && ((TextInputEditText) ForgotPasswordActivity.this.findCachedViewById(R.id.editTextUserName))
                        .hasFocus() || keyboardVisible
                        && ((TextInputEditText) ForgotPasswordActivity.this.findCachedViewById(R.id.editTextPassword))
                        .hasFocus()) {
                    ForgotPasswordActivity activity = ForgotPasswordActivity.this;
                    ButtonShadow shadow = (ButtonShadow) activity.findCachedViewById(R.id.buttonComponent);
                    NestedScrollView nestedScroll = (NestedScrollView) ForgotPasswordActivity.this.findCachedViewById(R.id.nestedScroll);
                    // Scrolls the nested scroll view so the submit button stays visible above the
                    // keyboard.
                    activity.scrollToView(shadow, nestedScroll);
                }
            }
        };
        // Keyboard visibility needs a resizable window; register the listener on the content root.
        KeyboardVisibilityEvent.INSTANCE.registerEventListener(this, visibilityListener);
    }

    @Override
    public void showProgress() {
        // Shows loading by switching the button to its pressed color, showing the spinner and
        // hiding the title text.
        ButtonShadow shadow = (ButtonShadow) findCachedViewById(R.id.buttonComponent);
        Controller controller = Controller.getInstance();
        shadow.setButtonColor(ContextCompat.getColor(controller, R.color.dustyOrangeClick));
        ((ContentLoadingProgressBar) findCachedViewById(R.id.progressView)).setVisibility(View.VISIBLE);
        ((AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle)).setVisibility(View.GONE);
    }

    /**
     * On a cache miss the view is looked up through the delegate. Only non-null results are
     * cached, so an id with no view returns null and is looked up again on every call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = getDelegate().findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void findUserName() {
        // Does nothing at all unless the inherited connected flag is set.
        if (connected) {
            ArenaPresenter2 router = presenter;
            AutoDisposable disposable = autoDisposable;
            String name = userName;
            // Also checks the controller's network status; without a network the presenter's
            // onNoInternet runs instead of the request.
            if (Controller.getInstance().isNetworkAvailable()) {
                ((ForgotPasswordView) router.view).showProgress();
                // The request runs on the io scheduler and delivers its result on the Android main
                // thread, so the view updates that follow happen on the UI thread.
                Single<Response<FindUserNameResponseBean>> request = ApiProvider.restService.checkUserExists(name)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // The observer gets the presenter, so the response is reported through the
                // presenter rather than straight to this activity.
                FindUserNameObserver observer = new FindUserNameObserver(router);
                request.subscribe(observer);
                // Registers the subscription with autoDisposable, so it is tracked with the
                // lifecycle bound in setupViews.
                DisposableHelper.addTo(observer, disposable);
            } else {
                router.onNoInternet();
            }
        }
    }

    public ForgotPasswordActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onBack() {
        showNoInternetSnackbar();
    }

    @Override
    public void onFindUserNameResult(FindUserNameResponseBean response) {
        // Uses the same case-insensitive "success" check as onLoginSuccess.
        boolean success = StringUtils.equalsIgnoreCase("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success");
        String message = response.getMessage();
        if (success) {
            showErrorSnackbar(message, false);
            // The step is advanced right away, before the fade animation finishes.
            currentStep = 2;
            ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutStepOne)).setAlpha(1.0F);
            ViewPropertyAnimator animator = ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutStepOne))
                    .animate();
            // Fades step one out over 500 ms. Only when the fade ends does the listener swap the
            // layouts and start the countdown.
            animator.alpha(0.0F);
            animator.setDuration(500L);
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ((LinearLayoutCompat) ForgotPasswordActivity.this.findCachedViewById(R.id.linearLayoutStepOne))
                            .setVisibility(View.GONE);
                    ((LinearLayoutCompat) ForgotPasswordActivity.this.findCachedViewById(R.id.linearLayoutStepTwo))
                            .setVisibility(View.VISIBLE);
                    // The time label is shown empty and not clickable. The new timer is stored in
                    // the timer field so cancelTimer can stop it.
                    ForgotPasswordActivity activity = ForgotPasswordActivity.this;
                    ((AppCompatTextView) activity.findCachedViewById(R.id.textViewTime)).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) activity.findCachedViewById(R.id.textViewTime)).setText("");
                    ((AppCompatTextView) activity.findCachedViewById(R.id.textViewTime)).setClickable(false);
                    (activity.timer = new ForgotPasswordTimer(activity)).start();
                }
            });
        } else {
            showErrorSnackbar(message, true);
        }
    }

    @Override
    public void onGeneralResponse(GeneralResponseBean response) {}

    @Override
    public View createErrorView() {
        // The root coordinator layout serves as the error view.
        CoordinatorLayout root = (CoordinatorLayout) findCachedViewById(R.id.root);
        return root;
    }

    @Override
    public void onDestroy() {
        // Disables the keyboard reporter before the base class tears down.
        keyboardUtil.disable();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void onReset() {}

    @Override
    public void onError(String message) {
        showErrorSnackbar(message, true);
    }

    public final void cancelTimer() {
        // Safe to call before step two, when no timer exists yet.
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onWarning(String message) {
        // Warnings are shown the same way as errors, with the flag set to true.
        showErrorSnackbar(message, true);
    }
}
