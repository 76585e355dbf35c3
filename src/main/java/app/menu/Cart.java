/*
 * Describes one group of the cart: the group name, the list of menu ids in it, fixed prices and
 * sums per place, and an enabled flag, plus mutable row prices that the constructors seed from
 * those values. The constructors chain down to the eleven-argument one, which does the seeding,
 * and the twelve-argument one also fills the option prices. findMenu finds the group's first menu
 * in a given list, and exceedsLimit compares the cost with the place prices. getGroupKey builds
 * the key that getId also returns. Equality and hashing use only the final fields.
 */
package app.menu;

import helpers.NumberParser;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Cart {

    public final String group;
    /**
     * The list is not null-checked and is stored as passed: entries and ids point to this same
     * object, so a change made through any one of them shows in all three.
     */
    public final ArrayList menuIds;
    /** The group's menus (their ids), as the order screen's menu rows count them. */
    public final ArrayList entries;
    /** The same ids ([menuIds]), as the order row's option change (ActionHandler case 16) reads them. */
    public final ArrayList ids;
    public final int cost;
    public final int takeout;
    public final int store;
    public final int price;
    public final int sumOfTakeout;
    public final int sumOfStore;
    public final int sumOfPrice;
    public final boolean enabled;
    public final boolean availableSetDiscount;
    /** The cart row's prices (CartItemBinding3): see {@link #Cart(String, ArrayList, int, int, int, int, int, int, int, boolean, boolean, int)}. */
    public int basePrice;
    /**
     * Like basePrice, these mutable fields take no part in equals, hashCode or toString. The three
     * option prices stay 0 unless the twelve-argument constructor sets them.
     */
    public int discountedPrice;
    public int salePrice;
    public int totalPrice;
    public int optionPrice;
    public int baseOptionPrice;
    public int discountedOptionPrice;
    public boolean available;

    public Cart(String group, ArrayList menuIds, int cost, int takeout, int store, int price, int sumOfTakeout, int sumOfStore, int sumOfPrice, boolean enabled) {
        // Delegates with availableSetDiscount false.
        this(group, menuIds, cost, takeout, store, price, sumOfTakeout, sumOfStore, sumOfPrice, enabled, false);
    }

    public Cart(String group, ArrayList menuIds, int cost, int takeout, int store, int price, int sumOfTakeout, int sumOfStore, int sumOfPrice, boolean enabled, boolean availableSetDiscount) {
        Intrinsics.checkNotNullParameter(group, "group");
        this.group = group;
        this.menuIds = menuIds;
        this.entries = menuIds;
        this.ids = menuIds;
        this.cost = cost;
        this.takeout = takeout;
        this.store = store;
        this.price = price;
        this.sumOfTakeout = sumOfTakeout;
        this.sumOfStore = sumOfStore;
        this.sumOfPrice = sumOfPrice;
        this.enabled = enabled;
        this.availableSetDiscount = availableSetDiscount;
        // Row prices start from the fixed values: basePrice from cost, discountedPrice and
        // salePrice both from price, totalPrice from sumOfPrice, and available from enabled.
        this.basePrice = cost;
        this.discountedPrice = price;
        this.salePrice = price;
        this.totalPrice = sumOfPrice;
        this.available = enabled;
    }

    /**
     * A group as the cart screen lists it (ChargeRequestTask): one menu's charge before discounts
     * ({@code basePrice}) and what it costs at the chosen place ({@code discountedPrice}, the price
     * shown), the group's total, and the options of one menu ({@code optionCharge}, counted in
     * those prices).
     */
    public Cart(String group, ArrayList menuIds, int cost, int takeout, int store, int price, int sumOfTakeout, int sumOfStore, int sumOfPrice, boolean enabled, boolean availableSetDiscount, int optionCharge) {
        this(group, menuIds, cost, takeout, store, price, sumOfTakeout, sumOfStore, sumOfPrice, enabled, availableSetDiscount);
        this.optionPrice = optionCharge;
        this.baseOptionPrice = optionCharge;
        this.discountedOptionPrice = optionCharge;
    }

    /** The set-discount mark of the row: the group takes a set discount. */
    public final boolean isGroupVisible() {
        return this.availableSetDiscount;
    }

    /**
     * Returns the first menu, in the order of menus, whose id is in menuIds, or null when none
     * matches or the list is empty. contains relies on Long.equals, so menuIds must hold Long
     * values; an Integer id never matches. Every element is cast to Menu.
     */
    public final Menu findMenu(List menus) {
        Intrinsics.checkNotNullParameter(menus, "menus");
        Iterator it = menus.iterator();
        Object next = null;
        while (true) {
            if (it.hasNext()) {
                Object candidate = it.next();
                Long id = ((Menu) candidate).id;
                if (this.menuIds.contains(id)) {
                    next = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        return (Menu) next;
    }

    /**
     * True only when cost is positive and above a positive place price. When takeout and store are
     * both positive, exceeding either one is enough: cost 5000 with takeout 4500 and store 5000
     * gives true. Otherwise it falls back to price, so takeout 4500 with store 0 and price 0 gives
     * false.
     */
    public final boolean exceedsLimit() {
        int cost = this.cost;
        if (cost > 0) {
            int takeout = this.takeout;
            if (takeout > 0) {
                int store = this.store;
                if (store > 0) {
                    return cost > takeout || cost > store;
                }
            }
            int price = this.price;
            if (price > 0) {
                return cost > price;
            }
        }
        return false;
    }

    /** The group's id on the cart screen (its selection, select-all): its key ({@link #getGroupKey}). */
    public final String getId() {
        return getGroupKey();
    }

    /**
     * Joins group and enabled with an underscore, for example coffee_true, so the same group gets
     * two distinct keys when enabled and when disabled.
     */
    public final String getGroupKey() {
        return this.group + "_" + this.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the eleven final fields in constructor order; menuIds is compared by list
        // equality, element by element.
        if (this != obj) {
            if (!(obj instanceof Cart)) {
                return false;
            }
            Cart cart = (Cart) obj;
            if (!Intrinsics.areEqual(this.group, cart.group)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.menuIds, cart.menuIds)) {
                return false;
            }
            if (this.cost != cart.cost) {
                return false;
            }
            if (this.takeout != cart.takeout) {
                return false;
            }
            if (this.store != cart.store) {
                return false;
            }
            if (this.price != cart.price) {
                return false;
            }
            if (this.sumOfTakeout != cart.sumOfTakeout) {
                return false;
            }
            if (this.sumOfStore != cart.sumOfStore) {
                return false;
            }
            if (this.sumOfPrice != cart.sumOfPrice) {
                return false;
            }
            if (this.enabled != cart.enabled) {
                return false;
            }
            if (this.availableSetDiscount != cart.availableSetDiscount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes the fields that equals compares, from group through enabled, through the combine
        // helpers with factor 31, then adds the set-discount flag, so equal carts get equal
        // hashes.
        return Boolean.hashCode(this.availableSetDiscount) + NumberParser.combineBoolean(NumberParser.combineInt(this.sumOfPrice, NumberParser.combineInt(this.sumOfStore, NumberParser.combineInt(this.sumOfTakeout, NumberParser.combineInt(this.price, NumberParser.combineInt(this.store, NumberParser.combineInt(this.takeout, NumberParser.combineInt(this.cost, (this.menuIds.hashCode() + (this.group.hashCode() * 31)) * 31, 31), 31), 31), 31), 31), 31), 31), 31, this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Cart(group=");
        sb.append(this.group);
        sb.append(", menuIds=");
        sb.append(this.menuIds);
        sb.append(", cost=");
        sb.append(this.cost).append(", takeout=").append(this.takeout).append(", store=");
        sb.append(this.store).append(", price=").append(this.price).append(", sumOfTakeout=");
        sb.append(this.sumOfTakeout);
        sb.append(", sumOfStore=");
        sb.append(this.sumOfStore);
        sb.append(", sumOfPrice=");
        sb.append(this.sumOfPrice);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", availableSetDiscount=");
        return sb.append(this.availableSetDiscount).append(")").toString();
    }
}
