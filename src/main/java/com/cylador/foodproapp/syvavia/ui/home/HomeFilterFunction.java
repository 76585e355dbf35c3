/*
 * Kotlin Function1 whose behaviour is chosen by a fixed kind and a captured list of values. Kinds
 * 0 and 10 label a name with the number of times it occurs in the values. Kinds 1 to 6, and any
 * kind the switch does not list, test whether an Option's id is among the values. Kinds 7 to 9
 * return the index of a VisibleItem's menu id. Kind 11 tests a Long for membership.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.menu.Option;
import app.menu.VisibleItem;

public final class HomeFilterFunction implements Function1 {
    /**
     * Picks the branch in invoke. It is fixed at construction, so one instance always behaves the
     * same way.
     */
    public final int kind;
    /**
     * The list searched by every branch. Its element type must match what the chosen kind compares
     * against.
     */
    public final List values;

    public HomeFilterFunction(int kind, List values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        List list = this.values;
        switch (kind) {
            case 0: {
                // Names that occur more than once get their count appended
                String name = (String) obj;
                // Matches are counted by equals. With values [Tea, Tea, Cake], "Tea" becomes
                // "Tea(2)", while "Cake" and an absent name come back unchanged.
                int count = 0;
                if (list == null || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        // If the counter wraps below zero, Kotlin's count-overflow helper throws
                        // instead of returning a wrong label.
                        if (Intrinsics.areEqual((String) iterator.next(), name) && (count = count + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                if (count > 1) {
                    return name + "(" + count + ")";
                }
                return name;
            }
            case 1: {
                Integer id = ((Option) obj).id;
                // contains uses equals, so the Option's Integer id matches only Integer entries
                // with the same value.
                return Boolean.valueOf(list.contains(id));
            }
            case 2: {
                Integer id = ((Option) obj).id;
                return Boolean.valueOf(list.contains(id));
            }
            case 3: {
                Integer id = ((Option) obj).id;
                return Boolean.valueOf(list.contains(id));
            }
            case 4: {
                Integer id = ((Option) obj).id;
                return Boolean.valueOf(list.contains(id));
            }
            case 5: {
                Integer id = ((Option) obj).id;
                return Boolean.valueOf(list.contains(id));
            }
            case 6: {
                Integer id = ((Option) obj).id;
                return Boolean.valueOf(list.contains(id));
            }
            // Kinds 7 to 9 return the position of the menu's id in values, or -1 when it is absent.
            case 7:
                // indexOf gives the first matching position, so for [7, 9, 7] an id of 7 yields 0.
                return Integer.valueOf(list.indexOf(((VisibleItem) obj).item.id));
            case 8:
                return Integer.valueOf(list.indexOf(((VisibleItem) obj).item.id));
            case 9:
                return Integer.valueOf(list.indexOf(((VisibleItem) obj).item.id));
            case 10: {
                // Same counting and labelling as kind 0.
                String name = (String) obj;
                int count = 0;
                if (list == null || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual((String) iterator.next(), name) && (count = count + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                if (count > 1) {
                    return name + "(" + count + ")";
                }
                return name;
            }
            case 11:
                // The argument is cast to Long and compared with equals, so an Integer entry of
                // the same numeric value does not match.
                return Boolean.valueOf(list.contains((Long) obj));
            default: {
                // Kinds beyond 11, or negative ones, fall here and act like kinds 1 to 6.
                Integer id = ((Option) obj).id;
                return Boolean.valueOf(list.contains(id));
            }
        }
    }
}
