package app.ui2;

import androidx.recyclerview.widget.o_2;

import java.util.List;

public final class ListDiffCallback extends o_2.b_2 {
    public final qi.p_2<Object, Object, Boolean> compare;
    public final List<Object> oldList;
    public final List<Object> newList;

    public ListDiffCallback(qi.p_2<Object, Object, Boolean> compare, List<Object> oldList, List<Object> newList) {
        this.compare = compare;
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int c() {
        return this.newList.size();
    }

    @Override
    public int d() {
        return this.oldList.size();
    }

    @Override
    public boolean b(int i, int i2) {
        return this.compare.invoke(this.oldList.get(i), this.newList.get(i2)).booleanValue();
    }

    @Override
    public boolean a(int i, int i2) {
        return aj.b0_2.d(this.oldList.get(i), this.newList.get(i2));
    }
}
