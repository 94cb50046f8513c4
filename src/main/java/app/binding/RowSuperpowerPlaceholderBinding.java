package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/row_superpower_placeholder (a shimmer row shown while superpowers load). */
public class RowSuperpowerPlaceholderBinding extends ShimmerItemBinding {

    public RowSuperpowerPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
