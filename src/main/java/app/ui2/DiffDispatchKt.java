package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DiffDispatchKt {
    /**
     * Computes the difference between the old and the new list with a Myers-style diff
     * and dispatches the resulting insert, remove, move and change events to the adapter.
     */
    public static final void dispatchDiff(RecyclerView.Adapter<?> adapter, final List<Object> oldList, final List<Object> newList, final Function2<Object, Object, Boolean> compare) {
        Intrinsics.checkNotNullParameter(adapter, "$receiver");
        Intrinsics.checkNotNullParameter(oldList, "old");
        Intrinsics.checkNotNullParameter(newList, "new");
        Intrinsics.checkNotNullParameter(compare, "compare");
        // detectMoves is true, so reordered items dispatch moves instead of remove plus insert.
        // The diff runs on the calling thread and gets costlier as the lists grow.
        DiffUtil.calculateDiff(new ListDiffCallback(compare, oldList, newList), true).dispatchUpdatesTo(adapter);
    }
}
