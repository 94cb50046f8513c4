/*
 * Declares the views and the view model that a list screen binds to: header and content
 * containers, a no-result include, a shimmer progress include, a RecyclerView, a category title
 * and a header include. Concrete subclasses fill the final fields from the mapped views and
 * implement setViewModel to store the model and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.elberel.viewmodel.ElbeRelViewModel;
import dumo.com.digitalbank.customclasses.ButtonShadow;

public abstract class ElbeRelBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public final LinearLayoutCompat headerContainer;
    public final LinearLayoutCompat contentContainer;
    public final NoResultBinding noResultLayout;
    public final CoordinatorLayout coordinator;

    public final ShimmerLayoutBinding progressLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView categoryTitle;
    public final HeaderBinding headerLayout;
    /**
     * Not final, because setViewModel replaces it; the subclass's executeBindings reads it again
     * on each pass and handles null.
     */
    public ElbeRelViewModel viewModel;

    /**
     * Each kept argument goes straight into its final field with no null check, so a null argument
     * leaves that field null.
     */
    public ElbeRelBinding(Object bindingComponent, View root, int fieldId
            , ButtonShadow binding3, LinearLayoutCompat binding4,
                                  LinearLayoutCompat binding5, NoResultBinding binding9, CoordinatorLayout binding10, ShimmerLayoutBinding binding15,
                                  RecyclerView binding16, AppCompatTextView binding17, HeaderBinding binding18) {
        super(bindingComponent, root, fieldId);
        this.headerContainer = binding4;
        this.contentContainer = binding5;
        this.noResultLayout = binding9;
        this.coordinator = binding10;
        this.progressLayout = binding15;
        this.recyclerView = binding16;
        this.categoryTitle = binding17;
        this.headerLayout = binding18;
    }

    public abstract void setViewModel(ElbeRelViewModel elbeRelViewModel);
}
