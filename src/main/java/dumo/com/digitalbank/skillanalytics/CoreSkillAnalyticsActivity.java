/*
 * Shows a skill analytics screen with a horizontal row of category scores and a vertical list of
 * courses, both fed by LiveData on CoreSkillViewModel. setupViews must run before setupListeners,
 * because it alone assigns headerBinding, layoutResult and both adapters, and setupListeners
 * throws if any of these is unset. setupObservers sends the view model's UI state to the loader
 * and error handling, and its two lists to the adapters. Each list update saves the RecyclerView's
 * layout state and restores it after the data swap. The observers delegate to static handlers that
 * take the activity as an argument.
 */
package dumo.com.digitalbank.skillanalytics;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CourseAdapter;

import app.api.ErrorBean;
import app.api.ResponseUtils;

import ui.base.UiState;

import androidx.viewbinding.ViewBinding;

import app.clicks.ClickListener;
import app.clicks.ViewClickListener;

import coursecategory.CourseCategoryAdapter;

import app.binding.CoreSkillBinding;
import app.binding.HeaderBinding;
import app.binding.RecyclerProgressBinding;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.skillanalytics.viewmodel.CoreSkillViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;

import app.activity.SuperPowerObserver;

import q.ViewStateOrdinal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import skillanalytics.SkillAnalyticsBaseActivity;

import app.ui2.ImageBindings;
import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;

public final class CoreSkillAnalyticsActivity extends SkillAnalyticsBaseActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Vertical layout manager for the course list, built on first getValue in setupViews, when the
     * activity can serve as its context.
     */
    public final Lazy linearLayoutManager$delegate = ResponseUtils.createLazy(new Function0<LinearLayoutManager>() {
        @Override
        public final LinearLayoutManager invoke() {
            return new LinearLayoutManager(CoreSkillAnalyticsActivity.this);
        }
    });

    /**
     * Horizontal layout manager (orientation 0, not reversed) for the category row in
     * rvPowerStack.
     */
    public final Lazy horizontalLayoutManager$delegate = ResponseUtils.createLazy((Function0) new Function0<LinearLayoutManager>() {
        @Override
        public final LinearLayoutManager invoke() {
            return new LinearLayoutManager(CoreSkillAnalyticsActivity.this, 0, false);
        }
    });

    /**
     * Assigned in setupViews. Until then, reading it through the checks below throws
     * UninitializedPropertyAccessException.
     */
    public RecyclerProgressBinding layoutResult;

    public HeaderBinding headerBinding;

    public CourseCategoryAdapter courseCategoryAdapter;

    public CourseAdapter courseAdapter;

    /**
     * Passes the layout and the view model class to the base activity, which supplies getBinding
     * and getViewModel here.
     */
    public CoreSkillAnalyticsActivity() {
        super(R.layout.activity_core_skill_analytics, CoreSkillViewModel.class);
    }

    /**
     * Acts only on two state ordinals, and every other ordinal leaves the views unchanged.
     */
    public static final void onUiStateChanged(CoreSkillAnalyticsActivity coreSkillAnalyticsActivity, UiState uiState) {
        int ordinal = ViewStateOrdinal.ordinal(uiState.state);
        // 2 reports an error, 3 toggles the loading placeholder
        if (ordinal != 2) {
            if (ordinal == 3) {
                // While loading, the loader is shown (visibility 0) and the content hidden (8)
                // before the shimmer starts. When loading ends, the content is shown first and the
                // shimmer is stopped before the loader is hidden.
                if (uiState.loading) {
                    ((CoreSkillBinding) coreSkillAnalyticsActivity.getBinding()).loader.setVisibility(0);
                    ((CoreSkillBinding) coreSkillAnalyticsActivity.getBinding()).layoutContent.setVisibility(8);
                    LinearLayoutCompat linearLayoutCompat = ((CoreSkillBinding) coreSkillAnalyticsActivity.getBinding()).loader;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.linearLayoutDataLoading");
                    ShimmerViewsKt.setShimmerRunning(true, linearLayoutCompat);
                } else {
                    ((CoreSkillBinding) coreSkillAnalyticsActivity.getBinding()).layoutContent.setVisibility(0);
                    LinearLayoutCompat linearLayoutCompat = ((CoreSkillBinding) coreSkillAnalyticsActivity.getBinding()).loader;
                    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.linearLayoutDataLoading");
                    ShimmerViewsKt.setShimmerRunning(false, linearLayoutCompat);
                    ((CoreSkillBinding) coreSkillAnalyticsActivity.getBinding()).loader.setVisibility(8);
                }
            }
        } else {
            ErrorBean error = uiState.error;
            // An error state with no ErrorBean is ignored.
            if (error != null) {
                coreSkillAnalyticsActivity.handleHttpError(error);
            }
        }
    }

    public static final void onCategoryScoresChanged(CoreSkillAnalyticsActivity coreSkillAnalyticsActivity, ArrayList arrayList) {
        // A null or empty list is ignored, so the row keeps whatever items it already shows.
        if (arrayList != null && !arrayList.isEmpty()) {
            // Captures the row's scroll state before the data changes and restores it afterwards,
            // so the new list does not jump back to the first item. The state is null when no
            // layout manager is set.
            Parcelable savedState = bindingOf(coreSkillAnalyticsActivity).rvPowerStack.getLayoutManager() != null ? bindingOf(coreSkillAnalyticsActivity).rvPowerStack.getLayoutManager().onSaveInstanceState() : null;
            CourseCategoryAdapter categoryAdapter = coreSkillAnalyticsActivity.courseCategoryAdapter;
            if (categoryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseCategoryAdapter");
                throw null;
            }
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            // Replaces the adapter's list through its first delegated property rather than a
            // setter.
            categoryAdapter.arrayList.setValue(categoryAdapter, CourseCategoryAdapter.delegates[0], arrayList);
            if (bindingOf(coreSkillAnalyticsActivity).rvPowerStack.getLayoutManager() != null) {
                bindingOf(coreSkillAnalyticsActivity).rvPowerStack.getLayoutManager().onRestoreInstanceState(savedState);
            }
        }
    }

    public static final void onCoursesChanged(CoreSkillAnalyticsActivity coreSkillAnalyticsActivity, ArrayList arrayList) {
        // For a null or empty list, the text view shows the no_courses_completed_yet string and
        // the method returns. The adapter and the progress bar are not touched in this branch.
        if (!(arrayList != null && !arrayList.isEmpty())) {
            bindingOf(coreSkillAnalyticsActivity).textViewNoDataContent.setVisibility(0);
            TextView textView = bindingOf(coreSkillAnalyticsActivity).textViewNoDataContent;
            // The string is read through the Controller singleton's context, not the activity. If
            // that context is unset, the call throws before any text is set.
            Context context = Controller.getInstance().context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String string = context.getResources().getString(R.string.no_courses_completed_yet);
            Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
            textView.setText(string);
            return;
        }
        RecyclerProgressBinding layoutResult = coreSkillAnalyticsActivity.layoutResult;
        if (layoutResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // Saves the course list's scroll state before setCourses and restores it after, as the
        // category row does.
        Parcelable savedState = layoutResult.recyclerView.getLayoutManager() != null ? layoutResult.recyclerView.getLayoutManager().onSaveInstanceState() : null;
        CourseAdapter courseAdapter = coreSkillAnalyticsActivity.courseAdapter;
        if (courseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(arrayList, "it");
        courseAdapter.setCourses(arrayList);
        RecyclerProgressBinding layoutResult2 = coreSkillAnalyticsActivity.layoutResult;
        if (layoutResult2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        if (layoutResult2.recyclerView.getLayoutManager() != null) {
            layoutResult2.recyclerView.getLayoutManager().onRestoreInstanceState(savedState);
        }
        RecyclerProgressBinding layoutResult3 = coreSkillAnalyticsActivity.layoutResult;
        if (layoutResult3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        // Hides the progress bar only once courses have been set.
        layoutResult3.progressBar.setVisibility(8);
        TextView textView2 = bindingOf(coreSkillAnalyticsActivity).textViewNoDataContent;
        Context context2 = Controller.getInstance().context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // With courses present, the same text view shows the completed_lessons string as a
        // heading, so it is visible in both branches with different text.
        String string2 = context2.getResources().getString(R.string.completed_lessons);
        Intrinsics.checkNotNullExpressionValue(string2, "Controller.getInstance()\u2026t.resources.getString(id)");
        textView2.setText(string2);
        bindingOf(coreSkillAnalyticsActivity).textViewNoDataContent.setVisibility(0);
    }

    /**
     * Shortcut that casts the base class binding to this screen's generated type.
     */
    public static final CoreSkillBinding bindingOf(CoreSkillAnalyticsActivity activity) {
        return (CoreSkillBinding) activity.getBinding();
    }

    @Override
    public View createErrorView() {
        // The root coordinator layout is returned to the base class as the view for error display.
        CoordinatorLayout coordinatorLayout = ((CoreSkillBinding) getBinding()).coordinatorLayout;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.parentCoordinatorLayout");
        return coordinatorLayout;
    }

    @Override
    public ViewBinding createBinding() {
        CoreSkillBinding coreSkillBinding = CoreSkillBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(coreSkillBinding, "inflate(layoutInflater)");
        return coreSkillBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The binding is used only after super.onCreate. It gets the view model and this activity
        // as lifecycle owner, so the layout's data-bound expressions follow the view model's
        // LiveData.
        super.onCreate(bundle);
        setupFullScreen();
        CoreSkillBinding binding = (CoreSkillBinding) getBinding();
        binding.setViewModel((CoreSkillViewModel) getViewModel());
        binding.setLifecycleOwner(this);
    }

    @Override
    public void setupListeners() {
        // Needs headerBinding and courseCategoryAdapter from setupViews, and throws if either is
        // unset.
        HeaderBinding headerBinding5 = this.headerBinding;
        if(headerBinding5 != null) {
            headerBinding5.ivRightView.setOnClickListener(new ViewClickListener(this, 22));
            HeaderBinding headerBinding6 = this.headerBinding;
            if(headerBinding6 != null) {
                headerBinding6.imageViewGoBack.setOnClickListener(new ClickListener(this, 29));
                CourseCategoryAdapter courseAdapter3 = this.courseCategoryAdapter;
                if(courseAdapter3 != null) {
                    // A tap on a category rounds its score with ResponseUtils.roundDoubleToInt and
                    // posts the result to tabIndex. A null score posts null, and the position
                    // argument is not used.
                    courseAdapter3.onItemClick = new Function2<CategoryScoreResponse.ScoreBean, Integer, Unit>() {
                        @Override
                        public final Unit invoke(CategoryScoreResponse.ScoreBean scoreBean, Integer i) {
                            Intrinsics.checkNotNullParameter(scoreBean, "item");
                            ((CoreSkillViewModel) getViewModel()).tabIndex.setValue(scoreBean.getScore() != null ? Integer.valueOf(ResponseUtils.roundDoubleToInt(scoreBean.getScore().doubleValue())) : null);
                            return Unit.INSTANCE;
                        }
                    };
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
    }

    @Override
    public void setupObservers() {
        ((CoreSkillViewModel) getViewModel()).categoryScoreData.observe(this, new SuperPowerObserver(new Function1<UiState, Unit>() {
            @Override
            public final Unit invoke(UiState uiState) {
                onUiStateChanged(CoreSkillAnalyticsActivity.this, uiState);
                return Unit.INSTANCE;
            }
        }, 16));
        ((CoreSkillViewModel) getViewModel()).scoreBeanData.observe(this, new SuperPowerObserver(new Function1<ArrayList, Unit>() {
            @Override
            public final Unit invoke(ArrayList arrayList) {
                onCategoryScoresChanged(CoreSkillAnalyticsActivity.this, arrayList);
                return Unit.INSTANCE;
            }
        }, 15));
        ((CoreSkillViewModel) getViewModel()).courseData.observe(this, new SuperPowerObserver(new Function1<ArrayList, Unit>() {
            @Override
            public final Unit invoke(ArrayList arrayList) {
                onCoursesChanged(CoreSkillAnalyticsActivity.this, arrayList);
                return Unit.INSTANCE;
            }
        }, 17));
    }

    @Override
    public void setupViews() {
        CoreSkillBinding coreSkillBinding = (CoreSkillBinding) getBinding();
        // Only checks that the progress view exists. The reference is not kept.
        Intrinsics.checkNotNullExpressionValue(coreSkillBinding.viewlistProgress, "binding.progressView");
        HeaderBinding headerBinding = coreSkillBinding.viewToolbar;
        Intrinsics.checkNotNullExpressionValue(headerBinding, "binding.topHeaderView");
        // headerBinding and layoutResult are assigned before they are read, so the null checks
        // below pass on a normal run.
        this.headerBinding = headerBinding;
        RecyclerProgressBinding recyclerProgressBinding = coreSkillBinding.viewProgress;
        Intrinsics.checkNotNullExpressionValue(recyclerProgressBinding, "binding.layoutResult");
        this.layoutResult = recyclerProgressBinding;
        UiHelper uiHelper = UiHelper.instance;
        HeaderBinding headerBinding2 = this.headerBinding;
        if(headerBinding2 != null) {
            AppCompatImageView appCompatImageView = headerBinding2.ivRightView;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "headerBinding.ivRightView");
            uiHelper.animateButton(appCompatImageView);
            HeaderBinding headerBinding3 = this.headerBinding;
            if(headerBinding3 != null) {
                AppCompatImageView appCompatImageView2 = headerBinding3.imageViewGoBack;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "headerBinding.imageViewGoBack");
                uiHelper.animateButton(appCompatImageView2);
                uiHelper.getResources2().getDimensionPixelOffset(R.dimen._3sdp);
                HeaderBinding headerBinding4 = this.headerBinding;
                if(headerBinding4 != null) {
                    AppCompatTextView appCompatTextView = headerBinding4.textViewPageTitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "headerBinding.textViewPageTitle");
                    // The page title comes from the intent extra SubCategoryName, passed through
                    // setTextOrNotAvailable for the no-value case.
                    ImageBindings.setTextOrNotAvailable(appCompatTextView, uiHelper.getIntentExtra(this, "SubCategoryName"));
                    // The category adapter is created and attached before any score list can reach
                    // onCategoryScoresChanged through the observers.
                    this.courseCategoryAdapter = new CourseCategoryAdapter();
                    coreSkillBinding.rvPowerStack.setLayoutManager((LinearLayoutManager) this.horizontalLayoutManager$delegate.getValue());
                    RecyclerView recyclerView = ((CoreSkillBinding) getBinding()).rvPowerStack;
                    CourseCategoryAdapter courseAdapter = this.courseCategoryAdapter;
                    if(courseAdapter != null) {
                        recyclerView.setAdapter(courseAdapter);
                        this.courseAdapter = new CourseAdapter(2);
                        RecyclerProgressBinding layoutResult = this.layoutResult;
                        if(layoutResult != null) {
                            // The course list uses the vertical lazy layout manager. Creating it
                            // here also gives onCoursesChanged a layout manager whose state it can
                            // save.
                            layoutResult.recyclerView.setLayoutManager((LinearLayoutManager) this.linearLayoutManager$delegate.getValue());
                            RecyclerView recyclerView2 = layoutResult.recyclerView;
                            CourseAdapter courseAdapter2 = this.courseAdapter;
                            if(courseAdapter2 != null) {
                                recyclerView2.setAdapter(courseAdapter2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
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
    }
}
