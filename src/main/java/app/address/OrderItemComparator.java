/*
 * Compares two Menu objects for sorting, given a cart, a store id and a calendar. The price kinds
 * ask AppRepository.priceOf for a Pair per menu and compare first minus second. Kind 0 takes the
 * arguments in order, so values sort ascending, while kinds 1, 3, 4 and any other value swap them,
 * so values sort descending. Kind 2 ranks each menu from AppRepository.discountOf plus the menu's
 * store slot and item, and sorts ascending by that rank.
 */
package app.address;

import app.menu.Discount;
import app.menu.ItemLoad;
import app.menu.Menu;
import app.menu.MenuDiscount;
import app.menu.MenuItem;
import app.order.DiscountType;
import java.util.Calendar;
import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

// Orders menus either by discounted price (ascending for kind 0, descending otherwise)
// or, for kind 2, by discount rank.
public final class OrderItemComparator implements Comparator {
    /**
     * Selects the comparison; only 0 and 2 differ from the descending price order.
     */
    public final int kind;
    public final ItemLoad cart;
    public final int storeId;
    /**
     * The same calendar is passed to priceOf and discountOf for every comparison made by this
     * instance.
     */
    public final Calendar calendar;

    /**
     * n is the store id and n2 the kind.
     */
    public OrderItemComparator(AppRepository appRepository, ItemLoad itemLoad, int n, Calendar calendar, int n2) {
        this.kind = n2;
        this.cart = itemLoad;
        this.storeId = n;
        this.calendar = calendar;
    }

    @Override
    public final int compare(Object t, Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Menu menu = (Menu) t;
                    ItemLoad itemLoad = this.cart;
                    int n = this.storeId;
                    Calendar calendar = this.calendar;
                    Pair pair = AppRepository.priceOf(itemLoad, n, calendar, menu);
                    // Example: priceOf giving (5000, 1000) for t and (3000, 0) for obj compares
                    // 4000 with 3000 and returns a positive value, so under kind 0 the 3000 menu
                    // sorts first.
                    Integer first = ((Number) pair.getFirst()).intValue() - ((Number) pair.getSecond()).intValue();
                    Pair pair2 = AppRepository.priceOf(itemLoad, n, calendar, (Menu) obj);
                    return ComparisonsKt.compareValues(first,
                            ((Number) pair2.getFirst()).intValue() - ((Number) pair2.getSecond()).intValue());
                }
            case 1:
                {
                    // Pricing obj before t reverses the order: with the same menus, 3000 is
                    // compared with 4000, so the 4000 menu sorts first.
                    Menu menu = (Menu) obj;
                    ItemLoad itemLoad = this.cart;
                    int n = this.storeId;
                    Calendar calendar = this.calendar;
                    Pair pair = AppRepository.priceOf(itemLoad, n, calendar, menu);
                    Integer first = ((Number) pair.getFirst()).intValue() - ((Number) pair.getSecond()).intValue();
                    Pair pair2 = AppRepository.priceOf(itemLoad, n, calendar, (Menu) t);
                    return ComparisonsKt.compareValues(first,
                            ((Number) pair2.getFirst()).intValue() - ((Number) pair2.getSecond()).intValue());
                }
            case 2:
                {
                    Menu menu = (Menu) t;
                    ItemLoad itemLoad = this.cart;
                    int n = this.storeId;
                    Calendar calendar = this.calendar;
                    Discount discount = AppRepository.discountOf(itemLoad, n, calendar, menu);
                    // Rank 3 covers a StockTime discount or a positive stock discount in this
                    // store's slot. Rank 2 covers an Event discount or a positive item
                    // discountCharge, rank 1 an EventMenu discount or a non-empty eventTag, and
                    // rank 0 everything else. The checks run in that order, so the first match
                    // wins.
                    DiscountType discountKind = discount.kind();
                    DiscountType stockTime = DiscountType.StockTime;
                    // Starts at 3 so the other menu keeps rank 3 when its discount is StockTime or
                    // its stock discount is positive, matching the first menu's rules.
                    int otherRank = 3;
                    int rank;
                    if (discountKind != stockTime) {
                        MenuDiscount menuDiscount = menu.getSlotFor(n);
                        MenuItem item = menu.item;
                        if (menuDiscount.stockDiscount <= 0) {
                            // Example: an Event discount with no stock discount gives 2 even if
                            // eventTag is set, and an EventMenu discount with discountCharge 0
                            // gives 1.
                            rank = discount.kind() != DiscountType.Event && item.discountCharge <= 0
                                    ? discount.kind() != DiscountType.EventMenu && item.eventTag.length() <= 0 ? 0 : 1 : 2;
                        } else {
                            rank = 3;
                        }
                    } else {
                        rank = 3;
                    }
                    Integer first = rank;
                    Menu other = (Menu) obj;
                    Discount otherDiscount = AppRepository.discountOf(itemLoad, n, calendar, other);
                    if (otherDiscount.kind() != stockTime) {
                        MenuDiscount menuDiscount = other.getSlotFor(n);
                        MenuItem item = other.item;
                        if (menuDiscount.stockDiscount <= 0) {
                            otherRank = otherDiscount.kind() != DiscountType.Event && item.discountCharge <= 0
                                    ? otherDiscount.kind() != DiscountType.EventMenu && item.eventTag.length() <= 0 ? 0 : 1 : 2;
                        }
                    }
                    // Ascending rank puts plain menus (0) before event-tagged, event-priced and
                    // stock-discounted ones.
                    return ComparisonsKt.compareValues(first, otherRank);
                }
            case 3:
                {
                    // Identical to kind 1: obj is priced first, so larger values sort first.
                    Menu menu = (Menu) obj;
                    ItemLoad itemLoad = this.cart;
                    int n = this.storeId;
                    Calendar calendar = this.calendar;
                    Pair pair = AppRepository.priceOf(itemLoad, n, calendar, menu);
                    Integer first = ((Number) pair.getFirst()).intValue() - ((Number) pair.getSecond()).intValue();
                    Pair pair2 = AppRepository.priceOf(itemLoad, n, calendar, (Menu) t);
                    return ComparisonsKt.compareValues(first,
                            ((Number) pair2.getFirst()).intValue() - ((Number) pair2.getSecond()).intValue());
                }
            case 4:
                {
                    Menu menu = (Menu) obj;
                    ItemLoad itemLoad = this.cart;
                    int n = this.storeId;
                    Calendar calendar = this.calendar;
                    Pair pair = AppRepository.priceOf(itemLoad, n, calendar, menu);
                    Integer first = ((Number) pair.getFirst()).intValue() - ((Number) pair.getSecond()).intValue();
                    Pair pair2 = AppRepository.priceOf(itemLoad, n, calendar, (Menu) t);
                    return ComparisonsKt.compareValues(first,
                            ((Number) pair2.getFirst()).intValue() - ((Number) pair2.getSecond()).intValue());
                }
            default:
                {
                    Menu menu = (Menu) obj;
                    ItemLoad itemLoad = this.cart;
                    int n = this.storeId;
                    Calendar calendar = this.calendar;
                    Pair pair = AppRepository.priceOf(itemLoad, n, calendar, menu);
                    Integer first = ((Number) pair.getFirst()).intValue() - ((Number) pair.getSecond()).intValue();
                    Pair pair2 = AppRepository.priceOf(itemLoad, n, calendar, (Menu) t);
                    return ComparisonsKt.compareValues(first,
                            ((Number) pair2.getFirst()).intValue() - ((Number) pair2.getSecond()).intValue());
                }
        }
    }
}
