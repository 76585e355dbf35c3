/*
 * Summarises one cart group. It keeps the group name, a CartMenu list stored as given, and three
 * caller-supplied amounts, and the constructor derives every other field from the menus. From the
 * first menu it takes the item code and ice value. It also takes the options of the first menu
 * that has any, a customizable flag, the sum of every menu's discount values, and a flag for any
 * item with a nonzero iceItemType. The derived fields are computed once, so later changes to the
 * list do not update them. equals, hashCode and toString use only the five constructor inputs.
 */
package app.order;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import h0.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import app.menu.Discount;
import app.menu.MenuItem;
import u.StringBuild;

public final class RcpCart {
    public final String group;
    /**
     * Raw list whose elements are cast to CartMenu in the constructor and getName, so any other
     * element type fails there with ClassCastException.
     */
    public final ArrayList menus;
    public final int cost;
    public final int price;
    public final int sumOfPrice;
    public final List options;
    public final int firstItemCode;
    /** The line's temperature (its first menu's ice: 1 iced, else hot), which its row's label colours. */
    public final int status;
    public final boolean customizable;
    public final int discountTotal;
    /** The receipts' name of the menus' own discounts ({@link #discountTotal}), which their amount leaves out. */
    public final int totalCount;
    /** A drink (a menu of the group is served hot or iced), which the receipt counts in cups (ReceiptMenuBinding). */
    public final boolean rankCheck;

    public RcpCart(String group, ArrayList menus, int cost, int price, int sumOfPrice) {
        Intrinsics.checkNotNullParameter(group, "group");
        this.group = group;
        this.menus = menus;
        this.cost = cost;
        this.price = price;
        this.sumOfPrice = sumOfPrice;
        // options of the first menu that has any
        Iterator it = menus.iterator();
        List list = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            List list2 = ((CartMenu) it.next()).item.options;
            // true ^ isEmpty() means non-empty. With option lists [], [a, b] and [c], options
            // becomes [a, b]; with no menus or all lists empty it becomes EmptyList and never
            // null.
            if (true ^ list2.isEmpty()) {
                list = list2;
                break;
            }
        }
        this.options = list == null ? EmptyList.INSTANCE : list;
        CartMenu cartMenu = (CartMenu) CollectionsKt.firstOrNull(this.menus);
        // An empty menus list gives 0 for both firstItemCode and status.
        this.firstItemCode = cartMenu != null ? cartMenu.item.itemId : 0;
        // The line's temperature, its first menu's (1 iced, else hot), as its row's label shows it
        this.status = cartMenu != null ? cartMenu.item.ice : 0;
        // decided by the first menu that carries a menu item
        Iterator it2 = this.menus.iterator();
        Boolean bool = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            MenuItem menuItem = ((CartMenu) it2.next()).item._item;
            if (menuItem != null) {
                // Example: if the first menu has a null item and the second is customizable and a
                // set menu, the result is false and the third menu is never looked at.
                bool = Boolean.valueOf(menuItem.isCustomizable() && !menuItem.isSetMenu());
            } else {
                bool = null;
            }
            if (bool != null) {
                break;
            }
        }
        // No menus, or no menu with an item, leaves the flag false.
        this.customizable = bool != null ? bool.booleanValue() : false;
        Iterator it3 = this.menus.iterator();
        int total = 0;
        while (it3.hasNext()) {
            // Each discounts collection is cast to ArrayList, so any other list type throws here.
            // Values sum as int: menus with discounts [500, 300] and [200] give 1000, and very
            // large totals wrap around.
            Iterator<Discount> it4 = ((ArrayList<Discount>) ((CartMenu) it3.next()).discounts).iterator();
            int menuTotal = 0;
            while (it4.hasNext()) {
                menuTotal += it4.next().value;
            }
            total += menuTotal;
        }
        this.discountTotal = total;
        // totalCount receives the same sum, so it always equals discountTotal.
        this.totalCount = total;
        boolean drink = false;
        // Unlike the customizable loop, this one scans every menu without stopping early; menus
        // with a null item are skipped.
        for (Object menu : this.menus) {
            MenuItem drinkItem = ((CartMenu) menu).item._item;
            if (drinkItem != null && drinkItem.iceItemType != 0) drink = true;
        }
        this.rankCheck = drink;
    }

    /**
     * Returns the first non-empty item name, skipping menus whose item or name is null or empty,
     * and returns "" when none qualifies.
     */
    public final String getName() {
        Iterator it = this.menus.iterator();
        String str = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MenuItem menuItem = ((CartMenu) it.next()).item._item;
            String menuName = menuItem != null ? menuItem.name : null;
            String str2 = menuName == null ? "" : menuName;
            if (!(str2.length() == 0)) {
                str = str2;
                break;
            }
        }
        if (str == null) {
            return "";
        }
        return str;
    }

    public final int getSumOfPrice() {
        return this.sumOfPrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RcpCart)) {
            return false;
        }
        RcpCart rcpCart = (RcpCart) other;
        // Compares only the five constructor inputs; the derived fields are not compared.
        return Intrinsics.areEqual(this.group, rcpCart.group) && this.menus.equals(rcpCart.menus) && this.cost == rcpCart.cost && this.price == rcpCart.price && this.sumOfPrice == rcpCart.sumOfPrice;
    }

    @Override
    public final int hashCode() {
        // Combines the same five values as equals in the same order, starting from group and
        // adding sumOfPrice last without a multiply.
        return Integer.hashCode(this.sumOfPrice) + NumberParser.hashInt(this.price, NumberParser.hashInt(this.cost, (this.menus.hashCode() + (this.group.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String group = this.group;
        ArrayList menus = this.menus;
        int cost = this.cost;
        int price = this.price;
        int sumOfPrice = this.sumOfPrice;
        StringBuilder sb = new StringBuilder("RcpCart(group=");
        sb.append(group);
        sb.append(", menus=");
        sb.append(menus);
        sb.append(", cost=");
        sb.append(cost).append(", price=").append(price).append(", sumOfPrice=");
        return StringBuild.appendAndClose(sumOfPrice, ")", sb);
    }
}
