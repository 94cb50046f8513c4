/*
 * Abstract data-binding holder for a ranking layout with rank summary rows, a list and an included
 * header. RankingBindingImpl resolves every view from the inflated layout and passes them to the
 * constructor, which keeps nine of them, including the nested header binding, as public final
 * fields. The bindable variable is a view state, routed through setViewState.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vg.SkillRankingViewModel;

public abstract class RankingBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION = 0;

    public final ConstraintLayout currentRankingLayout;

    public final LinearLayoutCompat layoutRankInfo;

    public final LinearLayoutCompat layoutGlobalRank;

    public final LinearLayoutCompat layoutSchoolRank;

    public final CoordinatorLayout rootLayout;

    public final RecyclerView recyclerViewList;

    /**
     * Nested binding of the included header layout; RankingBindingImpl observes it as local field
     * 0.
     */
    public final HeaderBinding headerBinding;

    public final AppCompatTextView tvGlobalRank;

    public final AppCompatTextView tvSchoolRank;

    /**
     * Receives sixteen resolved views in the slot order RankingBindingImpl builds; only the ones
     * exposed as fields are stored here.
     */
    public RankingBinding(Object mDataBindingComponent, View root, int localFieldCount,
                          ConstraintLayout currentRankingLayout, LinearLayoutCompat layoutRankInfo,
                          LinearLayoutCompat layoutGlobalRank, LinearLayoutCompat layoutSchoolRank,
                          LinearLayoutCompat layoutSecondRunnerUp, LinearLayoutCompat layoutThirdRunnerUp,
                          LinearLayoutCompat layoutWinner, ConstraintLayout layoutWinnersData,
                          CoordinatorLayout rootLayout, ContentLoadingProgressBar progressbar,
                          RecyclerView recyclerViewList, HeaderBinding headerBinding,
                          AppCompatTextView tvCurrentRanking, AppCompatTextView tvGlobalRank,
                          AppCompatTextView tvSchoolRank, AppCompatTextView tvScore) {
        super(mDataBindingComponent, root, localFieldCount);
        this.currentRankingLayout = currentRankingLayout;
        this.layoutRankInfo = layoutRankInfo;
        this.layoutGlobalRank = layoutGlobalRank;
        this.layoutSchoolRank = layoutSchoolRank;
        this.rootLayout = rootLayout;
        this.recyclerViewList = recyclerViewList;
        this.headerBinding = headerBinding;
        this.tvGlobalRank = tvGlobalRank;
        this.tvSchoolRank = tvSchoolRank;
    }

    /**
     * Target of setVariable in RankingBindingImpl when the variable id is BR.viewState.
     */
    public abstract void setViewState(SkillRankingViewModel viewState) ;
}
