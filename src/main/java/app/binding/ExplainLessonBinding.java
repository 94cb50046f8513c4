/*
 * Binds the explain-lesson layout to three nullable strings (video url, description and title) and
 * forwards rebinds to two included layouts. Construction maps the view tree into an 18-slot array,
 * hands the typed views and included bindings to the base class, and clears the tags of the views
 * it keeps itself. Each setter stores its value, ORs a bit into dirtyFlags under the instance lock
 * and requests a rebind. executeBindings then snapshots and clears the flags, updates only the
 * text views whose own bit or the full-invalidate bit is set, and finally runs the included
 * bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;

public class ExplainLessonBinding extends VideoPlayerBinding {

    /**
     * Records which included layout sits inside which container slot: the question layout inside
     * slot 4 lands in slot 6, and the button layout inside slot 5 lands in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to fixed slots 8 through 17 of the mapped array.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Bits of pending work: 1 and 2 are changes reported by the two included bindings, 4 is video
     * url, 8 description, 16 title and 32 a full invalidation. Guarded by this instance's lock.
     */
    public long dirtyFlags;
    @NonNull
    public final AppCompatTextView textViewExtra;
    @NonNull
    public final AppCompatTextView textViewMessage;
    @NonNull
    public final AppCompatTextView textViewTitle;

    public ExplainLessonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 18-element array; the private
        // constructor's casts rely on each view's index in that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIndexes));
    }

    private ExplainLessonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binding) {
        // Field count 2 matches the two local field ids handled in onFieldChange.
        super(bindingComponent, root, 2, (ButtonLayoutBinding) binding[7], (PlayerView) binding[10], (ContentLoadingProgressBar)
                        binding[12], (QuizLessonBinding) binding[6], (AppCompatImageView) binding[11], (RecyclerView) binding[14],
                (LinearLayoutCompat) binding[17], (AppCompatTextView) binding[16], (LinearLayoutCompat) binding[13],
                (AppCompatImageView) binding[8], (LinearLayoutCompat) binding[15], (ConstraintLayout) binding[9]);
        // Every bit set until the invalidateAll call below replaces the value with 32.
        this.dirtyFlags = -1L;
        // Registers each included binding as contained so it is tied to this parent; the null
        // checks let construction continue when an include slot is empty.
        ViewDataBinding viewDataBinding1 = this.buttonLayout;
        if (viewDataBinding1 != null) {
            setContainedBinding(viewDataBinding1);
        }
        ViewDataBinding viewDataBinding2 = this.videoInclude;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ((CoordinatorLayout) binding[0]).setTag(null);
        this.textViewExtra = (AppCompatTextView) binding[2];
        this.textViewExtra.setTag(null);
        this.textViewMessage = (AppCompatTextView) binding[1];
        this.textViewMessage.setTag(null);
        this.textViewTitle = (AppCompatTextView) binding[3];
        this.textViewTitle.setTag(null);
        ((LinearLayoutCompat) binding[4]).setTag(null);
        ((LinearLayoutCompat) binding[5]).setTag(null);
        // Stores this binding on the root view so data-binding lookups on that view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass with every text view marked dirty.
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(4, new String[]{"include_task_question"}, new int[]{6}, new int[]{R.layout.include_task_question});
        includedLayouts.setIncludes(5, new String[]{"button_view"}, new int[]{7}, new int[]{R.layout.button_view});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.viewTypeImage, 8);
        viewIndexes.put(R.id.viewTypeVideo, 9);
        viewIndexes.put(R.id.explainLessonPlayer, 10);
        viewIndexes.put(R.id.playerThumbnail, 11);
        viewIndexes.put(R.id.explainLessonProgress, 12);
        viewIndexes.put(R.id.videoInfoView, 13);
        viewIndexes.put(R.id.recyclerViewButtons, 14);
        viewIndexes.put(R.id.viewTypeQuestion, 15);
        viewIndexes.put(R.id.taskPoints, 16);
        viewIndexes.put(R.id.taskCorrect, 17);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags_local;
        String item = null, title = null, message = null;
        // Copying and clearing under the lock means a setter racing with this pass sets its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags_local = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        item = this.mVideoUrl;
        title = this.mVideoDescription;
        message = this.mVideoTitle;
        // 40 is 32|8, so this runs on a full invalidation or a description change. For example,
        // after setVideoDescription alone the flags are 8: 8 & 40 is nonzero, while 8 & 36 and 8 &
        // 48 are zero, so only textViewExtra is updated.
        if ((dirtyFlags_local & 40) != 0) {
            ImageBindings.setTextOrNotAvailable(this.textViewExtra, title);
        }
        if ((dirtyFlags_local & 36) != 0) {
            // 36 is 32|4, so textViewMessage follows the video url value.
            ImageBindings.setTextOrNotAvailable(this.textViewMessage, item);
        }
        if ((dirtyFlags_local & 48) != 0) {
            // 48 is 32|16, so textViewTitle follows the video title value.
            ImageBindings.setTextOrNotAvailable(this.textViewTitle, message);
        }
        // Included bindings run after this layout's own views, and each one decides from its own
        // dirty state whether it has work to do.
        executeBindingsOn(this.videoInclude);
        executeBindingsOn(this.buttonLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or either included binding has pending work; the lock is
        // released before the included bindings are asked.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.videoInclude.hasPendingBindings()) {
            return true;
        }
        if (this.buttonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 32 alone already selects every update in
            // executeBindings.
            this.dirtyFlags = 32;
        }
        // Included bindings are invalidated too, so the next pass fully refreshes them.
        this.videoInclude.invalidateAll();
        this.buttonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setVideoTitle(@Nullable String VideoTitle) {
        this.mVideoTitle = VideoTitle;
        synchronized (this) {
            // Bit 16 feeds mask 48 in executeBindings; the numeric argument is the property id
            // passed to registered listeners.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setVideoUrl(@Nullable String VideoUrl) {
        this.mVideoUrl = VideoUrl;
        synchronized (this) {
            // Bit 4 feeds mask 36.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setVideoDescription(@Nullable String VideoDescription) {
        this.mVideoDescription = VideoDescription;
        synchronized (this) {
            // Bit 8 feeds mask 40.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 carries the ButtonLayoutBinding and 1 the QuizLessonBinding; any other id
        // is not observed and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVideoControls((ButtonLayoutBinding) object, fieldId);
            case 1:
                return onChangeNavigationBar((QuizLessonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVideoControls(ButtonLayoutBinding VideoControls, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding sets bit 1, and returning true signals that
            // a rebind is needed. Bits 1 and 2 appear in none of executeBindings' masks, so they
            // only make hasPendingBindings report true.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeNavigationBar(QuizLessonBinding NavigationBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false so callers can tell the variable does not belong to
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        if (dumo.com.digitalbank.BR.videoTitle == variableId) {
            setVideoTitle((String) variable);
        }         else if (dumo.com.digitalbank.BR.videoUrl == variableId) {
            setVideoUrl((String) variable);
        }         else if (dumo.com.digitalbank.BR.videoDescription == variableId) {
            setVideoDescription((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
