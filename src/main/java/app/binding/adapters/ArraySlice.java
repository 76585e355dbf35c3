/*
 * Presents one slot of a shared array as a list: the constructor fixes size at 1, and get(i) reads
 * values[offset + 2 * i], so index 0 yields values[offset].
 */
package app.binding.adapters;

import lc.qg_2;

public final class ArraySlice extends ListBase {

    public transient final Object[] values;
    public transient final int offset;
    public transient final int count;

    public ArraySlice(int offset, Object[] values) {
        this.values = values;
        this.offset = offset;
        this.count = 1;
    }

    @Override
    public final Object get(int i) {
        qg_2.a(i, this.count);
        // entries are stored in pairs, so each index spans two slots
        int step = i + i;
        int start = this.offset;
        Object value = values[start + step];
        // A null element throws NullPointerException here instead of being returned.
        value.getClass();
        return value;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
