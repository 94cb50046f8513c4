/*
 * Binding for the video player layout. It maps the player view, its thumbnail and a progress bar
 * into VideoPlayerBindingBase and binds no data. Its only state is one dirty flag that
 * invalidateAll raises and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import dumo.com.digitalbank.R;

public class VideoPlayerBindingImpl extends VideoPlayerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Only 0x1 is used. The constructor's invalidateAll replaces the -1 start value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 1);
        sViewsWithIds.put(R.id.playerThumbnail, 2);
        sViewsWithIds.put(R.id.videoPlayerProgress, 3);
    }

    /**
     * mapBindings fills 4 slots: the root at 0 and the three views from the id table at 1 to 3.
     */
    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
        );
    }

    private VideoPlayerBindingImpl(
            DataBindingComponent dataBindingComponent,
            View root,
            Object[] objectArray
    ) {
        // Zero local slots are passed, since nothing is observed and onFieldChange always returns
        // false.
        super(
                dataBindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) objectArray[2],
                (androidx.media3.ui.PlayerView) objectArray[1],
                (androidx.core.widget.ContentLoadingProgressBar) objectArray[3]
        );
        // The root ConstraintLayout in slot 0 is not kept as a field; it is read here only so its
        // tag can be reset.
        androidx.constraintlayout.widget.ConstraintLayout rootLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) objectArray[0];
        rootLayout1.setTag(null);
        // Storing the binding on the root lets the library find it again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
