package listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import api.ApiProvider;
import app.api.ResponseHandler;
import app.ui2.PrefsHelper;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Kind 19: the push token fetched on the dashboard is kept and sent to the server once (record_token);
 * MainActivity.onError then marks it as sent.
 */
public final class TokenListener implements OnCompleteListener<String> {
    public final MainActivity activity;
    public final int kind;

    public TokenListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        String token = task.getResult();
        PrefsHelper.putStringPref("pushToken", token);
        if (!Controller.getInstance().isNetworkAvailable()) {
            return;
        }
        HashMap<String, String> request = new HashMap<>();
        request.put("device_token", token);
        request.put("device_type", "android");
        ResponseHandler<GeneralResponseBean> handler = new ResponseHandler<GeneralResponseBean>(activity.presenter) {
            @Override
            public void onResponse(GeneralResponseBean response) {
                if (response != null) {
                    activity.onError(response);
                }
            }
        };
        ApiProvider.restService.recordToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handler);
        activity.autoDisposable.add(handler);
    }
}
