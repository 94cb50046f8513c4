/*
 * Runs the launch screen: setupViews hides everything but the logo. onCreate wires the login and
 * register buttons, looks up any Firebase dynamic link in the launch intent and posts
 * DispatchRunnable after 1.5 s. The SplashView callbacks decide what follows: a successful
 * featured-product response reveals the product animation with its image URL, while a failure or
 * error reveals the plain start screen with an empty URL. revealContent shows the labels, plays
 * the animation when a product is shown, and posts RevealContentRunnable 3.2 s later. View lookups
 * go through findCachedView, which memoizes each found view by id.
 */
package dumo.com.digitalbank.splash;


import app.ui.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Lifecycle;

import app.activity.SuperPowerObserver;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.splash.models.FeaturedProductResponse;


import ui.base.BaseActivity;

import app.clicks.ViewClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import tg.AlertCloseListener;

import com.google.android.gms.tasks.Task;

import app.dispatch.ArenaPresenter2;

import wg.RevealContentRunnable;

import xg.SplashView;

import app.ui2.UiHelper;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseActivity implements SplashView {
    public static final int REQUEST_CODE = 0;

    public static final int INITIAL_STATE = 0;

    // Disposable holder tied to this activity's lifecycle in setupViews and exposed through
    // getAutoDisposable.
    public AutoDisposable disposables = new AutoDisposable();

    /** A visitor who is not signed in sees the featured product of their country before the start buttons. */
    public boolean isCountryCheckRequired = true;

    public AutoDisposable getAutoDisposable() {
        return disposables;
    }

    /** Shows the start screen once the country's featured product (imageUrl) is known, or without one. */
    public void onCountryChecked(String imageUrl, boolean showProduct) {
        revealContent(imageUrl, showProduct);
    }

    // Constructed with this activity passed as its SplashView.
    public ArenaPresenter2 presenter = new ArenaPresenter2(this);

    // Id-to-view memo for findCachedView; the constructor sets it to a LinkedHashMap.
    public Map<Integer, View> viewCache;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    // Resets the screen to its logo-only state: the content groups, the labels, the animation and
    // the login/register row all start GONE, and revealContent and SplashRevealListener show them
    // later. It also ties disposables to the lifecycle and gives both buttons the press animation.
    @Override
    public void setupViews() {
        ((AppCompatImageView) findCachedView(R.id.splashLogo)).setVisibility(View.VISIBLE);
        ((LinearLayoutCompat) findCachedView(R.id.viewSecond)).setVisibility(View.GONE);
        ((LinearLayoutCompat) findCachedView(R.id.layout_parent_view)).setVisibility(View.GONE);
        ((LottieAnimationView) findCachedView(R.id.animation_view)).setVisibility(View.GONE);
        ((AppCompatTextView) findCachedView(R.id.textViewLabelToday)).setVisibility(View.GONE);
        ((AppCompatTextView) findCachedView(R.id.textViewLabelStart)).setVisibility(View.GONE);
        ((AppCompatTextView) findCachedView(R.id.textViewLabelBidding)).setVisibility(View.GONE);

        ((LinearLayoutCompat) findCachedView(R.id.buttonLoginRegister)).setVisibility(View.GONE);
        AutoDisposable autoDisposable = disposables;
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
        autoDisposable.bindLifecycle(lifecycle);
        UiHelper uiHelper = UiHelper.instance;
        ButtonShadow buttonShadow = (ButtonShadow) findCachedView(R.id.buttonLogin);
        Intrinsics.checkNotNullExpressionValue(buttonShadow, "buttonLogin");
        uiHelper.animateButton(buttonShadow);
        ButtonShadow buttonShadow2 = (ButtonShadow) findCachedView(R.id.buttonRegister);
        Intrinsics.checkNotNullExpressionValue(buttonShadow2, "buttonRegister");
        uiHelper.animateButton(buttonShadow2);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFailureMessage(String str) {
        // A failure still reveals the start screen, with no product and an empty image URL, so the
        // user is not left on the logo alone.
        revealContent("", false);
    }

    @Override
    public void onErrorMessage(String str) {
        // Errors take the same fallback path as failures.
        revealContent("", false);
    }

    @Override
    public void onHidden() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Enables Firebase Cloud Messaging auto-initialization so a messaging token can be
        // generated.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        setTransparentStatusBar();

        ((ButtonShadow) findCachedView(R.id.buttonRegister)).setOnClickListener(new ViewClickListener(this, 23));

        ((ButtonShadow) findCachedView(R.id.buttonLogin)).setOnClickListener(new AlertCloseListener(this, 1));

        // Obtaining the Analytics instance initializes it for this context; the returned object is
        // not kept.
        FirebaseAnalytics.getInstance(this);

        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(dynamicLinks, "FirebaseDynamicLinks.getInstance()");

        // Resolves any dynamic link carried by the launch intent; the Task completes
        // asynchronously.
        Task task = dynamicLinks.getDynamicLink(getIntent());

        DynamicLinkHandler handler = DynamicLinkHandler.INSTANCE;
        // Both listeners are activity-scoped, so Firebase removes them when the activity stops.
        // The success listener wraps DynamicLinkHandler in SuperPowerObserver.
        task.addOnSuccessListener(this, new SuperPowerObserver(handler, 18))
               .addOnFailureListener(this, n1.SharedCallbacks.FAILURE_LISTENER);

        // Posts DispatchRunnable to the main thread 1500 ms after creation.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 7), 1500L);
    }

    public SplashActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    // Looks a view up once through the AppCompat delegate, stores it in viewCache and returns it.
    // A missing id returns null and is not stored, so the next call searches again. For example,
    // the first call for R.id.splashLogo finds and stores the view, and later calls return the
    // stored one without a lookup.
    public View findCachedView(int i) {
        Map view = viewCache;
        Object obj = view.get(i);
        if (obj == null) {
            View view2 = getDelegate().findViewById(i);
            if (view2 != null) {
                view.put(i, view2);
            } else {
                view2 = null;
            }
            obj = view2;
        }
        return (View) obj;
    }

    @Override
    public View createErrorView() {
        // The root RelativeLayout hosts error views; the null check fails fast if the layout has
        // no view with that id.
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(R.id.root);
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "root");
        return relativeLayout;
    }

    @Override
    public void onDashboardFlag(GeneralResponseBean generalResponseBean) {
        Controller.getInstance();
        generalResponseBean.getFlagNewDashboard();
    }

    @Override
    public void onFeaturedProductLoaded(FeaturedProductResponse featuredProductResponse) {
        // areEqual tolerates a null status, which counts as failure; only the exact string success
        // shows the product.
        if (Intrinsics.areEqual(featuredProductResponse.getStatus(), "success")) {
            // On success the original-size product image URL is passed on and the product
            // animation is requested.
            revealContent(featuredProductResponse.getData().getProduct().getImages().getOriginal(), true);
        } else {
            revealContent("", false);
        }
    }

    // Reveals the start screen. With z true the logo is swapped for the Lottie animation and
    // viewSecond appears; in every case the parent view and the start and bidding labels become
    // visible. The animation plays only when z is true, and 3200 ms later RevealContentRunnable
    // receives z, this activity and imageUrl. textViewLabelToday and the login/register row stay
    // hidden here; SplashRevealListener shows them when its animation ends.
    public final void revealContent(final String imageUrl, final boolean z) {
        if (z) {
            ((AppCompatImageView) findCachedView(R.id.splashLogo)).setVisibility(View.GONE);
            ((LottieAnimationView) findCachedView(R.id.animation_view)).setVisibility(View.VISIBLE);
            ((LinearLayoutCompat) findCachedView(R.id.viewSecond)).setVisibility(View.VISIBLE);
        }

        ((LinearLayoutCompat) findCachedView(R.id.layout_parent_view)).setVisibility(View.VISIBLE);
        ((AppCompatTextView) findCachedView(R.id.textViewLabelStart)).setVisibility(View.VISIBLE);
        ((AppCompatTextView) findCachedView(R.id.textViewLabelBidding)).setVisibility(View.VISIBLE);

        if (z) {
            ((LottieAnimationView) findCachedView(R.id.animation_view)).playAnimation();
        }

        new Handler(Looper.getMainLooper()).postDelayed(new RevealContentRunnable(z, this, imageUrl), 3200L);
    }
}
