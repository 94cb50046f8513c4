/*
 * Two-argument function that reports whether an old and a new CoreCategoryBean share the same id.
 * CoreCategoryAdapter passes its single instance to dispatchDiff.
 */
package privevex;

import kotlin.jvm.internal.Intrinsics;

import dumo.com.digitalbank.beans.CoreCategoryBean;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CoreCategoryIdMatcher
        extends Lambda
        implements Function2 {
    public static final CoreCategoryIdMatcher INSTANCE = new CoreCategoryIdMatcher();

    public CoreCategoryIdMatcher() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoreCategoryBean coreCategoryBean = (CoreCategoryBean) obj;
        CoreCategoryBean coreCategoryBean2 = (CoreCategoryBean) obj2;
        // A null item throws NullPointerException. Ids are compared with null-safe equality, so
        // two null ids count as a match.
        Intrinsics.checkNotNullParameter(coreCategoryBean, "o");
        Intrinsics.checkNotNullParameter(coreCategoryBean2, "n");
        return Boolean.valueOf(Intrinsics.areEqual(coreCategoryBean.getId(), coreCategoryBean2.getId()));
    }
}
