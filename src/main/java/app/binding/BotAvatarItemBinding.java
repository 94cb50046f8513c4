/*
 * Binds a bot avatar list item. Each setter stores a bot name or a BotListResponse.BotAvatar, sets
 * a dirty bit and asks for a rebind, and executeBindings later writes only the changed values into
 * the views. Bit 1 is the bot name, bit 2 is the avatar and bit 4 is a full refresh, and every
 * read or write of mDirtyFlags holds this object's lock. The avatar image is loaded from the bot
 * name string, and the two text views show the avatar's persona type and avatar name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.fenvozo.model.BotListResponse;

public class BotAvatarItemBinding extends BotAvatarBinding {

    /**
     * Maps two layout ids to slots 4 and 5 of the six-entry array that mapBindings fills; the
     * other slots come from the layout itself.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boxGradient, 4);
        sViewsWithIds.put(R.id.tvCategoryName, 5);
    }

    public BotAvatarItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass.
    private BotAvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[4], (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5]);
        // invalidateAll below replaces the -1 with only the full-refresh bit 4 and schedules the
        // first bind.
        this.mDirtyFlags = -1L;
        this.ivAvatar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.tvBotName.setTag(null);
        this.tvBotTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so nothing is observed and there is never a field change to
     * handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAvatar(BotListResponse.BotAvatar avatar) {
        this.avatar = avatar;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Property callbacks are told first, then a rebind is requested; several setters in a row
        // share one later executeBindings pass.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setBotName(String botName) {
        this.botName = botName;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String personaType;
        String avatarName;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a new bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String botName = this.botName;
        BotListResponse.BotAvatar botAvatar = this.avatar;
        String str = null;
        if ((7 & dirtyFlags) != 0) {
            str = botName;
        }
        // Mask 6 means the avatar changed or a full refresh was asked for, and a null avatar gives
        // null for both texts. Example: after only setBotName the flags are 1, so 1 & 6 is 0 and
        // the texts are left alone, while 1 & 5 reloads the image.
        long mask = dirtyFlags & 6;
        if (mask != 0) {
            if (botAvatar != null) {
                personaType = botAvatar.getPersonaType();
                avatarName = botAvatar.getAvatarName();
            } else {
                personaType = null;
                avatarName = null;
            }
        } else {
            personaType = null;
            avatarName = null;
        }
        if ((5 & dirtyFlags) != 0) {
            ImageBindings.loadImage(this.ivAvatar, str, false, false, true, null);
        }
        if (mask != 0) {
            ImageBindings.setTextOrNotAvailable(this.tvBotName, personaType);
            ImageBindings.setTextOrNotAvailable(this.tvBotTitle, avatarName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the avatar and botName ids; a value of the wrong type for a
        // matched id throws ClassCastException at the cast.
        if (dumo.com.digitalbank.BR.avatar == variableId) {
            setAvatar((BotListResponse.BotAvatar) variable);
        }         else if (dumo.com.digitalbank.BR.botName == variableId) {
            setBotName((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
