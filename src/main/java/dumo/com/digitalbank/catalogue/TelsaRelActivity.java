/*
 * Drives a prize catalogue screen with a horizontal category strip above a paged vertical product
 * list, where each product can be wishlisted or redeemed. onCreate wires infinite scrolling,
 * category selection, wishlist and redeem actions and back handling; onResume resets paging and
 * either requests categories or reloads products. Requests run on the IO scheduler, are observed
 * on the main thread, are registered with autoDisposable, and report back through the
 * AuctionPrizeCallback methods below. requestName records the latest request kind and decides
 * which indicator showLoading and hideLoading toggle. onCreate uses the adapters and layout
 * manager that setupViews creates, so setupViews must run first.
 */
package dumo.com.digitalbank.catalogue;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.RedeemAction;

import app.adapter.ProductAdapter;

import api.AddWishlistObserver;
import api.ApiProvider;
import app.api.AuctionPrizeCategoriesCallback;
import app.api.AuctionPrizeProductsCallback;

import base.BackInvokedHandler;
import ui.base.BaseActivity;

import app.ui.adapters.NavigationClickListener;
import app.ui.adapters.ShareClickListener;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.catalogue.models.AuctionPrizeCategoriesResponse;
import dumo.com.digitalbank.catalogue.models.AuctionPrizeProductsResponse;
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.AddressAlert;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;

import extensions.DisposableExtensions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import app.callbacks.ActionCallback;

import androidx.preference.PreferenceManager;

import app.dispatch.ArenaPresenter2;

import prizes.AddressUpdateCallback;
import telsarel.TelsaRelClickListener;
import telsarel.TelsaRelNavClickListener;
import telsarel.PrizeCategoryAdapter;
import telsarel.TextCallback;
import telsarel.WishlistListener;

import app.ui2.InfiniteScrollListener;
import app.ui2.RedeemPopup;
import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;

import app.callbacks3.AuctionPrizeCallback;

public final class TelsaRelActivity extends BaseActivity implements AuctionPrizeCallback {
   public static final int INITIAL_VALUE = 0;
   /**
    * Item count reported by the server's meta for the current query; the scroll callback loads
    * another page only while products holds fewer than this, and resetProducts sets it back to 0.
    */
   public int totalProducts;
   public PrizeCategoryAdapter categoryAdapter;
   public ProductAdapter productsAdapter;
   public LinearLayoutManager linearLayoutManager;
   public LoginDataBean loginData;
   public Dialog redeemDialog;
   public AppCompatTextView textViewButtonTitle;
   public ButtonShadow buttonComponent;
   public ContentLoadingProgressBar progressView;
   /**
    * Busy flag set by the wishlist and redeem actions so a second tap is ignored. hideLoading,
    * onFailure, onError and every response handler clear it.
    */
   public boolean isPaginate;
   /**
    * Maps view ids to views that findCachedViewById has already looked up; only lookups that
    * returned a view are stored.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   public AutoDisposable autoDisposable = new AutoDisposable();
   public ArenaPresenter2 presenter = new ArenaPresenter2(this);
   /**
    * Kind of the request in flight. This class sets "auctionCategories", "auctionProducts",
    * "addWishlist" and "removeWishlist", and the loading handlers also react to "redeemProduct".
    */
   public String requestName = "";
   /**
    * Gate for the scroll callback. It is cleared before a page request so repeated scroll events
    * cannot queue the same page, and a successful page response reopens it.
    */
   public boolean isLoadMore = true;
   /**
    * Page number starting at 1. Page 1 uses the full-screen shimmer layout, and later pages use
    * the bottom progress bar.
    */
   public int currentPage = 1;
   /**
    * Category filter sent with product requests; an empty string sends no filter, and loadProducts
    * rewrites "-1" to "".
    */
   public String categoryId = "";
   public ArrayList<AuctionPrizeCategoriesResponse.Data> categories = new ArrayList<>();
   public ArrayList<WishlistProducts> products = new ArrayList<>();
   /**
    * Status applied to the toggled product when a wishlist call succeeds: 1 after an add, 2 after
    * a removal.
    */
   public int wishlistStatus = -1;
   /**
    * Adapter position of the product whose wishlist state is being toggled; onGeneralResponse
    * refreshes this row.
    */
   public int selectedPosition = -1;
   /**
    * Title and message from the latest redeem response, kept for showRedeemResultDialog.
    */
   public String redeemTitle = "";
   public String redeemMessage = "";
   public String selectedProductName = "";
   /**
    * Value of the "kinderGarten" intent extra; a non-empty value makes back navigation open
    * MainActivity first.
    */
   public String kinderGarten = "";

   /**
    * Shows the redeem outcome as popup type 1 on success or type 2 on failure, using the stored
    * redeemTitle and redeemMessage, so onProductRedeemed must set those first. On success the
    * button is labelled with the share string, and on failure with the continue string.
    */
   public final void showRedeemResultDialog(boolean isSuccess) {
      DialogHelper dialogHelper = DialogHelper.INSTANCE;
      int type = isSuccess ? 1 : 2;
      String title = this.redeemTitle;
      String message = this.redeemMessage;
      int buttonTextId;
      Context context;
      if (isSuccess) {
         buttonTextId = R.string.nav_share;
         context = Controller.getInstance().context;
      } else {
         buttonTextId = R.string.btn_continue;
         context = Controller.getInstance().context;
      }
      dialogHelper.showSingleButtonPopup(this, type, title, message, context.getResources().getString(buttonTextId),
              new ShareClickListener(isSuccess, this, 1), NavigationClickListener.NoOpPrizeSecond);
   }

   @Override
   public void onGeneralResponse(GeneralResponseBean bean) {
      isPaginate = false;
      if ("success".equals(bean.getStatus().toLowerCase(Locale.getDefault()))) {
         int size = products.size();
         int position = this.selectedPosition;
         if (size > position) {
            products.get(position).setProductStatus(String.valueOf(wishlistStatus));
            productsAdapter.notifyItemChanged(this.selectedPosition);
         } else {
            productsAdapter.notifyDataSetChanged();
         }
      } else {
         DialogHelper dialogHelper = DialogHelper.INSTANCE;
         Context context = Controller.getInstance().context;
         String title = context.getResources().getString(R.string.header_failure);
         String message = bean.getMessage();
         Context buttonContext = Controller.getInstance().context;
         dialogHelper.showSingleButtonPopup(this, 2, title, message,
                 buttonContext.getResources().getString(R.string.btn_continue),
                 NavigationClickListener.NoOpPrizeFirst, NavigationClickListener.NoOpPrizeSecond);
      }
   }

   @Override
   public void hideLoading() {
      isPaginate = false;
      if ("auctionProducts".equals(requestName)) {
         if (currentPage == 1) {
            LinearLayoutCompat loadingLayout = (LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoading);
            ShimmerViewsKt.setShimmerRunning(false, loadingLayout);
            ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.VISIBLE);
            ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.GONE);
            ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoading)).setVisibility(View.GONE);
         } else {
            ((ContentLoadingProgressBar) findCachedViewById(R.id.progressbar)).setVisibility(View.GONE);
         }
      } else if ("redeemProduct".equals(requestName)) {
         // Restores the redeem button and hides its spinner, then closes the redeem dialog if it
         // is still open.
         TextView buttonTitle = this.textViewButtonTitle;
         buttonTitle.setVisibility(View.VISIBLE);
         FrameLayout button = this.buttonComponent;
         button.setAlpha(1.0F);
         ProgressBar progressBar = this.progressView;
         progressBar.setVisibility(View.GONE);
         Dialog dialog = this.redeemDialog;
         if (dialog != null) {
            if (dialog.isShowing()) {
               this.redeemDialog.cancel();
               this.redeemDialog.dismiss();
            }
         }
      }
   }

   @Override
   public void onPrizeProducts(AuctionPrizeProductsResponse response) {
      isPaginate = false;
      if ("success".equals(response.getStatus().toLowerCase(Locale.getDefault()))) {
         totalProducts = response.getMeta().getTotal();
         isLoadMore = true;
         Collection<?> data = response.getData();
         boolean hasData = data != null && !data.isEmpty();
         int size = products.size();
         products.addAll(response.getData());
         // On page 1 the list was emptied by resetProducts, so a full refresh is needed, and an
         // empty result switches to the not-found view.
         if (currentPage == 1) {
            productsAdapter.notifyDataSetChanged();
            if (hasData) {
               ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.VISIBLE);
               ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.GONE);
            } else {
               showDataNotFound();
            }
         } else {
            productsAdapter.notifyItemRangeInserted(size, products.size() - size);
         }
         if (products.size() >= response.getMeta().getTotal()) {
            isLoadMore = false;
         }
      } else if (currentPage == 1) {
         showDataNotFound();
      }
   }

   @Override
   public void onProductRedeemed(ProductRedeemResponse response) {
      isPaginate = false;
      redeemTitle = response.getTitle();
      redeemMessage = response.getMessage();
      if ("success".equals(response.getStatus())) {
         if (this.loginData != null) {
            UiHelper uiHelper = UiHelper.INSTANCE;
            // A non-empty balance replaces the cached balance. The updated user is then written
            // synchronously (commit) as JSON under "userDetails" in the default shared preferences
            // and handed to Controller, so other screens read the new balance.
            if (!uiHelper.isEmptyValue(response.getUserBalance())) {
               this.loginData.setCurrentBalance(Integer.parseInt(response.getUserBalance()));
            }
            String userDetails = uiHelper.toJson(this.loginData);
            PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putString("userDetails", userDetails).commit();
            Controller controller = Controller.getInstance();
            controller.setLoginData(this.loginData);
            // A user without an address gets the address popup instead of the success dialog, and
            // its callback receives this activity.
            if (uiHelper.isEmptyValue(this.loginData.getAddress())) {
               AddressAlert addressAlert = AddressAlert.INSTANCE;
               addressAlert.setLifecycle(getLifecycle());
               addressAlert.createDialog(this);
               addressAlert.showPhonePopUp(this, autoDisposable, new AddressUpdateCallback(this));
            } else {
               // The redeem popup is dismissed 500 ms later on the main looper. The check runs
               // when the task fires, so it acts on whatever redeemDialog holds at that moment.
               new Handler(Looper.getMainLooper()).postDelayed(() -> {
                  if (redeemDialog != null && redeemDialog.isShowing()) {
                     redeemDialog.dismiss();
                  }
               }, 500L);
               showRedeemResultDialog(true);
            }
         }
      } else {
         showRedeemResultDialog(false);
      }
   }

   @Override
   public void setupViews() {
      autoDisposable.bindLifecycle(getLifecycle());
      int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen._8sdp);
      AppCompatImageView imageViewGoBack = (AppCompatImageView) findCachedViewById(R.id.imageViewGoBack);
      imageViewGoBack.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.ic_go_back));
      ((AppCompatImageView) findCachedViewById(R.id.imageViewGoBack))
              .setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
      TextView textViewPageTitle = (AppCompatTextView) findCachedViewById(R.id.textViewPageTitle);
      Context context = Controller.getInstance().context;
      String pageTitle = context.getResources().getString(R.string.lbl_prize_catalogue);
      textViewPageTitle.setText(pageTitle);
      ((AppCompatImageView) findCachedViewById(R.id.imageViewGoBack)).setOnClickListener(new TelsaRelNavClickListener(this, 0));
      LoginDataBean bean = getLoginData();
      loginData = bean;
      bean.getCurrentBalance();
      categoryAdapter = new PrizeCategoryAdapter(this, categories);
      ((RecyclerView) findCachedViewById(R.id.recyclerViewCategory)).setHasFixedSize(false);
      ((RecyclerView) findCachedViewById(R.id.recyclerViewCategory)).setItemViewCacheSize(20);
      ((RecyclerView) findCachedViewById(R.id.recyclerViewCategory))
              .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      RecyclerView recyclerViewCategory = (RecyclerView) findCachedViewById(R.id.recyclerViewCategory);
      recyclerViewCategory.setAdapter(categoryAdapter);
      productsAdapter = new ProductAdapter(this, products, 1);
      ((RecyclerView) findCachedViewById(R.id.recyclerViewList)).setHasFixedSize(false);
      ((RecyclerView) findCachedViewById(R.id.recyclerViewList)).setItemViewCacheSize(20);
      linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
      RecyclerView recyclerViewList = (RecyclerView) findCachedViewById(R.id.recyclerViewList);
      recyclerViewList.setLayoutManager(linearLayoutManager);
      RecyclerView recyclerViewProducts = (RecyclerView) findCachedViewById(R.id.recyclerViewList);
      recyclerViewProducts.setAdapter(productsAdapter);
   }

   @Override
   public void onPrizeCategories(AuctionPrizeCategoriesResponse response) {
      isPaginate = false;
      if ("success".equals(response.getStatus().toLowerCase(Locale.getDefault()))) {
         Collection<?> data = response.getData();
         if (!(data == null || data.isEmpty())) {
            Context context = Controller.getInstance().context;
            String allLabel = context.getResources().getString(R.string.lbl_all);
            ProductImages images = new ProductImages(
                    );
            AuctionPrizeCategoriesResponse.Data allCategory = new AuctionPrizeCategoriesResponse.Data(0, "", allLabel, -1, "",
                    images, true);
            categories.add(allCategory);
            categories.addAll(response.getData());
            categoryAdapter.notifyDataSetChanged();
         }
         loadProducts();
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setTransparentStatusBar();
      String extraValue = "";
      if (getIntent() != null && getIntent().getExtras() != null) {
         Bundle extras = getIntent().getExtras();
         Iterator<String> iterator = extras.keySet().iterator();
         while (iterator.hasNext()) {
            String key = iterator.next();
            if ("kinderGarten".equals(key)) {
               if (extras.get(key) != null) {
                  extraValue = String.valueOf(extras.get(key));
               }
               break;
            }
         }
      }
      kinderGarten = extraValue;
      RecyclerView recyclerViewList = (RecyclerView) findCachedViewById(R.id.recyclerViewList);
      LinearLayoutManager manager = linearLayoutManager;
      // Runs when the scroll listener asks for more. It closes the gate first, then requests the
      // next page only if fewer than totalProducts are held. For example, with 20 of 45 held,
      // currentPage goes from 1 to 2.
      ActionCallback loadMoreListener = new ActionCallback() {
         @Override
         public void onAction() {
            TelsaRelActivity activity = TelsaRelActivity.this;
            if (activity.isLoadMore) {
               activity.isLoadMore = false;
               if (activity.products.size() < activity.totalProducts) {
                  activity.currentPage++;
                  activity.loadProducts();
               }
            }
         }
      };
      Ref.IntRef pastVisibleItems = new Ref.IntRef();
      Ref.IntRef visibleItemCount = new Ref.IntRef();
      Ref.IntRef totalItemCount = new Ref.IntRef();
      recyclerViewList.addOnScrollListener(new InfiniteScrollListener(visibleItemCount, manager, totalItemCount, pastVisibleItems, loadMoreListener));
      // Choosing a category stores its id, empties the list back to page 1, and requests that page
      // for the new filter.
      categoryAdapter.callback = new TextCallback() {
         @Override
         public void onSelected(String id) {
            TelsaRelActivity activity = TelsaRelActivity.this;
            activity.categoryId = id;
            activity.resetProducts();
            TelsaRelActivity.this.loadProducts();
         }
      };
      // Handles the product row actions. Both actions are ignored while isPaginate is set.
      productsAdapter.tag = new WishlistListener() {
         @Override
         public void onWishlistProductSelected(WishlistProducts product) {
            TelsaRelActivity activity = TelsaRelActivity.this;
            // The new Dialog is stored in redeemDialog so that hideLoading and onProductRedeemed
            // can close it later.
            if (!activity.isPaginate) {
               activity.isPaginate = true;
               String productName = product.getProductName();
               activity.selectedProductName = productName == null ? "" : productName;
               activity.redeemDialog = new Dialog(activity, R.style.TransparentDialog);
               Dialog dialog = activity.redeemDialog;
               RedeemAction redeemAction = new RedeemAction(activity, product, 6);
               TelsaRelClickListener clickListener = new TelsaRelClickListener(activity, 1);
               TelsaRelNavClickListener navClickListener = new TelsaRelNavClickListener(activity, 1);
               new RedeemPopup(product, activity, dialog, redeemAction, clickListener, navClickListener).show();
            }
         }

         @Override
         public void onItemAction(String id, boolean isAdded, int position) {
            TelsaRelActivity activity = TelsaRelActivity.this;
            if (!activity.isPaginate && app.ui2.ConnectivityReceiver.isConnected(activity)) {
               activity.isPaginate = true;
               activity.selectedPosition = position;
               if (isAdded) {
                  activity.wishlistStatus = 1;
                  activity.requestName = "addWishlist";
                  ArenaPresenter2 presenter = activity.presenter;
                  AutoDisposable disposable = activity.autoDisposable;
                  if (Controller.getInstance().isNetworkAvailable()) {
                     ((AuctionPrizeCallback) presenter.view).showLoading();
                     AddWishlistObserver observer = new AddWishlistObserver(presenter);
                     ApiProvider.restService.addToWishlist(id).subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                     // The observer is registered with autoDisposable so the subscription is
                     // disposed with the activity's lifecycle.
                     DisposableExtensions.addTo(observer, disposable);
                  } else {
                     presenter.handleNoInternet();
                  }
               } else {
                  activity.wishlistStatus = 2;
                  activity.requestName = "removeWishlist";
                  ArenaPresenter2 presenter = activity.presenter;
                  AutoDisposable disposable = activity.autoDisposable;
                  if (Controller.getInstance().isNetworkAvailable()) {
                     ((AuctionPrizeCallback) presenter.view).showLoading();
                     ApiProvider.fetchStatusBean(disposable, id, presenter);
                  } else {
                     presenter.handleNoInternet();
                  }
               }
            }
         }
      };
      ((FrameLayout) findCachedViewById(R.id.buttonMyWishlist)).setOnClickListener(new TelsaRelClickListener(this, 0));
      // From API 33 back gestures go through OnBackInvokedDispatcher at priority 0. Earlier
      // versions use an OnBackPressedCallback tied to this activity's lifecycle that calls
      // handleBackNavigation.
      if (Build.VERSION.SDK_INT >= 33) {
         getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new BackInvokedHandler(this, 1));
      } else {
         getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
               TelsaRelActivity.this.handleBackNavigation();
            }
         });
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      resetProducts();
      if (app.ui2.ConnectivityReceiver.isConnected(this)) {
         if (categories == null || categories.isEmpty()) {
            categories.clear();
            categoryAdapter.notifyDataSetChanged();
            requestName = "auctionCategories";
            ArenaPresenter2 presenter = this.presenter;
            AutoDisposable disposable = autoDisposable;
            if (Controller.getInstance().isNetworkAvailable()) {
               ((AuctionPrizeCallback) presenter.view).showLoading();
               AuctionPrizeCategoriesCallback observer = new AuctionPrizeCategoriesCallback(presenter);
               ApiProvider.restService.getAuctionCategories().subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
               DisposableExtensions.addTo(observer, disposable);
            } else {
               presenter.handleNoInternet();
            }
         } else {
            products.clear();
            loadProducts();
         }
      }
   }

   @Override
   public void showLoading() {
      ProgressBar progressBar;
      if (!"auctionCategories".equals(requestName) && !"auctionProducts".equals(requestName)) {
         if (!"redeemProduct".equals(requestName)) {
            return;
         }
         TextView buttonTitle = this.textViewButtonTitle;
         buttonTitle.setVisibility(View.GONE);
         FrameLayout button = this.buttonComponent;
         button.setAlpha(0.7F);
         progressBar = this.progressView;
      } else {
         if (currentPage == 1) {
            ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoading)).setVisibility(View.VISIBLE);
            ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.GONE);
            ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.GONE);
            LinearLayoutCompat loadingLayout = (LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoading);
            ShimmerViewsKt.setShimmerRunning(true, loadingLayout);
            return;
         }
         progressBar = (ContentLoadingProgressBar) findCachedViewById(R.id.progressbar);
      }
      progressBar.setVisibility(View.VISIBLE);
   }

   /**
    * Looks views up through the AppCompat delegate and caches any hit. A miss is not cached, so
    * the lookup is retried on the next call. The cache is never cleared.
    */
   public View findCachedViewById(int id) {
      Map<Integer, View> viewCache = this.viewCache;
      View view = viewCache.get(id);
      if (view == null) {
         view = getDelegate().findViewById(id);
         if (view != null) {
            viewCache.put(id, view);
         }
      }
      return view;
   }

   public final void handleBackNavigation() {
      // Opened with the kinderGarten extra: go to the dashboard before closing.
      if (!UiHelper.INSTANCE.isEmptyValue(kinderGarten)) {
         navigateTo(MainActivity.class, null, false);
         finishAfterTransition();
      } else {
         finishAfterTransition();
      }
   }

   /**
    * Does nothing when ConnectivityReceiver reports no connection. requestName is set before
    * showLoading runs so the right indicator appears. Pages are always 20 items, and the page
    * number is passed as text. For example, category "7" on page 3 sends ("7", "20", "3").
    */
   public final void loadProducts() {
      if (app.ui2.ConnectivityReceiver.isConnected(this)) {
         requestName = "auctionProducts";
         if ("-1".equals(categoryId)) {
            categoryId = "";
         }
         ArenaPresenter2 presenter = this.presenter;
         AutoDisposable disposable = autoDisposable;
         String category = categoryId;
         String page = String.valueOf(currentPage);
         if (Controller.getInstance().isNetworkAvailable()) {
            ((AuctionPrizeCallback) presenter.view).showLoading();
            AuctionPrizeProductsCallback observer = new AuctionPrizeProductsCallback(presenter);
            ApiProvider.restService.getAuctionProducts(category, "20", page).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            DisposableExtensions.addTo(observer, disposable);
         } else {
            presenter.handleNoInternet();
         }
      }
   }

   /**
    * Returns paging to its initial state and empties the list, leaving the selected category and
    * the category strip untouched.
    */
   public final void resetProducts() {
      isLoadMore = true;
      totalProducts = 0;
      currentPage = 1;
      products.clear();
      productsAdapter.notifyDataSetChanged();
   }

   @Override
   public void onNoInternet() {
      showNoInternetSnackbar();
   }

   @Override
   public View createErrorView() {
      // Returns the root CoordinatorLayout of activity_catalogue_list.
      CoordinatorLayout layout = (CoordinatorLayout) findCachedViewById(R.id.root);
      return layout;
   }

   @Override
   public int getLayoutResId() {
      return R.layout.activity_catalogue_list;
   }

   public void onServerError() {
      showMaintenanceDialog();
   }

   @Override
   public void onFailure(String message) {
      // Failures and errors clear the busy flag so the user can retry a wishlist or redeem action;
      // loading indicators are left to hideLoading.
      isPaginate = false;
      showErrorSnackbar(message, true);
   }

   @Override
   public void onError(String message) {
      isPaginate = false;
      showErrorSnackbar(message, true);
   }

   /**
    * Swaps the loaded layout for the not-found one; it does not touch the loading layout, which
    * hideLoading handles.
    */
   public final void showDataNotFound() {
      ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.GONE);
      ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.VISIBLE);
   }
}
