/*
 * Binds a title and a subtitle into two text views. Each view is written only when its own dirty
 * bit or the shared all bit is set, so changing one string leaves the other view untouched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;

public class HeaderTextBindingImpl extends HeaderTextBinding    {

    /**
     * headerContainer is found by id into slot 3; slots 1 and 2 are the title and subtitle views
     * and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerContainer, 3);
    }
    // views
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;
    public HeaderTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the all bit, which both masks in executeBindings include, so a full pass
                // rewrites both texts.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed objects here, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String subtitle = mSubtitle;

        // 0x5 is title (0x1) plus all (0x4), and 0x6 is subtitle (0x2) plus all. For example,
        // after setTitle alone the flags are 0x1, so 0x1 & 0x5 = 1 rewrites the title while 0x1 &
        // 0x6 = 0 skips the subtitle.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.setTextOrNotAvailable(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindings.setTextOrNotAvailable(this.mboundView2, subtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.title and BR.subtitle; any other id returns false and changes
        // nothing.
        if (dumo.com.digitalbank.BR.title == variableId) {
            setTitle((String) variable);
        }         else if (dumo.com.digitalbank.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
