/*
 * Shows a screen with a horizontal strip of categories above a vertical, paged list of courses,
 * both filled from CourseListViewModel LiveData. setupViews stores the included-layout bindings
 * and attaches adapters and layout managers. setupListeners connects category taps, course taps
 * and infinite scrolling to view model calls. setupObservers turns UiState updates into shimmer,
 * progress-bar, empty-state, error-dialog and bottom-sheet changes. setupListeners and the
 * observers read fields that setupViews assigns, so they throw
 * UninitializedPropertyAccessException if it has not run. The view model's page string decides
 * whether a load shows the full shimmer or only the footer spinner.
 */
package dumo.com.digitalbank.courseslist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import app.activity.InterestObserver;
import app.activity.SuperPowerObserver;

import adapters.CategoryAdapter;
import adapters.CourseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.api.ErrorBean;
import app.api.ResponseUtils;

import ui.base.UiState;

import app.binding.CourseListBinding;
import app.binding.HeaderBinding;
import app.binding.NoResultBinding;
import app.binding.RecyclerProgressBinding;
import app.binding.ShimmerLayoutBinding;

import app.callbacks.ActionCallback;

import app.clicks.ClickListener;

import coroutine.UnlockCourseCoroutine;

import app.courseinfo.CourseInfoBottomSheet;

import app.courselist.CourseListBaseActivity;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.CourseInfoResponseBean;
import dumo.com.digitalbank.beans.CourseListResponseBean;
import dumo.com.digitalbank.courseslist.viewmodel.CourseListViewModel;
import dumo.com.digitalbank.bravivel.BraviVelActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.dispatch.CourseListPostRunnable;

import app.ui2.InfiniteScrollListener;
import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;

public final class CourseListActivity extends CourseListBaseActivity {

    /**
     * Passes the layout resource and the view model class to CourseListBaseActivity, which
     * supplies the getBinding and getViewModel calls used throughout this class.
     */
    public CourseListActivity() {
        super(R.layout.activity_course_list, CourseListViewModel.class);
    }

    /**
     * @component 0. Variables List
     */
    public final Lazy categoryLayoutManager = ResponseUtils.createLazy(new HorizontalLayoutFactory(this));
    /**
     * Built on first getValue. The same Lazy supplies the course RecyclerView's manager in
     * setupViews and the manager given to the InfiniteScrollListener in setupListeners. This way
     * the listener reads positions from the manager that is actually attached to that list.
     */
    public final Lazy courseLayoutManager = ResponseUtils.createLazy(new VerticalLayoutFactory());
    /**
     * These bindings stay null until setupViews copies them out of the root CourseListBinding.
     * Every later read null-checks them and throws UninitializedPropertyAccessException if they
     * are still unset.
     */
    public HeaderBinding headerBinding;
    public NoResultBinding noResultBinding;
    public RecyclerProgressBinding layoutResultBinding;
    public ShimmerLayoutBinding progressBinding;
    /**
     * Course list adapter, built with argument 1 in setupViews. setupListeners attaches its click
     * callback, and the courses observer replaces its data.
     */
    public CourseAdapter superPowerAdapter;
    public CategoryAdapter courseCategoryAdapter;
    /**
     * Created on the first successful course-info result and reused for every later one.
     */
    public CourseInfoBottomSheet courseInfoDialog;
    public static final int DEFAULT_ZERO = 0;

    /**
     * Supplies the category strip's layout manager when categoryLayoutManager is first read.
     * super(0) declares a zero-argument function.
     */
    final class HorizontalLayoutFactory extends Lambda implements Function0 {

        public HorizontalLayoutFactory(CourseListActivity courseListActivity) {
            super(0);
        }

        @Override
        public Object invoke() {
            // 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal, non-reversed
            // order.
            return new LinearLayoutManager(CourseListActivity.this, 0, false);
        }
    }

    final class VerticalLayoutFactory extends Lambda implements Function0 {

        public VerticalLayoutFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The default constructor gives a vertical manager for the course list.
            return new LinearLayoutManager(CourseListActivity.this);
        }
    }

    @Override
    public ViewBinding createBinding() {
        CourseListBinding inflate = CourseListBinding.inflate(getLayoutInflater());
        // Throws NullPointerException with the given label if inflation returned null. Every
        // getBinding cast to CourseListBinding in this class relies on this concrete type.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void setupViews() {
        // Steps run in this order because each one reads fields set by an earlier one. The nested
        // null checks can only fail if a field that was just assigned turned out to be null.
        HeaderBinding header = ((CourseListBinding) getBinding()).headerItem;
        Intrinsics.checkNotNullExpressionValue(header, "binding.topHeaderView");
        this.headerBinding = header;
        NoResultBinding noResultLayout = ((CourseListBinding) getBinding()).includeLayout;
        Intrinsics.checkNotNullExpressionValue(noResultLayout, "binding.noResultLayout");
        this.noResultBinding = noResultLayout;
        RecyclerProgressBinding recyclerProgressBinding = ((CourseListBinding) getBinding()).layoutHeader;
        Intrinsics.checkNotNullExpressionValue(recyclerProgressBinding, "binding.layoutResult");
        this.layoutResultBinding = recyclerProgressBinding;
        ShimmerLayoutBinding shimmerLayoutBinding = ((CourseListBinding) getBinding()).chartView;
        Intrinsics.checkNotNullExpressionValue(shimmerLayoutBinding, "binding.progressView");
        this.progressBinding = shimmerLayoutBinding;
        NoResultBinding noResultBinding = this.noResultBinding;
        if (noResultBinding != null) {
            // The empty-state text is set once here. Afterwards the observers only toggle that
            // layout's visibility.
            noResultBinding.txtNoResult.setText(UiHelper.instance.getString(R.string.no_course_available));
            HeaderBinding headerBinding = this.headerBinding;
            if (headerBinding != null) {
                AppCompatImageView appCompatImageView = headerBinding.ivRightView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "headerBinding.ivRightView");
                UiHelper.instance.animateButton(appCompatImageView);
                HeaderBinding headerBinding2 = this.headerBinding;
                if (headerBinding2 != null) {
                    AppCompatImageView appCompatImageView2 = headerBinding2.imageViewGoBack;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "headerBinding.imageViewGoBack");
                    UiHelper.instance.animateButton(appCompatImageView2);
                    HeaderBinding headerBinding3 = this.headerBinding;
                    if (headerBinding3 != null) {
                        headerBinding3.textViewPageTitle.setText(UiHelper.instance.getString(R.string.courses));
                        // The adapter is stored in the field first because the RecyclerView setup
                        // below reads it back from there.
                        this.courseCategoryAdapter = new CategoryAdapter();

                        // Category adapter
                        RecyclerView recyclerView = ((CourseListBinding) getBinding()).recyclerView;
                        recyclerView.setLayoutManager((LinearLayoutManager) this.categoryLayoutManager.getValue());
                        CategoryAdapter courseCategoryAdapter = this.courseCategoryAdapter;
                        if (courseCategoryAdapter != null) {
                            recyclerView.setAdapter(courseCategoryAdapter);
                            this.superPowerAdapter = new CourseAdapter(1);

                            // Course adapter
                            RecyclerProgressBinding layoutResult = this.layoutResultBinding;
                            if (layoutResult != null) {
                                RecyclerView recyclerView2 = layoutResult.recyclerView;
                                // Vertical manager from the shared Lazy, the same instance the
                                // scroll listener will be given.
                                recyclerView2.setLayoutManager((LinearLayoutManager) this.courseLayoutManager.getValue());
                                CourseAdapter courseAdapter = this.superPowerAdapter;
                                if (courseAdapter != null) {
                                    recyclerView2.setAdapter(courseAdapter);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("superPowerAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("courseCategoryAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("noResult");
            throw null;
        }
    }

    @Override
    public View createErrorView() {
        CoordinatorLayout coordinatorLayout = ((CourseListBinding) getBinding()).coordinator;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.parentCoordinatorLayout");
        return coordinatorLayout;
    }

    /**
     * Reads headerBinding, both adapters and layoutResultBinding, so setupViews must already have
     * run; otherwise one of the else branches throws.
     */
    @Override
    public void setupListeners() {
        HeaderBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.imageViewGoBack.setOnClickListener(new ClickListener(this, 13));
            CategoryAdapter categoryAdapter = this.courseCategoryAdapter;
            if (categoryAdapter != null) {
                categoryAdapter.setOnCategoryClick(new Function2() {
                    @Override
                    public Object invoke(Object object, Object object2) {
                        CoreCategoryBean coreCategoryBean = (CoreCategoryBean) object;
                        ((Number) object2).intValue();
                        Intrinsics.checkNotNullParameter(coreCategoryBean, "item");
                        CourseListViewModel viewModel = (CourseListViewModel) CourseListActivity.this.getViewModel();
                        Integer id = coreCategoryBean.getId();
                        // A null id or any id other than 0 takes the category branch, while id 0
                        // requests with no category. Example: id 7 resets paging and fetches with
                        // 7; id 0 resets and fetches with null; a null id only resets paging and
                        // fetches nothing.
                        if (id == null || id.intValue() != 0) {
                            viewModel.resetPaging();
                            coreCategoryBean.getId();
                            Number id2 = coreCategoryBean.getId();
                            if (id2 != null) {
                                Integer num = id2.intValue();
                                viewModel.fetchPopularCourseFromCategory(num);
                            }
                        } else {
                            viewModel.resetPaging();
                            viewModel.fetchPopularCourseFromCategory(null);
                        }
                        return Unit.INSTANCE;
                    }
                });
                CourseAdapter courseAdapter = this.superPowerAdapter;
                if (courseAdapter != null) {
                    courseAdapter.setOnCourseClick(new Function1() {
                        @Override
                        public Object invoke(Object object) {
                            CourseBean courseBean = (CourseBean) object;
                            Intrinsics.checkNotNullParameter(courseBean, "course");
                            // Only an explicit Boolean.TRUE counts as locked; a null or false flag
                            // opens the course directly.
                            if (Intrinsics.areEqual(courseBean.isLocked(), Boolean.TRUE)) {
                                Number id = courseBean.getId();
                                // A locked course with a null id is ignored.
                                if (id != null) {
                                    int intValue = id.intValue();
                                    CourseListViewModel viewModel = (CourseListViewModel) CourseListActivity.this.getViewModel();
                                    // A loading UiState with its loading flag set is pushed into
                                    // courseInfoResult before the coroutine starts.
                                    viewModel.courseInfoResult.setValue(new UiState<>(UiState.LOADING, null, null, null, true));
                                    // Runs UnlockCourseCoroutine in the view model's scope with
                                    // the course id. It is therefore cancelled when the view model
                                    // is cleared, not when this activity is recreated.
                                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnlockCourseCoroutine(viewModel, intValue, null));
                                }
                            } else {
                                Bundle bundle = new Bundle();
                                Integer id2 = courseBean.getId();
                                // An unlocked course with a null id throws NullPointerException
                                // here instead of opening the next screen.
                                Intrinsics.checkNotNull(id2);
                                // The id travels under the key CourseId, so the receiving activity
                                // has to read that exact key.
                                bundle.putInt("CourseId", id2.intValue());
                                CourseListActivity.this.startActivityWithAnimation(BraviVelActivity.class, bundle, false);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    RecyclerProgressBinding recyclerProgressBinding = this.layoutResultBinding;
                    if (recyclerProgressBinding != null) {
                        RecyclerView recyclerView = recyclerProgressBinding.recyclerView;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "layoutResult.recyclerViewList");
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.courseLayoutManager.getValue();
                        ActionCallback onLoadMoreListener = new ActionCallback() {
                            @Override
                            public void onAction() {
                                CourseListViewModel viewModel = (CourseListViewModel) CourseListActivity.this.getViewModel();
                                // Stops overlapping and past-the-end requests: while a request is
                                // in flight, or hasMoreRecords is false, scrolling does nothing.
                                // Otherwise isLoading is set before the fetch, so further scroll
                                // callbacks that arrive before the response see the flag.
                                if (!viewModel.isLoading && viewModel.hasMoreRecords) {
                                    viewModel.isLoading = true;
                                    // page is held as a decimal string, so "3" becomes "4". A
                                    // non-numeric page makes parseInt throw NumberFormatException.
                                    viewModel.page = String.valueOf(Integer.parseInt(viewModel.page) + 1);
                                    // Following pages are requested with a null category argument.
                                    viewModel.fetchPopularCourseFromCategory(null);
                                }
                            }
                        };
                        Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
                        // Each IntRef is a fresh mutable int holder, so none of them are shared
                        // with other code. The listener is given the vertical manager from the
                        // shared Lazy together with the load-more callback above.
                        recyclerView.addOnScrollListener(new InfiniteScrollListener(new kotlin.jvm.internal.Ref.IntRef(), linearLayoutManager, new kotlin.jvm.internal.Ref.IntRef(), new kotlin.jvm.internal.Ref.IntRef(), onLoadMoreListener));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("superPowerAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("courseCategoryAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
    }

    /**
     * All three observers use this activity as lifecycle owner, so LiveData delivers only while
     * the activity is at least started and removes them when it is destroyed.
     */
    @Override
    public void setupObservers() {
        /**
         * Course list result
         */
        LiveData<UiState<CourseListResponseBean>> courseListResultLiveData = ((CourseListViewModel) getViewModel()).getCourseListResultLiveData();
        final class ResultObserver extends Lambda implements Function1 {

            public ResultObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                UiState uiState = (UiState) object;
                // Status maps to ordinal = status - 1: status 1 handles data, status 3 handles
                // errors, status 4 reads the loading flag, and any other status does nothing.
                int ordinal = uiState.status - 1;
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            // Only page "1" swaps the whole list area for the shimmer placeholder.
                            // Later pages only toggle the footer progress bar, so courses already
                            // loaded stay visible.
                            if (Intrinsics.areEqual(((CourseListViewModel) CourseListActivity.this.getViewModel()).page, "1")) {
                                // While page 1 loads, the shimmer layout is shown, the content
                                // container is hidden, the empty-state view is hidden and the
                                // shimmer is started. This is the only place that hides the
                                // empty-state view again after the courses observer has shown it.
                                if (uiState.loading) {
                                    ((CourseListBinding) CourseListActivity.this.getBinding()).listLayout.setVisibility(0);
                                    ((CourseListBinding) CourseListActivity.this.getBinding()).container.setVisibility(8);

                                    NoResultBinding noResultBinding = CourseListActivity.this.noResultBinding;
                                    if (noResultBinding != null) {
                                        noResultBinding.layoutNoResult.setVisibility(8);
                                        LinearLayoutCompat linearLayoutCompat = ((CourseListBinding) CourseListActivity.this.getBinding()).listLayout;
                                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.linearLayoutDataLoading");
                                        ShimmerViewsKt.setShimmerRunning(true, linearLayoutCompat);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("noResult");
                                        throw null;
                                    }
                                } else {
                                    ((CourseListBinding) CourseListActivity.this.getBinding()).listLayout.setVisibility(8);
                                    // When page 1 finishes, the shimmer is stopped and hidden, and
                                    // then the outer container and the result container are both
                                    // shown.
                                    LinearLayoutCompat linearLayoutCompat2 = ((CourseListBinding) CourseListActivity.this.getBinding()).listLayout;
                                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "binding.linearLayoutDataLoading");
                                    ShimmerViewsKt.setShimmerRunning(false, linearLayoutCompat2);
                                    ((CourseListBinding) CourseListActivity.this.getBinding()).container.setVisibility(0);

                                    RecyclerProgressBinding recyclerProgressBinding = CourseListActivity.this.layoutResultBinding;
                                    if (recyclerProgressBinding != null) {
                                        recyclerProgressBinding.container.setVisibility(0);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                                        throw null;
                                    }
                                }
                            } else {
                                RecyclerProgressBinding recyclerProgressBinding2 = CourseListActivity.this.layoutResultBinding;
                                if (recyclerProgressBinding2 != null) {
                                    // 0 is View.VISIBLE and 8 is View.GONE.
                                    recyclerProgressBinding2.progressBar.setVisibility(uiState.loading ? 0 : 8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        // A 401 code calls exitToSplash, while 500 and 503 both open the
                        // maintenance dialog. Any other code, a null code or a null error changes
                        // nothing on screen.
                        ErrorBean errorBean = uiState.error;
                        if (errorBean != null) {
                            Integer num = errorBean.code;
                            if (num == null || num.intValue() != 401) {
                                Integer num2 = errorBean.code;
                                if (num2 == null || num2.intValue() != 500) {
                                    Integer num3 = errorBean.code;
                                    if (num3 != null && num3.intValue() == 503) {
                                        CourseListActivity.this.showMaintenanceDialog();
                                    }
                                } else {
                                    CourseListActivity.this.showMaintenanceDialog();
                                }
                            } else {
                                CourseListActivity.this.exitToSplash();
                            }
                        }
                    }
                } else {
                    CourseListResponseBean courseListResponseBean = (CourseListResponseBean) uiState.data;
                    // Only a non-null body whose status string equals "success" refreshes the
                    // category strip.
                    if (courseListResponseBean != null && Intrinsics.areEqual(courseListResponseBean.getStatus(), "success")) {
                        RecyclerView recyclerView = ((CourseListBinding) CourseListActivity.this.getBinding()).recyclerView;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        // The layout manager state is saved before the categories are replaced and
                        // restored afterwards, so the strip keeps its horizontal scroll position
                        // across refreshes.
                        Parcelable onSaveInstanceState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                        CategoryAdapter categoryAdapter = CourseListActivity.this.courseCategoryAdapter;
                        if (categoryAdapter != null) {
                            // Categories come from the view model's getCoreCategories, not from
                            // the response bean delivered here.
                            categoryAdapter.setArrayList(((CourseListViewModel) CourseListActivity.this.getViewModel()).getCoreCategories());
                            RecyclerView recyclerView2 = ((CourseListBinding) CourseListActivity.this.getBinding()).recyclerView;
                            RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
                            if (layoutManager2 != null) {
                                layoutManager2.onRestoreInstanceState(onSaveInstanceState);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("courseCategoryAdapter");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }

        final class CourseListObserver extends Lambda implements Function1 {

            public CourseListObserver() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object object) {
                ArrayList arrayList = (ArrayList) object;
                // The expression gives 0 only for a non-null, non-empty list, so the first branch
                // handles real results and the else branch handles null or empty lists. Example:
                // 10 courses go to the adapter; an empty list clears it and shows the empty-state
                // view.
                if ((arrayList != null && !arrayList.isEmpty() ? 0 : 1) == 0) {
                    RecyclerProgressBinding recyclerProgressBinding = CourseListActivity.this.layoutResultBinding;
                    if (recyclerProgressBinding != null) {
                        RecyclerView recyclerView = recyclerProgressBinding.recyclerView;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        // The vertical list's scroll state is saved and restored around the data
                        // swap, so appending a page does not jump back to the top.
                        Parcelable onSaveInstanceState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                        CourseAdapter courseAdapter = CourseListActivity.this.superPowerAdapter;
                        if (courseAdapter != null) {
                            // Re-reads courses.getValue() instead of using the delivered list. A
                            // null value falls back to an empty list.
                            ArrayList<CourseBean> value = ((CourseListViewModel) CourseListActivity.this.getViewModel()).courses.getValue();
                            if (value == null) {
                                value = new ArrayList<>();
                            }
                            courseAdapter.setCourses(value);
                            RecyclerProgressBinding recyclerProgressBinding2 = CourseListActivity.this.layoutResultBinding;
                            if (recyclerProgressBinding2 != null) {
                                RecyclerView recyclerView2 = recyclerProgressBinding2.recyclerView;
                                RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
                                if (layoutManager2 != null) {
                                    layoutManager2.onRestoreInstanceState(onSaveInstanceState);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("superPowerAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                } else {
                    // The adapter is cleared before the empty-state view appears, so courses from
                    // a previous category are not left behind it.
                    CourseAdapter courseAdapter2 = CourseListActivity.this.superPowerAdapter;
                    if (courseAdapter2 != null) {
                        courseAdapter2.setCourses(new ArrayList<>());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("superPowerAdapter");
                        throw null;
                    }
                    NoResultBinding noResultBinding = CourseListActivity.this.noResultBinding;
                    if (noResultBinding != null) {
                        noResultBinding.layoutNoResult.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("noResult");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // Result states and the course list arrive on separate LiveData, so layout visibility and
        // adapter contents are updated independently of each other.
        courseListResultLiveData.observe(this, new SuperPowerObserver(new ResultObserver(), 11));
        ((CourseListViewModel) getViewModel()).courses.observe(this, new InterestObserver(new CourseListObserver(), 12));

        /**
         * Course info
         */
        LiveData<UiState<CourseInfoResponseBean>> courseInfoResultLiveData = ((CourseListViewModel) getViewModel()).getCourseInfoResultLiveData();
        final class CourseInfoObserver extends Lambda implements Function1 {

            public CourseInfoObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                UiState uiState = (UiState) object;
                // Uses the same status-to-ordinal mapping as the list observer. Here the loading
                // branch shows or hides only the progressBinding overlay root.
                int ordinal = uiState.status - 1;
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            if (uiState.loading) {
                                ShimmerLayoutBinding shimmerLayoutBinding = CourseListActivity.this.progressBinding;
                                if (shimmerLayoutBinding != null) {
                                    shimmerLayoutBinding.rootView.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("progressBinding");
                                    throw null;
                                }
                            } else {
                                ShimmerLayoutBinding shimmerLayoutBinding2 = CourseListActivity.this.progressBinding;
                                if (shimmerLayoutBinding2 != null) {
                                    shimmerLayoutBinding2.rootView.setVisibility(8);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("progressBinding");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        // Same error handling as the list result: 401 exits to splash, 500 and 503
                        // show the maintenance dialog, and anything else is ignored.
                        ErrorBean errorBean = uiState.error;
                        if (errorBean != null) {
                            Integer num = errorBean.code;
                            if (num == null || num.intValue() != 401) {
                                Integer num2 = errorBean.code;
                                if (num2 == null || num2.intValue() != 500) {
                                    Integer num3 = errorBean.code;
                                    if (num3 != null && num3.intValue() == 503) {
                                        CourseListActivity.this.showMaintenanceDialog();
                                    }
                                } else {
                                    CourseListActivity.this.showMaintenanceDialog();
                                }
                            } else {
                                CourseListActivity.this.exitToSplash();
                            }
                        }
                    }
                } else {
                    CourseInfoResponseBean courseInfoResponseBean = (CourseInfoResponseBean) uiState.data;
                    if (courseInfoResponseBean != null && Intrinsics.areEqual(courseInfoResponseBean.getStatus(), "success")) {
                        // One bottom sheet is created and reused; each successful response shows
                        // it again under the tag courseInfo.
                        if (CourseListActivity.this.courseInfoDialog == null) {
                            CourseListActivity.this.courseInfoDialog = new CourseInfoBottomSheet();
                        }

                        // Show course
                        CourseInfoBottomSheet courseInfoBottomSheet = CourseListActivity.this.courseInfoDialog;
                        if (courseInfoBottomSheet != null) {
                            courseInfoBottomSheet.show(CourseListActivity.this.getSupportFragmentManager(), "courseInfo");
                            // The response is handed to CourseListPostRunnable through the main
                            // looper 1 ms later, so it runs in a later message than the show()
                            // call above.
                            new Handler(Looper.getMainLooper()).postDelayed(new CourseListPostRunnable(CourseListActivity.this, courseInfoResponseBean, 9), 1L);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("courseInfoDialog");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        courseInfoResultLiveData.observe(this, new SuperPowerObserver(new CourseInfoObserver(), 12));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFullScreen();
        CourseListBinding binding = (CourseListBinding) getBinding();
        // setViewModel and setLifecycleOwner let layout binding expressions read the view model
        // and follow its LiveData within this activity's lifecycle.
        binding.setViewModel((CourseListViewModel) getViewModel());
        binding.setLifecycleOwner(this);
    }
}
