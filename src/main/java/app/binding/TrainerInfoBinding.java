/*
 * Abstract data-binding holder for a trainer info layout with a close button, root and profile
 * image. Two bindable variables, trainerInfo and imageUrl, are declared as public fields and set
 * through abstract setters that TrainerInfoBindingImpl implements.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import dumo.com.digitalbank.beans.TrainerInfo;

public abstract class TrainerInfoBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;

    public final AppCompatImageView closeButton;

    public final CoordinatorLayout layoutRoot;

    public final ShapeableImageView profileImage;

    /**
     * Bound value for the profile image; written by setImageUrl in the concrete class.
     */
    public String imageUrl;

    /**
     * Bound source for the name, designation and description texts.
     */
    public TrainerInfo trainerInfo;

    /**
     * Keeps three of the resolved views; the text views are held by TrainerInfoBindingImpl.
     */
    public TrainerInfoBinding(Object mDataBindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, CoordinatorLayout coordinatorLayout, ShapeableImageView shapeableImageView) {
        super(mDataBindingComponent, root, localFieldCount);
        this.closeButton = appCompatImageView;
        this.layoutRoot = coordinatorLayout;
        this.profileImage = shapeableImageView;
    }

    public abstract void setTrainerInfo(TrainerInfo trainerInfo);


    public abstract void setImageUrl(String imageUrl);


}
