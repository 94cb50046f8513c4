/*
 * Runs the sign-up screen. setupViews styles the form, builds the tappable terms text, starts the
 * country list request and prepares a bottom sheet that lists countries. onCreate wires the
 * username, country and register controls. Username checks and registration go through
 * validateUserName and doRegistration: each builds a form map, calls the REST service on an IO
 * thread and passes the result to a handler built around the RegisterPresenter, which reports back
 * through the RegisterView methods here. The shared lastCalledApi string records which request ran
 * last, and views are found once and then kept in viewCache.
 */
package dumo.com.digitalbank.signup;

import androidx.core.content.ContextCompat;

import extensions.DisposableExtensions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.KeyboardStateReporter;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CountryListResponse;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.signup.models.RegistrationResponseBean;
import dumo.com.digitalbank.signup.models.UserNameExistResponseBean;

import ui.base.BaseActivity;

import app.referral.ui.BackClickListeners;

import io.reactivex.rxjava3.schedulers.Schedulers;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import com.google.gson.GsonBuilder;

import app.signup.CaptchaDialog;
import app.signup.CountrySelectListener;
import app.signup.PrivacyPolicySpan;
import app.signup.RegisterClickListener;
import app.signup.RegisterSecondaryClickListener;
import app.signup.TermsSpan;

import og.RegisterPresenter;
import og.RegisterView;

import popup.SystemPopupListResponse;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import api.ApiProvider;
import app.api.RegistrationCallback;
import app.api.UserNameExistHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.ui.adapters.MultiTypeAdapter;

import retrofit2.Response;

import app.ui2.FilterState;
import app.ui2.PrefsHelper;
import app.ui2.UiHelper;

/**
 * The presenter is built with this activity as its view, and the requests below report progress
 * and connection problems through presenter.view.
 */
public final class RegisterActivity extends BaseActivity implements RegisterView {

    public static final int DEFAULT_VALUE = 0;

    public MultiTypeAdapter countryAdapter;
    /**
     * Set only by showUserNameStatus: false when the server status is "error", true for any other
     * status.
     */
    public boolean userNameAvailable;
    public BottomSheetDialog countryBottomSheetDialog;
    public CaptchaDialog captchaDialog;
    /**
     * Filled lazily by findCachedViewById. A lookup that finds nothing is not stored, so that id
     * is searched again on every call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Collects the subscriptions of the network calls made from this screen; its lifecycle is
     * bound at the start of setupViews.
     */
    public AutoDisposable autoDisposable = new AutoDisposable();
    public RegisterPresenter registerPresenter = new RegisterPresenter(this);
    /**
     * Backing list for countryAdapter. onCountryListLoaded appends to this same instance, so the
     * adapter sees new rows only if the list object is never replaced.
     */
    public ArrayList<CountryListResponse.CountryListBean> countryList = new ArrayList<>();
    /**
     * Sent as country_id by doRegistration. It stays an empty string until something assigns a
     * selected country.
     */
    public String selectedCountryId = "";
    /**
     * Holds "doGetCountryList", "doValidateUsername" or "doRegistrationProcess" once the matching
     * request starts. showProgress and hideProgress compare against it, so it must be set before
     * showProgress is called.
     */
    public String lastCalledApi = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    public void setupViews() {
        // Bound before the country list request further down adds its subscription to this
        // container.
        autoDisposable.bindLifecycle(getLifecycle());

        // Hide logo, username status and progress card
        ((AppCompatImageView) findCachedViewById(R.id.imageViewLogo)).setVisibility(View.GONE);
        ((AppCompatTextView) findCachedViewById(R.id.textViewUserNameStatus)).setVisibility(View.INVISIBLE);
        ((MaterialCardView) findCachedViewById(R.id.cardProgressDialog)).setVisibility(View.GONE);

        captchaDialog = new CaptchaDialog();

        // Style the register button
        UiHelper uiHelper = UiHelper.INSTANCE;
        uiHelper.styleButton((ButtonShadow) findCachedViewById(R.id.buttonComponent),
                (AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle),
                uiHelper.getString(R.string.tv_register), true,
                uiHelper.getColor(R.color.orangeShadow));

        ((AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle))
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, uiHelper.getResources().getDimension(R.dimen._13sdp));
        // The bold font is resolved through the application-wide Controller context rather than
        // the activity.
        Typeface myTypeface = ResourcesCompat.getFont(Controller.getInstance(), R.font.rubik_bold);
        ((AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle)).setTypeface(myTypeface);

        ((ButtonShadow) findCachedViewById(R.id.buttonComponent)).setSize(
                getResources().getDimensionPixelSize(R.dimen._52sdp),
                getResources().getDimensionPixelSize(R.dimen._140sdp));
        uiHelper.animateButton((ButtonShadow) findCachedViewById(R.id.buttonComponent));

        // Field labels and hints
        ((AppCompatTextView) findCachedViewById(R.id.textViewTitleUserName)).setText(uiHelper.getString(R.string.tv_username));
        ((TextInputEditText) findCachedViewById(R.id.editTextUserName)).setHint(uiHelper.getString(R.string.tv_username));

        ((AppCompatTextView) findCachedViewById(R.id.textViewTitleCountry)).setText(uiHelper.getString(R.string.tv_country));
        ((TextInputEditText) findCachedViewById(R.id.editTextCountry)).setHint(uiHelper.getString(R.string.hint_select_country));

        ((AppCompatTextView) findCachedViewById(R.id.textViewTitlePassword)).setText(uiHelper.getString(R.string.hint_password));
        ((AppCompatRadioButton) findCachedViewById(R.id.radioChild)).setText(uiHelper.getString(R.string.type_child));
        ((AppCompatRadioButton) findCachedViewById(R.id.radioParent)).setText(uiHelper.getString(R.string.type_parent));

        ((AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle)).setText(uiHelper.getString(R.string.tv_register));
        ((AppCompatTextView) findCachedViewById(R.id.textViewHeaderTitle)).setText(uiHelper.getString(R.string.tv_register));

        // Terms text
        String termsText = uiHelper.getString(R.string.i_agree_to) + " "
                + uiHelper.getString(R.string.tv_terms) + " "
                + uiHelper.getString(R.string.and) + " "
                + uiHelper.getString(R.string.tv_conditions);

        // The sentence is lead-in, space, terms word, space, connective, space, conditions word.
        // The offsets below are counted from the lengths of those same strings.
        SpannableStringBuilder builder = new SpannableStringBuilder(termsText);
        // The +1 skips the space after the lead-in. For example, a 10-character lead-in puts
        // termsStart at 11, and a 5-character terms word puts termsEnd at 16.
        int termsStart = uiHelper.getString(R.string.i_agree_to).length() + 1;
        int termsEnd = termsStart + uiHelper.getString(R.string.tv_terms).length();
        // The 5 covers the space, a three-character connective and the following space, so
        // termsEnd 16 gives conditionStart 21. This offset lines up only when the connective
        // string has exactly three characters.
        int conditionStart = termsEnd + 5;
        // The second highlighted range runs to the end of the built text, whatever the length of
        // the conditions word.
        int conditionEnd = builder.length();
        PrivacyPolicySpan privacy = new PrivacyPolicySpan(this);
        TermsSpan term = new TermsSpan(this);

        // Colour and bold are applied separately from the click behaviour. The first range gets
        // PrivacyPolicySpan and the second gets TermsSpan, each with exclusive bounds so typing at
        // the edges would not extend them.
        builder.setSpan(new ForegroundColorSpan(uiHelper.getColor(R.color.dustyOrange)), termsStart, termsEnd, 0);
        builder.setSpan(new StyleSpan(Typeface.BOLD), termsStart, termsEnd, 0);
        builder.setSpan(privacy, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ForegroundColorSpan(uiHelper.getColor(R.color.dustyOrange)), conditionStart, conditionEnd, 0);
        builder.setSpan(new StyleSpan(Typeface.BOLD), conditionStart, conditionEnd, 0);
        builder.setSpan(term, conditionStart, conditionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((AppCompatTextView) findCachedViewById(R.id.textViewTermsConditions)).setText(builder);
        ((AppCompatTextView) findCachedViewById(R.id.textViewTermsConditions))
                .setMovementMethod(LinkMovementMethod.getInstance());

        // There are two connectivity checks. If this first one fails, nothing is requested and no
        // message is shown; if the second fails, the view shows the no-connection notice.
        if (app.ui2.ConnectivityReceiver.isConnected(this)) {
            // Set before showProgress, so the progress call for this request leaves the register
            // button untouched.
            lastCalledApi = "doGetCountryList";
            RegisterPresenter presenter = registerPresenter;
            if (Controller.getInstance().isNetworkAvailable()) {
                presenter.view.showProgress();
                ApiProvider.getCountryList(autoDisposable, presenter);
            } else {
                presenter.view.showNoConnection();
            }
        }

        // Setup country bottom sheet
        View view = getLayoutInflater().inflate(R.layout.include_bottom_sheet_country_list,
                (CoordinatorLayout) findCachedViewById(R.id.root), false);
        // A theme of 0 lets the dialog use the default bottom sheet theme from the activity.
        countryBottomSheetDialog = new BottomSheetDialog(this, 0);
        countryBottomSheetDialog.setContentView(view);
        LinearLayoutCompat parentBottomSheet = view.findViewById(R.id.parentBottomSheet);
        ViewGroup.LayoutParams layoutParams = parentBottomSheet.getLayoutParams();
        // The layout params object is changed in place, which fixes the sheet content height at
        // 300sdp before the dialog is ever shown.
        layoutParams.height = Controller.getInstance().getResources().getDimensionPixelSize(R.dimen._300sdp);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_country_list);
        // The adapter wraps the shared countryList with view type 1. It is created after the
        // country request has started, which is why onCountryListLoaded checks it for null.
        countryAdapter = new MultiTypeAdapter(countryList, 1);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen rows bound, so scrolling back through the country list does
        // not rebind them.
        recyclerView.setItemViewCacheSize(20);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(countryAdapter);
        // Taps on a country row go to CountrySelectListener, which is given this activity.
        countryAdapter.selectListener = new CountrySelectListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTransparentStatusBar();
        // Attaches a keyboard state reporter to the root coordinator layout and turns it on.
        new KeyboardStateReporter(this, (CoordinatorLayout) findCachedViewById(R.id.root)).enable();
        ((AppCompatImageView) findCachedViewById(R.id.imageViewBack))
                .setOnClickListener(new RegisterSecondaryClickListener(this, 0));
        ((TextInputEditText) findCachedViewById(R.id.editTextUserName))
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and Next both trigger a username check, and only when the trimmed field
                // is not blank.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (!getTrimmedText((TextInputEditText) findCachedViewById(R.id.editTextUserName)).isEmpty()) {
                            validateUserName(getTrimmedText((TextInputEditText) findCachedViewById(R.id.editTextUserName)));
                        }
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        if (!getTrimmedText((TextInputEditText) findCachedViewById(R.id.editTextUserName)).isEmpty()) {
                            validateUserName(getTrimmedText((TextInputEditText) findCachedViewById(R.id.editTextUserName)));
                        }
                        break;
                }
                // Returning true marks every editor action as handled, including ids not listed
                // above, so the IME's default handling does not run for them.
                return true;
            }
        });
        ((AppCompatTextView) findCachedViewById(R.id.textViewUserNameStatus))
                .setOnClickListener(new RegisterClickListener(this, 1));
        ((TextInputEditText) findCachedViewById(R.id.editTextCountry))
                .setOnClickListener(new RegisterSecondaryClickListener(this, 1));
        // Hiding the keyboard also checks a non-blank username. The same name can therefore be
        // checked more than once, after Search or Next and again when the keyboard closes.
        KeyboardVisibilityEventListener keyboardListener = new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (!visible) {
                    if (!getTrimmedText((TextInputEditText) findCachedViewById(R.id.editTextUserName)).isEmpty()) {
                        validateUserName(getTrimmedText((TextInputEditText) findCachedViewById(R.id.editTextUserName)));
                    }
                }
            }
        };

        // Keyboard visibility is detected from layout changes of the content root,
        // which requires a window that gets resized
        KeyboardVisibilityEvent.INSTANCE.registerEventListener(this, keyboardListener);

        ((ButtonShadow) findCachedViewById(R.id.buttonComponent))
                .setOnClickListener(new RegisterClickListener(this, 2));
    }

    @Override
    public void showProgress() {
        // Only registration dims the button and swaps its title for a spinner. Username checks and
        // the country load show nothing here.
        if (lastCalledApi.equals("doRegistrationProcess")) {
            ((ButtonShadow) findCachedViewById(R.id.buttonComponent)).setAlpha(0.7f);
            ((ContentLoadingProgressBar) findCachedViewById(R.id.progressView)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle)).setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        // Mirrors showProgress: it restores the button only when the last request was
        // registration.
        if (lastCalledApi.equals("doRegistrationProcess")) {
            ((ButtonShadow) findCachedViewById(R.id.buttonComponent)).setAlpha(1f);
            ((ContentLoadingProgressBar) findCachedViewById(R.id.progressView)).setVisibility(View.GONE);
            ((AppCompatTextView) findCachedViewById(R.id.textViewButtonTitle)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoConnection() {
        // Every no-connection report from the presenter, for any request, ends up as this
        // snackbar.
        showNoInternetSnackbar();
    }

    @Override
    public View createErrorView() {
        // The root coordinator layout is given as the view that error displays attach to.
        return (CoordinatorLayout) findCachedViewById(R.id.root);
    }

    @Override
    public void onErrorMessage(String messages) {
        showErrorSnackbar(messages, true);
    }

    @Override
    public void onFailure(String failureMessage) {
        showErrorSnackbar(failureMessage, true);
    }

    @Override
    public void showRegistrationDialog(SystemPopupListResponse baseResponse) {
        // The status is lower-cased with the default locale before being compared. Any status
        // other than success shows no popup at all.
        if (baseResponse.status.toLowerCase(Locale.getDefault()).equals("success")) {
            // An empty description is replaced by an empty string, so the popup always receives a
            // non-null body.
            DialogHelper.INSTANCE.showCommonRulesPopup(this,
                    UiHelper.INSTANCE.getString(R.string.btn_continue),
                    baseResponse.data.title,
                    UiHelper.INSTANCE.isEmptyValue(baseResponse.data.description) ? "" : baseResponse.data.description,
                    BackClickListeners.DEFAULT);
        }
    }

    @Override
    public void showUserNameStatus(UserNameExistResponseBean result) {
        // An "error" status marks the name as taken: red text, and the status label stops
        // responding to taps. Any other status is treated as available, shown in green and
        // clickable.
        if (result.getStatus().toLowerCase(Locale.getDefault()).equals("error")) {
            userNameAvailable = false;
            ((AppCompatTextView) findCachedViewById(R.id.textViewUserNameStatus)).setClickable(false);
            ((AppCompatTextView) findCachedViewById(R.id.textViewUserNameStatus))
                    .setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorRed));
        } else {
            userNameAvailable = true;
            ((AppCompatTextView) findCachedViewById(R.id.textViewUserNameStatus)).setClickable(true);
            ((AppCompatTextView) findCachedViewById(R.id.textViewUserNameStatus))
                    .setTextColor(ContextCompat.getColor(Controller.getInstance(), R.color.colorGreen));
        }
        ((AppCompatTextView) findCachedViewById(R.id.textViewUserNameStatus)).setText(result.getMessage());
        ((AppCompatTextView) findCachedViewById(R.id.textViewUserNameStatus)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCountryListLoaded(CountryListResponse data) {
        // A non-success status or an empty list is ignored silently. Successful data is appended
        // to whatever is already in countryList.
        if (data.getStatus().toLowerCase(Locale.getDefault()).equals("success")) {
            if (!data.getData().isEmpty()) {
                countryList.addAll(data.getData());
                // If the response arrives before the adapter exists, the rows still land in
                // countryList and the adapter shows them once it is built.
                if (countryAdapter != null) {
                    countryAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRegistrationResponse(RegistrationResponseBean baseResponse) {
        // On success the flow is: store the token, take the first details entry as the user,
        // refresh the session, then either show the update popup or save preferences and open the
        // dashboard.
        if (baseResponse.getStatus().toLowerCase(Locale.getDefault()).equals("success")) {
            if (baseResponse.getLoginData() != null) {
                // The token is passed to FilterState.setFilterText before the details list is
                // checked, so it is stored even when details are empty.
                FilterState.setFilterText(baseResponse.getLoginData().getToken());
                if (!baseResponse.getLoginData().details.isEmpty()) {
                    // Only the first details element is used, cast to LoginDataBean.
                    LoginDataBean userData = (LoginDataBean) baseResponse.getLoginData().details.get(0);
                    Controller.getInstance().setLoginData(userData);
                    boolean isAppUpToDate = true;
                    if (!UiHelper.INSTANCE.isEmptyValue(null)) {
                        isAppUpToDate = UiHelper.INSTANCE.isAppUpToDate(null);
                    }
                    String token = baseResponse.getLoginData().getToken();
                    Controller.getInstance().refreshSession();
                    // When the app is not up to date, the update popup is shown and nothing is
                    // saved to preferences, nor is there any navigation.
                    if (!isAppUpToDate) {
                        DialogHelper.INSTANCE.showUpdateAppPopup(this, new RegisterClickListener(this, 0));
                    } else {
                        // Saves the user as JSON, the logged-in flag, the user id, an isTokenSend
                        // value of "0" and the access token.
                        PrefsHelper.putStringPref("userDetails", new GsonBuilder().create().toJson(userData));
                        PrefsHelper.putBooleanPref("loggedIn", true);
                        PrefsHelper.putIntPref("userId", userData.getUserId());
                        PrefsHelper.putStringPref("isTokenSend", "0");
                        PrefsHelper.putStringPref("accessToken", token);

                        final Bundle eventBundle = new Bundle();
                        String userType;
                        // The code "2" matches the child value from getUserType. Any other type,
                        // including "3", is recorded as parent.
                        if ("2".equals(userData.getType())) {
                            userType = "child";
                            Controller.getInstance().userType = userType;
                        } else {
                            userType = "parent";
                            Controller.getInstance().userType = userType;
                        }
                        PrefsHelper.putStringPref("userType", userType);

                        eventBundle.putString("userType", userType);
                        // Opens MainActivity with no extras; the third argument is passed as true.
                        navigateTo(MainActivity.class, null, true);
                    }
                }
            }
        } else {
            // Any non-success status shows the server message as an error snackbar.
            showErrorSnackbar(baseResponse.getMessage(), true);
        }
    }

    // ─── Helper methods ──────────────────────────────────────────────────────

    public View findViewCached(int id) {
        // Same lookup and cache as findCachedViewById.
        return findCachedViewById(id);
    }

    /**
     * Misses are resolved through the AppCompat delegate. Only non-null results are cached, so ids
     * that are not yet in the layout can still be found later.
     */
    public View findCachedViewById(int id) {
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

    public final void validateUserName(String userNameValue) {
        // Because this is not "doRegistrationProcess", the showProgress call below changes nothing
        // on screen.
        lastCalledApi = "doValidateUsername";
        HashMap<String, String> request = new HashMap<>();
        request.put("user_name", userNameValue);
        RegisterPresenter presenter = registerPresenter;
        if (Controller.getInstance().isNetworkAvailable()) {
            presenter.view.showProgress();
            // The request runs on an IO thread and the result is delivered on the main thread, so
            // the handler can update views.
            Single<Response<UserNameExistResponseBean>> observable = ApiProvider.restService.checkUsernameAvailability(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            UserNameExistHandler handler = new UserNameExistHandler(presenter);
            observable.subscribe(handler);
            // The handler is added to autoDisposable after subscribing, so this in-flight check is
            // tracked with the screen's other requests.
            DisposableExtensions.addTo(handler, autoDisposable);
        } else {
            presenter.view.showNoConnection();
        }
    }

    public final void doRegistration(String captchaResponse) {
        // Set first, so showProgress and hideProgress animate the register button during this
        // call.
        lastCalledApi = "doRegistrationProcess";
        HashMap<String, String> request = new HashMap<>();
        // Username and password are sent trimmed, and the country id is sent as stored, even when
        // empty.
        request.put("user_name", getTrimmedText((TextInputEditText) findCachedViewById(R.id.editTextUserName)));
        request.put("password", getTrimmedText((TextInputEditText) findCachedViewById(R.id.editTextPassword)));
        request.put("country_id", selectedCountryId);
        request.put("type", getUserType());
        // The captcha answer is added only for a parent account ("3"). Child and unselected types
        // are sent without it.
        if ("3".equals(getUserType())) {
            request.put("g-recaptcha-response", captchaResponse);
        }
        RegisterPresenter presenter = registerPresenter;
        if (Controller.getInstance().isNetworkAvailable()) {
            presenter.view.showProgress();
            Single<Response<RegistrationResponseBean>> observable = ApiProvider.restService.registerUser(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // RegistrationCallback wraps the presenter, which reports the outcome through
            // onRegistrationResponse or the error methods here.
            RegistrationCallback handler = new RegistrationCallback(presenter);
            observable.subscribe(handler);
            DisposableExtensions.addTo(handler, autoDisposable);
        } else {
            presenter.view.showNoConnection();
        }
    }

    // "3" for a parent account, "2" for a child account, "-1" when nothing is selected
    public final String getUserType() {
        // Parent is tested first, so it would win if both buttons reported checked.
        return ((AppCompatRadioButton) findCachedViewById(R.id.radioParent)).isChecked() ? "3" :
                ((AppCompatRadioButton) findCachedViewById(R.id.radioChild)).isChecked() ? "2" : "-1";
    }
}
