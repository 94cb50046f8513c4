/*
 * Shows a paged list of homework items and switches the screen between list, empty and loading
 * views as the view model's state changes. The constructor passes the layout and view model class
 * up to the base activity. setupViews builds the adapter and list, and setupListeners attaches
 * three LiveData observers that toggle the list container, the no-result view and a shimmer
 * footer, or report errors and show a success popup. setupObservers routes adapter callbacks to
 * the detail screen, the category screen and a reset coroutine, and adds a scroll listener that
 * advances the view model's page and fetches the next one. The view model's currentPage,
 * isLoadingMore and isLastPageLoaded are shared between that scroll callback and the loading
 * observer.
 */
package dumo.com.digitalbank.homework;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.ActionRunnable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import homework.HomeworkAdapter;
import animation.AnimationHelper;
import app.homework.HomeWorkBaseActivity;
import app.binding.HomeworkFragmentBinding;
import app.binding.NoResultBaseBinding;
import app.binding.RecyclerProgressBinding;
import app.callbacks.ActionCallback;
import app.clicks.ClickListener;
import app.clicks.ResourceHelper;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.dashboard.clicks.DashboardClickListener;
import q.ViewStateOrdinal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import homework.FetchHomeworkCoroutine;
import homework.ResetHomeworkCoroutine;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModelKt;
import app.ui.common.NavigationClickListener;
import app.ui2.InfiniteScrollListener;
import app.ui2.ShimmerViewsKt;
import ui.base.UiState;
import app.touchfeedback.PressScaler;
import androidx.viewbinding.ViewBinding;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.homework.model.HomeworkResponseBean;
import dumo.com.digitalbank.homework.viewmodel.HomeworkViewModel;
import dumo.com.digitalbank.homeworkdetail.HomeworkDetailActivity;

import java.util.ArrayList;

public final class HomeWorkActivity extends HomeWorkBaseActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Both bindings are null until setupViews assigns them, and every observer below reads them.
     */
    public RecyclerProgressBinding layoutResult;
    public NoResultBaseBinding noResultBinding;

    /**
     * Holds one LinearLayoutManager, so the RecyclerView and the infinite scroll listener work on
     * the same instance.
     */
    public final Lazy layoutManager;

    public HomeWorkActivity() {
        // The base class receives the layout resource and the view model class.
        super(R.layout.activity_home_work, HomeworkViewModel.class);
        // The list's layout manager is only created when first needed
        final class LayoutManagerFactory extends Lambda implements Function0 {

            public LayoutManagerFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new LinearLayoutManager(HomeWorkActivity.this);
            }
        }
        // LazyKt.lazy keeps the first created value, so each later getValue call returns the same
        // manager.
        layoutManager = LazyKt.lazy(new LayoutManagerFactory());
    }
    /**
     * Assigned in setupViews; setupObservers sets its three callbacks, so it must not run before
     * setupViews.
     */
    public HomeworkAdapter workAdapter;

    /**
     * Casts the base activity's untyped view model; the static form lets the local observer
     * classes reach it through HomeWorkActivity.this.
     */
    public static final HomeworkViewModel viewModelOf(HomeWorkActivity activity) {
        return (HomeworkViewModel) activity.getViewModel();
    }

    @Override
     public ViewBinding createBinding() {
        // Inflates the typed binding; every later getBinding call is cast back to
        // HomeworkFragmentBinding.
        HomeworkFragmentBinding inflate = HomeworkFragmentBinding.inflate(
                getLayoutInflater());
        return inflate;

    }

    @Override
     public void setupViews() {
        // Sets up scale-on-press feedback for the back button.
        AppCompatImageView goBackButton = ((HomeworkFragmentBinding)getBinding()).goBackButton;
        PressScaler pressScaler = new PressScaler(goBackButton);
        // The view reference may already be cleared, so the animation is only attached while the
        // view is still held.
        if (pressScaler.viewRef.get() != null) {
            AnimationHelper.attach(pressScaler, pressScaler.viewRef.get());
        }
        pressScaler.mode = 1;
        pressScaler.releaseScale = 6.0f;
        pressScaler.pressDuration = 50L;
        pressScaler.releaseDuration = 75L;
        pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;

        // Caches the list and no-result sub-bindings so the observers can toggle their containers
        // without repeating the cast.
        this.layoutResult = ((HomeworkFragmentBinding)getBinding()).viewDataList;
        NoResultBaseBinding noResult = ((HomeworkFragmentBinding)getBinding()).noResult;
        noResultBinding = noResult;
        this.workAdapter = new HomeworkAdapter();
        RecyclerView recyclerView = layoutResult.recyclerView;
        // The lazy manager is created here on first access.
        recyclerView.setLayoutManager((LinearLayoutManager) layoutManager.getValue());

        recyclerView.setAdapter(workAdapter);
    }

    @Override
    public void setupListeners() {
        // Result of the whole homework request; visibility values follow Android's View constants,
        // 0 visible and 8 gone.
        LiveData homeWorkLiveData = ((HomeworkViewModel) getViewModel()).homeworkResultLiveData;
        final class HomeworkStateObserver extends Lambda implements Function1 {

            public HomeworkStateObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                UiState state = (UiState) o;
                // 0: result received, 2: request failed, 3: loading flag changed
                switch (ViewStateOrdinal.ordinalOf(state.status)) {
                    case 0:
                        if (state.data != null) {
                            // A "success" status shows the list and content; any other status
                            // hides the list and shows the no-result view. A null payload changes
                            // nothing.
                            if ("success".equals(((HomeworkResponseBean) state.data).getStatus())) {
                                layoutResult.container.setVisibility(0);
                                ((HomeworkFragmentBinding)getBinding()).contentLayout.setVisibility(0);
                            } else {
                                layoutResult.container.setVisibility(8);
                                noResultBinding.container.setVisibility(0);
                            }
                        }
                        return Unit.INSTANCE;
                    case 2:
                        if (state.error != null) {
                            handleHttpError(state.error);
                            return Unit.INSTANCE;
                        }
                        return Unit.INSTANCE;
                    case 3:
                        // Only the first page shows the full-screen loading view
                        if (state.loading) {
                            // currentPage is a string, so the first page is detected by comparing
                            // with "1"; later pages leave the views untouched while loading.
                            if ("1".equals(viewModelOf(HomeWorkActivity.this).currentPage)) {
                                ((HomeworkFragmentBinding)getBinding()).footerLayout.setVisibility(0);
                                layoutResult.container.setVisibility(8);
                                noResultBinding.container.setVisibility(8);
                                LinearLayoutCompat linearLayoutCompat = ((HomeworkFragmentBinding)getBinding()).footerLayout;
                                ShimmerViewsKt.setShimmerRunning(true, linearLayoutCompat);
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        } else if ("1".equals(viewModelOf(HomeWorkActivity.this).currentPage)) {
                            layoutResult.container.setVisibility(8);
                            noResultBinding.container.setVisibility(8);
                            LinearLayoutCompat linearLayoutCompat2 = ((HomeworkFragmentBinding)getBinding()).footerLayout;
                            ShimmerViewsKt.setShimmerRunning(false, linearLayoutCompat2);
                            ((HomeworkFragmentBinding)getBinding()).footerLayout.setVisibility(8);
                            return Unit.INSTANCE;
                        } else {
                            return Unit.INSTANCE;
                        }
                    default:
                        return Unit.INSTANCE;
                }
            }
        }
        HomeworkStateObserver homeWorkStateObserver = new HomeworkStateObserver();
        homeWorkLiveData.observe(this,  ob-> homeWorkStateObserver.invoke(ob));
        // Result of an action such as a reset, separate from the list request.
        LiveData generalResultLiveData = ((HomeworkViewModel) getViewModel()).generalResultLiveData;
        final class GeneralStateObserver extends Lambda implements Function1 {

            public GeneralStateObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                UiState state = (UiState) o;
                int i = ViewStateOrdinal.ordinalOf(state.status);
                if (i != 0) {
                    if (i == 2 && state.error != null) {
                        handleHttpError(state.error);
                    }
                } else if (state.data != null) {
                    // On success a single-button popup shows the server message under a success
                    // header, and the list stays as it is.
                    if ("success".equals(((GeneralResponseBean) state.data).getStatus())) {
                        DialogHelper dialogHelper = DialogHelper.instance;
                        dialogHelper.showSingleButtonPopup(HomeWorkActivity.this,
                                1,
                                ResourceHelper.getString(Controller.getInstance().context, R.string.header_success,
                                        "Controller.getInstance()\u2026t.resources.getString(id)"),
                                ((GeneralResponseBean) state.data).getMessage(),
                                ResourceHelper.getString(Controller.getInstance().context, R.string.btn_continue,
                                        "Controller.getInstance()\u2026t.resources.getString(id)"), DashboardClickListener.ACTION_5, NavigationClickListener.OPTION_9);
                         return Unit.INSTANCE;
                    }
                    // A non-success status replaces the list with the no-result view.
                    layoutResult.container.setVisibility(8);
                    noResultBinding.container.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
        }
        GeneralStateObserver generalStateObserver = new GeneralStateObserver();
        generalResultLiveData.observe(this, ob-> generalStateObserver.invoke(ob) );

        // Emits the item list that feeds the adapter.
        LiveData homeworkList = ((HomeworkViewModel) getViewModel()).homeworkListLiveData;
        final class HomeworkListObserver extends Lambda implements Function1 {

            public HomeworkListObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                ArrayList list = (ArrayList) o;
                boolean empty = true;
                if (list != null) {
                    if (!list.isEmpty()) {
                        empty = false;
                    }
                }
                // A null or empty list is ignored, so the adapter keeps showing its previous
                // items.
                if (!empty) {
                    // Keep the scroll position while the list is replaced
                    Parcelable parcelable = null;


                    RecyclerView.LayoutManager layoutManager1 = layoutResult.recyclerView.getLayoutManager();
                    if (layoutManager1 != null) {
                        // The layout manager's state is saved before setList and restored after
                        // it, so the visible position survives the data swap.
                        parcelable = layoutManager1.onSaveInstanceState();
                    }
                    HomeworkAdapter homeworkAdapter = workAdapter;

                    homeworkAdapter.setList(list);
                    layoutManager1 = layoutResult.recyclerView.getLayoutManager();
                    if (layoutManager1 != null) {
                        layoutManager1.onRestoreInstanceState(parcelable);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        HomeworkListObserver homeworkListObserver = new HomeworkListObserver();
        homeworkList.observe(this, ob-> homeworkListObserver.invoke(ob));
    }

    @Override
    public View createErrorView() {
        // The root coordinator is returned as the view the error display uses.
        CoordinatorLayout rootCoordinator = ((HomeworkFragmentBinding)getBinding()).rootCoordinator;
        return rootCoordinator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupFullScreen();

        HomeworkFragmentBinding binding = (HomeworkFragmentBinding)getBinding();

         // Data-binding expressions in the layout read the view model; the lifecycle owner lets
         // them observe its LiveData and stop when this activity is destroyed.
         binding.setViewModel((HomeworkViewModel) getViewModel());
         binding.setLifecycleOwner(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting with a 1 ms delay on the main looper runs the action after onResume has
        // returned, not inside it.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 15), 1L);
    }

    @Override
    public void setupObservers() {
        ((HomeworkFragmentBinding)getBinding()).goBackButton.setOnClickListener(new ClickListener(this, 24));

          final class OnHomeworkClick extends Lambda implements Function1 {

            public OnHomeworkClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                HomeworkResponseBean.Homeworks it = (HomeworkResponseBean.Homeworks) o;
                Bundle bundle = new Bundle();
                // The detail screen gets the whole item as a Serializable under the key
                // "information"; both screens must use the same key.
                bundle.putSerializable("information", it);
                // false is passed as the third argument when opening the detail screen, and again
                // for the category screen below.
                startActivityWithAnimation(HomeworkDetailActivity.class, bundle, false);
                return Unit.INSTANCE;
            }
        }

         final class OnHomeworkReset extends Lambda implements Function1 {

            public OnHomeworkReset() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                HomeworkResponseBean.Homeworks it = (HomeworkResponseBean.Homeworks) o;
                Number number = it.getId();
                // Items without an id are skipped; any other Number is narrowed with intValue, so
                // a fractional or oversized value is truncated.
                if(number!=null) {
                    int homeworkId = number.intValue();
                    HomeworkViewModel vm = viewModelOf(HomeWorkActivity.this);
                    // Launched in the view model's scope, the reset coroutine is cancelled when
                    // that view model is cleared; its result arrives through
                    // generalResultLiveData.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetHomeworkCoroutine(vm, homeworkId, null));
                }
                return Unit.INSTANCE;
            }
        }

        final class OnCategoryClick extends Lambda implements Function1 {

            public OnCategoryClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // Opens the category list with no extras.
                startActivityWithAnimation(CategoryListActivity.class,
                		null, false);
                return Unit.INSTANCE;
            }
        }

        // These callbacks close over the activity, so they must be set after setupViews has
        // created workAdapter.
        workAdapter.onHomeworkClick = new OnHomeworkClick();
        workAdapter.onHomeworkReset = new OnHomeworkReset();
        workAdapter.onCategoryClick = new OnCategoryClick();

        RecyclerView recyclerView = layoutResult.recyclerView;


        // The same lazy instance the RecyclerView already uses, so the scroll listener reads the
        // real scroll positions.
        LinearLayoutManager layoutManager2 = (LinearLayoutManager) layoutManager.getValue();

        // Loads the next page when the end of the list is reached
        ActionCallback loadMoreCallback = new ActionCallback() {

            @Override
            public void onAction() {
                HomeworkViewModel vm = viewModelOf(HomeWorkActivity.this);
                // The two flags stop a second request while one is in flight and stop requests
                // after the last page. isLoadingMore is set before launching, so further scroll
                // events are ignored right away.
                if (!vm.isLoadingMore && !vm.isLastPageLoaded) {
                    vm.isLoadingMore = true;
                    // The page advances before the fetch, for example "1" becomes "2", which also
                    // keeps the loading observer from showing the full-screen shimmer. A
                    // non-numeric currentPage would make parseInt throw NumberFormatException.
                    vm.currentPage = String.valueOf((Integer.parseInt(vm.currentPage) + 1));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchHomeworkCoroutine(vm, null));
                }
            }
        };
        // Three counters, each starting at 0, held only by the scroll listener below.
        Ref.IntRef firstCounter = new Ref.IntRef();
        Ref.IntRef secondCounter = new Ref.IntRef();
        Ref.IntRef thirdCounter = new Ref.IntRef();

        recyclerView.addOnScrollListener(new InfiniteScrollListener(secondCounter, layoutManager2, thirdCounter, firstCounter, loadMoreCallback));

    }

}
