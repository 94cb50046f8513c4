/*
 * Supplies the item-identity test used when a new course list is diffed against the old one.
 */
package adapters;

import dumo.com.digitalbank.beans.CourseBean;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Treats two courses as the same item when their ids match.
 */
public final class CourseDiffCallback extends Lambda implements Function2 {
    /**
     * One shared stateless instance serves every diff.
     */
    public static final CourseDiffCallback INSTANCE = new CourseDiffCallback();

    public CourseDiffCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object oldItem, Object newItem) {
        CourseBean courseBean = (CourseBean) oldItem;
        CourseBean courseBean2 = (CourseBean) newItem;
        Intrinsics.checkNotNullParameter(courseBean, "o");
        Intrinsics.checkNotNullParameter(courseBean2, "n");
        // Intrinsics.areEqual is null-safe, so two courses whose ids are both null also count as
        // the same item.
        return Boolean.valueOf(Intrinsics.areEqual(courseBean.getId(), courseBean2.getId()));
    }
}
