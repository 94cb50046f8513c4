/*
 * Abstract data-binding holder for a layout with a shimmer frame; the constructor forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    public ShimmerBinding(Object mDataBindingComponent, View root, int localFieldCount, ShimmerFrameLayout sfl) {
        super(mDataBindingComponent, root, localFieldCount);
    }
}
