/*
 * Abstract binding for one interest entry of a bot avatar; it holds the current interest value and
 * leaves applying it to subclasses through setInterest.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dumo.com.digitalbank.botchat.model.BotDetailResponse;

public abstract class InterestItemBinding extends ViewDataBinding    {
    public static final int NONE = 0;
    // variables
    public BotDetailResponse.AvatarDetails.Interest mInterest;
    public InterestItemBinding(final Object bindingComponent, final View root, final int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setInterest(BotDetailResponse.AvatarDetails.Interest Interest);

}
