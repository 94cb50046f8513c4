package dumo.com.digitalbank.signin;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dispatch.ResponseRouter;
import app.ui2.FilterState;
import app.ui2.PrefsHelper;
import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.beans.MaintenanceResponse;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.signin.models.UserBean;
import login.LoginNavigationListener;
import login.LoginSubmitListener;
import signin.SignInView;
import ui.base.BaseActivity;

/** Sign-in screen: user name and password, posted to loginUser through {@link ResponseRouter} (kind 16). */
public final class LoginActivity extends BaseActivity implements SignInView {
    public static final int STATE_IDLE = 0;
    public final Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final AutoDisposable autoDisposable = new AutoDisposable();
    public final ResponseRouter presenter = new ResponseRouter(this);
    public boolean connected = true;
    public String requestTag = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void setupViews() {
        autoDisposable.bindLifecycle(getLifecycle());
        connected = Controller.getInstance().isNetworkAvailable();
        UiHelper uiHelper = UiHelper.INSTANCE;
        uiHelper.styleButton((ButtonShadow) findCachedViewById(R.id.buttonComponent),
                (AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle),
                uiHelper.getString(R.string.tv_submit), true, uiHelper.getColor(R.color.placeHolderShadow));
        findCachedViewById(R.id.buttonComponent).setOnClickListener(new LoginSubmitListener(this, 0));
        findCachedViewById(R.id.textViewForgotPassword).setOnClickListener(new LoginSubmitListener(this, 1));
        findCachedViewById(R.id.textViewRegister).setOnClickListener(new LoginNavigationListener(this, 0));
    }

    @Override
    public View createErrorView() {
        return (CoordinatorLayout) findCachedViewById(R.id.root);
    }

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {
        connected = isConnected;
        super.onNetworkChanged(isConnected);
    }

    public void showNoInternet() {
        showNoInternetSnackbar();
    }

    /** Both the activity's lifecycle start and SignInView's "request started" call. */
    @Override
    public void onStart() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            showProgress();
        } else {
            super.onStart();
        }
    }

    public void showProgress() {
        findCachedViewById(R.id.buttonComponent).setEnabled(false);
        findCachedViewById(R.id.progressView).setVisibility(View.VISIBLE);
        findCachedViewById(R.id.textViewButtonTitle).setVisibility(View.GONE);
    }

    public void showLoading() {
        showProgress();
    }

    public void hideLoading() {
        findCachedViewById(R.id.buttonComponent).setEnabled(true);
        ((ContentLoadingProgressBar) findCachedViewById(R.id.progressView)).setVisibility(View.GONE);
        findCachedViewById(R.id.textViewButtonTitle).setVisibility(View.VISIBLE);
    }

    public void showError(String message) {
        showErrorSnackbar(message, true);
    }

    public void showErrorMessage(String message) {
        showErrorSnackbar(message, true);
    }

    public void showMessage(String message) {
        showErrorSnackbar(message, false);
    }

    public void showOffline() {
        hideLoading();
        showNoInternetSnackbar();
    }

    public void onUnauthorized() {
        showErrorSnackbar(UiHelper.INSTANCE.getString(R.string.error_invalid_user_name), true);
    }

    @Override
    public void showMaintenance(MaintenanceResponse response) {
        MaintenanceResponse.Data data = response.getData();
        if (data != null && data.getMaintenance_status() == 1) {
            showMaintenanceDialog();
        }
    }

    @Override
    public void showUser(UserBean user) {
        if (!"success".equalsIgnoreCase(user.getStatus()) || user.getData().isEmpty()) {
            showErrorSnackbar(user.getMessage(), true);
            return;
        }
        if (!UiHelper.INSTANCE.isAppUpToDate(user.getAppVersion())) {
            DialogHelper.instance.showUpdateAppPopup(this, new LoginNavigationListener(this, 1));
            return;
        }
        LoginDataBean userDetails = user.getData().get(0);
        String token = user.getSuccess().getToken();
        FilterState.setFilterText(token);
        Controller controller = Controller.getInstance();
        controller.onLogin(userDetails);
        controller.updateSession();
        PrefsHelper.putStringPref("userDetails", UiHelper.INSTANCE.toJson3(userDetails));
        PrefsHelper.putBooleanPref("loggedIn", true);
        PrefsHelper.putIntPref("userId", userDetails.getUserId());
        PrefsHelper.putStringPref("isTokenSend", "0");
        PrefsHelper.putStringPref("accessToken", token);
        // a kindergarten account opens its kindergarten page from Splash from now on
        PrefsHelper.putStringPref("kinderGarden", user.getKindergartenLink() == null ? "" : user.getKindergartenLink());
        String userType = "2".equals(userDetails.getType()) ? "child" : "parent";
        controller.userType = userType;
        Bundle bundle = new Bundle();
        bundle.putString("userType", userType);
        navigateTo(MainActivity.class, bundle, true);
    }
}
