/*
 * Binds the bot chat screen's views to a BotChatViewModel. The constructor maps the inflated view
 * tree into a slot array, hands the shared views to BotChatBindingBase and keeps three more as its
 * own fields. Three LiveData fields of the view model (balanceState, loadingState and userIdState)
 * are observed through local slots 0 to 2. Each change sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads and clears those bits under the lock and updates only the
 * views whose inputs changed: the user id feeds both images, the balance feeds titleText, and the
 * loading flag drives statusLayout's visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui2.ImageBindings;
import dumo.com.digitalbank.R;
import androidx.appcompat.content.res.AppCompatResources;

public class BotChatBindingImpl extends BotChatBindingBase {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills: slots 5 to 14 are found
     * by id, slot 0 is the root, and slots 1 to 4 are the views that executeBindings writes to.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 for balanceState, 0x2 for loadingState, 0x4 for userIdState, 0x8 when the
     * view model is replaced and 0x10 for invalidate-all. The start value of -1 is replaced when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.AppCompatImageView headerImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout statusLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.parentLayout, 6);
        sViewsWithIds.put(R.id.imageViewGoBack, 7);
        sViewsWithIds.put(R.id.tvBotProfile, 8);
        sViewsWithIds.put(R.id.layoutHeaderView, 9);
        sViewsWithIds.put(R.id.switchCompat, 10);
        sViewsWithIds.put(R.id.recyclerViewBotChat, 11);
        sViewsWithIds.put(R.id.ivStopChat, 12);
        sViewsWithIds.put(R.id.editTextQuestionAnswer, 13);
        sViewsWithIds.put(R.id.sendMessage, 14);
    }

    /**
     * mapBindings walks root and returns 15 slots, one for each index used below; a slot stays
     * null when this layout has no such view.
     */
    public BotChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15, null, sViewsWithIds)
        );
    }

    private BotChatBindingImpl(
            DataBindingComponent dataBindingComponent,
            View root,
            Object[] objectArray
    ) {
        // The 3 is the number of local field slots, matching the three LiveData registrations in
        // executeBindings. The shimmer include is bound only when slot 5 holds a view, so the
        // binding handed over for it is null otherwise.
        super(
                dataBindingComponent,
                root,
                3,
                (com.google.android.material.textfield.TextInputEditText) objectArray[13],
                (androidx.appcompat.widget.AppCompatImageView) objectArray[7],
                (androidx.appcompat.widget.AppCompatImageView) objectArray[12],
                (androidx.constraintlayout.widget.ConstraintLayout) objectArray[9],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) objectArray[0],
                (androidx.constraintlayout.widget.ConstraintLayout) objectArray[6],
                (ShimmerLayoutBinding) (objectArray[5] != null ? ShimmerLayoutBinding.bind((View) objectArray[5]) : null),
                (androidx.recyclerview.widget.RecyclerView) objectArray[11],
                (androidx.appcompat.widget.AppCompatImageView) objectArray[14],
                (androidx.appcompat.widget.SwitchCompat) objectArray[10],
                (androidx.appcompat.widget.AppCompatTextView) objectArray[8],
                (com.google.android.material.imageview.ShapeableImageView) objectArray[4]
        );
        // Slots 1 to 3 are kept in this class rather than in the base, and each view's tag is
        // reset to null once the view sits in its field.
        this.headerImage = (androidx.appcompat.widget.AppCompatImageView) objectArray[1];
        this.headerImage.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) objectArray[2];
        this.titleText.setTag(null);
        this.statusLayout = (androidx.constraintlayout.widget.ConstraintLayout) objectArray[3];
        this.statusLayout.setTag(null);
        this.layoutRoot.setTag(null);
        this.imgAvatar.setTag(null);
        // Storing this binding under R.id.dataBinding lets the data binding library find it again
        // from the root view, for example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // This runs last so that the first scheduled pass sees every field assigned and rebinds
        // all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the invalidate-all bit from construction, means executeBindings
        // still has work to do.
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
            // This assigns rather than ORs. 16 is the 0x10 bit, which every branch mask in
            // executeBindings includes, so the next pass refreshes all three values whatever else
            // was pending.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0, 1 and 2 select
        // balance, loading and user id. A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBalanceState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelUserIdState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBalanceState(
            androidx.lifecycle.MutableLiveData ViewModelBalanceState, int fieldId
    ) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                // This marks only the balance bit, so the next pass updates titleText alone. For
                // example, 0x1 & 0x1c is 0, so the images are left as they are.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(
            androidx.lifecycle.MutableLiveData ViewModelLoadingState, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // If only 0x2 is set, only the 0x1a branch runs, and statusLayout is the single
                // view touched.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserIdState(
            androidx.lifecycle.MutableLiveData ViewModelUserIdState, int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                // If only 0x4 is set, both images reload, while titleText and statusLayout are
                // skipped.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel ViewModel) {
        // The new view model is stored before the bit is set, so the pass started by requestRebind
        // reads this instance. Bit 0x8 is in all three branch masks, so each LiveData is looked up
        // again on the new model and re-registered.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets a fresh bit and is handled in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel viewModel = this.mViewModel;
        java.lang.String ViewModelBalanceStateGetValue = null;
        boolean ViewModelLoadingStateGetValueUnboxViewModelLoadingStateGetValue = false;
        java.lang.Boolean ViewModelLoadingStateGetValue = null;
        LiveData ViewModelBalanceState = null;
        LiveData ViewModelLoadingState = null;
        LiveData ViewModelUserIdState = null;
        java.lang.String ViewModelUserIdStateGetValue = null;

        // each LiveData is re-read when its own bit, the view model bit or the invalidate-all bit is set
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // A null view model gives null here. Registering null under slot 0 drops the
                // observer on any earlier LiveData, and the text value stays null.
                ViewModelBalanceState = (viewModel != null) ? viewModel.balanceState : null;
                updateLiveDataRegistration(0, ViewModelBalanceState);

                if (ViewModelBalanceState != null) {
                    ViewModelBalanceStateGetValue = (java.lang.String) ViewModelBalanceState.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ViewModelLoadingState = (viewModel != null) ? viewModel.loadingState : null;
                updateLiveDataRegistration(1, ViewModelLoadingState);

                if (ViewModelLoadingState != null) {
                    ViewModelLoadingStateGetValue = (java.lang.Boolean) ViewModelLoadingState.getValue();
                }

                // safeUnbox turns a null Boolean into false, so an unset loadingState or a missing
                // view model passes false to setVisible instead of throwing on unboxing.
                ViewModelLoadingStateGetValueUnboxViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingStateGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ViewModelUserIdState = (viewModel != null) ? viewModel.userIdState : null;
                updateLiveDataRegistration(2, ViewModelUserIdState);

                if (ViewModelUserIdState != null) {
                    ViewModelUserIdStateGetValue = (java.lang.String) ViewModelUserIdState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same user id value feeds both images. Only the avatar call passes true as the
            // fifth argument and a default_user_avatar drawable; the header call leaves that
            // drawable null.
            ImageBindings.loadImage(this.headerImage, ViewModelUserIdStateGetValue, false, false, false, null);
            com.google.android.material.imageview.ShapeableImageView viewRoot = this.imgAvatar;
            ImageBindings.loadImage(viewRoot, ViewModelUserIdStateGetValue, false, false, true, AppCompatResources.getDrawable(viewRoot.getContext(), R.drawable.default_user_avatar));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindings.setTextOrNotAvailable(this.titleText, ViewModelBalanceStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageBindings.setVisible(this.statusLayout, ViewModelLoadingStateGetValueUnboxViewModelLoadingStateGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false so the caller can
        // tell it was not handled, and a value of the wrong type fails at the cast.
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
