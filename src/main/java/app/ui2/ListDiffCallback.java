/*
 * Feeds two lists to DiffUtil, using a caller-supplied function to decide whether two entries are
 * the same item and equals to decide whether their contents match.
 */
package app.ui2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final Function2<Object, Object, Boolean> compare;
    public final List<Object> oldList;
    public final List<Object> newList;

    public ListDiffCallback(Function2<Object, Object, Boolean> compare, List<Object> oldList, List<Object> newList) {
        this.compare = compare;
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        // Identity comes from the compare function, for example matching by an id, so a moved or
        // edited entry can still be paired with its old position.
        return this.compare.invoke(this.oldList.get(i), this.newList.get(i2)).booleanValue();
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so a changed
        // field reported by equals becomes a change event.
        return Intrinsics.areEqual(this.oldList.get(i), this.newList.get(i2));
    }
}
