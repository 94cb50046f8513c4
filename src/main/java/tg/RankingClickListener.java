package tg;

import android.view.View;

import app.binding.RankingBinding;
import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.skillranking.SkillRankingActivity;

/** 0: select the global-rank tab; 1: back. */
public final class RankingClickListener implements View.OnClickListener {
    private final SkillRankingActivity activity;
    private final int variant;

    public RankingClickListener(SkillRankingActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        if (variant == 1) {
            activity.finish();
            return;
        }
        RankingBinding binding = (RankingBinding) activity.getBinding();
        binding.layoutGlobalRank.setBackground(activity.tabBackground(true));
        binding.layoutSchoolRank.setBackground(activity.tabBackground(false));
        binding.tvGlobalRank.setTextColor(UiHelper.instance.getColor(R.color.colorWhite));
    }
}
