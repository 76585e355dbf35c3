/*
 * Orders SimpleOrder objects by a rank looked up in parameter.simpleIndexes, a sequence of Pairs
 * whose first value is an order id and whose second is the rank. Each compare scans that sequence
 * once per argument, takes the first pair whose id matches, and compares the two ranks. Orders
 * with no entry get Integer.MAX_VALUE, so they sort after every ranked order. classId 1 and every
 * other value run the same logic.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;

import java.util.Comparator;
import java.util.Iterator;

public final class OrderComparator implements Comparator {
    /**
     * Selects a branch in compare; all branches compute the same ordering.
     */
    public final int classId;
    public final ContentParameter parameter;

    public OrderComparator(ContentParameter contentParameter, int i) {
        this.classId = i;
        this.parameter = contentParameter;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int iIntValue;
        int iIntValue2;
        switch (this.classId) {
            case 0:
            default:
                SimpleOrder simpleOrder = (SimpleOrder) obj;
                ContentParameter contentParameter = this.parameter;
                // This is a linear search, so each comparison costs two passes over simpleIndexes.
                Iterator it = contentParameter.simpleIndexes.iterator();
                while (true) {
                    if (it.hasNext()) {
                        // obj is reused as the loop variable; after the loop it holds the matching
                        // pair or null.
                        obj = it.next();
                        // Ids are matched by int value. If several pairs share an id, the first
                        // one in iteration order wins.
                        if (((Number) ((Pair) obj).getFirst()).intValue() == simpleOrder.getId()) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Pair pair = (Pair) obj;
                // Worked example: with simpleIndexes [(7,0),(3,1)], order 3 gets rank 1 and order
                // 9, which is absent, gets MAX_VALUE, so 3 sorts before 9. Two absent orders
                // compare equal.
                iIntValue = pair != null ? ((Number) pair.getSecond()).intValue() : Integer.MAX_VALUE;
                SimpleOrder otherOrder = (SimpleOrder) obj2;
                Iterator it2 = contentParameter.simpleIndexes.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        if (((Number) ((Pair) next).getFirst()).intValue() == otherOrder.getId()) {
                            obj2 = next;
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                Pair pair2 = (Pair) obj2;
                iIntValue2 = pair2 != null ? ((Number) pair2.getSecond()).intValue() : Integer.MAX_VALUE;
                // compareValues compares the boxed ints through compareTo instead of subtracting
                // them, so comparing MAX_VALUE with a negative rank cannot overflow.
                return ComparisonsKt.compareValues(iIntValue, iIntValue2);
            case 1:
                SimpleOrder simpleOrder2 = (SimpleOrder) obj;
                ContentParameter contentParameter2 = this.parameter;
                Iterator it3 = contentParameter2.simpleIndexes.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        obj = it3.next();
                        if (((Number) ((Pair) obj).getFirst()).intValue() == simpleOrder2.getId()) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Pair pair3 = (Pair) obj;
                int iIntValue3 = pair3 != null ? ((Number) pair3.getSecond()).intValue() : Integer.MAX_VALUE;
                SimpleOrder otherOrder2 = (SimpleOrder) obj2;
                Iterator it4 = contentParameter2.simpleIndexes.iterator();
                while (true) {
                    if (it4.hasNext()) {
                        Object next2 = it4.next();
                        if (((Number) ((Pair) next2).getFirst()).intValue() == otherOrder2.getId()) {
                            obj2 = next2;
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                Pair pair4 = (Pair) obj2;
                return ComparisonsKt.compareValues(iIntValue3, pair4 != null ? ((Number) pair4.getSecond()).intValue() : Integer.MAX_VALUE);
        }
    }
}
