/*
 * Abstract data-binding holder for the course list layout. It keeps final references to that
 * layout's views and to the bindings of its included layouts, plus a view-model slot that concrete
 * subclasses fill through setViewModel. Callers get an instance through either inflate method,
 * which hands the activity_course_list layout to DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.courseslist.viewmodel.CourseListViewModel;

public abstract class CourseListBinding extends ViewDataBinding {

    public static final int defaultCount = 0;

    @NonNull
    public final ShimmerLayoutBinding chartView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final NoResultBinding includeLayout;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final HeaderBinding headerItem;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerProgressBinding layoutHeader;
    @NonNull
    public final LinearLayoutCompat listLayout;
    public CourseListViewModel viewModel;
    /**
     * Parameter names differ from the fields they fill, and the assignments below are the real
     * mapping. For example, bannerViewFlipper becomes layoutHeader and viewNoResultFound becomes
     * headerItem, so callers must pass views in parameter order, not by field name.
     */
    public CourseListBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int fieldCount, @NonNull final LinearLayoutCompat container,
                                @NonNull final RecyclerProgressBinding bannerViewFlipper,
                                @NonNull final LinearLayoutCompat listLayout, @NonNull final NoResultBinding noCategoryAvailableMessageId,
                                @NonNull final CoordinatorLayout parallelBanner, @NonNull final ShimmerLayoutBinding progressView,
                                @NonNull final RecyclerView recyclerViewCategory, @NonNull final HeaderBinding viewNoResultFound) {
        super(bindingComponent, root, fieldCount);
        this.container = container;
        this.layoutHeader = bannerViewFlipper;
        this.listLayout = listLayout;
        this.includeLayout = noCategoryAvailableMessageId;
        this.coordinator = parallelBanner;
        this.chartView = progressView;
        this.recyclerView = recyclerViewCategory;
        this.headerItem = viewNoResultFound;
    }

    public abstract void setViewModel(@Nullable CourseListViewModel ViewModel);

  public static CourseListBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // gets no layout params from a container.
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.activity_course_list, null, false);
  }

  public static CourseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the one-argument form but uses the caller's parent; with attachToRoot true the
    // inflated view is added to root at once.
    return androidx.databinding.DataBindingUtil.inflate(inflater, dumo.com.digitalbank.R.layout.activity_course_list, root, attachToRoot);
  }
}
