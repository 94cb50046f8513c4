/*
 * Builds a ranking screen with two tab-like rows (school and global), a header, a highlighted
 * current-ranking box and a list. createBinding inflates the data-binding layout. setupViews
 * styles the header, tabs and list through that binding, setupObservers attaches the click
 * listeners, and onCreate binds the view model and lifecycle owner. setupViews stores the header
 * binding in a field and setupObservers reads it again, so setupViews must run first. The list's
 * layout manager is built lazily from the activity on first use.
 */
package dumo.com.digitalbank.skillranking;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;

import kotlin.Lazy;

import ui.base.BaseActivity2;

import java.util.LinkedHashMap;

import app.binding.HeaderBinding;
import app.binding.RankingBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import tg.AlertCloseListener;
import tg.RankingClickListener;

import app.api.ResponseUtils;

import ug.SkillRankingAdapter;

import vg.SkillRankingViewModel;

import app.ui2.UiHelper;

public final class SkillRankingActivity extends BaseActivity2 {

    public static final int INITIAL_TAB = 0;

    public SkillRankingAdapter skillRankingAdapter;

    /**
     * Header section of the inflated layout, cached by setupViews and used by setupObservers for
     * the back button; it stays null until setupViews runs.
     */
    public HeaderBinding headerBinding;

    /**
     * Lazy holder for a LinearLayoutManager built from this activity; setupViews reads it, and
     * that read creates the manager.
     */
    public final Lazy layoutManager;

    @Override
    public androidx.viewbinding.ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates with no parent and attachToParent false, so the binding's root view is not
        // attached to anything here.
        RankingBinding rankingBinding
                = (RankingBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_skill_ranking, null, false);
        // Throws right away if inflation returned null, instead of handing a null binding to the
        // base class.
        Intrinsics.checkNotNullExpressionValue(rankingBinding, "inflate(layoutInflater)");
        return rankingBinding;
    }

    @Override
    public void setupViews() {
        HeaderBinding setupViews = ((RankingBinding) getBinding()).headerBinding;
        Intrinsics.checkNotNullExpressionValue(setupViews, "binding.topHeaderView");
        headerBinding = setupViews;
        UiHelper uiHelper = UiHelper.instance;
        AppCompatImageView appCompatImageView = setupViews.ivRightView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "headerBinding.ivRightView");
        // Both header icons get the shared press animation from UiHelper.
        uiHelper.animateButton(appCompatImageView);
        AppCompatImageView appCompatImageView2 = headerBinding.imageViewGoBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "headerBinding.imageViewGoBack");
        uiHelper.animateButton(appCompatImageView2);

        headerBinding.ivRightView.setImageDrawable(uiHelper.getDrawable(R.drawable.default_user_avatar));
        headerBinding.textViewPageTitle.setText("General Information");

        LinearLayoutCompat linearLayoutCompat = ((RankingBinding) getBinding()).layoutSchoolRank;
        // School rank is the tab selected at start. Each tabBackground call resets both tab labels
        // to offBlack, so the school label's white colour below must be set after both calls or it
        // would be overwritten.
        boolean z = true;
        linearLayoutCompat.setBackground(tabBackground(z));
        ((RankingBinding) getBinding()).layoutGlobalRank.setBackground(tabBackground(!z));

        ((RankingBinding) getBinding()).tvSchoolRank.setTextColor(uiHelper.getColor(R.color.colorWhite));

        LinearLayoutCompat linearLayoutCompat2 = ((RankingBinding) getBinding()).layoutGlobalRank;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "binding.layoutGlobalRank");
        // Both tab rows get the press animation, like the header icons.
        uiHelper.animateButton(linearLayoutCompat2);

        LinearLayoutCompat linearLayoutCompat3 = ((RankingBinding) getBinding()).layoutSchoolRank;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "binding.layoutSchoolRank");
        uiHelper.animateButton(linearLayoutCompat3);

        GradientDrawable drawable = new GradientDrawable();
        // The eight values are x/y radius pairs for the four corners, giving 30 px rounding on
        // every corner of the current-ranking box.
        drawable.setCornerRadii(new float[]{30f, 30f, 30f, 30f, 30f, 30f, 30f, 30f});
        // The Controller instance serves as the Context for resolving the colour resource.
        Controller controller = Controller.getInstance();
        drawable.setColor(ContextCompat.getColor(controller, R.color.currentRankBg));
        ((RankingBinding) getBinding()).currentRankingLayout.setBackground(drawable);

        // The adapter is built from the fixed five-item list 1, 2, 3, 4, 5.
        skillRankingAdapter = new SkillRankingAdapter(CollectionsKt.listOf(1, 2, 3, 4, 5));
        RecyclerView recyclerView = ((RankingBinding) getBinding()).recyclerViewList;
        SkillRankingAdapter skillRankingAdapter = this.skillRankingAdapter;
        // The else branch throws an uninitialized-property error; it is not reached here because
        // the field was assigned just above.
        if (skillRankingAdapter != null) {
            recyclerView.setAdapter(skillRankingAdapter);
            // Reading the Lazy value here is what creates the LinearLayoutManager.
            recyclerView.setLayoutManager((LinearLayoutManager) layoutManager.getValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("skillRankingAdapter");
            throw null;
        }
    }

    /**
     * Returns a pill-shaped background, 100 px on every corner: orangish when z is true and the
     * bottom-border colour otherwise. As a side effect it sets both tvGlobalRank and tvSchoolRank
     * to offBlack. For example, tabBackground(true) yields an orangish pill and leaves both labels
     * offBlack, so a caller that wants a highlighted label must recolour it afterwards.
     */
    public final GradientDrawable tabBackground(boolean z) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(new float[]{100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f});
        TextView textView = ((RankingBinding) getBinding()).tvGlobalRank;
        Controller controller = Controller.getInstance();
        textView.setTextColor(ContextCompat.getColor(controller, R.color.offBlack));

        TextView schoolRankLabel = ((RankingBinding) getBinding()).tvSchoolRank;
        Controller controller1 = Controller.getInstance();
        schoolRankLabel.setTextColor(ContextCompat.getColor(controller1, R.color.offBlack));

        int colorId = z ? R.color.orangish : R.color.colorBottomBorder;
        Controller controller2 = Controller.getInstance();
        drawable.setColor(ContextCompat.getColor(controller2, colorId));
        return drawable;
    }

    public SkillRankingActivity() {
        // Gives the base class the same layout that createBinding inflates, plus the view model
        // class that onCreate later reads through getViewModel.
        super(R.layout.activity_skill_ranking, SkillRankingViewModel.class);
        new LinkedHashMap();
        final class LayoutManagerProvider extends Lambda implements Function0 {
            public LayoutManagerProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new LinearLayoutManager(SkillRankingActivity.this);
            }
        }
        // The provider does not run here; the manager is built only when the Lazy is read.
        this.layoutManager = ResponseUtils.createLazy(new LayoutManagerProvider());
    }

    /**
     * Global rank and the back icon use RankingClickListener with arguments 0 and 1, and school
     * rank uses AlertCloseListener. The back listener dereferences headerBinding, which setupViews
     * must already have assigned.
     */
    @Override
    public void setupObservers() {
        ((RankingBinding) getBinding()).layoutGlobalRank.setOnClickListener(new RankingClickListener(this, 0));

        ((RankingBinding) getBinding()).layoutSchoolRank.setOnClickListener(new AlertCloseListener(this, 0));

        headerBinding.imageViewGoBack.setOnClickListener(new RankingClickListener(this, 1));
    }

    @Override
    public View createErrorView() {
        // The root coordinator layout is the container handed back for error views.
        CoordinatorLayout coordinatorLayout = ((RankingBinding) getBinding()).rootLayout;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.parentCoordinatorLayout");
        return coordinatorLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupFullScreen();
        RankingBinding rankingBinding = (RankingBinding) getBinding();
        rankingBinding.setViewState((SkillRankingViewModel) getViewModel());
        // Setting the lifecycle owner lets LiveData expressions in the layout observe the view
        // model and refresh on their own.
        rankingBinding.setLifecycleOwner(this);
    }
}
