/*
 * Connects the adapter's delegated course list to diff dispatch: when the stored list is replaced,
 * the old and new lists go to DiffDispatchKt.dispatchDiff together with the id-based
 * CourseDiffCallback.
 */
package adapters;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import app.ui2.DiffDispatchKt;

/**
 * Pushes a diff of the old and new course list to the adapter whenever the list is replaced.
 */
public final class CourseListObserver extends ObservableProperty {
    public final CourseAdapter adapter;

    @Override
    public void afterChange(KProperty kProperty, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        List list = (List) newValue;
        List list2 = (List) oldValue;
        CourseAdapter courseAdapter = this.adapter;
        CourseDiffCallback callback = CourseDiffCallback.INSTANCE;
        Objects.requireNonNull(courseAdapter);
        DiffDispatchKt.dispatchDiff(courseAdapter, list2, list, callback);
    }

    public CourseListObserver(Object obj, CourseAdapter courseAdapter) {
        super(obj);
        this.adapter = courseAdapter;
    }
}
