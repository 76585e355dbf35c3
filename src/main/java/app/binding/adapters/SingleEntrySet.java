/*
 * A one-element set over an ArraySlice: iteration and copyInto go to the list, while contains asks
 * the map field instead.
 */
package app.binding.adapters;

import java.util.Iterator;

import lc.i0_2;

public final class SingleEntrySet extends SetBase {

    public transient final i0_2 map;

    public transient final ArraySlice list;

    public SingleEntrySet(i0_2 map, ArraySlice list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyInto(Object[] target) {
        return this.list.copyInto(target);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Throws NullPointerException if map is null; otherwise the size is fixed at 1, matching
        // ArraySlice's count.
        this.map.getClass();
        return 1;
    }
}
