/*
 * Runs the child dashboard screen: it fills three lists (menu shortcuts, popular courses and
 * wishlist prizes) and refetches dashboard, notification and core-category data on every resume.
 * It reacts to the view model's LiveData results. Each observer switches on the state ordinal of
 * the result: one branch reads the body, another the error, and another the loading flag. It then
 * updates views, saves the login data or opens a dialog. Flags such as courseInfoPending,
 * phoneAlertShown and addressAlertShown carry state between click handlers and observers, so a
 * course request is not repeated and the address alert is not stacked on the phone alert. The
 * static helpers let listener objects that hold the fragment open the address, notification and
 * redeem-result dialogs.
 */
package dumo.com.digitalbank.miderex;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.BuildersKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.ErrorBean;
import app.api.ResponseUtils;
import app.binding.MideRexBaseBinding;
import app.binding.PopupBaseBinding;
import app.binding.ShimmerLayoutBinding;
import app.miderex.coroutine.FetchCourseInformationCoroutine;
import app.miderex.coroutine.GetAdminDashboardCoroutine;
import app.miderex.coroutine.GetCourseCoreCategoriesCoroutine;
import app.miderex.coroutine.NotificationDataTask;
import app.miderex.listeners.MideRexClickListener;
import app.miderex.listeners.MideRexLoginCallback;
import app.miderex.listeners.MideRexLoginRefreshCallback;
import app.miderex.listeners.MideRexNavClickListener;
import app.miderex.listeners.MideRexResetAction;
import app.courseinfo.CourseInfoBottomSheet;
import app.dashboard.adapters.ChildMenuAdapter;
import app.dashboard.adapters.WishlistAdapter;
import app.ui.adapters.ArenaFragment;
import app.ui.adapters.ArenaRuleType;
import app.ui.adapters.NavigationClickListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.DialogLayoutUtils;
import app.ui2.RechargeTimer;
import app.ui2.RedeemPopup;
import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;
import app.ui2.WalkthroughHelper;
import adapters.CourseAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.base.ParentFragment;
import dumo.com.digitalbank.beans.AdminPopupResponseBean;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.CourseInfoResponseBean;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.beans.NotificationResponseBean;
import dumo.com.digitalbank.beans.WalkthroughBean;
import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.botchat.BotChatActivity;
import dumo.com.digitalbank.fenvozo.ActivityFenvoZo;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.miderex.models.ActiveBotResponse;
import dumo.com.digitalbank.miderex.models.MideRexResponseBean;
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.AddressAlert;
import dumo.com.digitalbank.helper.AdminPopupDialog;
import dumo.com.digitalbank.helper.CircleIndicator;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.helper.PhoneNumberAlert;
import dumo.com.digitalbank.helper.WalkthroughDialog;
import dumo.com.digitalbank.homework.HomeWorkActivity;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.scancode.ScanCodeActivity;
import dumo.com.digitalbank.superpowercategories.SuperpowerCategories;
import dumo.com.digitalbank.superpowers.SuperPowerActivity;
import dumo.com.digitalbank.bravivel.BraviVelActivity;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.GsonBuilder;
import telsarel.ShareClickListener;

import menu.MenuItem2;

import q.ViewStateOrdinal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.dispatch.CourseListPostRunnable;
import ui.base.UiState;

/**
 * Hilt entry point. The generic arguments give the base class the view model type and the binding
 * type it works with.
 */
@AndroidEntryPoint
public final class MideRexFragment extends Hilt_MideRexFragment<MideRexViewModel, MideRexBaseBinding> {

    public static final int MAX_TIMEOUT_DEFAULT = 0;

    /**
     * Factory for walkthrough helpers. It is a public mutable field, so other code can replace it.
     */
    public WalkthroughHelper.Factory walkthroughFactory = WalkthroughHelper.FACTORY;

    /**
     * Passes the layout resource and the view model class to the base fragment, which uses them to
     * inflate the view and obtain the view model.
     */
    public MideRexFragment() {
        super(R.layout.fragment_child_dashboard, MideRexViewModel.class);
    }

    /**
     * Wires clicks on the header icons, the "see all" links and the add-fund layout. It also sets
     * the item callbacks of the course and wishlist adapters. It reads superPowerAdapter and
     * winPrizesAdapter, so setupViews must already have created them.
     */
    @Override
    public void setupListeners() {
        getBinding().textSeeAllSuperPowers.setOnClickListener(
                new MideRexClickListener(this,0)
        );

        // A course tap takes one of two paths. A locked course opens the course-info bottom sheet
        // through a network fetch. An unlocked course opens its detail screen directly.
        superPowerAdapter.onCourseClickListener =
                new Function1<CourseBean, Unit>() {
                    @Override
                    public Unit invoke(CourseBean course) {
                        // Intrinsics.areEqual treats a null isLocked as not locked, so such a
                        // course takes the unlocked path below.
                        if (Intrinsics.areEqual(course.isLocked(), Boolean.TRUE)) {
                            // Guards against double taps. A second tap is ignored while a fetch is
                            // in flight (courseInfoPending) or while the bottom sheet is already
                            // attached. The courseInfoResult observer clears the flag when a
                            // result or an error arrives.
                            if (!courseInfoPending && !courseInfoDialog.isAdded()) {
                                courseInfoPending = true;
                                Number id = course.getId();
                                if (id != null) {
                                    ParentFragment fragment = MideRexFragment.this;
                                    int courseId = id.intValue();
                                    MideRexViewModel viewModel = (MideRexViewModel) fragment.getViewModel();
                                    // Publishes a UiState with its loading flag set before the
                                    // coroutine starts, so the progress overlay in the
                                    // courseInfoResult observer can react at once.
                                    viewModel.courseInfoResultLiveData.setValue(new UiState<>(4, null, null, null, true));
                                    // Runs the course-info fetch in the view model's scope. The
                                    // request survives configuration changes and is cancelled when
                                    // the view model is cleared.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchCourseInformationCoroutine(viewModel, courseId, null));
                                }
                            }
                        } else {
                            // The course id is passed under the "CourseId" key. The detail
                            // activity reads it from there.
                            Bundle bundle = new Bundle();
                            Integer id = course.getId();
                            bundle.putInt("CourseId", (int) id);
                            // The final argument is false, as in every navigateTo call in this
                            // class.
                            MainActivity.getInstance().navigateTo(BraviVelActivity.class, bundle, false);
                        }
                        return Unit.INSTANCE;
                    }
                };

        getBinding().buttonComponentChat.setOnClickListener(
                new MideRexNavClickListener(this,0)
        );

        getBinding().icProfile.setOnClickListener(
                new MideRexClickListener(this,1)
        );

        // The drawer icon and the add-fund layout use shared static listeners rather than
        // listeners bound to this fragment.
        getBinding().icDrawer.setOnClickListener(ArenaRuleType.G);

        getBinding().textSeeAllPrizes.setOnClickListener(NavigationClickListener.OpenTelsaRelFromDashboard);

        // A wishlist tap remembers the product name, with "" standing in for null. It then builds
        // a fresh transparent dialog and shows the redeem popup in it. The dialog is kept in
        // redeemDialog so that the productRedeemResult observer can close it when loading ends.
        winPrizesAdapter.onItemClickListener = new Function1<WishlistProducts, Unit>() {
            @Override
            public Unit invoke(WishlistProducts item) {
                String productName = item.getProductName();
                selectedProductName = productName != null ? productName : "";
                // A new Dialog is created on each tap, so redeemDialog always refers to the most
                // recently opened popup.
                redeemDialog = new Dialog(requireActivity(), R.style.TransparentDialog);
                new RedeemPopup(item, MainActivity.getInstance(), redeemDialog, new DialogClickListener(MideRexFragment.this, item, 11),new MideRexNavClickListener(MideRexFragment.this, 1),new MideRexClickListener(MideRexFragment.this, 3))
                        .show();
                return Unit.INSTANCE;
            }
        };

        getBinding().layoutAddFund.setOnClickListener(ArenaRuleType.H);
    }

    /**
     * Redeem popup dialog. It is created on each wishlist tap and cancelled by the
     * productRedeemResult observer once loading finishes.
     */
    public Dialog redeemDialog;
    /**
     * Course-info bottom sheet. setupViews creates it once, only if it is null, and the
     * courseInfoResult observer shows it.
     */
    public CourseInfoBottomSheet courseInfoDialog;
    /**
     * redeemTitle and redeemMessage are copied from the latest redeem response. showRedeemResult
     * displays them, including when it is called from the course-info and active-bot failure
     * paths.
     */
    public String redeemTitle = "", redeemMessage = "", selectedProductName = "";
    /**
     * Login data read from MainActivity in setupViews. The dashboard observer updates its balance
     * and persists it.
     */
    public LoginDataBean loginData;
    public WishlistAdapter winPrizesAdapter;
    /**
     * Flags shared between observers and dialogs. addressAlertShown and phoneAlertShown stop the
     * notification observer from opening the address alert on top of another alert.
     * notificationPending is set when a notification is received and cleared when it is shown.
     * courseInfoPending guards the course-info fetch. addressRequired marks a successful redeem
     * that still needs an address.
     */
    public boolean addressAlertShown, phoneAlertShown, notificationPending, courseInfoPending, addressRequired;
    /**
     * First notification from the latest notification response. showNotificationDialog reads it.
     */
    public NotificationResponseBean.NotificationDataBean.NotificationData notificationData;
    public CourseAdapter superPowerAdapter;
    public ChildMenuAdapter menuItemAdapter;
    /**
     * The layout managers are lazy because they need requireActivity(), which only works once the
     * fragment is attached. Each RecyclerView needs its own manager instance, so there are three.
     */
    public final Lazy horizontalLayoutManager = ResponseUtils.lazyOf(new Function0<LinearLayoutManager>() {
        @Override
        public LinearLayoutManager invoke() {
            return new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        }
    });
    public final Lazy winPrizesLayoutManager = ResponseUtils.lazyOf(new Function0<LinearLayoutManager>() {
        @Override
        public LinearLayoutManager invoke() {
            return new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        }
    });
    public final Lazy verticalLayoutManager = ResponseUtils.lazyOf(new Function0<LinearLayoutManager>() {
        @Override
        public LinearLayoutManager invoke() {
            return new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        }
    });
    /**
     * Tied to the fragment lifecycle in setupViews. It is handed to the phone and address alerts.
     */
    public AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Binding of the shared progress overlay. The course-info and active-bot loading branches
     * toggle its container.
     */
    public ShimmerLayoutBinding progressBinding;
    /**
     * Binding of the redeem popup. The productRedeemResult loading branch drives its message,
     * button shadow and progress bar.
     */
    public PopupBaseBinding popupBinding;

    @Override
    public ViewBinding createBinding() {
        return MideRexBaseBinding.inflate(getLayoutInflater());
    }

    /**
     * Prepares the views. It sets the status bar colour, animates the header buttons, and attaches
     * each adapter to its RecyclerView with its layout manager. It must run before setupListeners,
     * which writes into the adapters created here.
     */
    @Override
    public void setupViews() {
        // Binding the disposable container to the lifecycle lets it release its subscriptions when
        // the lifecycle ends.
        autoDisposable.bindLifecycle(getLifecycle());
        progressBinding = getBinding().progressView;
        loginData = MainActivity.getInstance().getLoginData();

        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // Clears the light-status-bar flag and also turns off light status bars through the
            // compat controller, so the status bar icons are drawn light. Two calls are made, one
            // through the older view flag and one through the insets controller.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(window.getDecorView());
            if (insetsController != null) {
                insetsController.setAppearanceLightStatusBars(false);
            }
        }

        UiHelper uiHelper = UiHelper.instance;
        uiHelper.animateButton(getBinding().buttonComponentChat);
        uiHelper.animateButton(getBinding().icDrawer);
        uiHelper.animateButton(getBinding().icProfile);
        uiHelper.animateButton(getBinding().layoutAddFund);

        // The menu adapter works on the view model's dashboardMenuItems list, so the menu shows
        // whatever that list holds.
        menuItemAdapter = new ChildMenuAdapter(getViewModel().dashboardMenuItems);

        getBinding().recyclerSuperPowers.setLayoutManager((LinearLayoutManager) horizontalLayoutManager.getValue());
        getBinding().recyclerSuperPowers.setAdapter(menuItemAdapter);

        // Maps a tapped menu position to its destination. Positions 0 and 1 pass the view model's
        // core categories with a Type of 1 or 2 to two different screens. Position 6 switches to a
        // fragment in MainActivity. Positions 2, 3, 4, 5 and 7 open an activity with no extras.
        // Any other position does nothing. For example, position 4 sets activityClass to
        // TelsaRelActivity and reaches the navigateTo call below with a null bundle.
        menuItemAdapter.itemClickListener =
                new Function2<MenuItem2, Integer, Unit>() {
                    @Override
                    public Unit invoke(MenuItem2 menuItem, Integer integer) {
                        Class activityClass = null;
                        int itemPosition = integer.intValue();
                        switch (itemPosition) {
                            case 0: {
                                Bundle coreCatBundle = new Bundle();
                                coreCatBundle.putInt("Type", 1);
                                // putSerializable only works if coreCategories is serializable.
                                // That list is filled by the core-categories request in
                                // refreshData.
                                coreCatBundle.putSerializable("CoreCategory", getViewModel().coreCategories);
                                MainActivity.getInstance().navigateTo(SuperPowerActivity.class, coreCatBundle, false);
                                return Unit.INSTANCE;
                            }
                            case 1: {
                                Bundle coreCatBundle = new Bundle();
                                coreCatBundle.putInt("Type", 2);
                                coreCatBundle.putSerializable("CoreCategory", getViewModel().coreCategories);
                                MainActivity.getInstance().navigateTo(SuperpowerCategories.class, coreCatBundle, false);
                                return Unit.INSTANCE;
                            }
                            case 2:
                                activityClass = HomeWorkActivity.class;
                                break;
                            case 7:
                                activityClass = ScanCodeActivity.class;
                                break;
                            case 4:
                                activityClass = TelsaRelActivity.class;
                                break;
                            case 3:
                                activityClass = AuctionActivity.class;
                                break;
                            case 5:
                                activityClass = ChildAccountActivity.class;
                                break;
                            case 6: {
                                MainActivity mainActivity = MainActivity.getInstance();
                                // If the current fragment is already an ArenaFragment, the tap is
                                // ignored, so the same fragment is not pushed again.
                                if (mainActivity.getCurrentFragment() != null && mainActivity.getCurrentFragment() instanceof ArenaFragment) {
                                    return Unit.INSTANCE;
                                } else {
                                    Bundle args = new Bundle();
                                    // "ShowBack" is set to the string "1", not to a boolean.
                                    args.putString("ShowBack", "1");
                                    mainActivity.navigateToFragment(19, args);
                                    return Unit.INSTANCE;
                                }
                            }
                        }

                        // activityClass stays null for positions that no case handles. Those taps
                        // fall through without navigating.
                        if (activityClass != null) {
                            MainActivity.getInstance().navigateTo(activityClass, null, false);
                            return Unit.INSTANCE;
                        } else {
                            return Unit.INSTANCE;
                        }
                    }
                };

        // The course adapter is attached to recyclerPrizes with the vertical manager. The wishlist
        // adapter is attached to recyclerMenus with the winPrizes manager. The view names do not
        // match their contents, so go by these assignments when changing the layout.
        superPowerAdapter = new CourseAdapter(1);
        getBinding().recyclerPrizes.setLayoutManager((LinearLayoutManager) verticalLayoutManager.getValue());
        getBinding().recyclerPrizes.setAdapter(superPowerAdapter);

        winPrizesAdapter = new WishlistAdapter();
        getBinding().recyclerMenus.setLayoutManager((LinearLayoutManager) winPrizesLayoutManager.getValue());
        getBinding().recyclerMenus.setAdapter(winPrizesAdapter);

        // Keeps an existing bottom sheet if setupViews runs again, so an instance that is already
        // added is not replaced.
        if (courseInfoDialog == null)
            courseInfoDialog = new CourseInfoBottomSheet();
    }

    /**
     * Registers one observer per view-model result. Each observer uses the view lifecycle owner,
     * so it stops when the view is destroyed and is added again on the next onViewCreated. Every
     * observer sends a non-null error in its error branch to handleErrorResponse.
     */
    @Override
    public void observeViewModel() {
        getViewModel()
                .dashboardResult
                .observe(
                        getViewLifecycleOwner(),
                        new Function1<UiState<MideRexResponseBean>, Unit>() {
                            @Override
                            public Unit invoke(UiState<MideRexResponseBean> state) {
                                // Branch 0 handles the response body, branch 2 the error and
                                // branch 3 the loading flag. Other ordinals fall through to the
                                // final return and do nothing.
                                switch (ViewStateOrdinal.ordinalOf(state.state)) {
                                    case 0:
                                        // Hides the layout shown during loading (layoutPrizes) and
                                        // reveals the content layout (layoutMenus). The loading
                                        // branch below does the opposite.
                                        getBinding().layoutPrizes.setVisibility(View.GONE);
                                        getBinding().layoutMenus.setVisibility(View.VISIBLE);
                                        if (state.body != null && Intrinsics.areEqual(state.body.getStatus(), "success")) {
                                            MideRexResponseBean.DashboardData dashboardData = state.body.getData();
                                            if (loginData != null) {
                                                // The new balance is written to the in-memory login
                                                // data. It is then saved twice: as Gson JSON under
                                                // "userDetails" in the default shared preferences,
                                                // and through Controller. commit() writes
                                                // synchronously on the main thread.
                                                loginData.setCurrentBalance(dashboardData.getCurrentBalance());
                                                String json = new GsonBuilder().create().toJson(loginData);
                                                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putString("userDetails", json).commit();
                                                Controller.getInstance().saveLoginData(loginData);
                                            }

                                            // Restarts the recharge countdown from the next
                                            // recharge time in each dashboard response.
                                            RechargeTimer.INSTANCE.startCountdown(dashboardData.getNextRechargeTime());

                                            if(loginData != null){
                                                // With no mobile number, the phone popup opens and
                                                // phoneAlertShown is set, which also holds back the
                                                // address alert in the notification observer. Only
                                                // when a number exists is the admin-dashboard
                                                // coroutine launched. So the admin popup is never
                                                // requested while the phone popup is pending.
                                                if (UiHelper.instance.isEmptyValue(loginData.getMobile())) {
                                                    phoneAlertShown = true;
                                                    PhoneNumberAlert phoneAlert = PhoneNumberAlert.instance;
                                                    // dialogStep and lifecycleOwner are static fields of
                                                    // PhoneNumberAlert. They are set here before the
                                                    // popup is shown and are shared by every user of
                                                    // that alert.
                                                    PhoneNumberAlert.dialogStep = 1;
                                                    phoneAlert.createDialog(requireActivity());
                                                    Lifecycle lifecycle = MainActivity.getInstance().getLifecycle();
                                                    PhoneNumberAlert.lifecycleOwner = lifecycle;
                                                    phoneAlert.showPhonePopUp(requireActivity(), autoDisposable, new MideRexLoginRefreshCallback(MideRexFragment.this), MideRexResetAction.INSTANCE);
                                                } else {
                                                    MideRexViewModel viewModel = getViewModel();
                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetAdminDashboardCoroutine(viewModel, null));
                                                }
                                            }

                                            // An empty wishlist hides the whole wishlist section
                                            // rather than showing an empty list.
                                            if (dashboardData.getWishlistProducts().isEmpty()) {
                                                getBinding().layoutSuperPowers.setVisibility(View.GONE);
                                            } else {
                                                getBinding().layoutSuperPowers.setVisibility(View.VISIBLE);

                                                RecyclerView.LayoutManager layoutManager = getBinding().recyclerMenus.getLayoutManager();
                                                // The layout manager state is saved before setItems
                                                // and restored after it. Without this the list would
                                                // jump back to its start each time the dashboard
                                                // refreshes on resume. The same pattern is used for
                                                // the course list below.
                                                Parcelable recyclerViewState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;

                                                winPrizesAdapter.setItems(dashboardData.getWishlistProducts());

                                                layoutManager = getBinding().recyclerMenus.getLayoutManager();
                                                if (layoutManager != null)
                                                    layoutManager.onRestoreInstanceState(recyclerViewState);
                                            }

                                            RecyclerView.LayoutManager layoutManager = getBinding().recyclerPrizes.getLayoutManager();
                                            Parcelable orientationState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;

                                            // Courses are always replaced, even when the list is
                                            // empty. Unlike the wishlist, there is no branch that
                                            // hides the section.
                                            superPowerAdapter.setCourses(dashboardData.getPopularCourses());

                                            layoutManager = getBinding().recyclerPrizes.getLayoutManager();
                                            if (layoutManager != null)
                                                layoutManager.onRestoreInstanceState(orientationState);
                                        }
                                        return Unit.INSTANCE;

                                    case 2:
                                        ErrorBean networkError = state.error;

                                        if (networkError != null) {
                                            handleErrorResponse(networkError);
                                        }
                                        return Unit.INSTANCE;
                                    case 3:
                                        // While loading, the placeholder layout is shown and every
                                        // shimmer is started. When loading ends, the shimmers are
                                        // stopped. The content layout becomes visible again in
                                        // branch 0, not here.
                                        if (state.loading) {
                                            getBinding().layoutPrizes.setVisibility(View.VISIBLE);
                                            getBinding().layoutMenus.setVisibility(View.GONE);
                                            getBinding().shimmerCommon.startShimmer();
                                            getBinding().shimmerPointInfo.startShimmer();
                                            getBinding().shimmerUserInfo.startShimmer();

                                            ShimmerViewsKt.setShimmerRunning(true, getBinding().shimmerSuperpowers);
                                            ShimmerViewsKt.setShimmerRunning(true, getBinding().shimmerMenuOption);
                                        } else {
                                            getBinding().shimmerCommon.stopShimmer();
                                            getBinding().shimmerPointInfo.stopShimmer();
                                            getBinding().shimmerUserInfo.stopShimmer();

                                            ShimmerViewsKt.setShimmerRunning(false, getBinding().shimmerSuperpowers);
                                            ShimmerViewsKt.setShimmerRunning(false, getBinding().shimmerMenuOption);
                                        }
                                        return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        }::invoke
                );

        // Shows the admin popup when a successful response reports one. The dialog is given this
        // fragment's lifecycle through a static field before it is shown.
        getViewModel().adminPopupResult.observe(
                getViewLifecycleOwner(),
                new Function1<UiState<AdminPopupResponseBean>, Unit>() {
                    @Override
                    public Unit invoke(UiState<AdminPopupResponseBean> state) {
                        switch (ViewStateOrdinal.ordinalOf(state.state)) {
                            case 0:
                             if (state.body != null && Intrinsics.areEqual(state.body.getStatus(), "success")) {
                                 MideRexFragment fragment = MideRexFragment.this;
                                 AdminPopupResponseBean adminPopup = state.body;
                                 if (adminPopup.getHasPopup()) {
                                     Lifecycle lifecycle = fragment.getLifecycle();
                                     AdminPopupDialog.lifecycle = lifecycle;
                                     AdminPopupDialog.show(adminPopup, MainActivity.getInstance(), new DialogClickListener(fragment, adminPopup, 10), new ClickDispatcher(fragment, adminPopup, 8));
                                 }
                             }
                                return Unit.INSTANCE;
                            case 2:
                                ErrorBean networkError = state.error;

                                if (networkError != null) {
                                    handleErrorResponse(networkError);
                                }
                                return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    }
                }::invoke
        );

        // Only errors from general requests are handled here. Success and loading states have no
        // visible effect.
        getViewModel()
                .generalResult
                .observe(
                        getViewLifecycleOwner(),
                        new Function1<UiState<GeneralResponseBean>, Unit>() {
                            @Override
                            public Unit invoke(UiState<GeneralResponseBean> state) {
                                switch (ViewStateOrdinal.ordinalOf(state.state)) {
                                    case 2:
                                        ErrorBean networkError = state.error;

                                        if (networkError != null) {
                                            handleErrorResponse(networkError);
                                        }
                                        return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        }::invoke
                );

        // Uses only the first notification in the list. If the user has no address, the address
        // alert comes first, and only when neither it nor the phone alert has already been shown.
        // Otherwise the notification dialog opens at once. notificationPending stays true until
        // showNotificationDialog runs. If loginData is null, nothing is shown.
        getViewModel()
                .notificationResult
                .observe(
                        getViewLifecycleOwner(),
                        new Function1<UiState<NotificationResponseBean>, Unit>() {
                            @Override
                            public Unit invoke(UiState<NotificationResponseBean> state) {
                                switch (ViewStateOrdinal.ordinalOf(state.state)) {
                                    case 0:
                                        if (state.body != null && Intrinsics.areEqual(state.body.getStatus(), "success")) {
                                            if (!state.body.getData().getData().isEmpty()) {
                                                notificationPending = true;
                                                notificationData = state.body.getData().getData().get(0);
                                                if (loginData != null) {
                                                    if (UiHelper.instance.isEmptyValue(loginData.getAddress())) {
                                                        if (!addressAlertShown && !phoneAlertShown) {
                                                            showAddressAlert(MideRexFragment.this);
                                                        }
                                                    } else {
                                                        showNotificationDialog(MideRexFragment.this);
                                                    }
                                                }
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    case 2:
                                        ErrorBean networkError = state.error;

                                        if (networkError != null) {
                                            handleErrorResponse(networkError);
                                        }
                                        return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        }::invoke
                );

        // Handles the result of redeeming a wishlist product. The title and message are stored
        // before the status check, so both the success and the failure dialogs show the server's
        // own text.
        getViewModel()
                .productRedeemResult
                .observe(
                        getViewLifecycleOwner(),
                        new Function1<UiState<ProductRedeemResponse>, Unit>() {
                            @Override
                            public Unit invoke(UiState<ProductRedeemResponse> state) {
                                switch (ViewStateOrdinal.ordinalOf(state.state)) {
                                    case 0:
                                        if (state.body != null) {
                                            ProductRedeemResponse loginBean = state.body;

                                            redeemTitle = loginBean.getTitle();
                                            redeemMessage = loginBean.getMessage();
                                            if (Intrinsics.areEqual(loginBean.getStatus(), "success")) {
                                                // Uses the login data held by MainActivity instead
                                                // of the loginData field. The balance is only
                                                // overwritten when the response carries a non-empty
                                                // userBalance.
                                                LoginDataBean userData = MainActivity.getInstance().getLoginData();
                                                if (userData != null) {
                                                    if (!UiHelper.instance.isEmptyValue(loginBean.getUserBalance()))
                                                        userData.setCurrentBalance(Integer.parseInt(loginBean.getUserBalance()));
                                                    String json = UiHelper.instance.toJson3(userData);
                                                    PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putString("userDetails", json).commit();
                                                    Controller.getInstance().saveLoginData(userData);
                                                    // A successful redeem without an address first asks
                                                    // for the address and sets addressRequired. The
                                                    // dashboard refresh and the success dialog run only
                                                    // when an address already exists.
                                                    if (UiHelper.instance.isEmptyValue(userData.getAddress())) {
                                                        addressRequired = true;
                                                        showAddressAlert(MideRexFragment.this);
                                                    } else {
                                                        getViewModel().getMideRexInformation();
                                                        showRedeemResult(MideRexFragment.this, true);
                                                    }
                                                }
                                            } else {
                                                showRedeemResult(MideRexFragment.this, false);
                                            }
                                        }
                                        return Unit.INSTANCE;

                                    case 3:
                                        // Drives the redeem popup's busy look while loading. When
                                        // loading ends, the popup is closed if it is still
                                        // showing, and the result dialog from branch 0 is then
                                        // displayed on its own.
                                        if (state.loading) {
                                            popupBinding.textMessage.setVisibility(View.GONE);
                                            popupBinding.buttonShadow.setAlpha(0.7f);
                                            popupBinding.progressBar.setVisibility(View.VISIBLE);
                                        } else {
                                            popupBinding.textMessage.setVisibility(View.VISIBLE);
                                            popupBinding.buttonShadow.setAlpha(1.0f);
                                            popupBinding.progressBar.setVisibility(View.GONE);
                                            if(redeemDialog != null && redeemDialog.isShowing()){
                                                redeemDialog.cancel();redeemDialog.dismiss();
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    case 2:
                                        ErrorBean networkError = state.error;

                                        if (networkError != null) {
                                            handleErrorResponse(networkError);
                                        }
                                        return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        }::invoke
                );

        // Opens the course-info bottom sheet for a locked course. Both the body branch and the
        // error branch clear courseInfoPending, so the next tap on a locked course is accepted
        // again.
        getViewModel()
                .courseInfoResult
                .observe(
                        getViewLifecycleOwner(),
                        new Function1<UiState<CourseInfoResponseBean>, Unit>() {
                            @Override
                            public Unit invoke(UiState<CourseInfoResponseBean> state) {
                                switch (ViewStateOrdinal.ordinalOf(state.state)) {
                                    case 0:
                                        courseInfoPending = false;
                                        if (state.body != null) {
                                            CourseInfoResponseBean courseInfo = state.body;

                                            if (Intrinsics.areEqual(courseInfo.getStatus(), "success")) {
                                                courseInfoPending = false;
                                               // The sheet is attached under the "courseInfo" tag
                                               // in the child fragment manager. isAdded() on it is
                                               // what the tap guard checks.
                                               courseInfoDialog.show(getChildFragmentManager(),"courseInfo");
                                                // Filling the sheet with courseInfo is posted to the
                                                // main looper after 1 ms. This runs it in a later
                                                // message, after the show call above has returned,
                                                // instead of inside this observer callback.
                                                new Handler(Looper.getMainLooper())
                                                        .postDelayed(new CourseListPostRunnable(MideRexFragment.this, courseInfo,3), 1L);
                                            } else {
                                                // A non-success status reuses the redeem failure
                                                // dialog, which shows whatever redeemTitle and
                                                // redeemMessage currently hold.
                                                showRedeemResult(MideRexFragment.this, false);
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    case 3:
                                        if (state.loading) {
                                            progressBinding.container.setVisibility(View.VISIBLE);
                                        } else {
                                            progressBinding.container.setVisibility(View.GONE);
                                        }
                                        return Unit.INSTANCE;
                                    case 2:
                                        courseInfoPending = false;
                                        ErrorBean networkError = state.error;

                                        if (networkError != null) {
                                            handleErrorResponse(networkError);
                                        }
                                        return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        }::invoke
                );

        // Decides where the chat button leads. With no active bots, or null data, it opens
        // ActivityFenvoZo. Otherwise it opens the bot chat with the first bot's avatar id, passed
        // as a string under "avatarId". For example, an avatar id of 12 goes into the bundle as
        // "12".
        getViewModel()
                .activeBotResult
                .observe(
                        getViewLifecycleOwner(),
                        new Function1<UiState<ActiveBotResponse>, Unit>() {
                            @Override
                            public Unit invoke(UiState<ActiveBotResponse> state) {
                                switch (ViewStateOrdinal.ordinalOf(state.state)) {
                                    case 0:
                                        if (state.body != null) {
                                            ActiveBotResponse itemBody = state.body;

                                            if (Intrinsics.areEqual(itemBody.getStatus(), "success")) {
                                                boolean noBotsNoItemBody = itemBody.getData() == null || itemBody.getData().isEmpty();
                                                if(noBotsNoItemBody){
                                                    MainActivity.getInstance().navigateTo(ActivityFenvoZo.class, null, false);
                                                } else {
                                                    ArrayList<ActiveBotResponse.Data> botList = itemBody.getData();
                                                    ActiveBotResponse.Data firstBot = botList.get(0);

                                                    Bundle args = new Bundle();
                                                    args.putString("avatarId", String.valueOf(firstBot.getAvatarId()));
                                                    MainActivity.getInstance().navigateTo(BotChatActivity.class, args, false);
                                                }

                                            } else {
                                                showRedeemResult(MideRexFragment.this, false);
                                            }
                                        }
                                        return Unit.INSTANCE;

                                    case 3:
                                        if (state.loading) {
                                            progressBinding.container.setVisibility(View.VISIBLE);
                                        } else {
                                            progressBinding.container.setVisibility(View.GONE);
                                        }
                                        return Unit.INSTANCE;

                                    case 2:
                                        ErrorBean networkError = state.error;

                                        if (networkError != null) {
                                            handleErrorResponse(networkError);
                                        }
                                        return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        }::invoke
                );

        // Builds and shows the walkthrough dialog when the response has at least one URL. Each URL
        // becomes a page in the ViewPager, and the circle indicator is shown only when there is
        // more than one page.
        getViewModel()
                .walkthroughResult
                .observe(
                        getViewLifecycleOwner(),
                        new Function1<UiState<WalkthroughBean>, Unit>() {
                            @Override
                            public Unit invoke(UiState<WalkthroughBean> state) {
                                switch (ViewStateOrdinal.ordinalOf(state.state)) {
                                    case 0:
                                        if (state.body != null) {
                                            WalkthroughBean.WalkthroughData walkthroughData;
                                            if ((walkthroughData = state.body.getData()) != null && !walkthroughData.getWalkthroughUrls().isEmpty()) {
                                                FragmentActivity activity = requireActivity();
                                                ArrayList<String> walkthroughBean = walkthroughData.getWalkthroughUrls();
                                                Lifecycle lifecycle = getLifecycle();
                                                Dialog walkthroughDialog = new Dialog(activity, R.style.TransparentDialog);
                                                walkthroughDialog.setContentView(R.layout.include_walkthrough_popup);
                                                // The container height is 70% of the screen height.
                                                // For example, a 2000 px display gives 1400.0, which
                                                // is rounded to 1400.
                                                double dialogHeight = Controller.getInstance().getResources().getDisplayMetrics().heightPixels * 0.7;
                                                LinearLayoutCompat walkthroughContainer = walkthroughDialog.findViewById(R.id.linearLayoutCompat);
                                                AppCompatImageView closeButton = walkthroughDialog.findViewById(R.id.imageViewClosePopup);
                                                WalkthroughHelper.WalkthroughPagerAdapter pagerAdapter = new WalkthroughHelper.WalkthroughPagerAdapter(activity, walkthroughBean);
                                                View pagerListener = walkthroughDialog.findViewById(R.id.pagerView);
                                                ViewPager pagerView = (ViewPager) pagerListener;
                                                View indicatorView = walkthroughDialog.findViewById(R.id.circleIndicator);
                                                CircleIndicator circleIndicator = (CircleIndicator) indicatorView;
                                                pagerView.setAdapter(pagerAdapter);
                                                // Keeps one page on each side of the current page
                                                // alive, so a neighbouring page is ready before the
                                                // user swipes to it.
                                                pagerView.setOffscreenPageLimit(1);
                                                circleIndicator.setViewPager(pagerView);
                                                circleIndicator.setVisibility(walkthroughBean.size() > 1 ? View.VISIBLE : View.GONE);
                                                ViewGroup.LayoutParams layoutParams = walkthroughContainer.getLayoutParams();
                                                layoutParams.height = ResponseUtils.roundDoubleToInt(dialogHeight);
                                                if (walkthroughDialog.getWindow() != null) {
                                                    // The window is stretched to match the parent on
                                                    // both axes with a semi-transparent black
                                                    // background. Its gravity is then set to vertical
                                                    // centre. The null checks skip this styling if the
                                                    // dialog has no window.
                                                    DialogLayoutUtils.setWindowLayout(walkthroughDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(Controller.getInstance(), R.color.blackTransparent)));
                                                    WindowManager.LayoutParams w3 = walkthroughDialog.getWindow() != null ? walkthroughDialog.getWindow().getAttributes() : null;
                                                    if (w3 != null) {
                                                        w3.gravity = Gravity.CENTER_VERTICAL;
                                                    }
                                                }
                                                closeButton.setOnClickListener(new ClickDispatcher(walkthroughDialog, pagerAdapter, 15));
                                                // Registers an observer on the fragment lifecycle
                                                // with the dialog and pager adapter, so the
                                                // walkthrough can react to lifecycle changes. The
                                                // close button gets the same pair through its click
                                                // dispatcher.
                                                lifecycle.addObserver(new WalkthroughDialog(walkthroughDialog, pagerAdapter));
                                                walkthroughDialog.show();

                                            }
                                        }
                                        return Unit.INSTANCE;
                                    case 2:
                                        ErrorBean networkError = state.error;

                                        if (networkError != null) {
                                            handleErrorResponse(networkError);
                                        }
                                        return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        }::invoke
                );
    }

    /**
     * Marks the address alert as shown before building it, so the notification observer will not
     * open a second one. The alert is tied to MainActivity's lifecycle, and its callback refers
     * back to this fragment.
     */
    public static final void showAddressAlert(MideRexFragment fragment){
        fragment.addressAlertShown = true;
        AddressAlert address = AddressAlert.INSTANCE;
        Lifecycle lifecycle = MainActivity.getInstance().getLifecycle();
        address.setLifecycle(lifecycle);
        address.createDialog(fragment.requireActivity());
        address.showPhonePopUp(fragment.requireActivity(),fragment.autoDisposable,new MideRexLoginCallback(fragment));
    }

    /**
     * Clears notificationPending and shows the stored notification as an image dialog. The image
     * address is a fixed prefix followed by the original image name from the notification. This
     * needs notificationData, including its image, to have been set by the notification observer
     * first.
     */
    public static final void showNotificationDialog(MideRexFragment fragment){
        fragment.notificationPending = false;
        DialogHelper.instance
                .showImageDialog(
                        MainActivity.getInstance(),
                        fragment.notificationData.getTitle(),
                        fragment.notificationData.getBody(),
                        "",
                        "https://media.example/storage/app/products/" + fragment.notificationData.getData().getImage().getOriginal(),
                        Controller.getInstance().context.getResources().getString(R.string.nav_share),
                        new MideRexClickListener(fragment,2),
                        true,
                        ArenaRuleType.I

                );
    }

    /**
     * One dialog serves both outcomes. Success passes type 1 and the share label; failure passes
     * type 2 and the continue label. For example, showRedeemResult(f, false) shows type 2 with the
     * continue button. Title and message come from the fragment's stored redeem fields.
     */
    public static final void showRedeemResult(MideRexFragment fragment, boolean success) {
        DialogHelper.instance
                .showMessageDialog(
                        fragment.requireActivity(),
                        success ? 1 : 2,
                        fragment.redeemTitle,
                        fragment.redeemMessage,
                        Controller.getInstance().context.getResources().getString(success ? R.string.nav_share : R.string.btn_continue),
                        new ShareClickListener(success, fragment,1),
                        ArenaRuleType.J
                );
    }

    /**
     * Starts three requests: the dashboard, the notifications and the core categories. Their
     * results arrive through the observers, so observeViewModel must have been registered first.
     * onResume calls this on every return to the screen.
     */
    public final void refreshData() {
        getViewModel().getMideRexInformation();
        MideRexViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationDataTask(viewModel, null));
        MideRexViewModel categoriesViewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(categoriesViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetCourseCoreCategoriesCoroutine(categoriesViewModel, null));
    }

    /**
     * Empties the view cache after the base class has destroyed the view, so no cached views
     * outlive it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Registers the observers before wiring the listeners, then gives the data-binding layout the
     * view model and the view lifecycle owner, so bound expressions update only while the view
     * exists.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        observeViewModel();
        setupListeners();
        MideRexBaseBinding binding = getBinding();
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * Static accessor that gives code holding a fragment reference access to its binding.
     */
    public static final MideRexBaseBinding bindingOf(MideRexFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public Class<MideRexViewModel> getViewModelClass() {
        return MideRexViewModel.class;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
    /**
     * Cache of views by id. clearViewCache empties it in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
}
