package app.heap;

import aj.t1_2;
import ji.f_2;

public final class ObjectPool {

    public final t1_2<Object>[] waiters;
    public int count;
    public final f_2 owner;
    public final Object[] slots;

    public ObjectPool(f_2 owner, int size) {
        this.owner = owner;
        slots = new Object[size];
        waiters = new t1_2[size];
    }
}
