/*
 * Binds the child dashboard to MideRexViewModel through four LiveData sources: points, user
 * avatar, dashboard data (bot avatar and user name) and greeting. Each LiveData owns one observer
 * slot (0 to 3) and one dirty bit (0x1 to 0x8), while 0x10 marks a new view model and 0x20 a full
 * invalidation. onFieldChange and setViewModel set bits, and executeBindings snapshots them and
 * refreshes only the views whose mask matches. Six included placeholder bindings are owned as
 * children, and invalidation, pending checks, the lifecycle owner and each binding pass are
 * forwarded to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.appcompat.content.res.AppCompatResources;
import app.ui2.ImageBindings;
import dumo.com.digitalbank.miderex.models.MideRexResponseBean;
import dumo.com.digitalbank.miderex.viewmodel.MideRexViewModel;
import dumo.com.digitalbank.helper.arcimage.ArcLayout;

public class MideRexBinding extends MideRexBaseBinding {

    /**
     * 39 view slots in all. Slots 9 to 14 are filled by this include table rather than by tags or
     * IDs.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(39);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three menu placeholder rows are included inside slot 1 (shimmerHeaderLayout) at
        // slots 9 to 11, and the next call puts three superpower placeholders inside slot 2
        // (shimmerProgressLayout) at slots 12 to 14.
        sIncludes.setIncludes(1,  new String[] {"row_child_dashboard_menu_placeholder", "row_child_dashboard_menu_placeholder", "row_child_dashboard_menu_placeholder"}, new int[] {9, 10, 11},new int[] {dumo.com.digitalbank.R.layout.row_child_dashboard_menu_placeholder, dumo.com.digitalbank.R.layout.row_child_dashboard_menu_placeholder, dumo.com.digitalbank.R.layout.row_child_dashboard_menu_placeholder} );
        sIncludes.setIncludes(2,  new String[] {"row_superpower_placeholder", "row_superpower_placeholder", "row_superpower_placeholder"}, new int[] {12, 13, 14},new int[] {dumo.com.digitalbank.R.layout.row_superpower_placeholder, dumo.com.digitalbank.R.layout.row_superpower_placeholder, dumo.com.digitalbank.R.layout.row_superpower_placeholder} );
        // Maps view IDs to slot 8 and slots 15 to 38. Slots 0 to 7 are found by binding tags
        // instead, for example the root at 0 and textPoints at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dumo.com.digitalbank.R.id.progressView, 8);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.layoutLoading, 15);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.pContainer, 16);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.shimmerUserInfo, 17);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.shimmerPointInfo, 18);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.shimmerCommon, 19);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.layoutLoaded, 20);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.scrollView, 21);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.layoutEmptyView, 22);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.layoutBalanceView, 23);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.appCompatImageView3, 24);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.layoutBalance, 25);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.layoutAddFund, 26);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.recyclerviewMenus, 27);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.layoutPrizes, 28);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.txtSeeAllPrizes, 29);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.recyclerViewPrizes, 30);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.layoutSuperPowerHeader, 31);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.txtSeeAllSuperPowers, 32);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.recyclerViewSuperPowers, 33);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.headerLayout, 34);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.parentContainer, 35);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.arcLayout, 36);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.icDrawer, 37);
        sViewsWithIds.put(dumo.com.digitalbank.R.id.buttonComponentChat, 38);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x20. Bits 0x1 to 0x8 are
     * LiveData changes for slots 0 to 3, and 0x10 is a new view model.
     */
    public long dirtyFlags = -1;

    /**
     * Placeholder row bindings. hasPendingBindings, invalidateAll and setLifecycleOwner call into
     * them without null checks, so the layout has to provide all six includes.
     */
    public final ShimmerBinding childMenuOne;
    public final ShimmerBinding childMenuTwo;
    public final ShimmerBinding childMenuThree;
    public final ShimmerBaseBinding superpowerOne;
    public final ShimmerBaseBinding superpowerTwo;
    public final ShimmerBaseBinding superpowerThree;

    public MideRexBinding(androidx.databinding.DataBindingComponent bindings, final View root) {
        // mapBindings walks the inflated tree once and fills the 39-slot array from tags, the
        // include table and the ID table; the private constructor then unpacks it.
        this(bindings, root, mapBindings(bindings, root, 39, sIncludes, sViewsWithIds));
    }

    private MideRexBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // A local field count of 4 reserves the observer slots used by updateLiveDataRegistration.
        // Slot 8 is wrapped by ShimmerLayoutBinding.bind only when present, and is null otherwise.
        super(bindings, root, 4, (AppCompatImageView) views[24], (ArcLayout) views[36], (LinearLayoutCompat) views[38], (AppCompatImageView) views[4], (CoordinatorLayout) views[34], (AppCompatImageView) views[37], (ShapeableImageView) views[5], (LinearLayoutCompat) views[26], (LinearLayoutCompat) views[25], (ConstraintLayout) views[23], (LinearLayoutCompat) views[22], (LinearLayoutCompat) views[20], (LinearLayoutCompat) views[15], (LinearLayoutCompat) views[28], (ConstraintLayout) views[31], (ConstraintLayout) views[16], (ConstraintLayout) views[35], views[8] != null ? ShimmerLayoutBinding.bind((View) views[8] ) : null, (RecyclerView) views[30], (RecyclerView) views[33], (RecyclerView) views[27], (CoordinatorLayout) views[0], (NestedScrollView) views[21], (ShimmerFrameLayout) views[19], (LinearLayoutCompat) views[1], (ShimmerFrameLayout) views[18], (LinearLayoutCompat) views[2], (ShimmerFrameLayout) views[17], (AppCompatTextView) views[6], (AppCompatTextView) views[7], (AppCompatTextView) views[3], (AppCompatTextView) views[29], (AppCompatTextView) views[32]  );

        // Clears the binding tags that mapBindings used to locate the tagged views in slots 0 to
        // 7.
        buttonProfile.setTag(null);
        imageAvatar.setTag(null);
        childMenuOne = (ShimmerBinding) views[9] ;
        if (childMenuOne!=null) {
            setContainedBinding(childMenuOne); //Binding Owner Assign
        }
        childMenuTwo = (ShimmerBinding) views[10] ;
        if (childMenuTwo!=null) {
            setContainedBinding(childMenuTwo); //Binding Owner Assign
        }
        childMenuThree = (ShimmerBinding) views[11] ;
        if (childMenuThree!=null) {
            setContainedBinding(childMenuThree); //Binding Owner Assign
        }
        superpowerOne = (ShimmerBaseBinding) views[12] ;
        if (superpowerOne!=null) {
            setContainedBinding(superpowerOne); //Binding Owner Assign
        }
        superpowerTwo = (ShimmerBaseBinding) views[13] ;
        if (superpowerTwo!=null) {
            setContainedBinding(superpowerTwo); //Binding Owner Assign
        }
        superpowerThree = (ShimmerBaseBinding) views[14] ;
        if (superpowerThree!=null) {
            setContainedBinding(superpowerThree); //Binding Owner Assign
        }
        rootLayout.setTag(null);
        shimmerHeaderLayout.setTag(null);
        shimmerProgressLayout.setTag(null);
        textSubtitle.setTag(null);
        textTitle.setTag(null);
        textPoints.setTag(null);


        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        root.setTag(dumo.com.digitalbank.R.id.dataBinding, this);

        // Must stay after the six child assignments, because invalidateAll calls invalidateAll on
        // each child.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;

        synchronized (this) {
            // Snapshot and clear happen under the lock; bits set by onFieldChange while this pass
            // runs survive for the next pass.
            _dirtyFlags  = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The view model is read once, and every LiveData below is taken from this local, so one
        // pass never mixes two view-model instances.
        MideRexViewModel _viewModel = this.viewModel;
        LiveData<MideRexResponseBean.DashboardData> _liveDashboard = null;
        Integer _valuePoints = null;
        LiveData<String> _liveAvatar = null;
        LiveData<String> _liveGreeting = null;
        String _avatar = null;
        LiveData<Integer> _livePoints = null;
        String _valueUserName = null;
        String _greeting = null;
        MideRexResponseBean.DashboardData _dashboard = null;
        String _valueBotAvatar = null;

        // 0x3f covers every bit, and each inner mask combines one LiveData bit with 0x30. Example:
        // an avatar emission sets 0x2, so 0x2 & 0x31 is 0 and only the 0x32 block runs; the
        // points, dashboard and greeting views are not touched.
        if ( (_dirtyFlags & 0x3fL)!=0 ) {

            if ( (_dirtyFlags & 0x31L)!=0 ) {
                // A null view model yields a null LiveData and a null points value, and that null
                // is still written to textPoints below.
                _livePoints = _viewModel!=null ? _viewModel.currentBalanceLiveData : null;
                // Observes the LiveData in slot 0. LiveData is only observed once a lifecycle
                // owner has been given through setLifecycleOwner.
                updateLiveDataRegistration(0, _livePoints);
                if (_livePoints!=null) {
                    _valuePoints = _livePoints.getValue();
                }
            }

            if ( (_dirtyFlags & 0x32L)!=0 ) {
                _liveAvatar = _viewModel!=null ? _viewModel.avatarUrlLiveData : null;
                updateLiveDataRegistration(1, _liveAvatar);
                if (_liveAvatar!=null) {
                    _avatar = _liveAvatar.getValue();
                }
            }

            if ( (_dirtyFlags & 0x34L)!=0 ) {
                _liveDashboard = _viewModel!=null ? _viewModel.dashboardDataLiveData : null;
                updateLiveDataRegistration(2, _liveDashboard);
                if (_liveDashboard!=null) {
                    _dashboard = _liveDashboard.getValue();
                }
                // The user name and bot avatar both come from one DashboardData value; a null
                // value leaves both null.
                if (_dashboard!=null) {
                    _valueUserName = _dashboard.getUserName();
                    _valueBotAvatar = _dashboard.getBotAvatarUrl();
                }
            }

            if ( (_dirtyFlags & 0x38L)!=0 ) {
                // The greeting comes from a getter rather than a field. It is fetched again
                // whenever bit 0x8, 0x10 or 0x20 is set.
                _liveGreeting = _viewModel!=null ? _viewModel.getGreetingLiveData() : null;
                updateLiveDataRegistration(3, _liveGreeting);
                if (_liveGreeting!=null) {
                    _greeting = _liveGreeting.getValue();
                }
            }
        }
        // Views are written only after all reads, using the same masks, so each view is updated
        // only when its source was re-read in this pass.
        if ( (_dirtyFlags & 0x34L)!=0 ) {
            ImageBindings.loadImage( buttonProfile, _valueBotAvatar, false, false, false, null );
            ImageBindings.setTextOrNotAvailable( textSubtitle, _valueUserName );
        }
        if ( (_dirtyFlags & 0x32L)!=0 ) {
            // The default_user_avatar drawable is resolved from the view's context on every run of
            // this block and passed as the last argument.
            ImageBindings.loadImage( imageAvatar, _avatar, false, false, true, AppCompatResources.getDrawable(imageAvatar.getContext(),dumo.com.digitalbank.R.drawable.default_user_avatar) );
        }
        if ( (_dirtyFlags & 0x38L)!=0 ) {
            ImageBindings.setTextOrNotAvailable( textTitle, _greeting );
        }
        if ( (_dirtyFlags & 0x31L)!=0 ) {
            ImageBindings.setTextOrNotAvailable( textPoints, _valuePoints );
        }

        // The children run their own pending bindings on every pass, whatever this binding's bits
        // were.
        executeBindingsOn(this.childMenuOne);
        executeBindingsOn(this.childMenuTwo);
        executeBindingsOn(this.childMenuThree);
        executeBindingsOn(this.superpowerOne);
        executeBindingsOn(this.superpowerTwo);
        executeBindingsOn(this.superpowerThree);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 points, 1
        // avatar, 2 dashboard, 3 greeting. Only fieldId 0 counts as a change, and returning true
        // makes ViewDataBinding request a rebind.
        switch (localFieldId) {

            case (0) : {

                androidx.lifecycle.MutableLiveData dtValue = (androidx.lifecycle.MutableLiveData)object;

                if (fieldId==0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }

                    return true;
                }

                return false;
            }

            case (1) : {

                androidx.lifecycle.MutableLiveData dtValue = (androidx.lifecycle.MutableLiveData)object;

                if (fieldId==0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }

                    return true;
                }

                return false;
            }

            case (2) : {

                androidx.lifecycle.MutableLiveData dtValue = (androidx.lifecycle.MutableLiveData)object;

                if (fieldId==0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }

                    return true;
                }

                return false;
            }

            case (3) : {

                androidx.lifecycle.MutableLiveData dtValue = (androidx.lifecycle.MutableLiveData)object;

                if (fieldId==0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }

                    return true;
                }

                return false;
            }

        }

        // Any other slot is not observed by this binding.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own bits first, then each child in turn; any one pending binding makes
            // the whole tree pending.
            if (dirtyFlags != 0) return true;
        }
        if (this.childMenuOne.hasPendingBindings()) return true;
        if (this.childMenuTwo.hasPendingBindings()) return true;
        if (this.childMenuThree.hasPendingBindings()) return true;
        if (this.superpowerOne.hasPendingBindings()) return true;
        if (this.superpowerTwo.hasPendingBindings()) return true;
        if (this.superpowerThree.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any other bits. 0x20 alone still matches all four
            // masks, so every LiveData is re-read and re-registered.
            dirtyFlags = 0x20L;
        }

        this.childMenuOne.invalidateAll();
        this.childMenuTwo.invalidateAll();
        this.childMenuThree.invalidateAll();
        this.superpowerOne.invalidateAll();
        this.superpowerTwo.invalidateAll();
        this.superpowerThree.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the placeholder children observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);

        this.childMenuOne.setLifecycleOwner(lifecycleOwner);
        this.childMenuTwo.setLifecycleOwner(lifecycleOwner);
        this.childMenuThree.setLifecycleOwner(lifecycleOwner);
        this.superpowerOne.setLifecycleOwner(lifecycleOwner);
        this.superpowerTwo.setLifecycleOwner(lifecycleOwner);
        this.superpowerThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MideRexViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every read mask, so a new view model re-registers all four LiveData
            // slots against its fields on the next pass.
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(27);

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (dumo.com.digitalbank.BR.viewModel == variableId) {
            setViewModel((MideRexViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
