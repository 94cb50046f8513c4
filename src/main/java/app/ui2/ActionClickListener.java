/*
 * Bundles four unrelated click handlers into one View.OnClickListener, choosing one by the mode
 * value fixed at construction, with three untyped slots whose runtime types must match that mode
 * or the casts in onClick throw ClassCastException. Modes 0 and 2 close a dialog, first stopping
 * an animation or releasing a video player, and pass the click on. Mode 1 opens a zoomed image
 * popup. Any other mode drives a fragment's tab-dependent behaviour: it either requests a link
 * resend through the fragment's presenter or switches which panels are visible.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.internal.Intrinsics;
import api.ApiProvider;
import api.ResendLinkObserver;
import ui.base.BaseActivity;
import app.dispatch.ResponseRouter;
import extensions.DisposableExtensions;
import app.welsaza.CurrentNext;
import app.brarelor.ui.MoneyTreeLinkFragment;
import moneytree.MoneyTreeView;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which captured click handler runs; the objects' types depend on it.
    public final int mode;
    /**
     * First captured object: an animation view in mode 0, an activity in mode 1, a player view in
     * mode 2 and a fragment otherwise.
     */
    public final Object target;
    /**
     * Second captured object: a Dialog in modes 0 and 2, the image path String in mode 1, and a
     * nullable Integer tab index otherwise.
     */
    public final Object extra;
    /**
     * Third captured object: a click listener in modes 0 to 2 (nullable only in mode 0), otherwise
     * a CurrentNext whose id is sent with the resend request.
     */
    public final Object listener;

    /**
     * Nothing here checks that the objects fit mode; a mismatch only shows up when onClick casts
     * them.
     */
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
                // A null captured object throws here, before any teardown starts.
                Intrinsics.checkNotNullParameter(animationView, "$animationView");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The animation is stopped before the dialog closes; cancel fires any cancel
                // listener set on the dialog, then dismiss removes it.
                animationView.cancelAnimation();
                dialog.cancel();
                dialog.dismiss();
                // Unlike modes 1 and 2, the forwarded listener is optional here, and a null one
                // means the click only closes the dialog.
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 1: {
                BaseActivity ctx = (BaseActivity) target;
                String url = (String) extra;
                View.OnClickListener closeListener = (View.OnClickListener) this.listener;
                Intrinsics.checkNotNullParameter(ctx, "$context");
                Intrinsics.checkNotNullParameter(url, "$imagePath");
                Intrinsics.checkNotNullParameter(closeListener, "$onCloseClick");
                // Hands the whole popup to DialogHelper, passing the close listener on to it.
                DialogHelper.INSTANCE.showZoomImagePopup(ctx, url, closeListener);
                break;
            }
            case 2: {
                YouTubePlayerView playerView = (YouTubePlayerView) target;
                View.OnClickListener listener = (View.OnClickListener) this.listener;
                Dialog dialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(playerView, "$youTubePlayerView");
                Intrinsics.checkNotNullParameter(listener, "$onClickListener");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The player is released first, and the caller's listener runs while the dialog is
                // still showing.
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
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Only selected tab 2 reacts; on any other tab the click does nothing.
                if (fragment.selectedTab == 2) {
                    // Tab index 0 takes the resend path, while null or any other index shows the
                    // authorisation panel. Example: tabIndex 0 sends the request, tabIndex 1
                    // reveals moneyTreeAuthProcess.
                    if (tabIndex != null && tabIndex == 0) {
                        // Recorded before the connectivity checks, so it is set even when no
                        // request goes out.
                        fragment.pendingAction = "resendLink";
                        // If the main activity reports no connection nothing more happens, not
                        // even the offline message, which appears only when this flag is true but
                        // the Controller network check fails.
                        if (MainActivity.getInstance().connected) {
                            ResponseRouter presenter = fragment.presenter;
                            AutoDisposable autoDisposable = fragment.disposable;
                            // The id is sent as its decimal string, e.g. id 42 becomes "42".
                            String studentId = String.valueOf(student.id);
                            Objects.requireNonNull(presenter);
                            Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
                            Intrinsics.checkNotNullParameter(studentId, "userId");
                            // Second connectivity check: with a network the presenter's view shows
                            // a loader before the request is sent; without one the presenter shows
                            // its offline state.
                            if (Controller.getInstance().isNetworkAvailable()) {
                                ((MoneyTreeView) presenter.getTarget()).showLoader();
                                ApiProvider api = ApiProvider.INSTANCE;
                                // The call runs on the io scheduler and its result is delivered on
                                // the Android main thread, so the observer may touch views.
                                Single request = ApiProvider.restService
                                        .reconfirmConnection(studentId)
                                        .subscribeOn(Schedulers.io());
                                Scheduler mainThread = AndroidSchedulers.mainThread();
                                // ResendLinkObserver is built on the same presenter, which
                                // receives the outcome of the request.
                                ResendLinkObserver observer = new ResendLinkObserver(presenter);
                                request.observeOn(mainThread).subscribe(observer);
                                // Registering the observer with the fragment's AutoDisposable
                                // hands its disposal to that container.
                                DisposableExtensions.addTo(observer, autoDisposable);
                            } else {
                                presenter.showOffline();
                            }
                        }
                    } else {
                        // Each view must be assigned before this click; an unassigned one throws
                        // UninitializedPropertyAccessException naming the property.
                        ViewGroup authView = fragment.moneyTreeAuthProcess;
                        if (authView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moneyTreeAuthProcess");
                            throw null;
                        }
                        // Shows the authorisation panel and hides the account detail and
                        // lab-number panels.
                        authView.setVisibility(View.VISIBLE);

                        FrameLayout accountDetail = fragment.moneyTreeAccountDetail;
                        if (accountDetail == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moneyTreeAccountDetail");
                            throw null;
                        }
                        accountDetail.setVisibility(View.GONE);

                        FrameLayout labNumber = fragment.layoutLabNumber;
                        if (labNumber == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutLabNumber");
                            throw null;
                        }
                        labNumber.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

    /**
     * Shortcut for mode 2: the click listener arrives as extra and the dialog as listener, so they
     * are stored crosswise to match what case 2 casts.
     */
    public ActionClickListener(YouTubePlayerView target, View.OnClickListener extra, Dialog listener) {
        this.mode = 2;
        this.target = target;
        this.listener = extra;
        this.extra = listener;
    }
}
