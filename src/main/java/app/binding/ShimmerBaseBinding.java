/*
 * Abstract binding base that passes the component, root view and local field count to
 * ViewDataBinding; the ShimmerFrameLayout argument is not stored.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
    public ShimmerBaseBinding(Object bindingComponent, View root, int localFieldCount, ShimmerFrameLayout shimmerFrameLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
