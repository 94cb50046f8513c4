/*
 * Abstract binding for one shaped image inside a linear container, with an imageUrl slot whose
 * setter each concrete subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageItemBinding extends ViewDataBinding {

    public static final int defaultCount = 0;

    @NonNull
    public final ShapeableImageView imageView;
    /**
     * Not final; ShapeImageBinding writes it in setImageUrl and reads it in executeBindings.
     */
    public String imageUrl;
    @NonNull
    public final LinearLayoutCompat container;
    public ImageItemBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int fieldCount, @NonNull final ShapeableImageView imageView,
                               @NonNull final LinearLayoutCompat container) {
        super(bindingComponent, root, fieldCount);
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setImageUrl(@Nullable String ImageUrl);
}
