/*
 * Runs the change-password screen, which has a new-password field, a confirm field and a submit
 * button. onCreate lets the base class run first, attaches keyboard tracking and routes submit
 * clicks through performOnClick. setupViews fills in the texts and picks a forced or a
 * normal-header layout from the forceChangePassword intent extra. Results arrive through the
 * ItemCallback methods: the loading pair toggles the button, the error callbacks show snackbars,
 * and onValueChanged with code 206 either opens MainActivity or shows the returned message before
 * closing. Every view lookup goes through the findChildView cache.
 */
package dumo.com.digitalbank.changepassword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.KeyboardStateReporter;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.callbacks4.ItemCallback;
import app.dispatch.ArenaPresenter2;
import app.ui2.UiHelper;

import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.changepassword.models.ChangePasswordResponseBean;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.signin.LoginActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import ui.base.BaseActivity;

public final class ChangePasswordActivity extends BaseActivity implements ItemCallback {
    public static final int NO_VALUE = 0;

    /**
     * Helps to dispose all disposables
     */
    public AutoDisposable autoDisposable = new AutoDisposable();

    /**
     * Created and enabled in onCreate and disabled in onDestroy, so onDestroy relies on onCreate
     * having assigned it.
     */
    public KeyboardStateReporter keyboardUtil;

    public ArenaPresenter2 presenter = new ArenaPresenter2(this);

    /**
     * Set from the intent extra in setupViews and read again in onValueChanged. Only the exact
     * string "1" selects the forced flow.
     */
    public String forceChangeFlag = "";

    // cache of views already looked up by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * findCachedViewById and getEditText are plain aliases of findChildView and share its cache.
     */
    public View findCachedViewById(int id) {
        return findChildView(id);
    }

    public View getEditText(int id) {
        return findChildView(id);
    }

    /** The submit button: ViewClickListener case 7 checks both passwords and posts the new one. */
    public void performOnClick(View view) {
        // A new listener is built on every click, so no state carries over between taps.
        new app.clicks.ViewClickListener(this, 7).onClick(view);
    }


    /**
     * Setup the views to be shown
     *
     */
    @Override
    public void setupViews() {
        autoDisposable.bindLifecycle(getLifecycle());

        //setting texts to views with strings from resources
        TextView tvHeaderTitle = (AppCompatTextView) findChildView(R.id.textViewHeaderTitle);
        tvHeaderTitle.setText(UiHelper.instance.getString(R.string.tv_change_password));

        TextView tvChangepassword = (AppCompatTextView) findChildView(R.id.textViewTitleChangePassword);
        tvChangepassword.setText(UiHelper.instance.getString(R.string.tv_change_password));

        TextView tvHintNewPassword = (TextInputEditText) findChildView(R.id.editTextPassword);
        tvHintNewPassword.setHint(UiHelper.instance.getString(R.string.hint_new_password));

        TextView tvHintConfirmPassword = (TextInputEditText) findChildView(R.id.editTextConfirmPassword);
        tvHintConfirmPassword.setHint(UiHelper.instance.getString(R.string.hint_confirm_password));

        TextView tvSubmit = (AppCompatTextView) findChildView(R.id.textViewButtonTitle);
        tvSubmit.setText(UiHelper.instance.getString(R.string.tv_submit));

        // "1".equals(...) stays false for a null or missing value, so such a screen takes the
        // normal-header branch.
        forceChangeFlag = UiHelper.instance.getIntentExtra(this, "forceChangePassword");

        // Forced mode shows parentLayout and the in-page title and hides includeHeader. Normal
        // mode does the reverse.
        if ("1".equals(forceChangeFlag)) {

            ((RelativeLayout) findChildView(R.id.parentLayout)).setVisibility(View.VISIBLE);
            ((LinearLayoutCompat) findChildView(R.id.includeHeader)).setVisibility(View.GONE);
            ((AppCompatTextView) findChildView(R.id.textViewTitleChangePassword)).setVisibility(View.VISIBLE);

        } else {

            ((RelativeLayout) findChildView(R.id.parentLayout)).setVisibility(View.GONE);
            ((LinearLayoutCompat) findChildView(R.id.includeHeader)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) findChildView(R.id.textViewTitleChangePassword)).setVisibility(View.GONE);
        }


        ((RelativeLayout) findChildView(R.id.headerContainerToolbar)).setVisibility(View.GONE);
        ((AppCompatImageView) findChildView(R.id.imageViewHelp)).setVisibility(View.GONE);
        // Converted to pixels once and reused for all four sides of the back arrow below.
        int padding = (int) getResources().getDimensionPixelOffset(R.dimen._8sdp);
        //set the go back drawable
        ((AppCompatImageView) findChildView(R.id.imageViewGoBack)).setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.ic_go_back));
        //setting padding to handle click accuracy
        ((AppCompatImageView) findChildView(R.id.imageViewGoBack)).setPadding(padding, padding, padding, padding);

        // set Title to page.
        Context context = Controller.getInstance().context;
        ((AppCompatTextView) findChildView(R.id.textViewPageTitle)).setText(context.getResources().getString(R.string.change_password));

        // Handle go back to previos screen when clicked on back arrow.
        ((AppCompatImageView) findChildView(R.id.imageViewGoBack)).setOnClickListener(v -> {

            finishAfterTransition();
        });

        //style the button with values assigned to the method as well (string and color resources)
        UiHelper.instance.styleButton((ButtonShadow) findChildView(R.id.buttonComponent), (AppCompatTextView) findChildView(R.id.textViewButtonTitle), UiHelper.instance.getString(R.string.tv_submit), true, UiHelper.instance.getColor(R.color.orangeShadow));

        //set shadow layout
        ((ButtonShadow) findChildView(R.id.buttonComponent)).setButtonSize(getResources().getDimensionPixelSize(R.dimen._50sdp), getResources().getDimensionPixelSize(R.dimen._140sdp));

        //animate the button
        UiHelper.instance.animateButton((ButtonShadow) findChildView(R.id.buttonComponent));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the lookups below need the layout in place. A
        // lookup made too early returns null, which findChildView does not cache, so a later call
        // retries.
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();


        // The root is cast to CoordinatorLayout, so the layout's root id must name one.
        // createErrorView returns this same view.
        keyboardUtil = new KeyboardStateReporter(this, (CoordinatorLayout) findChildView(R.id.root));
        keyboardUtil.enable();
        // Clicks on the button are forwarded with the new-password field as the view argument, not
        // the button itself.
        findChildView(R.id.buttonComponent).setOnClickListener(view -> {
            performOnClick(getEditText(R.id.editTextPassword));
        });

        KeyboardVisibilityEventListener keyboardListener = new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isKeyboardVisible) {
                // && binds tighter than ||, so this reads (visible and password focused) or
                // (visible and confirm focused). A hidden keyboard, or focus on any other view,
                // does nothing.
                if (isKeyboardVisible && findChildView(R.id.editTextPassword).hasFocus() || isKeyboardVisible && findChildView(R.id.editTextConfirmPassword).hasFocus()) {

                    scrollToView((ButtonShadow) findChildView(R.id.buttonComponent), (NestedScrollView) findChildView(R.id.nestedScroll));

                }
            }
        };

        // register for keyboard visibility changes on the content root
        KeyboardVisibilityEvent.INSTANCE.registerEventListener(this, keyboardListener);
    }

    /**
     * Returns the cached view when present. Otherwise it looks the view up through the AppCompat
     * delegate and caches it only if found, so a missing id is looked up again and returns null on
     * every call.
     */
    public View findChildView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = getDelegate().findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onFailure(String message) {
        // Shows message in the error snackbar with the flag true, exactly as onErrorMessage does.
        showErrorSnackbar(message, true);
    }

    @Override
    public void retry() {
        // Nothing is resent here; it only shows the no-internet snackbar.
        showNoInternetSnackbar();
    }

    @Override
    public void onValueChanged(Object value, int errorCode) {
        // Only errorCode 206 is handled, and any other code is ignored. In the forced flow
        // MainActivity is opened. Otherwise value is cast to ChangePasswordResponseBean for its
        // message, so a different object type would throw ClassCastException. Both branches then
        // close this screen.
        if (errorCode == 206) {

            if ("1".equals(forceChangeFlag)) {

                navigateTo(MainActivity.class, null, true);

            } else {

                ChangePasswordResponseBean responseBean = (ChangePasswordResponseBean) value;
                showErrorSnackbar(responseBean.getMessage(), false);
            }
            finishAfterTransition();
        }
    }

    @Override
    public void onErrorMessage(String message) {
        showErrorSnackbar(message, true);
    }


    @Override
    public void hideLoading() {
        // Undoes showLoading by restoring full opacity, hiding the progress view and showing the
        // title again.
        findChildView(R.id.buttonComponent).setAlpha(1f);
        findChildView(R.id.progressView).setVisibility(View.GONE);
        findChildView(R.id.textViewButtonTitle).setVisibility(View.VISIBLE);
    }

    @Override
    public void onLogout() {
        navigateTo(LoginActivity.class, null, true);
        finishAfterTransition();
    }

    @Override
    public View createErrorView() {
        return findChildView(R.id.root);
    }

    @Override
    public void onDestroy() {
        keyboardUtil.disable();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void showLoading() {
        // The button stays in place but dims to 0.7 alpha and swaps its title for the progress
        // view until hideLoading restores it.
        findChildView(R.id.buttonComponent).setAlpha(0.7f);
        findChildView(R.id.progressView).setVisibility(View.VISIBLE);
        findChildView(R.id.textViewButtonTitle).setVisibility(View.GONE);
    }
}
