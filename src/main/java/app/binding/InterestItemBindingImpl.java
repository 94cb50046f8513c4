/*
 * Binds one interest entry into a thumbnail image and a title text. setInterest stores the value
 * and marks it dirty, and executeBindings reads both strings from it and hands them to
 * ImageBindings, with a placeholder drawable for the image.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.botchat.model.BotDetailResponse;
import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

public class InterestItemBindingImpl extends InterestItemBinding    {

    // views
    public final ShapeableImageView mboundView1;
    public final AppCompatTextView mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;
    public InterestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is given, so the root (slot 0), the image (slot 1) and the text (slot 2) are
        // all found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private InterestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((WelvoFenLinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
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
                // 2 (0x2) is the all bit and is covered by the 0x3 mask, so the first pass fills
                // both views.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInterest(BotDetailResponse.AvatarDetails.Interest Interest) {
        this.mInterest = Interest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BotDetailResponse.AvatarDetails.Interest interest = mInterest;
        String interestInterestThumbnail = null;
        String interestInterestTitle = null;

        // 0x3 covers the interest bit (0x1) and the all bit (0x2), and both views are rewritten
        // together because they come from the same object. A null interest leaves the thumbnail
        // and title null, and both are still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (interest != null) {
                    // read interest.interestThumbnail
                    interestInterestThumbnail = interest.getInterestThumbnail();
                    // read interest.interestTitle
                    interestInterestTitle = interest.getInterestTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is looked up from the image view's own context on every
            // pass that reaches this line.
            ImageBindings.loadImage(this.mboundView1, interestInterestThumbnail, false, false, false, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.dumo_placeholder));
            ImageBindings.setTextOrNotAvailable(this.mboundView2, interestInterestTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.interest.
        if (dumo.com.digitalbank.BR.interest == variableId) {
            setInterest((BotDetailResponse.AvatarDetails.Interest) variable);
        } else {
            return false;
        }
        return true;
    }
}
