package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

import ranking.RankingViewState;

public class RankingBindingImpl extends RankingBinding {
    public static final ViewDataBinding.e_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    @Override
    public void setViewState(RankingViewState vs) {

    }

    @Override
    public boolean m(int localFieldId, Object object, int mode) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((HeaderBinding) object, mode);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(HeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        headerBinding.e();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        if (headerBinding.g())
            return true;
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        headerBinding.i();
        p();
    }

    public RankingBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private RankingBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[11],
                (LinearLayoutCompat) bindings[1], (LinearLayoutCompat)bindings[5],
                (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[9],
                (LinearLayoutCompat) bindings[10], (LinearLayoutCompat) bindings[8],
                (ConstraintLayout) bindings[7], (CoordinatorLayout) bindings[0],
                (ContentLoadingProgressBar) bindings[15], (RecyclerView) bindings[14], (HeaderBinding) bindings[2],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[6],  (AppCompatTextView)
                bindings[4], (AppCompatTextView) bindings[13]);

        this.layoutRankInfo.setTag(null);
        this.rootLayout.setTag(null);
        HeaderBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.k = this;

        }

        root.setTag(R.ViewId.dataBinding, this);
        i();
    }

    @Override
    public void s(androidx.lifecycle.o_2 owner) {
        super.s(owner);
        headerBinding.s(owner);
    }

    static {
        includedLayouts = new ViewDataBinding.e_2(
                16);
        includedLayouts.a(
                1, new String[]{"header_with_left_and_right_icons"},
                new int[]{2}, new int[]{R.layout.header_with_left_and_right_icons});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewId.layoutSchoolRank, 3);
        viewIdMap.put(R.ViewId.tvSchoolRank, 4);
        viewIdMap.put(R.ViewId.layoutGlobalRank, 5);
        viewIdMap.put(R.ViewId.tvGlobalRank, 6);
        viewIdMap.put(R.ViewId.layoutWinnersData, 7);
        viewIdMap.put(R.ViewId.layoutWinner, 8);
        viewIdMap.put(R.ViewId.layoutSecondRunnerUp, 9);
        viewIdMap.put(R.ViewId.layoutThirdRunnerUp, 10);
        viewIdMap.put(R.ViewId.currentRankingLayout, 11);
        viewIdMap.put(R.ViewId.tvCurrentRanking, 12);
        viewIdMap.put(R.ViewId.tvScore, 13);
        viewIdMap.put(R.ViewId.recyclerViewList, 14);
        viewIdMap.put(R.ViewId.progressbar, 15);
    }
}
