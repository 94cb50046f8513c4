package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import aj.b0_2;
import app.api.DigitalBankApi2;
import api.ResendLinkObserver;
import ui.base.BaseActivity;
import app.dispatch.ResponseRouter;
import extensions.AutoDisposableExt;
import app.welsaza.CurrentNext;
import app.brarelor.ui.MoneyTreeLinkFragment;
import moneytree.MoneyTreeView;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which captured click handler runs; the objects' types depend on it.
    public final int mode;
    public final Object target;
    public final Object extra;
    public final Object listener;

    public ActionClickListener(Object target, Object extra, Object listener, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                LottieAnimationView animationView = (LottieAnimationView) target;
                Dialog dialog = (Dialog) extra;
                View.OnClickListener listener = (View.OnClickListener) this.listener;
                b0_2.i(animationView, "$animationView");
                b0_2.i(dialog, "$dialog");
                animationView.c();
                dialog.cancel();
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 1: {
                BaseActivity ctx = (BaseActivity) target;
                String url = (String) extra;
                View.OnClickListener closeListener = (View.OnClickListener) this.listener;
                b0_2.i(ctx, "$context");
                b0_2.i(url, "$imagePath");
                b0_2.i(closeListener, "$onCloseClick");
                DialogHelper.INSTANCE.showZoomImagePopup(ctx, url, closeListener);
                break;
            }
            case 2: {
                YouTubePlayerView playerView = (YouTubePlayerView) target;
                View.OnClickListener listener = (View.OnClickListener) this.listener;
                Dialog dialog = (Dialog) extra;
                b0_2.i(playerView, "$youTubePlayerView");
                b0_2.i(listener, "$onClickListener");
                b0_2.i(dialog, "$dialog");
                playerView.release();
                listener.onClick(view);
                dialog.cancel();
                dialog.dismiss();
                break;
            }
            default: {
                MoneyTreeLinkFragment fragment = (MoneyTreeLinkFragment) target;
                Integer tabIndex = (Integer) extra;
                CurrentNext student = (CurrentNext) listener;
                int INITIAL_STATE = MoneyTreeLinkFragment.INITIAL_STATE;
                b0_2.i(fragment, "this$0");

                if (fragment.selectedTab == 2) {
                    if (tabIndex != null && tabIndex == 0) {
                        fragment.pendingAction = "resendLink";
                        if (MainActivity.getInstance().connected) {
                            ResponseRouter presenter = fragment.presenter;
                            AutoDisposable autoDisposable = fragment.disposable;
                            String studentId = String.valueOf(student.id);
                            Objects.requireNonNull(presenter);
                            b0_2.i(autoDisposable, "autoDisposable");
                            b0_2.i(studentId, "userId");
                            if (Controller.getInstance().isNetworkAvailable()) {
                                ((MoneyTreeView) presenter.target).showLoader();
                                DigitalBankApi2 api = DigitalBankApi2.INSTANCE;
                                rh.h_2 request = DigitalBankApi2.restService
                                        .resendLink(studentId)
                                        .d(ei.a_2.a);
                                rh.g_2 mainThread = sh.a_2.a();
                                ResendLinkObserver observer = new ResendLinkObserver(presenter);
                                Objects.requireNonNull(observer, "observer is null");
                                try {
                                    request.b(new ai.a_2.a_3<>(observer, mainThread));
                                } catch (NullPointerException npe) {
                                    throw npe;
                                } catch (Throwable t) {
                                    uf.c_2.f(t);
                                    NullPointerException e = new NullPointerException("subscribeActual failed");
                                    e.initCause(t);
                                    throw e;
                                }
                                AutoDisposableExt.addTo(observer, autoDisposable);
                            } else {
                                presenter.showOffline();
                            }
                        }
                    } else {
                        ViewGroup authView = fragment.moneyTreeAuthProcess;
                        if (authView == null) {
                            b0_2.t("moneyTreeAuthProcess");
                            throw null;
                        }
                        authView.setVisibility(View.VISIBLE);

                        FrameLayout accountDetail = fragment.moneyTreeAccountDetail;
                        if (accountDetail == null) {
                            b0_2.t("moneyTreeAccountDetail");
                            throw null;
                        }
                        accountDetail.setVisibility(View.GONE);

                        FrameLayout labNumber = fragment.layoutLabNumber;
                        if (labNumber == null) {
                            b0_2.t("layoutLabNumber");
                            throw null;
                        }
                        labNumber.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

    public ActionClickListener(YouTubePlayerView target, View.OnClickListener extra, Dialog listener) {
        this.mode = 2;
        this.target = target;
        this.listener = extra;
        this.extra = listener;
    }
}
