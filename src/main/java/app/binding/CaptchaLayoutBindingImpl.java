/*
 * Concrete binding for the captcha layout with no bound variables. The constructor maps the
 * inflated view tree into three slots, and the dirty flag only records whether a rebind was
 * requested, since executeBindings has nothing to write to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import dumo.com.digitalbank.R;

public class CaptchaLayoutBindingImpl extends CaptchaLayoutBinding    {

    /**
     * Maps view ids to binding slots: slot 0 is the root coordinator, slot 1 the content layout
     * and slot 2 the captcha WebView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 1);
        sViewsWithIds.put(R.id.captchaWebView, 2);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    public CaptchaLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CaptchaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[2]
            , (LinearLayoutCompat) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        // Clears the root's layout tag once mapBindings has used it to find the view.
        this.rootCoordinator.setTag(null);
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
