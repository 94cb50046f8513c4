/*
 * Drives a course screen with a horizontal strip of core categories, a vertical course list that
 * loads more pages as it scrolls, a banner pager, and a header with back, resume and
 * completed-lesson buttons. setupViews wires the views and adapters, setupListeners adds the click
 * and scroll handlers, and setupObservers reacts to SuperPowerListViewModel's LiveData streams.
 * Picking a category writes its id into the view model and refreshes the courses. Scrolling to the
 * end advances the view model's page string and loads more. A locked course fetches its info into
 * a bottom sheet, while an unlocked one opens BraviVelActivity. setupListeners reads the adapters
 * and header binding stored by setupViews, so it must run after it; courses are refreshed on every
 * onResume.
 */
package dumo.com.digitalbank.superpowers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.activity.InterestObserver;
import app.activity.SuperPowerObserver;
import app.api.ErrorBean;
import app.binding.HeaderBinding;
import app.binding.NoResultBinding;
import app.binding.ShimmerLayoutBinding;
import app.binding.SuperPowerListBindingBase;
import app.callbacks.ActionCallback;
import app.courseinfo.CourseInfoBottomSheet;
import app.superpowers.coroutine.CourseInformationCoroutine;
import app.ui2.InfiniteScrollListener;
import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;

import adapters.BannerPagerAdapter;
import adapters.CategoryAdapter;
import adapters.CourseAdapter;

import bravivel.BaseViewModelActivity;
import screens.CourseCategoryClickHandler;
import screens.LessonListClickHandler;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.CourseInfoResponseBean;
import dumo.com.digitalbank.helper.CircleIndicator;
import dumo.com.digitalbank.superpowers.models.CourseDashboardResponseBean;
import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel;
import dumo.com.digitalbank.bravivel.BraviVelActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.ArrayList;

import enums.EnumOrdinals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import app.ui.dispatch.CourseListPostRunnable;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.ViewModelKt;

import ui.base.UiState;

import androidx.viewbinding.ViewBinding;

/**
 * Fields that must be set later are checked before each use and throw
 * UninitializedPropertyAccessException while still null, so each must be assigned before the code
 * that reads it.
 */
public final class SuperPowerActivity extends BaseViewModelActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Both layout managers are built on the first getValue and the same instance is returned
     * afterwards.
     */
    public final Lazy categoryLayoutManager$delegate;
    public final Lazy superPowerLayoutManager$delegate;
    public CourseAdapter superPowerAdapter;
    public CategoryAdapter courseCategoryAdapter;
    public BannerPagerAdapter bannerAdapter;
    public HeaderBinding headerBinding;
    public ShimmerLayoutBinding progressBinding;
    public NoResultBinding layoutNoResult;
    /**
     * Created on the first successful course-info response and reused for later ones.
     */
    public CourseInfoBottomSheet courseInfoDialog;

    public SuperPowerActivity() {
        // The layout id and view model class go to the base activity; createBinding inflates the
        // same layout.
        super(R.layout.activity_super_power_list, SuperPowerListViewModel.class);
        this.categoryLayoutManager$delegate = LazyKt.lazy(new CategoryLayoutManagerFactory(this));
        this.superPowerLayoutManager$delegate = LazyKt.lazy(new SuperPowerLayoutManagerFactory());
    }

    /**
     * These static accessors let the anonymous listeners and observers below reach the typed
     * binding and view model.
     */
    public static final SuperPowerListBindingBase bindingOf(SuperPowerActivity activity) {
        return (SuperPowerListBindingBase) activity.getBinding();
    }

    public static final SuperPowerListViewModel viewModelOf(SuperPowerActivity activity) {
        return (SuperPowerListViewModel) activity.getViewModel();
    }

    @Override
    public View createErrorView() {
        // The root coordinator layout is returned as the error view; a null binding field fails
        // the non-null check.
        CoordinatorLayout coordinatorLayout = ((SuperPowerListBindingBase) getBinding()).parentCoordinatorLayout;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.parentCoordinatorLayout");
        return coordinatorLayout;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFullScreen();
        SuperPowerListBindingBase binding = (SuperPowerListBindingBase) getBinding();
        // The data-binding layout gets the view model, and with this activity as lifecycle owner
        // it follows LiveData values only while the activity is active.
        binding.setViewModel((SuperPowerListViewModel) getViewModel());
        binding.setLifecycleOwner(this);
    }

    @Override
    public void setupViews() {
        // Caches the progress, no-result and header sub-bindings in fields, because setupListeners
        // and the observers read them later.
        ShimmerLayoutBinding shimmerLayoutBinding = ((SuperPowerListBindingBase) getBinding()).progressView;
        Intrinsics.checkNotNullExpressionValue(shimmerLayoutBinding, "binding.progressView");
        this.progressBinding = shimmerLayoutBinding;
        NoResultBinding noResultBinding = ((SuperPowerListBindingBase) getBinding()).noResultLayout;
        Intrinsics.checkNotNullExpressionValue(noResultBinding, "binding.noResultLayout");
        this.layoutNoResult = noResultBinding;
        HeaderBinding headerBinding = ((SuperPowerListBindingBase) getBinding()).topHeaderView;
        Intrinsics.checkNotNullExpressionValue(headerBinding, "binding.topHeaderView");
        this.headerBinding = headerBinding;
        // This is the same null-check pattern used for every cached field: a null value throws
        // UninitializedPropertyAccessException.
        NoResultBinding noResultBinding2 = this.layoutNoResult;
        if (noResultBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutNoResult");
            throw null;
        }
        TextView textView = noResultBinding2.txtNoResult;
        UiHelper uiHelper = UiHelper.instance;
        textView.setText(uiHelper.getString(R.string.no_course_available));
        HeaderBinding headerBinding2 = this.headerBinding;
        if (headerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        AppCompatImageView appCompatImageView = headerBinding2.ivRightView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "headerBinding.ivRightView");
        // The button animation is applied to the right header icon, the back button and both
        // lesson shortcuts.
        uiHelper.animateButton(appCompatImageView);
        HeaderBinding headerBinding3 = this.headerBinding;
        if (headerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        AppCompatImageView appCompatImageView2 = headerBinding3.imageViewGoBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "headerBinding.imageViewGoBack");
        uiHelper.animateButton(appCompatImageView2);
        LinearLayoutCompat linearLayoutCompat = ((SuperPowerListBindingBase) getBinding()).layoutResumeLesson;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.layoutResumeLesson");
        uiHelper.animateButton(linearLayoutCompat);
        LinearLayoutCompat linearLayoutCompat2 = ((SuperPowerListBindingBase) getBinding()).layoutCompletedLesson;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "binding.layoutCompletedLesson");
        uiHelper.animateButton(linearLayoutCompat2);
        HeaderBinding headerBinding4 = this.headerBinding;
        if (headerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        headerBinding4.txtTitle.setText(uiHelper.getString(R.string.courses));
        // The adapters created here are read by setupListeners, which throws if they are still
        // null.
        this.courseCategoryAdapter = new CategoryAdapter();
        RecyclerView recyclerView = ((SuperPowerListBindingBase) getBinding()).recyclerViewCategory;
        // Uses the horizontal manager from CategoryLayoutManagerFactory.
        recyclerView.setLayoutManager((LinearLayoutManager) this.categoryLayoutManager$delegate.getValue());
        CategoryAdapter categoryAdapter2 = this.courseCategoryAdapter;
        if (categoryAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseCategoryAdapter");
            throw null;
        }
        recyclerView.setAdapter(categoryAdapter2);
        this.superPowerAdapter = new CourseAdapter(1);
        RecyclerView recyclerView2 = ((SuperPowerListBindingBase) getBinding()).rvSuperpower;
        recyclerView2.setLayoutManager((LinearLayoutManager) this.superPowerLayoutManager$delegate.getValue());
        CourseAdapter courseAdapter2 = this.superPowerAdapter;
        if (courseAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("superPowerAdapter");
            throw null;
        }
        recyclerView2.setAdapter(courseAdapter2);
    }

    @Override
    public void setupListeners() {
        HeaderBinding header = this.headerBinding;
        if (header == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        // The back button and the resume shortcut share CourseCategoryClickHandler, and the
        // see-all and completed shortcuts share LessonListClickHandler; the second argument, 0 or
        // 1, tells each pair apart.
        header.imageViewGoBack.setOnClickListener(new CourseCategoryClickHandler(this, 0));

        ((SuperPowerListBindingBase) getBinding()).txtSeeAll.setOnClickListener(new LessonListClickHandler(this, 0));

        ((SuperPowerListBindingBase) getBinding()).layoutResumeLesson.setOnClickListener(new CourseCategoryClickHandler(this, 1));

        ((SuperPowerListBindingBase) getBinding()).layoutCompletedLesson.setOnClickListener(new LessonListClickHandler(this, 1));

        CategoryAdapter adapter = courseCategoryAdapter;
        if (adapter != null) {
            // Category taps ignore the position argument; only the item's id is used.
            adapter.onItemClick = new Function2<CoreCategoryBean, Integer, Unit>() {

                @Override
                public Unit invoke(CoreCategoryBean coreCategoryBean, Integer num) {
                    CoreCategoryBean item = coreCategoryBean;
                    int i = num.intValue();
                    Intrinsics.checkNotNullParameter(item, "item");
                    SuperPowerListViewModel viewModel = SuperPowerActivity.viewModelOf(SuperPowerActivity.this);
                    Integer id2 = item.getId();
                    // An id of 0 is stored as null, and any other id, null included, is stored
                    // unchanged. For example, id 0 gives null and id 5 gives 5.
                    viewModel.coreCategoryId = id2 == null || id2.intValue() != 0 ? item.getId() : null;
                    // Courses are reloaded for the new coreCategoryId right after it is written.
                    viewModel.refreshCourses();
                    return Unit.INSTANCE;
                }
            };
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseCategoryAdapter");
            throw null;
        }

        CourseAdapter courseAdapter = superPowerAdapter;
        if (courseAdapter != null) {
            // Only isLocked equal to TRUE counts as locked, so a null isLocked opens the course
            // like an unlocked one.
            courseAdapter.onCourseClick = new Function1<CourseBean, Unit>() {

                @Override
                public Unit invoke(CourseBean course) {
                    CourseBean it = course;
                    Intrinsics.checkNotNullParameter(it, "course");
                    boolean locked = Intrinsics.areEqual(it.isLocked(), Boolean.TRUE);
                    if (locked) {
                        Number courseId = it.getId();

                        // A locked course without an id is ignored.
                        if (courseId == null) {
                            return Unit.INSTANCE;
                        }

                        SuperPowerActivity activity = SuperPowerActivity.this;
                        int intValue = courseId.intValue();
                        SuperPowerListViewModel model = SuperPowerActivity.viewModelOf(activity);
                        // setValue on the main thread reaches the courseInfoState observer before
                        // the fetch is launched. The fetch runs in viewModelScope and is cancelled
                        // along with the view model.
                        model.mutableCourseInfoState.setValue(new UiState<>(4, null, null, null, true));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CourseInformationCoroutine(model, intValue, null));
                    } else {
                        Bundle bundle = new Bundle();
                        Integer num = it.getId();
                        // An unlocked course with a null id throws here instead of opening the
                        // next screen.
                        Intrinsics.checkNotNull(num);
                        int intValue = num;
                        bundle.putInt("CourseId", intValue);
                        startActivityWithAnimation(BraviVelActivity.class, bundle, false);
                    }

                    return Unit.INSTANCE;
                }
            };
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("superPowerAdapter");
            throw null;
        }

        RecyclerView recyclerView = ((SuperPowerListBindingBase) getBinding()).rvSuperpower;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvSuperpower");
        // Comes from the same lazy delegate as in setupViews, so the scroll listener reads
        // positions from the manager attached to rvSuperpower.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) superPowerLayoutManager$delegate.getValue();

        // Requests the next page once the end of the list is reached
        ActionCallback loadMoreCallback = new ActionCallback() {

            @Override
            public void onAction() {
                // A load already marked in progress returns at once. Otherwise the flag is raised
                // before hasMorePages is checked, so later calls also return early while the flag
                // stays true.
                SuperPowerListViewModel vm = SuperPowerActivity.viewModelOf(SuperPowerActivity.this);

                if (vm.isLoadingMore) {
                    return;
                }

                vm.isLoadingMore = true;
                if (!vm.hasMorePages) {
                    return;
                }

                // The page is kept as a string, so it is parsed, incremented and stored back, for
                // example "1" becomes "2". This happens before the listType check, so only list
                // type 1 goes on to loadCourses here.
                vm.currentPage = String.valueOf(Integer.parseInt(vm.currentPage) + 1);
                if (vm.listType != 1) {
                    return;
                }

                vm.loadCourses();
            }
        };
        Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
        // These IntRef holders start at 0 and give the scroll listener mutable counters that
        // persist between its callbacks.
        Ref.IntRef loadingState = new Ref.IntRef();
        Ref.IntRef previousTotal = new Ref.IntRef();
        Ref.IntRef firstVisible = new Ref.IntRef();
        recyclerView.addOnScrollListener(new InfiniteScrollListener(previousTotal, linearLayoutManager, firstVisible, loadingState, loadMoreCallback));
    }

    @Override
    public void onResume() {
        // Courses are refreshed on every resume, including the first one after creation.
        super.onResume();
        ((SuperPowerListViewModel) getViewModel()).refreshCourses();
    }

    @Override
    public ViewBinding createBinding() {
        // Inflates the same layout id given to the base constructor, without a parent view.
        LayoutInflater layoutInflater = getLayoutInflater();
        SuperPowerListBindingBase inflate = (SuperPowerListBindingBase) DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_super_power_list, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void setupObservers() {
        // Every observer below uses this activity as lifecycle owner, so it gets values only while
        // the activity is started and is removed when it is destroyed.
        LiveData coursesState = ((SuperPowerListViewModel) getViewModel()).coursesState;
        coursesState.observe(this, new InterestObserver(new Function1<UiState, Unit>() {

            @Override
            public Unit invoke(UiState state) {
                // Only ordinals 2 and 3 are handled. Ordinal 2 passes a non-null error to
                // handleHttpError, ordinal 3 toggles the loading placeholder, and any other
                // ordinal is ignored.
                switch (EnumOrdinals.ordinal(state.status)) {
                    case 2: {
                        ErrorBean error = state.error;
                        if (error == null) {
                            break;
                        }
                        SuperPowerActivity.this.handleHttpError(error);
                        break;
                    }
                    case 3: {
                        SuperPowerActivity activity = SuperPowerActivity.this;
                        // While loading, the placeholder is shown with its shimmer running and the
                        // content is hidden. Otherwise the content is shown, the shimmer is
                        // stopped and the placeholder is hidden.
                        if (state.isLoading) {
                            ((SuperPowerListBindingBase) activity.getBinding()).linearLayoutDataLoading.setVisibility(View.VISIBLE);
                            ((SuperPowerListBindingBase) activity.getBinding()).layoutContent.setVisibility(View.GONE);
                            LinearLayoutCompat dataLoading = ((SuperPowerListBindingBase) activity.getBinding()).linearLayoutDataLoading;
                            Intrinsics.checkNotNullExpressionValue(dataLoading, "binding.linearLayoutDataLoading");
                            ShimmerViewsKt.toggleShimmer(true, dataLoading);
                            break;
                        }
                        ((SuperPowerListBindingBase) activity.getBinding()).layoutContent.setVisibility(View.VISIBLE);
                        LinearLayoutCompat dataLoading = ((SuperPowerListBindingBase) activity.getBinding()).linearLayoutDataLoading;
                        Intrinsics.checkNotNullExpressionValue(dataLoading, "binding.linearLayoutDataLoading");
                        ShimmerViewsKt.toggleShimmer(false, dataLoading);
                        ((SuperPowerListBindingBase) activity.getBinding()).linearLayoutDataLoading.setVisibility(View.GONE);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        }, 18));

        ((SuperPowerListViewModel) getViewModel()).banners.observe(this, new SuperPowerObserver(new Function1<ArrayList<CourseDashboardResponseBean.Data.Banner>, Unit>() {

            @Override
            public Unit invoke(ArrayList<CourseDashboardResponseBean.Data.Banner> list) {
                ArrayList it = list;
                // A null banner list throws here instead of hiding the banner area.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Each non-empty emission gets a new BannerPagerAdapter, the indicator is bound to
                // the pager, and the click handler is set on that adapter; an empty list hides the
                // banner area.
                if (!it.isEmpty()) {
                    SuperPowerActivity.bindingOf(SuperPowerActivity.this).layoutBanner.setVisibility(View.VISIBLE);
                    SuperPowerActivity.this.bannerAdapter = new BannerPagerAdapter(it);
                    ViewPager viewPager = SuperPowerActivity.bindingOf(SuperPowerActivity.this).viewPagerCourseBanner;
                    BannerPagerAdapter adapter = SuperPowerActivity.this.bannerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
                        throw null;
                    }
                    viewPager.setAdapter(adapter);
                    CircleIndicator circleIndicator = SuperPowerActivity.bindingOf(SuperPowerActivity.this).circleIndicator;
                    ViewPager indicatorPager = SuperPowerActivity.bindingOf(SuperPowerActivity.this).viewPagerCourseBanner;
                    Intrinsics.checkNotNullExpressionValue(indicatorPager, "binding.viewPagerCourseBanner");
                    circleIndicator.setViewPager(indicatorPager);
                    SuperPowerActivity activity = SuperPowerActivity.this;
                    BannerPagerAdapter clickAdapter = activity.bannerAdapter;
                    if (clickAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bannerAdapter");
                        throw null;
                    }
                    clickAdapter.onBannerClick = new BannerLinkHandler(activity);
                } else {
                    SuperPowerActivity.bindingOf(SuperPowerActivity.this).layoutBanner.setVisibility(View.GONE);
                }

                return Unit.INSTANCE;
            }
        }, 21));

        ((SuperPowerListViewModel) getViewModel()).coreCategories.observe(this, new InterestObserver(new Function1<ArrayList<CoreCategoryBean>, Unit>() {

            @Override
            public Unit invoke(ArrayList<CoreCategoryBean> list) {
                ArrayList it = list;
                // A null or empty list returns early, leaving the adapter's previous items in
                // place.
                boolean b = !(it != null && !it.isEmpty());
                if (b) {
                    return Unit.INSTANCE;
                }
                RecyclerView.LayoutManager savedLayoutManager = SuperPowerActivity.bindingOf(SuperPowerActivity.this).recyclerViewCategory.getLayoutManager();
                // The strip's scroll state is saved before updateList and restored after it, so
                // replacing the items keeps the horizontal position.
                Parcelable parcelable = savedLayoutManager == null ? null : savedLayoutManager.onSaveInstanceState();
                CategoryAdapter categoryAdapter = SuperPowerActivity.this.courseCategoryAdapter;
                if (categoryAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseCategoryAdapter");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(it, "it");
                categoryAdapter.updateList(it);
                RecyclerView.LayoutManager layoutManager = SuperPowerActivity.bindingOf(SuperPowerActivity.this).recyclerViewCategory.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.onRestoreInstanceState(parcelable);
                }

                return Unit.INSTANCE;
            }
        }, 19));

        ((SuperPowerListViewModel) getViewModel()).courses.observe(this, new SuperPowerObserver(new Function1<ArrayList<CourseBean>, Unit>() {

            @Override
            public Unit invoke(ArrayList<CourseBean> list) {
                ArrayList it = list;
                // When currentPage is "1" the list was loaded from its first page, so the view
                // jumps to the first item. A later page such as "3" keeps the current position.
                int page = Integer.parseInt(SuperPowerActivity.viewModelOf(SuperPowerActivity.this).currentPage);
                if (page == 1) {
                    SuperPowerActivity.bindingOf(SuperPowerActivity.this).rvSuperpower.scrollTo(0, 0);
                    RecyclerView.LayoutManager topLayoutManager = SuperPowerActivity.bindingOf(SuperPowerActivity.this).rvSuperpower.getLayoutManager();
                    if (topLayoutManager != null) {
                        topLayoutManager.scrollToPosition(0);
                    }
                }

                // Null or empty results leave the adapter unchanged; otherwise the scroll state is
                // saved and restored around updateList, as for the categories.
                if (!(it == null || it.isEmpty())) {
                    RecyclerView.LayoutManager savedLayoutManager = SuperPowerActivity.bindingOf(SuperPowerActivity.this).rvSuperpower.getLayoutManager();
                    Parcelable parcelable = savedLayoutManager == null ? null : savedLayoutManager.onSaveInstanceState();
                    CourseAdapter superPowerAdapter = SuperPowerActivity.this.superPowerAdapter;
                    if (superPowerAdapter != null) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        superPowerAdapter.updateList(it);
                        RecyclerView.LayoutManager layoutManager = SuperPowerActivity.bindingOf(SuperPowerActivity.this).rvSuperpower.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.onRestoreInstanceState(parcelable);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("superPowerAdapter");
                        throw null;
                    }
                }

                return Unit.INSTANCE;
            }
        }, 22));

        ((SuperPowerListViewModel) getViewModel()).dashboardState.observe(this, new InterestObserver(new Function1<UiState, Unit>() {

            @Override
            public Unit invoke(UiState state) {
                // Handled like coursesState, except that ordinal 3 toggles the shared progress
                // overlay instead of the content placeholder.
                switch (EnumOrdinals.ordinal(state.status)) {
                    case 2: {
                        ErrorBean error = state.error;
                        if (error == null) {
                            break;
                        }

                        SuperPowerActivity.this.handleHttpError(error);
                        break;
                    }
                    case 3: {
                        ShimmerLayoutBinding progress = SuperPowerActivity.this.progressBinding;
                        if (progress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBinding");
                            throw null;
                        }

                        ViewGroup progressLayout = (LinearLayoutCompat) progress.rootLayout;
                        // The overlay is shown while isLoading is true and hidden otherwise.
                        progressLayout.setVisibility(state.isLoading ? View.VISIBLE : View.GONE);
                        break;
                    }
                }

                return Unit.INSTANCE;
            }
        }, 20));

        ((SuperPowerListViewModel) getViewModel()).courseInfoState.observe(this, new SuperPowerObserver(new Function1<UiState, Unit>() {
            @Override
            public Unit invoke(UiState state) {
                // Ordinal 0 with data shows the course info sheet, ordinal 2 reports a non-null
                // error, and ordinal 3 toggles the progress overlay; a null data value is skipped.
                switch (EnumOrdinals.ordinal(state.status)) {
                    case 0: {
                        Object data = state.data;
                        if (data == null) {
                            break;
                        }

                        CourseInfoResponseBean it = (CourseInfoResponseBean) data;
                        // A response whose status is not "success" is dropped without showing
                        // anything.
                        boolean b = !Intrinsics.areEqual(it.getStatus(), "success");
                        if (b) {
                            break;
                        }

                        // The bottom sheet is created once and reused for later locked-course
                        // taps.
                        if (SuperPowerActivity.this.courseInfoDialog == null) {
                            SuperPowerActivity.this.courseInfoDialog = new CourseInfoBottomSheet();
                        }

                        DialogFragment courseInfoDialog = SuperPowerActivity.this.courseInfoDialog;
                        if (courseInfoDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseInfoDialog");
                            throw null;
                        }

                        courseInfoDialog.show(SuperPowerActivity.this.getSupportFragmentManager(), "courseInfo");
                        // The response is handed to CourseListPostRunnable through a 1 ms delayed
                        // post on the main looper, so it runs in a later message than the show
                        // call.
                        new Handler(Looper.getMainLooper()).postDelayed(new CourseListPostRunnable(SuperPowerActivity.this, it, 19), 1L);
                        break;
                    }
                    case 2: {
                        ErrorBean error = state.error;
                        if (error == null) {
                            break;
                        }

                        SuperPowerActivity.this.handleHttpError(error);
                        break;
                    }
                    case 3: {
                        ShimmerLayoutBinding progress = SuperPowerActivity.this.progressBinding;
                        if (progress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBinding");
                            throw null;
                        }

                        ViewGroup progressLayout = (LinearLayoutCompat) progress.rootLayout;
                        progressLayout.setVisibility(state.isLoading ? View.VISIBLE : View.GONE);
                        break;
                    }
                }

                return Unit.INSTANCE;
            }
        }, 23));
    }

    /**
     * Builds the category strip's LinearLayoutManager with orientation 0, which is
     * LinearLayoutManager.HORIZONTAL, and no reversal. The constructor argument is ignored, and
     * the enclosing activity is used as the context.
     */
    public final class CategoryLayoutManagerFactory extends Lambda implements Function0 {

        CategoryLayoutManagerFactory(SuperPowerActivity activity) {
            super(0);
        }

        @Override
        public Object invoke() {
            return new LinearLayoutManager(SuperPowerActivity.this, 0, false);
        }
    }

    /**
     * Builds the course list's default vertical LinearLayoutManager, with the enclosing activity
     * as the context.
     */
    public final class SuperPowerLayoutManagerFactory extends Lambda implements Function0 {

        SuperPowerLayoutManagerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new LinearLayoutManager(SuperPowerActivity.this);
        }
    }
}
