/*
 * Two-argument function that takes two LessonBean values and returns Boolean true when their ids
 * compare equal with ==, and false otherwise. INSTANCE is the shared copy that
 * LessonsObservableProperty passes to the diff dispatch.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import dumo.com.digitalbank.beans.LessonBean;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class LessonIdComparator extends Lambda implements Function2 {
    public static final LessonIdComparator INSTANCE = new LessonIdComparator();

    public LessonIdComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object t, Object t2) {
        LessonBean o = (LessonBean) t;
        LessonBean n = (LessonBean) t2;
        Intrinsics.checkNotNullParameter(o, "o");
        Intrinsics.checkNotNullParameter(n, "n");
        return Boolean.valueOf(o.getId() == n.getId());
    }
}
