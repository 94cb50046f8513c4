/*
 * Binds an avatar profile screen to an AvatarProfileViewModel. The constructor maps the inflated
 * layout into view references. executeBindings copies the avatar name, description and persona
 * type from one LiveData, and a face image value from another, into the views. A long bit mask of
 * dirty flags, kept under synchronized (this), records what changed: 0x1 for the details LiveData,
 * 0x4 for the face LiveData, 0x8 for a new view model and 0x10 for a full invalidation. Setters
 * and change callbacks set bits and request a rebind; executeBindings takes the mask, refreshes
 * only the affected views, then runs the included header binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.avatarprofile.viewmodel.AvatarProfileViewModel;
import dumo.com.digitalbank.botchat.model.BotDetailResponse;
import dumo.com.digitalbank.customclasses.ButtonShadow;

public class AvatarProfileBinding2 extends AvatarProfileBinding {

    /**
     * Describes the one included layout: the header layout sits inside the view at slot 1, and its
     * binding lands in slot 17 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout view ids to fixed slots (16 and 18 to 24) in the 25-slot bindings array, so
     * mapBindings can place those views by id.
     */
    public static final SparseIntArray viewsWithIds;

    public final AppCompatTextView txtAvatarDescription;

    public final AppCompatTextView txtPersonaType;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass; every read and write of it here happens under synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(25);
        includes.setIncludes(
                1,
                new String[]{"header_with_left_and_right_icons"},
                new int[]{17},
                new int[]{R.layout.header_with_left_and_right_icons});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressView, 16);
        viewsWithIds.put(R.id.layoutLoading, 18);
        viewsWithIds.put(R.id.shimmerProfile, 19);
        viewsWithIds.put(R.id.layoutLoaded, 20);
        viewsWithIds.put(R.id.containerBox, 21);
        viewsWithIds.put(R.id.recyclerViewBotInterests, 22);
        viewsWithIds.put(R.id.recyclerViewBotSuperpowers, 23);
        viewsWithIds.put(R.id.buttonComponent, 24);
    }

    public AvatarProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into a 25-slot array using includes and viewsWithIds;
        // the private constructor casts each slot to its view type, so the slot numbers here and
        // in the static block must stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }

    private AvatarProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives observer slots 0 to 2; slot 16 is wrapped in a
        // ShimmerLayoutBinding only when the layout has that view, otherwise null is passed.
        super(bindingComponent, root, 3
                , (ButtonShadow) bindings[24]
                , (LinearLayoutCompat) bindings[21]
                , (ShapeableImageView) bindings[4]
                , (LinearLayoutCompat) bindings[1]
                , (NestedScrollView) bindings[20]
                , (CoordinatorLayout) bindings[18]
                , (LinearLayoutCompat) bindings[2]
                , (CoordinatorLayout) bindings[0]
                , bindings[16] != null ? ShimmerLayoutBinding.bind((View) bindings[16]) : null
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[23]
                , (ShimmerFrameLayout) bindings[19]
                , (HeaderBinding) bindings[17]
                , (AppCompatTextView) bindings[5]
        );
        // Clears the tag on each bound view once mapping is done; the same is done for every
        // tagged view below.
        this.avatarImage.setTag(null);
        this.layoutActions.setTag(null);
        this.layoutFooter.setTag(null);
        // Slots 7 to 15 are bound as ShimmerContainerBinding only when the layout provides them,
        // so a missing slot is skipped instead of cast and dereferenced.
        if (bindings[7] != null) {
            ShimmerContainerBinding.bind((View) bindings[7]);
        }
        if (bindings[8] != null) {
            ShimmerContainerBinding.bind((View) bindings[8]);
        }
        if (bindings[9] != null) {
            ShimmerContainerBinding.bind((View) bindings[9]);
        }
        if (bindings[10] != null) {
            ShimmerContainerBinding.bind((View) bindings[10]);
        }
        if (bindings[11] != null) {
            ShimmerContainerBinding.bind((View) bindings[11]);
        }
        if (bindings[12] != null) {
            ShimmerContainerBinding.bind((View) bindings[12]);
        }
        if (bindings[13] != null) {
            ShimmerContainerBinding.bind((View) bindings[13]);
        }
        if (bindings[14] != null) {
            ShimmerContainerBinding.bind((View) bindings[14]);
        }
        if (bindings[15] != null) {
            ShimmerContainerBinding.bind((View) bindings[15]);
        }
        // Kept on this class rather than the superclass; executeBindings writes the description
        // and persona type into them.
        this.txtAvatarDescription = (AppCompatTextView) bindings[3]
                ;
        this.txtAvatarDescription.setTag(null);
        this.txtPersonaType = (AppCompatTextView) bindings[6]
                ;
        this.txtPersonaType.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the included header as a child binding of this one when its slot was filled.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.titleText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where data binding looks it
        // up from a view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty with 0x10 and requests the first pass, so the views are written
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change signalled during this pass sets fresh
        // bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String avatarDescription = null;
        String personaType = null;
        String imgAvatarFaceGetValue = null;
        String avatarName = null;
        LiveData<BotDetailResponse.AvatarDetails> avatarDetailsLiveData = null;
        BotDetailResponse.AvatarDetails avatarDetails = null;
        LiveData<String> avatarFaceLiveData = null;
        AvatarProfileViewModel avatarProfileViewModel = this.viewModel;

        // 0x1d is the union of the two masks below; when neither group is dirty both LiveData
        // reads are skipped and the locals stay null.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 covers the details LiveData (0x1), a new view model (0x8) and full invalidation
            // (0x10). For example, setViewModel sets 0x8, and 0x8 & 0x19 is nonzero, so the
            // details are re-read and all three text views updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (avatarProfileViewModel != null) {
                    avatarDetailsLiveData = avatarProfileViewModel.getAvatarDetailsLive();
                }
                // Points observer slot 0 at the current details LiveData, or clears it when there
                // is no view model, so later emissions arrive as onFieldChange(0, ...) and set
                // 0x1.
                updateLiveDataRegistration(0, avatarDetailsLiveData);

                if (avatarDetailsLiveData != null) {
                    avatarDetails = avatarDetailsLiveData.getValue();
                }

                // With no view model or no emitted value, all three strings stay null and are
                // still pushed to the views below.
                if (avatarDetails != null) {
                    personaType = avatarDetails.getPersonaType();
                    avatarDescription = avatarDetails.getAvatarDescription();
                    avatarName = avatarDetails.getAvatarName();
                }
            }
            // 0x1c covers the face LiveData (0x4), a new view model and full invalidation. A face
            // change alone sets only 0x4, which misses 0x19, so the image reloads while the text
            // views are left alone.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (avatarProfileViewModel != null) {
                    avatarFaceLiveData = avatarProfileViewModel.getAvatarFaceLive();
                }
                updateLiveDataRegistration(2, avatarFaceLiveData);

                if (avatarFaceLiveData != null) {
                    imgAvatarFaceGetValue = avatarFaceLiveData.getValue();
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its source was refreshed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindings.loadImage(this.avatarImage, imgAvatarFaceGetValue, false, false, true, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindings.setTextOrNotAvailable(this.txtAvatarDescription, avatarDescription);
            ImageBindings.setTextOrNotAvailable(this.txtPersonaType, personaType);
            ImageBindings.setPlainText(this.titleText, avatarName);
        }
        // Runs the header's pending work after this binding's own views are updated.
        executeBindingsOn(this.headerBinding);
    }

    /**
     * Maps observer slot n to dirty bit 1 << n (0 to 0x1, 1 to 0x2, 2 to 0x4); other slots return
     * false. Only a notification with fieldId 0 marks the bit and returns true.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            default:
                return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports pending work when any dirty bit is set or the header binding has pending bindings of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 instead of OR-ing it in; that bit lies in both 0x19 and 0x1c, so the
            // next pass re-reads and rewrites every bound view.
            this.dirtyFlags = 16L;
        }
        // Invalidates the header as well, then schedules the pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Hands the same owner to the header, so its LiveData observation follows the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(AvatarProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies in both masks, so a new view model refreshes the texts and the image on
            // the next pass.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    /**
     * Returns true only for the viewModel id; any other id returns false and changes nothing, and
     * a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((AvatarProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
