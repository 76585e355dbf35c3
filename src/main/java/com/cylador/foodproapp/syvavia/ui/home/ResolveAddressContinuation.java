package com.cylador.foodproapp.syvavia.ui.home;

import java.util.Comparator;
import java.util.List;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

/**
 * The order of the member's simple orders in the home list (k_2 case 27): [kind] 0 by the order the
 * member keeps them in ({@link ContentParameter#simpleIndexes}, ids; an order not listed goes last),
 * 1, the second pass of the simple-order section, the same order with the older order (smaller id)
 * first among those not listed.
 */
public final class ResolveAddressContinuation implements Comparator<SimpleOrder> {
    public final ContentParameter parameter;
    public final int kind;

    public ResolveAddressContinuation(ContentParameter parameter, int kind) {
        this.parameter = parameter;
        this.kind = kind;
    }

    private int rank(SimpleOrder order) {
        List indexes = parameter.simpleIndexes;
        int index = indexes.indexOf(order.getId());
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    @Override
    public int compare(SimpleOrder a, SimpleOrder b) {
        int byRank = Integer.compare(rank(a), rank(b));
        return byRank != 0 || kind == 0 ? byRank : Integer.compare(a.getId(), b.getId());
    }
}
