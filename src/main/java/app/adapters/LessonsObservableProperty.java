/*
 * Observable holder for the lesson list. After each assignment, it passes the old and new lists to
 * DiffDispatchKt.dispatchDiff, together with the adapter and the id-equality function.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import app.ui2.DiffDispatchKt;

public final class LessonsObservableProperty extends ObservableProperty {

    public final LessonListAdapter adapter;

    public LessonsObservableProperty(Object obj, LessonListAdapter lessonListAdapter) {
        super(obj);
        this.adapter = lessonListAdapter;
    }


    // Dispatches the list change to the adapter, matching lessons by id
    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The casts assume both values are lists; assigning anything else throws
        // ClassCastException here.
        List newList = (List) newValue;
        List oldList = (List) oldValue;
        LessonListAdapter adapter = this.adapter;
        LessonIdComparator comparator = LessonIdComparator.INSTANCE;
        // Throws NullPointerException before the dispatch when the adapter was constructed as
        // null.
        Objects.requireNonNull(adapter);
        DiffDispatchKt.dispatchDiff(adapter, oldList, newList, comparator);
    }
}
