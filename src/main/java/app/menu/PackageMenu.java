/*
 * Immutable record of a package menu: its item id, the comma-separated ids of the items it
 * includes, count, saleType, discount and etc. parseJoinItemIds parses the id string again on
 * every call and returns a new list each time.
 */
package app.menu;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import util.NumberParser;

/**
 * 패키지 메뉴 정보
 */
public final class PackageMenu {
    public final int itemId;

    public final String joinItemIds;        // 패키지에 포함된 메뉴 목록

    public final int count;
    public final int saleType;
    public final int discount;

    public final String etc;

    /**
     * Splits joinItemIds on "," and keeps each part NumberParser.parseIntOrNull can read,
     * preserving order and duplicates. For example, "10,20,10" gives [10, 20, 10], where MyMenu
     * would give [10, 20].
     */
    public final ArrayList<Integer> parseJoinItemIds() {
        Iterable tmpItemIds = StringsKt.split(this.joinItemIds, new String[]{","}, false, 0);
        ArrayList<Integer> itemIds = new ArrayList<>();
        for (String part : (Iterable<String>) tmpItemIds) {
            Integer itemId = NumberParser.parseIntOrNull(part);
            if (itemId != null) {
                itemIds.add(itemId);
            }
        }

        return itemIds;
    }

    public final int getCount() { return this.count; }

    public final String getEtc() { return this.etc; }

    /**
     * The parameter order differs from the field order: joinItemIds comes fifth, after discount. A
     * caller that passes values in field order will put them in the wrong fields.
     */
    public PackageMenu(int itemId, int count, int saleType, int discount, String joinItemIds, String etc) {
        this.itemId = itemId;
        this.joinItemIds = joinItemIds;
        this.count = count;
        this.saleType = saleType;
        this.discount = discount;
        this.etc = etc;
    }

    public PackageMenu() {
        // The defaults are zero numbers and empty strings, so hashCode and equals work on a
        // default instance.
        this(0, 0, 0, 0, "", "");
    }

    public int hashCode() {
        // Calls hashCode on joinItemIds and etc, so both must be non-null here.
        int result = Integer.hashCode(this.itemId);
        result = result * 31 + this.joinItemIds.hashCode();
        result = result * 31 + this.count;
        result = result * 31 + this.saleType;
        result = result * 31 + this.discount;
        result = result * 31 + this.etc.hashCode();
        return result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PackageMenu) {
                PackageMenu other = (PackageMenu)o;
                if (this.itemId != other.itemId) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.joinItemIds, other.joinItemIds)) {
                    return false;
                }

                if (this.count != other.count) {
                    return false;
                }

                if (this.saleType != other.saleType) {
                    return false;
                }

                if (this.discount != other.discount) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.etc, other.etc)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public String toString() {
        return "PackageMenu(itemId=" + this.itemId + ", joinItemIds=" + this.joinItemIds + ", count=" + this.count + ", saleType=" + this.saleType + ", discount=" + this.discount + ", etc=" + this.etc + ')';
    }

}
