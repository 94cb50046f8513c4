/*
 * Shows a paged list of courses in a RecyclerView and reacts to three LiveData streams from
 * ElbeRelViewModel. setupViews caches the header, shimmer and no-result sub-bindings and installs
 * the adapter and a shared LinearLayoutManager. setupListeners wires back navigation, course taps
 * and an infinite-scroll callback that advances currentPage and launches LoadMoreCoursesCoroutine.
 * setupObservers switches between a full-screen shimmer for page 1 and a separate progress view
 * for later pages. It also passes new course lists to the adapter while keeping the scroll
 * position, and opens a bottom sheet with course info. setupListeners reads fields that setupViews
 * sets, so setupViews must run first, and every resume calls reload on the view model.
 */
package dumo.com.digitalbank.elberel;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.InterestObserver;
import app.activity.SuperPowerObserver;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.CourseInfoResponseBean;
import dumo.com.digitalbank.elberel.viewmodel.ElbeRelViewModel;
import dumo.com.digitalbank.bravivel.BraviVelActivity;

import ui.base.UiState;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.Unit;

import app.clicks.ClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.callbacks.ActionCallback;

import app.binding.ElbeRelBinding;
import app.binding.HeaderBinding;
import app.binding.NoResultBinding;
import app.binding.ShimmerLayoutBinding;

import app.elberel.base.HiltBaseBindingActivity;

import app.courseinfo.CourseInfoBottomSheet;

import q.ViewStateOrdinal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import androidx.viewbinding.ViewBinding;

import app.api.ErrorBean;
import app.api.ResponseUtils;

import kotlinx.coroutines.BuildersKt;

import rd.LoadMoreCoursesCoroutine;
import rd.UnlockCourseCoroutine;

import runnables.ViewModelErrorRunnable;

import app.ui2.InfiniteScrollListener;
import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;

import adapters.CourseAdapter;

public final class ElbeRel extends HiltBaseBindingActivity {

    public static final int DEFAULT_PAGE_INDEX = 0;
    /**
     * Its value comes from the Function0 built in the constructor. The same LinearLayoutManager is
     * given to the RecyclerView in setupViews and to the InfiniteScrollListener in setupListeners,
     * so the scroll listener reads positions from the manager that actually lays out the list.
     */
    public final Lazy layoutManager$delegate;
    public ShimmerLayoutBinding progressBinding;
    public NoResultBinding layoutNoResult;
    public HeaderBinding headerBinding;
    public CourseAdapter elbeRelAdapter;
    /**
     * Created the first time a successful course info response arrives and reused for each later
     * one.
     */
    public CourseInfoBottomSheet courseInfoDialog;


    public ElbeRel() {
        super(R.layout.activity_category_courses_list, ElbeRelViewModel.class);
        new LinkedHashMap<>();


        layoutManager$delegate =
                ResponseUtils.createLazy(new Function0() {
            @Override
            public Object invoke() {
            return new LinearLayoutManager(ElbeRel.this);
            }
    });
    }

    @Override
    public View createErrorView() {
        // The null check throws if the binding has no coordinator, so the returned view is never
        // null.
        CoordinatorLayout coordinator = ((ElbeRelBinding) getBinding()).coordinator;
        Intrinsics.checkNotNullExpressionValue(coordinator, "binding.parentCoordinatorLayout");
        return coordinator;
    }

    @Override
    public ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and not attached, so the root view is left for the caller to
        // place.
        ElbeRelBinding binding = (ElbeRelBinding) DataBindingUtil.inflate(
                layoutInflater, R.layout.activity_category_courses_list, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void setupViews() {
        ShimmerLayoutBinding shimmerLayoutBinding=(
                (ElbeRelBinding) getBinding()).progressLayout;
        Intrinsics.checkNotNullExpressionValue(shimmerLayoutBinding, "binding.progressView");
        // The sub-bindings are cached in fields so that setupListeners and the observers can reach
        // them; each later read checks the field and throws UninitializedPropertyAccessException
        // if it is still null.
        progressBinding = shimmerLayoutBinding;

        NoResultBinding noResultBinding = ((ElbeRelBinding) getBinding()).noResultLayout;
        Intrinsics.checkNotNullExpressionValue(noResultBinding, "binding.noResultLayout");
        this.layoutNoResult = noResultBinding;

        HeaderBinding headerBinding = ((ElbeRelBinding) getBinding()).headerLayout;
        Intrinsics.checkNotNullExpressionValue(headerBinding, "binding.topHeaderView");
        this.headerBinding = headerBinding;

        NoResultBinding noResult = this.layoutNoResult;
        if (noResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutNoResult");
            throw null;
        }
        TextView textView = noResult.txtNoResult;
        UiHelper helper = UiHelper.instance;
        textView.setText(helper.getString(R.string.no_course_available));
        HeaderBinding header = this.headerBinding;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        AppCompatImageView imageView = header.ivRightView;
        Intrinsics.checkNotNullExpressionValue(imageView, "headerBinding.ivRightView");

        helper.styleIcon(imageView);
        HeaderBinding header2 = this.headerBinding;
        if (header2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        AppCompatImageView imageView2 = header2.imageViewGoBack;
        Intrinsics.checkNotNullExpressionValue(imageView2, "headerBinding.imageViewGoBack");
        helper.styleIcon(imageView2);

        HeaderBinding header3 = this.headerBinding;
        if (header3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        header3.textViewPageTitle.setText(helper.getString(R.string.courses));

        // The adapter must exist before setupListeners runs, because that method assigns
        // onCourseClick on it and throws if it is null.
        elbeRelAdapter = new CourseAdapter(1);
        RecyclerView recyclerView = ((ElbeRelBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(((LinearLayoutManager)
                layoutManager$delegate.getValue()));
        CourseAdapter courseAdapter = elbeRelAdapter;
        if (courseAdapter != null) {
            recyclerView.setAdapter(courseAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("elbeRelAdapter");
            throw null;
        }
    }

    @Override
    public void setupListeners() {

        HeaderBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.imageViewGoBack.setOnClickListener(new
                    ClickListener(this, 9));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        CourseAdapter courseAdapter = this.elbeRelAdapter;
        if (courseAdapter != null) {
            // Handles a tap on a course. isLocked is compared with true through areEqual, so a
            // null value counts as unlocked and opens the course. A locked course whose id is null
            // does nothing.
            courseAdapter.onCourseClick = new Function1() {
                @Override
                public Object invoke(Object object) {
                    CourseBean course = (CourseBean)object;
                    Intrinsics.checkNotNullParameter(course, "course");
                    if (Intrinsics.areEqual(course.isLocked(), true)) {
                        Number number = course.getId();
                        if (number != null) {
                            int intValue = number.intValue();
                            ElbeRelViewModel elbeRelViewModel =
                                    (ElbeRelViewModel) ElbeRel.this.getViewModel();
                            // _courseInfoResult is set before the coroutine is launched, so this
                            // state is published ahead of anything the coroutine posts; for
                            // example, a locked course with id 42 launches UnlockCourseCoroutine
                            // with 42.
                            elbeRelViewModel._courseInfoResult.setValue(new UiState<>(4, null, null, null, true));
                            BuildersKt.launch(ViewModelKt.getViewModelScope(elbeRelViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnlockCourseCoroutine(elbeRelViewModel, intValue, null));
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        Integer id = course.getId();
                        // checkNotNull throws if an unlocked course has no id, before any
                        // navigation starts.
                        Intrinsics.checkNotNull(id);
                        bundle.putInt("CourseId", id);
                        ElbeRel.this.startActivityWithAnimation(BraviVelActivity.class, bundle, false);
                    }
                    return Unit.INSTANCE;
                }
            };
            RecyclerView recyclerView = ((ElbeRelBinding)getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvSuperpower");
            LinearLayoutManager linearLayoutManager =
                    (LinearLayoutManager)layoutManager$delegate.getValue();
            // Called by InfiniteScrollListener. hasMorePages acts as a gate: when it is false it
            // is set to true at once, so later calls do nothing until it is false again. The next
            // page loads only when isLoadingMore is also true; the gate still closes when it is
            // false, and then no load starts. currentPage is a decimal string, so "1" becomes "2"
            // before LoadMoreCoursesCoroutine starts, and a non-numeric value makes parseInt throw
            // NumberFormatException.
            ActionCallback callback = new ActionCallback() {
                @Override
                public void onAction() {
                    ElbeRelViewModel vm = (ElbeRelViewModel)ElbeRel.this.getViewModel();
                    if (!vm.hasMorePages) {
                        vm.hasMorePages = true;
                        if (vm.isLoadingMore) {
                            vm.currentPage = String.valueOf(Integer.parseInt(vm.currentPage) + 1);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadMoreCoursesCoroutine(vm, null));
                        }
                    }
                }
            };
            Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
            // Three counters that start at 0 and are handed to InfiniteScrollListener as shared
            // mutable holders.
            Ref.IntRef firstVisibleItem = new Ref.IntRef();
            Ref.IntRef previousTotal = new Ref.IntRef();
            Ref.IntRef totalItemCount = new Ref.IntRef();
            recyclerView.addOnScrollListener(new InfiniteScrollListener(previousTotal, linearLayoutManager, totalItemCount, firstVisibleItem, callback));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("elbeRelAdapter");
            throw null;
        }
    }

    @Override
    public void setupObservers() {
        // Course-list request state. Only two status ordinals are handled: 2 passes a non-null
        // error to handleHttpError, and 3 uses the loading flag. Any other status is ignored here.
        LiveData liveData = ((ElbeRelViewModel)getViewModel()).getCourseListData;
        Function1 observer = new Function1() {
            @Override
            public Object invoke(Object object) {
                UiState uiState = (UiState)object;
                int ordinal = ViewStateOrdinal.ordinal(uiState.status);
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        ElbeRelViewModel vm =
                                (ElbeRelViewModel)ElbeRel.this.getViewModel();
                        // Page "1" drives the full-screen shimmer in contentContainer and hides or
                        // shows the header. Later pages only toggle the content view of
                        // progressBinding, so items already loaded stay visible while the next
                        // page loads.
                        boolean isFirstPage = Intrinsics.areEqual(vm.currentPage, "1");
                        if (isFirstPage) {
                            if (uiState.loading) {
                                ((ElbeRelBinding)ElbeRel.this.getBinding()).contentContainer.setVisibility(View.VISIBLE);
                                ((ElbeRelBinding)ElbeRel.this.getBinding()).headerContainer.setVisibility(View.GONE);

                                LinearLayoutCompat linearLayoutCompat = ((ElbeRelBinding)ElbeRel.this.getBinding()).contentContainer;
                                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.linearLayoutDataLoading");
                                ShimmerViewsKt.setShimmerRunning(true, linearLayoutCompat);
                            } else {
                                ((ElbeRelBinding)ElbeRel.this.getBinding()).headerContainer.setVisibility(View.VISIBLE);
                                LinearLayoutCompat linearLayoutCompat = ((ElbeRelBinding)ElbeRel.this.getBinding()).contentContainer;
                                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.linearLayoutDataLoading");
                                ShimmerViewsKt.setShimmerRunning(false, linearLayoutCompat);
                                ((ElbeRelBinding)ElbeRel.this.getBinding()).contentContainer.setVisibility(View.GONE);
                            }
                        } else if (uiState.loading) {
                            ShimmerLayoutBinding shimmerLayoutBinding=
                                    ElbeRel.this.progressBinding;
                            if (shimmerLayoutBinding != null)
                                ((LinearLayoutCompat) shimmerLayoutBinding.content).setVisibility(View.VISIBLE);
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException(
                                        "progressBinding");
                                throw null;
                            }
                        } else {
                            ShimmerLayoutBinding shimmerLayoutBinding=
                                    ElbeRel.this.progressBinding;
                            if (shimmerLayoutBinding != null)
                                ((LinearLayoutCompat) shimmerLayoutBinding.content).setVisibility(View.GONE);
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException(
                                        "progressBinding");
                                throw null;
                            }
                        }
                    }
                } else {
                    ErrorBean errorBean=
                            uiState.error;
                    if (errorBean != null) {
                        ElbeRel.this.handleHttpError(errorBean);
                    }
                }
                return Unit.INSTANCE;
            }
        };
        liveData.observe(this, new SuperPowerObserver(observer, 4));

        LiveData liveData2 = ((ElbeRelViewModel)getViewModel()).coursesData;
        Function1 observer2 = new Function1() {
            @Override
            public Object invoke(Object object) {
            ArrayList mutableNewItems = (ArrayList<CourseBean>)object;
            int currentPage = Integer.parseInt(((ElbeRelViewModel)ElbeRel.this
                    .getViewModel()).currentPage);
            // On page 1 the list is scrolled to the top before new items are set, so a reload does
            // not leave the view at an old offset.
            if (currentPage == 1) {
                ((ElbeRelBinding)ElbeRel.this.getBinding()).recyclerView.
                        scrollTo(0, 0);
                RecyclerView.LayoutManager layoutManager=
                        ((ElbeRelBinding)ElbeRel.this.getBinding()).recyclerView.
                                getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
            }
            boolean equal;
            // A null or empty list leaves the adapter as it is, so an empty result does not clear
            // the courses already shown.
            if (mutableNewItems != null) {
                if (!mutableNewItems.isEmpty()) {
                    equal = false;
                } else {
                    equal = true;
                }
            } else {
                equal = true;
            }
            if(!equal) {
                RecyclerView.LayoutManager layoutManager=
                        ((ElbeRelBinding)ElbeRel.this.getBinding()).recyclerView.
                                getLayoutManager();
                // The layout manager state is saved before setCourses and restored after it, which
                // keeps the user's scroll position when the adapter receives a new list. On page 1
                // the state is saved after the scroll to the top above, so the list stays at the
                // top.
                Parcelable recyclerViewState =
                        layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                CourseAdapter courseAdapter = ElbeRel.this.elbeRelAdapter;
                if (courseAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(mutableNewItems, "it");
                    courseAdapter.setCourses(
                            mutableNewItems);
                    layoutManager = ((ElbeRelBinding) ElbeRel.this.getBinding()).recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(recyclerViewState);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("elbeRelAdapter");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        };
        liveData2.observe(this, new InterestObserver(observer2, 5));

        LiveData liveData3 = ((ElbeRelViewModel)getViewModel()).courseInfoData;
        Function1 observer3 = new Function1() {
        @Override
        public Object invoke(Object object) {
                UiState resource2 =
                        (UiState) object;
                int ordinal = ViewStateOrdinal.ordinal(resource2.status);
            // Ordinal 0 carries the course info in data, 2 passes a non-null error to
            // handleHttpError, and 3 shows or hides the progress view according to the loading
            // flag.
            if (ordinal != 0) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        ShimmerLayoutBinding shimmerLayoutBinding=
                                ElbeRel.this.progressBinding;
                        if (shimmerLayoutBinding != null)
                            ((LinearLayoutCompat) shimmerLayoutBinding.content).setVisibility(resource2.loading ?
                                    View.VISIBLE : View.GONE);
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException(
                                    "progressBinding");
                            throw null;
                        }
                    }
                } else {
                    ErrorBean errorBean=
                            resource2.error;
                    if (errorBean != null) {
                        ElbeRel.this.handleHttpError(errorBean);
                    }
                }
            } else {
                CourseInfoResponseBean courseInfoResponseBean=
                        (CourseInfoResponseBean)resource2.data;
                // Only a response whose status equals "success" opens the sheet; a null response
                // or any other status is ignored.
                if (courseInfoResponseBean != null && Intrinsics.areEqual(courseInfoResponseBean.getStatus(), "success")) {
                    ElbeRel elbeRel = ElbeRel.this;
                    if (elbeRel.courseInfoDialog == null) {
                        elbeRel.courseInfoDialog = new CourseInfoBottomSheet();
                    }
                    ElbeRel elbeRel2 = ElbeRel.this;
                    DialogFragment dialogFragment = elbeRel2.courseInfoDialog;
                    if (dialogFragment != null) {
                        // show commits its fragment transaction asynchronously, so the runnable
                        // carrying the response is posted to the main looper with a 1 ms delay,
                        // which lets it run after that transaction.
                        dialogFragment.show(elbeRel2.getSupportFragmentManager(),
                                "courseInfo");
                        Handler handler = new Handler(Looper.getMainLooper());
                        ElbeRel elbeRel3 = ElbeRel.this;
                        handler.postDelayed(new ViewModelErrorRunnable(elbeRel3, courseInfoResponseBean, 29), 1L);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseInfoDialog");
                        throw null;
                    }
                }
            }
            return Unit.INSTANCE;
        }
        };
        liveData3.observe(this, new SuperPowerObserver(observer3, 5));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupFullScreen();
        ElbeRelBinding binding = (ElbeRelBinding)getBinding();
        // Gives the layout's data binding the view model and this activity as lifecycle owner, so
        // LiveData used in binding expressions updates the views.
        binding.setViewModel((ElbeRelViewModel)getViewModel());
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first after onCreate and each return from
        // BraviVelActivity, so reload is called each time the screen comes back.
        super.onResume();
        ((ElbeRelViewModel)getViewModel()).reload();
    }
}
