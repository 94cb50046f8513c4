/*
 * Drives the lessons screen from a BraviVelViewModel and owns the binding of an included no-result
 * layout. Three LiveData values from the view model (loading, message and lessons) are observed in
 * local slots 0, 2 and 3, with slot 1 reserved for the child binding. Every change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings re-reads only the values whose own bit, the
 * view-model bit or the invalidate-all bit is set, updates visibility and text on the matching
 * views, and then runs the child binding. Invalidation, pending checks and lifecycle owner changes
 * are passed on to the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;

public class BraviVelBindingImpl extends BraviVelBinding {

    /**
     * Declares that the view in slot 4 contains one include, include_layout_no_result, whose
     * binding mapBindings places into slot 6 of a 13-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 for loading, 0x2 for the no-result child, 0x4 for message, 0x8 for
     * lessons, 0x10 when the view model is replaced and 0x20 for invalidate-all.
     */
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat loadingLayout;
    public final dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout tabLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, new String[]{"include_layout_no_result"}, new int[]{6}, new int[]{R.layout.include_layout_no_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.recyclerViewLessons, 7);
        sViewsWithIds.put(R.id.layoutTabOne, 8);
        sViewsWithIds.put(R.id.layoutTabTwo, 9);
        sViewsWithIds.put(R.id.layoutTabThree, 10);
        sViewsWithIds.put(R.id.textViewPageTitle, 11);
        sViewsWithIds.put(R.id.imageViewGoBack, 12);
    }

    public BraviVelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
        );
    }

    private BraviVelBindingImpl(
            DataBindingComponent dataBindingComponent,
            View root,
            Object[] objectArray
    ) {
        // The 4 local slots match ids 0 to 3 in onFieldChange. Slot 3 becomes pageTitle, which the
        // base also exposes under a second name, so the message binding below writes to that
        // shared view.
        super(
                dataBindingComponent,
                root,
                4,
                (androidx.appcompat.widget.AppCompatImageView) objectArray[12],
                (androidx.appcompat.widget.LinearLayoutCompat) objectArray[8],
                (androidx.appcompat.widget.LinearLayoutCompat) objectArray[10],
                (androidx.appcompat.widget.LinearLayoutCompat) objectArray[9],
                (androidx.appcompat.widget.AppCompatTextView) objectArray[3],
                (NoResultBinding) objectArray[6],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) objectArray[0],
                objectArray[5] != null ? ShimmerLayoutBinding.bind((android.view.View) objectArray[5]) : null,
                (androidx.recyclerview.widget.RecyclerView) objectArray[7],
                (androidx.appcompat.widget.AppCompatTextView) objectArray[11],
                (androidx.viewpager2.widget.ViewPager2) objectArray[1]
        );
        this.pageTitle.setTag(null);
        this.tabLayout = (dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout) objectArray[2];
        this.tabLayout.setTag(null);
        this.loadingLayout = (androidx.appcompat.widget.LinearLayoutCompat) objectArray[4];
        this.loadingLayout.setTag(null);
        // This makes this binding the container of the child, so the child's rebind requests go
        // through this binding's requestRebind and the child's pass runs from executeBindingsOn.
        setContainedBinding(this.noResultLayout);
        this.rootLayout.setTag(null);
        this.lessonsPager.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits of its own, this binding reports pending work while the included
        // no-result binding still has some.
        if (noResultLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the 0x20 bit, which all three branch masks include, so the next pass re-reads
            // every value. The child is invalidated too, so both layouts rebind fully.
            mDirtyFlags = 32;
        }
        noResultLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the child binding, and the other three are the LiveData slots registered in
        // executeBindings. A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeNoResultLayout((NoResultBinding) object, fieldId);
            case 2:
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelLessons((androidx.lifecycle.LiveData<java.util.ArrayList<dumo.com.digitalbank.bravivel.models.BraviVelListResponse.VideoLessons>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId
    ) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoResultLayout(
            NoResultBinding NoResultLayout, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // The child bit 0x2 is outside every branch mask, so it causes a pass without
                // changing any view of this layout. The child itself is refreshed by
                // executeBindingsOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(
            androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLessons(
            androidx.lifecycle.LiveData<java.util.ArrayList<dumo.com.digitalbank.bravivel.models.BraviVelListResponse.VideoLessons>> ViewModelLessons,
            int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same owner, so it observes under the same lifecycle as this
        // binding.
        noResultLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel ViewModel) {
        // The view model is stored before the bit is set, so the scheduled pass reads it. Bit 0x10
        // is in all three branch masks, so every LiveData is fetched again from the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel viewModel = this.viewModel;
        java.lang.String ViewModelMessageGetValue = null;
        java.util.ArrayList<dumo.com.digitalbank.bravivel.models.BraviVelListResponse.VideoLessons> ViewModelLessonsGetValue = null;
        boolean ViewModelLoadingGetValueUnboxViewModelLoadingGetValue = false;
        boolean ViewModelLessonsSize0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        java.lang.Boolean ViewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage = null;
        boolean ViewModelMessageSize0 = false;
        androidx.lifecycle.LiveData<java.util.ArrayList<dumo.com.digitalbank.bravivel.models.BraviVelListResponse.VideoLessons>> ViewModelLessons = null;
        int ViewModelLessonsSize = 0;

        // each LiveData is re-read when its own bit, the view model bit or the invalidate-all bit is set
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // getLoading() is called again on each pass that needs it. A null view model
                // clears the registration in slot 0, and the flag then stays false.
                ViewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                updateLiveDataRegistration(0, ViewModelLoading);

                if (ViewModelLoading != null) {
                    ViewModelLoadingGetValue = ViewModelLoading.getValue();
                }

                ViewModelLoadingGetValueUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ViewModelMessage = (viewModel != null) ? viewModel.getMessage() : null;
                updateLiveDataRegistration(2, ViewModelMessage);

                if (ViewModelMessage != null) {
                    ViewModelMessageGetValue = ViewModelMessage.getValue();
                }

                // This is true only for a non-empty message. Null or "" gives false to setVisible
                // for pageTitle, while "Ok" gives true.
                ViewModelMessageSize0 = !android.text.TextUtils.isEmpty(ViewModelMessageGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ViewModelLessons = (viewModel != null) ? viewModel.getLessons() : null;
                updateLiveDataRegistration(3, ViewModelLessons);

                if (ViewModelLessons != null) {
                    ViewModelLessonsGetValue = ViewModelLessons.getValue();
                }

                // A null list and an empty list both give size 0, so the flag is false. A list of
                // 3 lessons gives 3 > 0, which is true.
                ViewModelLessonsSize = (ViewModelLessonsGetValue != null) ? ViewModelLessonsGetValue.size() : 0;

                ViewModelLessonsSize0 = (ViewModelLessonsSize) > (0);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The message sets both the text and the visibility of pageTitle in the same pass.
            ImageBindings.setTextOrNotAvailable(this.pageTitle, ViewModelMessageGetValue);
            ImageBindings.setVisible(this.pageTitle, ViewModelMessageSize0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // tabLayout and lessonsPager share one flag, so the two always receive the same
            // visibility value.
            ImageBindings.setVisible(this.tabLayout, ViewModelLessonsSize0);
            ImageBindings.setVisible(this.lessonsPager, ViewModelLessonsSize0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageBindings.setVisible(this.loadingLayout, ViewModelLoadingGetValueUnboxViewModelLoadingGetValue);
        }
        // The child's pending bindings run after this layout's own on every pass, whatever bits
        // were set.
        executeBindingsOn(noResultLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
