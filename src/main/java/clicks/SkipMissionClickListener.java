package clicks;

import android.view.View;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.helper.Controller;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** "Skip mission" confirmed in the skip dialog: postpones the mission on the server and reports the answer. */
public final class SkipMissionClickListener implements View.OnClickListener {
    public final ChildAccountActivity activity;
    public final int missionId;
    public final int mode;

    public SkipMissionClickListener(ChildAccountActivity activity, int missionId, int mode) {
        this.activity = activity;
        this.missionId = missionId;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (activity.isLoading) {
            return;
        }
        activity.isLoading = true;
        if (activity.singleButtonProgressView != null) {
            activity.singleButtonProgressView.setVisibility(View.VISIBLE);
        }
        activity.autoDisposable.getCompositeDisposable().add(Controller.getInstance().restService
                .postponeMission(String.valueOf(missionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    GeneralResponseBean body = response.body();
                    if (response.isSuccessful() && body != null) {
                        activity.onSkipMissionResponse(body);
                    } else {
                        activity.isLoading = false;
                        activity.onError(response.message());
                    }
                }, error -> {
                    activity.isLoading = false;
                    activity.onFailure(String.valueOf(error.getMessage()));
                }));
    }
}
