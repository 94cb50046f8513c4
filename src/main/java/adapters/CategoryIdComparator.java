/*
 * A Kotlin two-argument function that reports whether two category beans have equal ids. Its
 * single INSTANCE is the item-identity test CategoryListProperty uses when diffing the category
 * list.
 */
package adapters;

import dumo.com.digitalbank.beans.CoreCategoryBean;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CategoryIdComparator extends Lambda implements Function2 {
    public static final CategoryIdComparator INSTANCE = new CategoryIdComparator();

    public CategoryIdComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object n) {
        CoreCategoryBean coreCategoryBean = (CoreCategoryBean) o;
        CoreCategoryBean coreCategoryBean2 = (CoreCategoryBean) n;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coreCategoryBean, "o");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coreCategoryBean2, "n");
        // areEqual treats two null ids as equal and returns a boxed Boolean, as Function2
        // requires.
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(coreCategoryBean.getId(), coreCategoryBean2.getId()));
    }
}
