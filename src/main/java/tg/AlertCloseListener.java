package tg;

import android.view.View;

import app.binding.RankingBinding;
import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.skillranking.SkillRankingActivity;
import dumo.com.digitalbank.splash.SplashActivity;

/** 0: SkillRankingActivity school-rank tab; 1: SplashActivity login button. */
public final class AlertCloseListener implements View.OnClickListener {
    private final Object target;
    private final int variant;

    public AlertCloseListener(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        if (variant == 1) {
            ((SplashActivity) target).navigateTo(LoginActivity.class, null, false);
            return;
        }
        SkillRankingActivity activity = (SkillRankingActivity) target;
        RankingBinding binding = (RankingBinding) activity.getBinding();
        binding.layoutSchoolRank.setBackground(activity.tabBackground(true));
        binding.layoutGlobalRank.setBackground(activity.tabBackground(false));
        binding.tvSchoolRank.setTextColor(UiHelper.instance.getColor(R.color.colorWhite));
    }
}
