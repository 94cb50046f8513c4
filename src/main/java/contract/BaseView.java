package contract;

/** Calls every fragment screen answers, whatever its presenter. */
public interface BaseView {
    void onRetry();

    void logout();

    void onNoInternet();
}
