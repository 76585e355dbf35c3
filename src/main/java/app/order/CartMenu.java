/*
 * Holds one cart row as an immutable value: its index, the ordered OrderLine, a group name, a
 * cost, a price and a list of discounts, with equality and hashing over all six. The display
 * getters read the line's resolved MenuItem together with its ice value to build the row's name,
 * badge text and image. Each returns an empty string while the line has no item yet, so a row
 * shows blanks until setItem has run on its line.
 */
package app.order;

import java.util.ArrayList;

import app.membership2.HashHelper;
import app.menu.MenuItem;
import kotlin.jvm.internal.Intrinsics;
import app.util.NumberParser;

public final class CartMenu {
    public final int index;
    public final OrderLine item;
    public final String group;
    public final int cost;
    public final int price;
    public final ArrayList discounts;

    public CartMenu(int index, OrderLine item, String group, int cost, int price, ArrayList discounts) {
        // Only group is null-checked; item and discounts must also be non-null, because the
        // getters, equals and hashCode dereference them.
        Intrinsics.checkNotNullParameter(group, "group");
        this.index = index;
        this.item = item;
        this.group = group;
        this.cost = cost;
        this.price = price;
        this.discounts = discounts;
    }

    public final int getCost() {
        return this.cost;
    }

    public final int getIndex() {
        return this.index;
    }

    public final OrderLine getItem() {
        return this.item;
    }

    public final String getItemName() {
        // _item is volatile and may be unset; it is read once into a local so the null check and
        // the use see the same value.
        MenuItem menuItem = this.item._item;
        if (menuItem != null) {
            String name;
            // For iceItemType 3 the option label for the line's ice value is appended in
            // parentheses, so name A with label B gives "A(B)"; other types show the bare name.
            if (menuItem.iceItemType == 3) {
                name = menuItem.name + "(" + menuItem.getOptionLabel(this.item.ice) + ")";
            } else {
                name = menuItem.name;
            }
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    public final String getPriceText() {
        MenuItem menuItem = this.item._item;
        if (menuItem != null) {
            // The badge depends on the ice value, and a null badge becomes an empty string, just
            // like a missing item.
            String text = menuItem.getBadgeForOption(this.item.ice);
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CartMenu) {
            CartMenu cartMenu = (CartMenu) other;
            if (this.index != cartMenu.index || !this.item.equals(cartMenu.item) || !Intrinsics.areEqual(this.group, cartMenu.group) || this.cost != cartMenu.cost || this.price != cartMenu.price) {
                return false;
            }
            if (!this.discounts.equals(cartMenu.discounts)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.discounts.hashCode() + NumberParser.hashInt(this.price, NumberParser.hashInt(this.cost, HashHelper.hashString(this.group, (this.item.hashCode() + (Integer.hashCode(this.index) * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RcpMenu(index=");
        builder.append(this.index);
        builder.append(", item=");
        builder.append(this.item);
        builder.append(", group=");
        HashHelper.appendStringAndInt(builder, this.group, ", cost=", this.cost, ", price=");
        builder.append(this.price);
        builder.append(", discounts=");
        builder.append(this.discounts);
        builder.append(")");
        return builder.toString();
    }

    /** The menu's thumbnail for its temperature ("" while no menu is set), which the order's cart row shows. */
    public final String getImageUrl() {
        MenuItem menuItem = this.item._item;
        String url = menuItem != null ? menuItem.getImageUrl(this.item.ice) : null;
        return url != null ? url : "";
    }
}
