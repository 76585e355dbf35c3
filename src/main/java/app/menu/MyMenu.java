/*
 * Names a saved list of menu items. The title, an `empty` string and the item ids are kept as one
 * comma-separated string. parseJoinItemIds turns that string into integer ids on demand without
 * storing the result, so each call parses it again.
 */
package app.menu;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.NumberParser;

public final class MyMenu {

    public final String title;

    public final String joinItemIds;

    public final String empty;

    public final String getTitle() {
        return this.title;
    }

    public final String getEmpty() {
        return this.empty;
    }

    /**
     * Splits joinItemIds on ",", drops every part for which NumberParser.parseIntOrNull returns
     * null, and keeps the rest as Integers.
     */
    public final List<Integer> parseJoinItemIds() {
        Iterable parts = StringsKt.split(this.joinItemIds, new String[]{","}, false, 0);
        ArrayList<Integer> itemIds = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            Integer itemId = NumberParser.parseIntOrNull(part);
            if (itemId != null) {
                itemIds.add(itemId);
            }
        }
        // distinct keeps the first occurrence of each id and its order, so "3,5,3" yields [3, 5].
        return CollectionsKt.distinct(itemIds);
    }

    public MyMenu(String title, String joinItemIds, String empty) {
        super();
        this.title = title;
        this.joinItemIds = joinItemIds;
        this.empty = empty;
    }

    public String toString() {
        return "MyMenu(title=" + this.title + ", joinItemIds=" + this.joinItemIds + ", empty=" + this.empty + ')';
    }

    public int hashCode() {
        // hashCode calls hashCode on all three strings, so they must be non-null here, even though
        // equals compares them with the null-tolerant Intrinsics.areEqual.
        int result = this.title.hashCode();
        result = result * 31 + this.joinItemIds.hashCode();
        result = result * 31 + this.empty.hashCode();
        return result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MyMenu)) {
            return false;
        } else {
            MyMenu other = (MyMenu)o;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.joinItemIds, other.joinItemIds)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.empty, other.empty);
            }
        }
    }
}
