/*
 * Base binding for an avatar layout: its constructor hands the binding component, root view and
 * tracked-field count to ViewDataBinding. Of the thumbnail, info layout, root layout and two text
 * views it receives, it keeps only the root ConstraintLayout as a public field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends ViewDataBinding    {
    public static final int NONE = 0;
    // views
    public final ConstraintLayout rootLayout;
    public AvatarBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final ShapeableImageView thumbnail
        , final LinearLayoutCompat infoLayout
        , final ConstraintLayout rootLayout
        , final AppCompatTextView titleText
        , final AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
