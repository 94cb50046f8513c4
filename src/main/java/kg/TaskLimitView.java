package kg;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.settings.models.ChildTaskLimit;
import dumo.com.digitalbank.settings.models.TransactionPoints;

/**
 * MVP view of the task-limit screen.
 */
public interface TaskLimitView {
    void k0(TransactionPoints transactionPoints);

    /** Session expired: log out. */
    void u();

    void t0(ChildTaskLimit data);

    void y(String message);

    void v(String message);

    /** No internet connection. */
    void A();

    void T1(GeneralResponseBean response);

    /** Shows the loading state. */
    void s2();

    /** Hides the loading state. */
    void Z();

    default void showLoading() {
        s2();
    }
}
