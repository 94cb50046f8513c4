package myprizes;

import base.BaseView;
import dumo.com.digitalbank.myprizes.models.MyPrizesResponse;

/**
 * MVP view of the "my prizes" list as ResponseRouter (kind 11) serves it.
 */
public interface MyPrizesCallback extends BaseView {
    void onMyPrizes(MyPrizesResponse response);

    /** A request started. */
    default void onStart() {
        showLoading();
    }
}
