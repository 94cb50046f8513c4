package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import api.ApiProvider;
import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.GeneralResponseObserver;
import app.rx.DisposableHelper;
import app.ui.listeners.DialogLayoutUtils;
import app.ui.listeners.DialogWindowHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.network.AutoDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The "out of energy" popup: counts down to the next energy top-up (time asked from the server)
 * and offers the account page, a way to earn energy and the energy history.
 */
public final class ArenaHistoryLoader {
    public static final ArenaHistoryLoader INSTANCE = new ArenaHistoryLoader();
    public static final ArenaHistoryLoader instance = INSTANCE;
    // subscriptions of the energy recharge request
    public static final CompositeDisposable ENERGY_RECHARGE = new CompositeDisposable();

    public static AutoDisposable autoDisposable;
    public static TextView nextTopUpTime;
    public static CountDownTimer topUpTimer;

    /** Shows the popup; the three listeners open the account, earn-energy and history pages. */
    public void load(AutoDisposable disposable, Activity activity, View.OnClickListener accountClick,
                     View.OnClickListener earnClick, View.OnClickListener historyClick) {
        autoDisposable = disposable;
        Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        dialog.setContentView(R.layout.include_alert_energy);
        nextTopUpTime = dialog.findViewById(R.id.textViewNextTopUp);
        dialog.findViewById(R.id.layoutAccount).setOnClickListener(new DialogChoice(dialog, accountClick));
        dialog.findViewById(R.id.buttonComponent).setOnClickListener(new DialogChoice(dialog, earnClick));
        dialog.findViewById(R.id.layoutHistory).setOnClickListener(new DialogChoice(dialog, historyClick));
        dialog.findViewById(R.id.imageViewClosePopup).setOnClickListener(new DialogChoice(dialog, null));
        DialogWindowHelper.attachWindow(0, DialogLayoutUtils.sizeWindow(dialog,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), dialog);
        dialog.setOnDismissListener(d -> {
            if (topUpTimer != null) {
                topUpTimer.cancel();
            }
            nextTopUpTime = null;
        });
        dialog.show();
        requestCountdown();
    }

    public void show(AutoDisposable disposable, Activity activity, View.OnClickListener accountClick,
                     View.OnClickListener earnClick, View.OnClickListener historyClick) {
        load(disposable, activity, accountClick, earnClick, historyClick);
    }

    /** The same three choices as a drop-down under anchor. */
    public void showMenu(View anchor, Activity activity, View.OnClickListener accountClick,
                         View.OnClickListener earnClick, View.OnClickListener historyClick) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.getMenu().add(Menu.NONE, 0, 0, R.string.account_details);
        menu.getMenu().add(Menu.NONE, 1, 1, R.string.earn_energy);
        menu.getMenu().add(Menu.NONE, 2, 2, R.string.transaction_history);
        menu.setOnMenuItemClickListener(item -> {
            View.OnClickListener listener = item.getItemId() == 0 ? accountClick
                    : item.getItemId() == 1 ? earnClick : historyClick;
            listener.onClick(anchor);
            return true;
        });
        menu.show();
    }

    /** Asks the server how long until the next top-up; ResponseCallback starts the countdown. */
    public static void requestCountdown() {
        GeneralResponseObserver observer = new GeneralResponseObserver(new ResponseCallback());
        ApiProvider.restService.getEnergyCountdown()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        if (autoDisposable != null) {
            DisposableHelper.addTo(observer, autoDisposable);
        }
    }

    /** Closes the popup, then runs the chosen action. */
    static final class DialogChoice implements View.OnClickListener {
        final Dialog dialog;
        final View.OnClickListener action;

        DialogChoice(Dialog dialog, View.OnClickListener action) {
            this.dialog = dialog;
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            if (action != null) {
                action.onClick(view);
            }
        }
    }

    /** Receives the countdown: seconds to the next top-up. */
    public static final class ResponseCallback implements ApiCallback<Object, CodedResult<Object>> {
        @Override
        public void onResponse(int requestType, Object response) {
            if (!(response instanceof GeneralResponseBean) || nextTopUpTime == null) {
                return;
            }
            long seconds = ((GeneralResponseBean) response).getNext_recharge_time();
            if (topUpTimer != null) {
                topUpTimer.cancel();
            }
            if (seconds > 0) {
                topUpTimer = new NextTopUpTimer(seconds * 1000L);
                topUpTimer.start();
            } else {
                nextTopUpTime.setText("00:00:00");
            }
        }

        @Override
        public void onFailure(int requestType, CodedResult<Object> failure) {
            if (nextTopUpTime != null) {
                nextTopUpTime.setText("");
            }
        }

        @Override
        public void onUnavailable() {
            onFailure(0, null);
        }
    }
}
