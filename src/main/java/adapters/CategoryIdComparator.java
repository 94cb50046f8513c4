package adapters;

import dumo.com.digitalbank.beans.CoreCategoryBean;

import qi.Function2;

import ri.Lambda;

public final class CategoryIdComparator extends Lambda implements Function2 {
    public static final CategoryIdComparator INSTANCE = new CategoryIdComparator();

    public CategoryIdComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object n) {
        CoreCategoryBean coreCategoryBean = (CoreCategoryBean) o;
        CoreCategoryBean coreCategoryBean2 = (CoreCategoryBean) n;
        aj.Intrinsics.checkNotNullParameter(coreCategoryBean, "o");
        aj.Intrinsics.checkNotNullParameter(coreCategoryBean2, "n");
        return Boolean.valueOf(aj.Intrinsics.areEqual(coreCategoryBean.getId(), coreCategoryBean2.getId()));
    }
}
