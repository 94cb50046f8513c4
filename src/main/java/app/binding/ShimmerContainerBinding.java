/*
 * View binding for a shimmer placeholder container. bind checks that the view has a child with the
 * shimmerLayout id and then wraps the view, recording a view type that getRoot uses to pick its
 * cast. The shimmer child itself is not kept.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.shimmer.ShimmerFrameLayout;

import dumo.com.digitalbank.R;

public final class ShimmerContainerBinding implements androidx.viewbinding.ViewBinding {

    /**
     * 0 makes getRoot return a LinearLayout and any other value a LinearLayoutCompat; bind always
     * passes 1.
     */
    public final int viewType;
    @NonNull
    public final Object rootView;

    public ShimmerContainerBinding(@NonNull ViewGroup rootView, @NonNull View shimmerLayout, int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The view type tells which container class the root view was created as.
        switch (this.viewType) {
            case 0 :
                return (LinearLayout) this.rootView;
            default: {
                return (LinearLayoutCompat) this.rootView;
            }
        }
    }

    @NonNull
    public static ShimmerContainerBinding bind(@NonNull View view) {
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.shimmerLayout);
        if (shimmerLayout == null) {
            String missingId = view.getResources().getResourceName(R.id.shimmerLayout);
            // A missing shimmer child fails at once, with the child's full resource name in the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the view is not a LinearLayoutCompat.
        return new ShimmerContainerBinding((LinearLayoutCompat) view, shimmerLayout, 1 );

    }
}
