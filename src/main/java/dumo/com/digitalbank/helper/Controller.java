package dumo.com.digitalbank.helper;

import android.app.Activity;
import android.content.Context;


import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import app.api.DigitalBankApi;
import app.api.RestServiceFactory;
import app.callbacks.ToggleCallback;
import app.ui2.BaseApplication;
import app.ui2.ConnectivityReceiver;
import dumo.com.digitalbank.beans.LoginDataBean;
import okhttp3.Cache;

public class Controller extends BaseApplication {

    private static Controller instance;

    public Context context;
    public Activity currentActivity;
    public DigitalBankApi restService;
    public String userType;
    public String userRole;
    public String token;
    public String introTopPopup;
    public boolean openedFromKindergarten;
    public boolean kinderGartenEnabled;
    public boolean isOverlayShowing;
    public ToggleCallback toggleCallback;
    private LoginDataBean loginData;
    private boolean loggedIn;
    private FirebaseAnalytics analytics;

    /** The signed-in user's role, "child" or "parent": set as userType by a sign in, as userRole by the splash. */
    public String getAuthToken() {
        return userType != null ? userType : userRole;
    }

    public static Controller getInstance() {
        return instance;
    }

    public static Controller getSharedInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        analytics = FirebaseAnalytics.getInstance(this);
        refreshApiClient();
        configureCrashScreen();
    }

    /**
     * The crash screen (customactivityoncrash's DefaultErrorActivity): shown on a crash, with the error details and a
     * restart into the launcher. The library's init provider installs the handler; this sets what the screen offers.
     */
    public static void configureCrashScreen() {
        cat.ereza.customactivityoncrash.config.CaocConfig.Builder.create()
                .backgroundMode(cat.ereza.customactivityoncrash.config.CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(dumo.com.digitalbank.splash.SplashActivity.class)
                .apply();
    }

    public Context getContext() {
        return context;
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityListener listener) {
        ConnectivityReceiver.connectivityListener = listener;
    }

    public boolean isNetworkAvailable() {
        return ConnectivityReceiver.isConnected(this);
    }

    public boolean isConnected() {
        return isNetworkAvailable();
    }

    public boolean isOnline() {
        return isNetworkAvailable();
    }

    public boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    public boolean isInternetAvailable() {
        return isNetworkAvailable();
    }

    public boolean isConnectedInternet() {
        return isNetworkAvailable();
    }

    private Cache httpCache;

    // The one HTTP cache of every REST client: OkHttp allows only one Cache on a directory
    public synchronized Cache getHttpCache() {
        if (httpCache == null) httpCache = new Cache(new File(getCacheDir(), "https"), 52428800L);
        return httpCache;
    }

    // Rebuilds the REST client, so that a newly stored access token is sent
    public void refreshApiClient() {
        restService = RestServiceFactory.createRestApi();
    }

    public void refresh() {
        refreshApiClient();
    }

    public void refreshSession() {
        refreshApiClient();
    }

    public void updateSession() {
        refreshApiClient();
    }

    public LoginDataBean getLoginData() {
        return loginData;
    }

    public void setLoginData(LoginDataBean loginDataBean) {
        loginData = loginDataBean;
        loggedIn = loginDataBean != null;
        // the screens read the signed-in role ("child" for user type 2, else "parent") through getAuthToken()
        if (loginDataBean != null) {
            userRole = "2".equals(loginDataBean.getType()) ? "child" : "parent";
        }
    }

    public void saveLoginData(LoginDataBean loginDataBean) {
        setLoginData(loginDataBean);
    }

    public void saveUser(LoginDataBean loginDataBean) {
        setLoginData(loginDataBean);
    }

    public void onLogin(LoginDataBean loginDataBean) {
        setLoginData(loginDataBean);
    }

    public LoginDataBean getUserBean() {
        return loginData;
    }

    public LoginDataBean getLoginDataBean() {
        return loginData;
    }

    public LoginDataBean getUserDataBean() {
        return loginData;
    }

    public void setUserDataBean(LoginDataBean loginDataBean) {
        setLoginData(loginDataBean);
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean value) {
        loggedIn = value;
    }
}
