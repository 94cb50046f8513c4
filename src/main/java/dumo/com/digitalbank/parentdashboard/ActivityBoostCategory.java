/*
 * Shows the categories fetched for one kidId in a horizontal paging list and reports the result of
 * applying a boost multiplier to one of them. setupViews reads the kidId extra, binds
 * autoDisposable to the lifecycle, styles the header and boost controls, and attaches the list
 * backed by items. When online, it asks ArenaPresenter2's service call for the child's categories.
 * Results arrive through the BoostCategoryView overrides: onCategoryListLoaded appends to the
 * list, onBoostResponse stores the multiplier on the selected item and shows a popup, and
 * showLoading/hideLoading switch the boost button only while boostState is "boosting".
 */
package dumo.com.digitalbank.parentdashboard;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import api.ApiProvider;
import app.api.CategoryListSecondCallback;

import ui.base.BaseActivity;

import app.parentdashboard.listeners.BoostIncrementListener;
import app.parentdashboard.listeners.BoostCategoryAdapter;
import app.parentdashboard.listeners.BoostDecrementListener;

import app.clicks.ResourceHelper;

import app.ui.common.NavigationClickListener;

import androidx.core.content.ContextCompat;

import contract.BoostCategoryView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.categorylist.models.CategoryListResponseBean;
import dumo.com.digitalbank.categorylist.models.Data;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;

import extensions.DisposableExtensions;

import app.dashboard.clicks.DashboardClickListener;

import app.dispatch.ArenaPresenter2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.ui.adapters.ShadowSizeHelper;

import app.ui2.UiHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ActivityBoostCategory extends BaseActivity implements BoostCategoryView {
   public static final int DEFAULT_CODE = 0;
   /**
    * Tracks the category request so it is disposed with this activity; it is bound to the
    * lifecycle in setupViews.
    */
   public AutoDisposable autoDisposable;
   /**
    * Shown as the "normal" string when 1 and as, for example, "2X" otherwise; written to the
    * selected item on a successful boost.
    */
   public int boostMultiplier;
   /**
    * Only the value "boosting" makes showLoading and hideLoading touch the button; the constructor
    * starts it empty.
    */
   public String boostState;
   public BoostCategoryAdapter adapter;
   public String kidId;
   /**
    * Backing list given to the adapter; cleared in setupViews before each fetch and appended to by
    * onCategoryListLoaded.
    */
   public ArrayList<Data> items;
   /**
    * Index into items used by onBoostResponse; it must be below items.size() when a success
    * arrives, so the starting value 1 needs at least two items.
    */
   public int selectedIndex;
   public ArenaPresenter2 presenter;
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   public ActivityBoostCategory() {
      // The presenter receives this activity as its view, which setupViews later casts back to
      // BoostCategoryView to show loading.
      this.presenter = new ArenaPresenter2(this);
      this.autoDisposable = new AutoDisposable();
      this.kidId = "";
      this.items = new ArrayList<>();
      this.boostMultiplier = 1;
      this.selectedIndex = 1;
      this.boostState = "";
   }

   @Override
   public void onNoInternet() {
      this.showNoInternetSnackbar();
   }

   @Override
   public void onCategoryListLoaded(CategoryListResponseBean response) {
      // Only a success status with a non-null, non-empty data list changes anything; items are
      // appended rather than replaced, and the adapter is then told the whole set changed.
      if (Intrinsics.areEqual(response.getStatus(), "success")) {
         Collection data = response.getData();
         boolean isEmpty = true;
         if (data != null) {
            if (!data.isEmpty()) {
               isEmpty = false;
            }
         }

         if (!isEmpty) {
            this.items.addAll(response.getData());
            RecyclerView.Adapter<?> listAdapter = this.adapter;
            // The adapter is created in setupViews; a response arriving before that throws here.
            if (listAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            listAdapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   public void hideLoading() {
      // Restores the button that showLoading dimmed: full opacity, enabled, title shown and
      // spinner gone.
      if (Intrinsics.areEqual(this.boostState, "boosting")) {
         ((ButtonShadow)this.findViewCached(R.id.buttonComponent)).setAlpha(1.0F);
         ((ButtonShadow)this.findViewCached(R.id.buttonComponent)).setEnabled(true);
         ((AppCompatTextView)this.findViewCached(R.id.textViewButtonTitle)).setVisibility(0);
         ((ContentLoadingProgressBar)this.findViewCached(R.id.progressView)).setVisibility(8);
      }

   }

   // Looks a view up once through the delegate and caches it by id
   public View findViewCached(int id) {
      View cached = (View)this.viewCache.get(id);
      View result = cached;
      // A miss returns null without caching, so later calls for the same id search again.
      if (cached == null) {
         View found = this.getDelegate().findViewById(id);
         result = cached;
         if (found != null) {
            this.viewCache.put(id, found);
            result = found;
         }
      }

      return result;
   }

   @Override
   public View createErrorView() {
      CoordinatorLayout layout = (CoordinatorLayout)this.findViewCached(R.id.root);
      Intrinsics.checkNotNullExpressionValue(layout, "root");
      return layout;
   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_category_boost;
   }

   @Override
   public void onBoostResponse(GeneralResponseBean response) {
      int popupType = 2;
      if (Intrinsics.areEqual(response.getStatus(), "success")) {
         // On success the chosen multiplier is stored on items[selectedIndex]; with
         // boostMultiplier 3 and selectedIndex 1, the second item gets boosted value 3.
         this.items.get(this.selectedIndex).setBoostedValue(this.boostMultiplier);
         DialogHelper dialogHelper = DialogHelper.instance;
         // Both popups take their title and button text from the Controller context and their
         // message from the server response; each context access throws if the context was never
         // set.
         Context titleContext = Controller.getInstance().context;
         if (titleContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }
         String title = ResourceHelper.getString(titleContext, R.string.boost_category_success_header, "Controller.getInstance()\u2026t.resources.getString(id)");
         String message = response.getMessage();
         Context buttonContext = Controller.getInstance().context;
         if (buttonContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }
         String buttonText = ResourceHelper.getString(buttonContext, R.string.btn_continue, "Controller.getInstance()\u2026t.resources.getString(id)");
         // Success closes through a BoostDecrementListener holding this activity, while failure
         // uses NavigationClickListener.BOOST_CATEGORY; the numeric popup types also differ
         // between the two branches.
         BoostDecrementListener listener = new BoostDecrementListener(this, 1);
         dialogHelper.showSingleButtonPopup(this, 1, title, message, buttonText, listener, DashboardClickListener.BOOST_CATEGORY_NO_OP_FIRST);
      } else {
         DialogHelper dialogHelper = DialogHelper.instance;
         Context titleContext = Controller.getInstance().context;
         if (titleContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }
         String title = ResourceHelper.getString(titleContext, R.string.header_failure, "Controller.getInstance()\u2026t.resources.getString(id)");
         String message = response.getMessage();
         Context buttonContext = Controller.getInstance().context;
         if (buttonContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }
         String buttonText = ResourceHelper.getString(buttonContext, R.string.btn_continue, "Controller.getInstance()\u2026t.resources.getString(id)");
         NavigationClickListener listener = NavigationClickListener.BOOST_CATEGORY;
         dialogHelper.showSingleButtonPopup(this, popupType, title, message, buttonText, listener, DashboardClickListener.BOOST_CATEGORY_NO_OP_SECOND);
      }

   }

   @Override
   public void onCreate(Bundle bundle) {
      // super.onCreate must have set the layout, since the click listeners below are attached to
      // views found through findViewCached.
      super.onCreate(bundle);
      this.setTransparentStatusBar();
      ((AppCompatImageView)this.findViewCached(R.id.imageViewIncrease)).setOnClickListener(new BoostIncrementListener(this, 0));
      ((AppCompatImageView)this.findViewCached(R.id.imageViewDecrease)).setOnClickListener(new BoostDecrementListener(this, 0));
      ((ButtonShadow)this.findViewCached(R.id.buttonComponent)).setOnClickListener(new BoostIncrementListener(this, 1));
   }

   @Override
   public void showLoading() {
      // Dims and disables the boost button and swaps its title for the spinner, so it cannot be
      // tapped until hideLoading restores it.
      if (Intrinsics.areEqual(this.boostState, "boosting")) {
         ((ButtonShadow)this.findViewCached(R.id.buttonComponent)).setAlpha(0.7F);
         ((ButtonShadow)this.findViewCached(R.id.buttonComponent)).setEnabled(false);
         ((ContentLoadingProgressBar)this.findViewCached(R.id.progressView)).setVisibility(0);
         ((AppCompatTextView)this.findViewCached(R.id.textViewButtonTitle)).setVisibility(8);
      }

   }

   @Override
   public void setupViews() {
      UiHelper uiHelper = UiHelper.instance;
      // An empty kidId finishes the screen, but the rest of setup still runs after that call.
      String extra = uiHelper.getIntentExtra(this, "kidId");
      this.kidId = extra;
      if (uiHelper.isEmptyValue(extra)) {
         this.finishAfterTransition();
      }

      AutoDisposable disposable = this.autoDisposable;
      Lifecycle lifecycle = this.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
      // Registers the lifecycle observer and creates the composite before any request is made, so
      // work added later is disposed at ON_DESTROY.
      disposable.bindLifecycle(lifecycle);
      int padding = this.getResources().getDimensionPixelOffset(R.dimen._8sdp);
      AppCompatImageView backButton = (AppCompatImageView)this.findViewCached(R.id.imageViewGoBack);
      Controller controller = Controller.getInstance();
      backButton.setImageDrawable(ContextCompat.getDrawable(controller, R.drawable.ic_go_back));
      ((AppCompatImageView)this.findViewCached(R.id.imageViewGoBack)).setPadding(padding, padding, padding, padding);
      TextView titleView = (AppCompatTextView)this.findViewCached(R.id.textViewPageTitle);
      Context context = Controller.getInstance().context;
      if (context == null) {
         Intrinsics.throwUninitializedPropertyAccessException("context");
         throw null;
      }
      String title = context.getResources().getString(R.string.word_boost);
      Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
      titleView.setText(title);
      ((AppCompatImageView)this.findViewCached(R.id.imageViewGoBack)).setOnClickListener(new BoostDecrementListener(this, 2));
      AppCompatImageView decreaseButton = (AppCompatImageView)this.findViewCached(R.id.imageViewDecrease);
      Intrinsics.checkNotNullExpressionValue(decreaseButton, "imageViewDecrease");
      uiHelper.animateButton(decreaseButton);
      AppCompatImageView increaseButton = (AppCompatImageView)this.findViewCached(R.id.imageViewIncrease);
      Intrinsics.checkNotNullExpressionValue(increaseButton, "imageViewIncrease");
      uiHelper.animateButton(increaseButton);
      TextView boostValueView;
      String boostText;
      // Label for the current multiplier: 1 shows the normal string, and any other value shows its
      // number followed by X, so 2 shows "2X".
      if (this.boostMultiplier == 1) {
         boostValueView = (AppCompatTextView)this.findViewCached(R.id.textViewBoostValue);
         boostText = uiHelper.getString(R.string.word_normal);
      } else {
         boostValueView = (AppCompatTextView)this.findViewCached(R.id.textViewBoostValue);
         StringBuilder builder = new StringBuilder();
         builder.append(this.boostMultiplier);
         builder.append('X');
         boostText = builder.toString();
      }

      boostValueView.setText(boostText);
      ButtonShadow boostButton = (ButtonShadow)this.findViewCached(R.id.buttonComponent);
      Intrinsics.checkNotNullExpressionValue(boostButton, "buttonComponent");
      AppCompatTextView buttonTitle = (AppCompatTextView)this.findViewCached(R.id.textViewButtonTitle);
      Intrinsics.checkNotNullExpressionValue(buttonTitle, "textViewButtonTitle");
      // The title text size set next uses unit 0, TypedValue.COMPLEX_UNIT_PX, because getDimension
      // already returns pixels.
      uiHelper.styleButton(boostButton, buttonTitle, uiHelper.getString(R.string.word_boost), true, uiHelper.getColor(R.color.placeHolderShadow));
      ((AppCompatTextView)this.findViewCached(R.id.textViewButtonTitle)).setTextSize(0, uiHelper.getAppResources().getDimension(R.dimen._12sdp));
      ShadowSizeHelper.setShadowDimension(uiHelper, R.dimen._140sdp, (ButtonShadow)this.findViewCached(R.id.buttonComponent), uiHelper.getAppResources().getDimensionPixelSize(R.dimen._50sdp));
      ButtonShadow animatedButton = (ButtonShadow)this.findViewCached(R.id.buttonComponent);
      Intrinsics.checkNotNullExpressionValue(animatedButton, "buttonComponent");
      uiHelper.animateButton(animatedButton);
      this.adapter = new BoostCategoryAdapter(this.items);
      ((RecyclerView)this.findViewCached(R.id.recyclerViewList)).setHasFixedSize(false);
      ((RecyclerView)this.findViewCached(R.id.recyclerViewList)).setItemViewCacheSize(20);
      // Orientation 0 is horizontal, and the PagerSnapHelper attached below settles the list on
      // one item after each fling.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
      SnapHelper snapHelper = new PagerSnapHelper();
      ((RecyclerView)this.findViewCached(R.id.recyclerViewList)).setLayoutManager(layoutManager);
      RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.recyclerViewList);
      BoostCategoryAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      recyclerView.setAdapter(listAdapter);
      snapHelper.attachToRecyclerView((RecyclerView)this.findViewCached(R.id.recyclerViewList));
      // Cleared after the adapter is attached, so a repeated setup starts from an empty list
      // before the fetch appends to it.
      this.items.clear();
      // The activity's connected flag is checked here, and the Controller's connection again
      // inside the presenter path; when offline, the presenter's handleNoInternet runs instead.
      if (this.connected) {
         ArenaPresenter2 boostPresenter = this.presenter;
         AutoDisposable presenterDisposable = this.autoDisposable;
         String requestedKidId = this.kidId;
         Objects.requireNonNull(boostPresenter);
         Intrinsics.checkNotNullParameter(presenterDisposable, "autoDisposable");
         Intrinsics.checkNotNullParameter(requestedKidId, "kidId");
         if (Controller.getInstance().isConnected()) {
            ((BoostCategoryView)boostPresenter.view).showLoading();
            ApiProvider apiClient = ApiProvider.INSTANCE;
            // The request runs on the io scheduler and its result is observed on the Android main
            // thread by a CategoryListSecondCallback built around the presenter.
            Single request = ApiProvider.restService.getChildCategories(requestedKidId).subscribeOn(Schedulers.io());
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            CategoryListSecondCallback observer = new CategoryListSecondCallback(boostPresenter);
            // Subscribes the observer with results delivered on the main scheduler
            request.observeOn(mainScheduler).subscribe(observer);
            // The observer is tracked by autoDisposable, so a request still running is disposed at
            // ON_DESTROY.
            DisposableExtensions.addTo(observer, presenterDisposable);
         } else {
            boostPresenter.handleNoInternet();
         }
      }

   }

   @Override
   public void onSessionExpired() {
      // An expired session logs the user out through the base activity.
      this.logout();
   }

   @Override
   public void onError(String message) {
      this.showErrorSnackbar(message, true);
   }

   @Override
   public void onFailure(String message) {
      this.showErrorSnackbar(message, true);
   }

   @Override
   public View getRootLayout() {
      // Returns the same cached root view that createErrorView returns.
      return findViewCached(R.id.root);
   }
}
