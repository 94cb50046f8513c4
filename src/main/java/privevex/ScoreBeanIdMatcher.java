/*
 * Two-argument function that reports whether an old and a new ScoreBean share the same category
 * id. AchievementAdapter passes its single instance to dispatchDiff.
 */
package privevex;

import kotlin.jvm.internal.Intrinsics;

import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScoreBeanIdMatcher extends Lambda implements Function2 {
    public static final ScoreBeanIdMatcher INSTANCE = new ScoreBeanIdMatcher();

    public ScoreBeanIdMatcher() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CategoryScoreResponse.ScoreBean scoreBean = (CategoryScoreResponse.ScoreBean) obj;
        CategoryScoreResponse.ScoreBean scoreBean2 = (CategoryScoreResponse.ScoreBean) obj2;
        // A null bean throws NullPointerException. Category ids are compared with null-safe
        // equality, so two null ids count as equal.
        Intrinsics.checkNotNullParameter(scoreBean, "o");
        Intrinsics.checkNotNullParameter(scoreBean2, "n");
        return Boolean.valueOf(Intrinsics.areEqual(scoreBean.getCategoryId(), scoreBean2.getCategoryId()));
    }
}
