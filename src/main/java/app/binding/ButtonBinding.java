/*
 * Binds one text view to the type label of a BraviVel video-lesson button, tracking changes in a
 * dirty-bit word where bit 0x1 means a new button and bit 0x2 a full invalidation. setButton, or
 * setVariable with BR.button, stores the button, sets its bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, and rewrites the label only when either bit
 * was set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse;

public class ButtonBinding extends BraviVelButtonBinding {

    public long dirtyFlags = -1;

    public ButtonBinding(androidx.databinding.DataBindingComponent bindings, final View root) {
        // With one slot and no include or ID tables, slot 0 can only be filled from the root's
        // binding tag, so the layout root must be an AppCompatTextView; it becomes buttonText.
        super(bindings, root, 0, (AppCompatTextView) mapBindings(bindings, root, 1, null, null)[0] );


        buttonText.setTag(null);


        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;

        synchronized (this) {
            // Snapshot and clear happen under one lock, so a bit that setButton sets while the
            // views are being written is not lost and triggers the next pass.
            _dirtyFlags  = dirtyFlags;
            dirtyFlags = 0L;
        }

        BraviVelListResponse.VideoLessons.Button _button = this.mButton;
        String _typeLabel = null;

        if ( (_dirtyFlags & 0x3L)!=0 ) {
            if (_button!=null) {
                _typeLabel = _button.getTypeLabel();
            }
        }

        if ( (_dirtyFlags & 0x3L)!=0 ) {
            ImageBindings.setTextOrNotAvailable( buttonText, _typeLabel );
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone still matches the 0x3 mask, so the label is
            // re-read and written even if setButton was never called; a null button writes a null
            // label.
            dirtyFlags = (0x1L << 1);
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {



        return false;
    }

    @Override
    public void setButton(final BraviVelListResponse.VideoLessons.Button button) {
        this.mButton = button;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(4);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.button == variableId) {
            setButton((BraviVelListResponse.VideoLessons.Button) variable);
        } else {
            return false;
        }
        return true;
    }
}
