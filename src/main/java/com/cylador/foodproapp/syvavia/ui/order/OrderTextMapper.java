package com.cylador.foodproapp.syvavia.ui.order;

import base.Pair2;
import kotlin.Unit;
import app.menu.Discount;
import app.menu.Menu;
import app.menu.Option;
import com.lantevik.utils.LLog;
// Kind 5's delivery area: the tree's delivery.DeliveryArea (its id, the store code)
import delivery.DeliveryArea;
/* The decompile's interface of the header aside below: functions.ResultCallback is kotlin's Function1, the live header's
import functions.ResultCallback;
*/
import kotlin.jvm.internal.Intrinsics;
/* library copy (kotlin-stdlib): the import of the default, aside below (sequence.ItemSequence is kotlin.sequences.Sequence)
import sequence.ItemSequence;
*/
import util.NumberParser;

/**
 * One mapper type serves many call sites, and the int kind picks the behaviour in invoke, so a
 * kind value must never be renumbered while any caller still passes it.
 */
/* supertypes, aside: ResultCallback is kotlin's Function1 (the header below)
public final class OrderTextMapper implements ResultCallback {
*/
public final class OrderTextMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public OrderTextMapper(int kind) {
        this.kind = kind;
    }

    // Each kind turns one value into a text fragment followed by its separator.
    @Override
    public final Object invoke(Object o) {
        // Most kinds end a fragment with "," and the discount, option and child kinds end with
        // ";". The separator is part of the output, so callers joining fragments must not add
        // their own.
        switch (kind) {
            // kinds 0, 1, 4, 6, 12 and 18: a menu's item id (the decompile's Menu.product is the tree's
            // Menu.item); nothing in the build builds them
            case 0: {
                Menu menu = (Menu) o;
                // This check fails fast with the name "menu" when a null arrives, instead of
                // failing later on the product field.
                Intrinsics.checkNotNullParameter(menu, "menu");
                return NumberParser.withSuffix(menu.item.id, ",");
            }
            case 1: {
                Menu menu = (Menu) o;
                Intrinsics.checkNotNullParameter(menu, "menu");
                return NumberParser.withSuffix(menu.item.id, ",");
            }
            /* Aside: kind 2 reads another decompile's Discount (Discount.id: the tree's Discount is a kind and value
               with no id); nothing builds it
            case 2: {
                Discount discount = (Discount) o;
                Intrinsics.checkNotNull("discount", discount);
                return NumberParser.withSuffix(discount.id, ";");
            }
            */
            case 3:
                // Unlike the kinds above, these cast-only kinds have no named null check, so a
                // null argument fails during unboxing or field access.
                return NumberParser.withSuffix((Integer) o, ",");
            case 4:
                return NumberParser.withSuffix(((Menu) o).item.id, ",");
            // kinds 5 and 7: a delivery area's and an option's id; nothing in the build builds them
            case 5:
                return NumberParser.withSuffix(((DeliveryArea) o).id, ",");
            case 6:
                return NumberParser.withSuffix(((Menu) o).item.id, ",");
            case 7:
                return NumberParser.withSuffix(((Option) o).id, ";");
            case 8: {
                String text = (String) o;
                // An empty string becomes "0", so an empty entry still holds a slot: "" gives "0,"
                // and "12" gives "12,".
                return String.valueOf(text.length() == 0 ? "0" : text) + ",";
            }
            case 9:
                // This kind only logs the value and returns Unit, so it yields no text fragment.
                LLog.d("fcode = " + ((Integer) o).intValue());
                return Unit.INSTANCE;
            // kinds 10 and 11: CouponMenuAdapter's option names, over the menu's MenuOptions
            case 10: {
                Option option = ((app.menu.MenuOption) o).option;
                Intrinsics.checkNotNullParameter(option, "option");
                // Option kinds 10 and 11 return the raw value with no separator, unlike kind 22,
                // which appends ";".
                return option.name;
            }
            case 11: {
                Option option = ((app.menu.MenuOption) o).option;
                Intrinsics.checkNotNullParameter(option, "option");
                return option.name;
            }
            case 12: {
                Menu menu = (Menu) o;
                Intrinsics.checkNotNullParameter(menu, "menu");
                return NumberParser.withSuffix(menu.item.id, ",");
            }
            /* Aside: kinds 13 and 14 read another decompile's Discount (Discount.code/id: the tree's Discount is a
               kind and value with no id or code); nothing builds them
            case 13: {
                Discount discount = (Discount) o;
                Intrinsics.checkNotNull("discount", discount);
                return NumberParser.textWithSuffix(discount.code, ";");
            }
            case 14: {
                Discount discount = (Discount) o;
                Intrinsics.checkNotNull("discount", discount);
                return NumberParser.withSuffix(discount.id, ";");
            }
            */
            // kinds 15 and 16: a pair's first, or its second text; nothing in the build builds them
            case 15: {
                Pair2 pair = (Pair2) o;
                Intrinsics.checkNotNullParameter(pair, "pair");
                // Only the first element is used, and a null first element prints as "null,".
                return pair.first + ",";
            }
            case 16: {
                Pair2 pair = (Pair2) o;
                Intrinsics.checkNotNullParameter(pair, "pair");
                CharSequence second = (CharSequence) pair.second;
                // The second element must be a CharSequence. An empty one is written as "0", the
                // same as kinds 8, 19 and 23.
                return String.valueOf(second.length() == 0 ? "0" : second) + ",";
            }
            case 17:
                return NumberParser.withSuffix((Integer) o, ",");
            case 18: {
                Menu menu = (Menu) o;
                Intrinsics.checkNotNullParameter(menu, "child");
                return NumberParser.withSuffix(menu.item.id, ";");
            }
            // kind 19: an id list, "0" for none; nothing in the build builds it
            case 19: {
                String ids = (String) o;
                Intrinsics.checkNotNullParameter(ids, "ids");
                return String.valueOf(ids.length() == 0 ? "0" : ids) + ",";
            }
            case 20:
                return NumberParser.withSuffix((Integer) o, ",");
            /* Aside: kind 21 reads another decompile's Menu (Menu.count, which the tree's lacks); nothing builds it
            case 21: {
                Menu menu = (Menu) o;
                Intrinsics.checkNotNull("menu", menu);
                // This kind writes the menu count, not the product id like the other menu kinds.
                return NumberParser.withSuffix(menu.count, ",");
            }
            */
            // kinds 22 and 23: an option's id, an id list ("0" for none); nothing in the build builds them
            case 22: {
                Option option = (Option) o;
                Intrinsics.checkNotNullParameter(option, "option");
                return NumberParser.withSuffix(option.id, ";");
            }
            case 23: {
                String ids = (String) o;
                Intrinsics.checkNotNullParameter(ids, "ids");
                return String.valueOf(ids.length() == 0 ? "0" : ids) + ",";
            }
            case 24:
                return NumberParser.withSuffix((Integer) o, ",");
            case 25:
                return NumberParser.withSuffix((Integer) o, ",");
            case 26: {
                Integer value = (Integer) o;
                // The value is cast but not used. The cast still throws if a non-Integer is
                // passed.
                return Unit.INSTANCE;
            }
            case 27:
                return NumberParser.withSuffix((Integer) o, ",");
            case 28:
                LLog.d("available = " + (Boolean) o);
                return Unit.INSTANCE;
            /* library copy (kotlin-stdlib): the default is Sequence.flatten's { it.iterator() } (sequence.ItemSequence is
               kotlin.sequences.Sequence), merged into this class by R8; nothing in the app builds a kind above 28
            // Every kind above 28 lands here and expects an ItemSequence, so an unknown kind with
            // any other argument fails on the cast.
            default: {
                ItemSequence sequence = (ItemSequence) o;
                Intrinsics.checkNotNull("it", sequence);
                return sequence.iterator();
            }
            */
            default:
                throw new IllegalStateException("case " + kind + " is not in the build");
        }
    }
}
