/*
 * Binds a web page screen that includes a header layout. The header binding is the single observed
 * local field, bit 1 records a header change and bit 2 a full refresh. Each pass clears both bits
 * and then runs the header's bindings, and pending header work also makes this binding report that
 * work is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.R;

public class WebViewBinding extends WebBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Five slots: the header include sits at slot 3 inside the container at slot 1, and the
        // progress view and the WebView are found by id at slots 2 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"header_with_left_and_right_icons"}, new int[]{3}, new int[]{R.layout.header_with_left_and_right_icons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.webview, 4);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass.
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress view is wrapped with ShimmerLayoutBinding.bind only when it exists,
        // otherwise null is passed; the local field count of 1 is for the header binding.
        super(bindingComponent, root, 1, (CoordinatorLayout) bindings[0], bindings[2] != null ? ShimmerLayoutBinding.bind((View) bindings[2]) : null, (HeaderBinding) bindings[3], (WebView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.containerLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.includeToolbar;
        if (viewDataBinding != null) {
            // Registers the header as a contained binding of this one, so its rebinds go through
            // this binding.
            setContainedBinding(viewDataBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The header is invalidated as well, so the next pass binds it fully.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange((HeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChange(HeaderBinding viewModel, int fieldId) {
        // Only field id 0 sets bit 1 and returns true; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing a value.
        return true;
    }
}
