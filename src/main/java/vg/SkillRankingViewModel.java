package vg;

import androidx.lifecycle.ViewModel;

/** View model of the skill ranking screen; the screen's rows are fixed, so it holds no state. */
public final class SkillRankingViewModel extends ViewModel {
}
