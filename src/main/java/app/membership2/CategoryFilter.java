/*
 * Holds one discount rule for an item in a given fcode, plus an optional comma-separated list of
 * pay-type names that limits the payments it takes. The menu-matching methods compare fcode and
 * item id. calculateDiscount turns a unit price into either a percent or a fixed amount. The
 * pay-type methods each re-parse joinPayNames on every call: split on commas, trim, drop blanks.
 * An empty result means there is no pay-type limit. The alias methods at the end only delegate,
 * and filterPayments exposes filterByJoinPay through coupon.CouponCondition.
 */
package app.membership2;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import model.PayType;
import app.menu.Menu;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryFilter implements coupon.CouponCondition {
    public static final int STABILITY;
    public final String code;
    public final int discount;      // 0~100  퍼센트 할인 OR 고정가 할인
    public final int fcode;
    public final int index;
    public final int itemId;
    public final String joinPayNames;
    public final int type;          // 1: 퍼센트 할인 금액  0:고정금액 할인

    static {
        STABILITY = 0;
        new CategoryFilter(0, "", 0, 0, 0, 0, "");
    }

    public CategoryFilter(int fcode, String code, int index, int itemId, int type, int discount, String joinPayNames) {
        // Only code is null-checked here, but hashCode and every pay-type method dereference
        // joinPayNames, so it must be non-null too.
        Intrinsics.checkNotNullParameter(code, "code");
        this.fcode = fcode;
        this.code = code;
        this.index = index;
        this.itemId = itemId;
        this.type = type;
        this.discount = discount;
        this.joinPayNames = joinPayNames;
    }

    public final int calculateDiscount(int unitPrice) {
        // A zero or negative price or discount yields 0 before type is looked at, so neither
        // branch below ever sees a non-positive input.
        if (unitPrice <= 0 || this.discount <= 0) {
            return 0;
        }
        int i = this.type;
        int i2 = this.discount;
        // With type 1 the amount is a truncated percentage: price 4500 at discount 15 gives 67500
        // / 100 = 675. Any other type returns discount itself, whatever the price: discount 500 on
        // a price of 300 still returns 500.
        return i == 1 ? Math.max(0, (unitPrice * i2) / 100) : i2;
    }

    public final boolean matchesAnyMenu(int selectedFcode, List<Menu> selectedMenuList) {
        Intrinsics.checkNotNullParameter(selectedMenuList, "menus");
        // A filter for another fcode, or an empty menu list, never matches, whatever the items
        // are.
        if (!(this.fcode == selectedFcode) || selectedMenuList.isEmpty()) {
            return false;
        }
        Iterator it = selectedMenuList.iterator();
        while (it.hasNext()) {
            // Stops at the first menu whose item id equals itemId, so duplicates in the list make
            // no difference.
            if (((Menu) it.next()).item.id == this.itemId) {
                return true;
            }
        }
        return false;
    }

    public final boolean matchesMenu(int selectedFcode, Menu selectedMenu) {
        Intrinsics.checkNotNullParameter(selectedMenu, "menu");
        return this.fcode == selectedFcode && selectedMenu.item.id == this.itemId;
    }

    public final boolean isAvailableFor(PayType payType) {
        // comma separated names, trimmed, blanks skipped
        List<String> allow = new ArrayList<>();
        // With limit 0 every piece is kept, so " Card, ,Cash" becomes "Card", "Cash" after the
        // trim and blank check. An empty joinPayNames yields one blank piece and thus no names.
        for (String s : (Iterable<String>) StringsKt.split(this.joinPayNames, new String[]{","}, false, 0)) {
            String name = StringsKt.trim((CharSequence) s).toString();
            if (name.length() != 0) {
                allow.add(name);
            }
        }
        // No configured names means the rule is not limited, so every pay type passes.
        if (allow.isEmpty()) {
            return true;
        }
        if (!allow.isEmpty()) {
            Iterator it = allow.iterator();
            while (it.hasNext()) {
                // The match is exact and case-sensitive against PayType.getName(); spaces only
                // around commas are forgiven.
                if (Intrinsics.areEqual((String) it.next(), payType.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final List<PayType> filterByJoinPay(List<PayType> list) {
        List<String> allow = new ArrayList<>();
        for (String s : (Iterable<String>) StringsKt.split(this.joinPayNames, new String[]{","}, false, 0)) {
            String name = StringsKt.trim((CharSequence) s).toString();
            if (name.length() != 0) {
                allow.add(name);
            }
        }
        if (allow.isEmpty()) {
            // When unlimited, the caller's own list instance is returned, not a new list.
            return list;
        }
        ArrayList list2 = new ArrayList<>();
        // Keeps the input order and any duplicate entries of the input, adding each element at
        // most once per occurrence.
        for (Object typeAt : list) {
            if (allow.isEmpty()) {
                continue;
            } else {
                Iterator it = allow.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (Intrinsics.areEqual((String) it.next(), ((PayType) typeAt).getName())) {
                        list2.add(typeAt);
                        break;
                    }
                }
            }
        }
        return list2;
    }

    /**
     * Compares all seven fields, the same set hashCode mixes, so equal filters hash alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryFilter)) {
            return false;
        }
        CategoryFilter promotionCode = (CategoryFilter) other;
        if (!(this.fcode == promotionCode.fcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, promotionCode.code) ||
                !(this.index == promotionCode.index)) {
            return false;
        }
        if (!(this.itemId == promotionCode.itemId)) {
            return false;
        }
        if (!(this.type == promotionCode.type)) {
            return false;
        }
        if (!(this.discount == promotionCode.discount)) {
            return false;
        }
        return Intrinsics.areEqual(this.joinPayNames, promotionCode.joinPayNames);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PromotionCode(fcode=");
        sb.append(this.fcode);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", itemId=");
        sb.append(this.itemId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", joinPayNames=");
        sb.append(this.joinPayNames);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        int part_1 = (Integer.hashCode(this.fcode) * 31) + this.code.hashCode();
        int part_2 = (part_1 * 31) + this.index;
        int part_3 = (part_2 * 31) + this.itemId;
        int part_4 = (part_3 * 31) + this.type;
        int part_5 = (part_4 * 31) + this.discount;
        return (part_5 * 31) + this.joinPayNames.hashCode();
    }

    public final int getDiscount() {
        return this.discount;
    }

    public final String getKey() {
        // Leaves out type, discount and joinPayNames: fcode 3, code "A", index 1, itemId 42 gives
        // "fcode_3_code_A_index_1_items_42" for every discount on that item.
        return "fcode_" + this.fcode + "_code_" + this.code + "_index_" + this.index + "_items_" + this.itemId;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Resolves names to PayType entries in the order the names first appear. Names with no
     * matching entry are dropped, so a list of only unknown names returns an empty list rather
     * than all types.
     */
    public final ArrayList<PayType> resolveMenus() {
        ArrayList<String> names = new ArrayList<>();
        for (String s : (Iterable<String>) StringsKt.split(this.joinPayNames, new String[]{","}, false, 0)) {
            String name = StringsKt.trim((CharSequence) s).toString();
            if (name.length() != 0) {
                names.add(name);
            }
        }
        // distinct keeps the first occurrence of each name, so "Cash,Card,Cash" resolves to Cash
        // then Card.
        List allow = CollectionsKt.distinct(names);
        if (allow.isEmpty()) {
            // no names configured: every pay type except None
            ArrayList<PayType> destination = new ArrayList<>();
            // Without names, the result is every entry in getEntries order except PayType.None.
            Iterator iterator = PayType.getEntries().iterator();
            while (iterator.hasNext()) {
                PayType element = (PayType) iterator.next();
                if (element != PayType.None) {
                    destination.add(element);
                }
            }
            return destination;
        }
        ArrayList<PayType> destination2 = new ArrayList<>();
        for (Object item : allow) {
            Iterator iterator = PayType.getEntries().iterator();
            PayType firstOrNull = null;
            while (iterator.hasNext()) {
                PayType it = (PayType) iterator.next();
                // Takes the first entry with that exact name, so each configured name contributes
                // at most one pay type.
                if (it.getName().equals((String) item)) {
                    firstOrNull = it;
                    break;
                }
            }
            if (firstOrNull != null) {
                destination2.add(firstOrNull);
            }
        }
        return destination2;
    }

    public final boolean hasJoinPayNames() {
        ArrayList<String> names = new ArrayList<>();
        for (String s : (Iterable<String>) StringsKt.split(this.joinPayNames, new String[]{","}, false, 0)) {
            String name = StringsKt.trim((CharSequence) s).toString();
            if (name.length() != 0) {
                names.add(name);
            }
        }
        // distinct cannot empty a non-empty list, so this is true exactly when at least one
        // non-blank name is configured.
        return !CollectionsKt.distinct(names).isEmpty();
    }

    /** Whether this promotion covers the menu in store fcode (CouponComparator's name for matchesMenu). */
    public final boolean appliesTo(int selectedFcode, Menu selectedMenu) {
        return matchesMenu(selectedFcode, selectedMenu);
    }

    /** The discount this promotion gives on a unit price (CouponComparator's name for calculateDiscount). */
    public final Integer discountFor(int unitPrice) {
        return calculateDiscount(unitPrice);
    }

    /** Whether the promotion is for some pay types only (the order check's name for hasJoinPayNames). */
    public final boolean isPayTypeLimited() {
        return hasJoinPayNames();
    }

    /** The same as isPayTypeLimited: a promotion that names the pay types it takes. */
    public final boolean isPromotion() {
        return hasJoinPayNames();
    }

    /** The pay types the promotion takes (the order check's name for resolveMenus). */
    public final java.util.List<PayType> payTypes() {
        return resolveMenus();
    }

    /** The pay types the promotion takes (resolveMenus). */
    public final java.util.List<PayType> getPayTypes() {
        return resolveMenus();
    }

    /** Whether the promotion takes [payType] (the order check's name for isAvailableFor). */
    public final boolean isPayTypeAllowed(PayType payType) {
        return isAvailableFor(payType);
    }

    /** The pay methods of products that the code allows (filterByJoinPay), as the promotion sheet asks it (coupon.CouponCondition). */
    @Override
    @SuppressWarnings("unchecked")
    public final List<?> filterPayments(List<?> products) {
        // The cast is unchecked: an unlimited filter returns products unchanged whatever they
        // hold, while a limited one casts each element to PayType and throws ClassCastException on
        // any other type.
        return filterByJoinPay((List<PayType>) products);
    }
}
