/*
 * Binds the skill analytics screen to a CoreSkillViewModel, showing its tabIndex LiveData value
 * both as a ring chart percentage and as text such as "75%". Construction maps 21 views, hands the
 * typed views and two included bindings to the base class, and checks the placeholder rows.
 * setViewModel sets a bit and requests a rebind. executeBindings then registers an observer on
 * tabIndex so that later value changes arrive through onFieldChange, reads the value, and updates
 * both views before running the included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.ringchart.RingChartView;
import dumo.com.digitalbank.skillanalytics.viewmodel.CoreSkillViewModel;

public class SkillAnalyticsBinding extends CoreSkillBinding {

    /**
     * The header layout included in slot 1 lands in slot 16, and the data list layout included in
     * slot 3 lands in slot 17.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Ids without binding tags mapped to slots 15 and 18 through 20.
     */
    public static final SparseIntArray viewIndexes;

    @NonNull
    public final AppCompatTextView textPercent;
    /**
     * Bits: 1 is a header binding change, 2 a data list binding change, 4 a tabIndex value change,
     * 8 a new view model and 16 a full invalidation.
     */
    public long dirtyFlags;

    public SkillAnalyticsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIndexes));
    }

    private SkillAnalyticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binding) {
        // Field count 3 matches local field ids 0 to 2 in onFieldChange; slot 15 is wrapped with
        // ShimmerLayoutBinding.bind, or null when it is absent.
        super(bindingComponent, root, 3, (RingChartView) binding[4], (LinearLayoutCompat) binding[18],
                (AppCompatTextView) binding[20], (LinearLayoutCompat) binding[3], (RecyclerProgressBinding) binding[17],
                (LinearLayoutCompat) binding[2], (CoordinatorLayout) binding[0], binding[15] != null ?
                        ShimmerLayoutBinding.bind((View) binding[15]) : null, (RecyclerView) binding[19],
                (HeaderBinding) binding[16]);
        this.dirtyFlags = -1L;
        this.ringView.setTag(null);

        this.layoutContent.setTag(null);

        ViewDataBinding viewDataBinding1 = this.viewProgress;
        if (viewDataBinding1 != null) {
            setContainedBinding(viewDataBinding1);
        }
        this.loader.setTag(null);

        ((LinearLayoutCompat) binding[1]).setTag(null);
        // Placeholder rows are only checked for their shimmer view; their bindings are not kept.
        if (binding[6] != null) {
            // bind throws NullPointerException if a row lacks its shimmer child, which aborts
            // construction.
            ShimmerContainerBinding.bind((View) binding[6]);
        }
        if (binding[7] != null) {
            ShimmerContainerBinding.bind((View) binding[7]);
        }
        if (binding[8] != null) {
            ShimmerContainerBinding.bind((View) binding[8]);
        }
        if (binding[9] != null) {
            ShimmerContainerBinding.bind((View) binding[9]);
        }
        if (binding[10] != null) {
            ShimmerContainerBinding.bind((View) binding[10]);
        }
        if (binding[11] != null) {
            ShimmerContainerBinding.bind((View) binding[11]);
        }
        if (binding[12] != null) {
            ShimmerContainerBinding.bind((View) binding[12]);
        }
        if (binding[13] != null) {
            ShimmerContainerBinding.bind((View) binding[13]);
        }
        if (binding[14] != null) {
            ShimmerContainerBinding.bind((View) binding[14]);
        }
        this.textPercent = (AppCompatTextView) binding[5];
        this.textPercent.setTag(null);

        this.coordinatorLayout.setTag(null);

        ViewDataBinding viewDataBinding2 = this.viewToolbar;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(1, new String[]{"header_with_left_and_right_icons"}, new int[]{16}, new int[]{R.layout.header_with_left_and_right_icons});
        includedLayouts.setIncludes(3, new String[]{"include_view_data_list"}, new int[]{17}, new int[]{R.layout.include_view_data_list});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.progressView, 15);
        viewIndexes.put(R.id.headerLayout, 18);
        viewIndexes.put(R.id.recyclerViewCategory, 19);
        viewIndexes.put(R.id.labelCourseStatus, 20);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_local;
        int tabIndex = 0;
        synchronized (this) {
            dirtyFlags_local = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer percentage = null;
        CoreSkillViewModel vm = this.mViewModel;
        // 28 is 4|8|16: a tabIndex value change, a new view model or a full invalidation. For
        // example, setViewModel alone sets 8, and 8 & 28 is nonzero.
        if ((dirtyFlags_local & 28) != 0) {
            LiveData<Integer> viewModelTabIndex = null;
            if (vm != null) {
                viewModelTabIndex = vm.tabIndex;
            }
            // Runs on every qualifying pass, so replacing the view model moves the observation to
            // the new LiveData; a null value drops the old observation.
            updateLiveDataRegistration(2, viewModelTabIndex);
            if (viewModelTabIndex != null) {
                percentage = viewModelTabIndex.getValue();
            }
            // safeUnbox turns a null value into 0, so the ring shows 0 when there is no view model
            // or no value.
            tabIndex = safeUnbox(percentage);
        }
        if ((dirtyFlags_local & 28) != 0) {
            this.ringView.setPercent(tabIndex);
            String temp = null;
            TextView textView = this.textPercent;
            StringBuilder sb = new StringBuilder();
            // Appends the boxed value directly: 75 gives "75%", while a null value gives "null%"
            // even though the ring shows 0.
            sb.append(percentage).append('%');
            temp = sb.toString();
            // Throws if the text view is null, before any text is set.
            Intrinsics.checkNotNullParameter(textView, "<this>");
            textView.setText(temp);
        }
        executeBindingsOn(this.viewToolbar);
        executeBindingsOn(this.viewProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here or either included binding has pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.viewToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.viewProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 16 instead of ORing, because 16 alone satisfies mask 28.
            this.dirtyFlags = 16;
        }
        // Included bindings are invalidated too, so their next pass refreshes everything.
        this.viewToolbar.invalidateAll();
        this.viewProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((HeaderBinding) object, fieldId);
            case 1:
                return onChangeViewNoResultFound((RecyclerProgressBinding) object, fieldId);
            case 2:
                // Case 2 is the tabIndex LiveData registered in executeBindings.
                return onChangeViewModelTabIndex((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(HeaderBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bits 1 and 2 fall outside mask 28, so included-binding changes only make
                    // hasPendingBindings report true.
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewNoResultFound(RecyclerProgressBinding ViewNoResultFound, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTabIndex(androidx.lifecycle.MutableLiveData ViewModelTabIndex, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 4 makes the next pass read tabIndex again.
                    this.dirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CoreSkillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // The numeric argument is the property id passed to registered listeners.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so their LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbar.setLifecycleOwner(lifecycleOwner);
        viewProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value that is not a CoreSkillViewModel throws
        // ClassCastException.
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((CoreSkillViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
