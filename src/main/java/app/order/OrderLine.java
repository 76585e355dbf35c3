/*
 * Models one ordered menu line: item id, ice value, package and option ids, the amount paid per
 * option and in total, the charge and discount values, and two semicolon-joined strings that pair
 * discount reasons with amounts. The constructor's bit mask swaps chosen arguments for defaults,
 * while the resolved MenuItem, its discounts and two option lists start empty or null in volatile
 * fields that setters fill later. parseDiscounts rebuilds Discount objects from the joined
 * strings, and buildKey gives a key that ignores option and package order. The display getters
 * read _item, so they return null or blanks until setItem has run.
 */
package app.order;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.bridge.AppUtils;
import app.order.DiscountType;
import app.membership2.HashHelper;
import app.menu.Discount;
import app.menu.MenuItem;
import app.menu.VisibleItem;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.util.NumberParser;
import app.util.StringBuild;

public final class OrderLine {
    public final int itemId;
    public final int ice;
    public final List packageIds;
    public final List<Integer> optionIds;
    public final List optionAmounts;
    public final int totalOptionAmount;
    public final int chargeValue;
    public final int discountValue;
    public final String joinDiscountReason;
    public final String joinDiscountDetail;
    public volatile MenuItem _item;
    public volatile List<Discount> discounts;

    static {
        // Mask 2047 sets every default bit, so the null lists and strings are replaced by empty
        // values before the constructor's null checks run.
        new OrderLine(0, 0, null, null, null, 0, 0, 0, null, null, 2047);
    }

    // Each set bit of mask replaces the matching argument, in order, with its default value.
    /** The line's menu item id, as the evaluation screen names it. */
    public final int getMenuId() {
        return itemId;
    }

    /**
     * Bits 1 to 512 map to the ten arguments in order; mask 12 (4 + 8), for example, empties
     * packageIds and optionIds and keeps the rest. Only the two strings are null-checked, and only
     * after defaults apply.
     */
    public OrderLine(int itemId, int ice, ArrayList packageIds, ArrayList optionIds, ArrayList optionAmounts, int totalOptionAmount, int chargeValue, int discountValue, String joinDiscountReason, String joinDiscountDetail, int mask) {
        List packageIdList = packageIds;
        List optionIdList = optionIds;
        List optionAmountList = optionAmounts;
        // Kotlin's shared empty list serves both as the list default and as the starting
        // discounts.
        EmptyList emptyLists = EmptyList.INSTANCE;
        if ((mask & 1) != 0) {
            itemId = 0;
        }
        if ((mask & 2) != 0) {
            ice = 0;
        }
        if ((mask & 4) != 0) {
            packageIdList = emptyLists;
        }
        if ((mask & 8) != 0) {
            optionIdList = emptyLists;
        }
        if ((mask & 16) != 0) {
            optionAmountList = emptyLists;
        }
        if ((mask & 32) != 0) {
            totalOptionAmount = 0;
        }
        if ((mask & 64) != 0) {
            chargeValue = 0;
        }
        if ((mask & 128) != 0) {
            discountValue = 0;
        }
        if ((mask & 256) != 0) {
            joinDiscountReason = "";
        }
        if ((mask & 512) != 0) {
            joinDiscountDetail = "";
        }
        Intrinsics.checkNotNullParameter(joinDiscountReason, "joinDiscountReason");
        Intrinsics.checkNotNullParameter(joinDiscountDetail, "joinDiscountDetail");
        this.itemId = itemId;
        this.ice = ice;
        this.packageIds = packageIdList;
        this.optionIds = optionIdList;
        this.optionAmounts = optionAmountList;
        this.totalOptionAmount = totalOptionAmount;
        this.chargeValue = chargeValue;
        this.discountValue = discountValue;
        this.joinDiscountReason = joinDiscountReason;
        this.joinDiscountDetail = joinDiscountDetail;
        // The menu item and discounts are not constructor inputs: _item stays null until setItem
        // and discounts empty until setDiscounts.
        this._item = null;
        this.discounts = emptyLists;
    }

    /**
     * Pairs the i-th semicolon-separated reason with the i-th detail, keeps the pairs whose detail
     * is an integer, and turns each distinct reason into one Discount whose type and label come
     * from the reason text. For example, reasons "A;B;A" with details "100;x;200" keep A with 100
     * and drop B, since "x" is not an integer. The result follows HashMap order, not input order.
     */
    public final ArrayList parseDiscounts() {
        String[] delimiters = {";"};
        Iterable reasonParts = StringsKt.split(this.joinDiscountReason, delimiters, false, 0);
        ArrayList reasons = new ArrayList();
        Iterator iterator = reasonParts.iterator();
        while (iterator.hasNext()) {
            // Parts are trimmed, so "A; A" counts the same reason A twice.
            String reason = StringsKt.trim((CharSequence) (String) iterator.next()).toString();
            if (reason != null) {
                reasons.add(reason);
            }
        }
        Iterable detailParts = StringsKt.split(this.joinDiscountDetail, new String[]{";"}, false, 0);
        ArrayList details = new ArrayList();
        Iterator iterator2 = detailParts.iterator();
        while (iterator2.hasNext()) {
            String detail = StringsKt.trim((CharSequence) (String) iterator2.next()).toString();
            if (detail != null) {
                details.add(detail);
            }
        }
        HashMap<String, Integer> map = new HashMap<>();
        // Extra parts on the longer side have no partner and are ignored.
        int pairCount = Math.min(reasons.size(), details.size());
        for (int i = 0; i < pairCount; i++) {
            String reason = (String) reasons.get(i);
            Integer parsedAmount = StringsKt.toIntOrNull((String) details.get(i));
            if (parsedAmount != null) {
                int amount = parsedAmount.intValue();
                // A reason seen before keeps its first amount, so the later 200 in the example is
                // discarded.
                Integer existing = map.get(reason);
                if (existing != null) {
                    amount = existing.intValue();
                }
                map.put(reason, Integer.valueOf(amount));
            }
        }
        Iterable entries = map.entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
        ArrayList discountList = new ArrayList();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
            String code = (String) key;
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
            int amount = ((Number) value).intValue();
            DiscountType discountType;
            // The two fixed prefixes are matched first and pick Coupon and Promotion without
            // looking at the table; any other code needs an exact match on a constant's code, and
            // an unmatched one becomes None.
            if (StringsKt.startsWith(code, "\ucfe0\ud3f0_", false)) {
                discountType = DiscountType.Coupon;
            } else if (!StringsKt.startsWith(code, "\ud64d\ubcf4_", false)) {
                DiscountType[] discountTypes = DiscountType.values();
                int length = discountTypes.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        discountType = null;
                        break;
                    }
                    discountType = discountTypes[i2];
                    if (discountType.code.equals(code)) {
                        break;
                    }
                    i2++;
                }
                if (discountType == null) {
                    discountType = DiscountType.None;
                }
            } else {
                discountType = DiscountType.Promotion;
            }
            int ordinal = discountType.ordinal();
            Discount discount;
            // Ordinal 14 keeps the type's own label, ordinal 15 derives the label from the code
            // below, and every other type goes through the two-argument Discount constructor.
            if (ordinal == 14) {
                String typeName = discountType.name();
                int kind = discountType.kind;
                String label = discountType.label;
                discount = new Discount(kind, amount, typeName, code, label);
            } else if (ordinal == 15) {
                String typeName = discountType.name();
                int kind = discountType.kind;
                String label = "";
                // A code without the prefix that selects Coupon takes the label of the constant
                // whose code equals it exactly, or keeps the empty label.
                if (!StringsKt.startsWith(code, "\ucfe0\ud3f0_", false)) {
                    DiscountType matchedType = null;
                    for (DiscountType candidate : DiscountType.values()) {
                        if (candidate.code.equals(code)) {
                            matchedType = candidate;
                            break;
                        }
                    }
                    if (matchedType != null) {
                        label = matchedType.label;
                    }
                } else {
                    // Splits on underscores, trims and drops empty parts; a code formed of the
                    // Coupon prefix followed by "2_1500" gives three parts, so kind 2 and value
                    // 1500.
                    Iterable codeParts = StringsKt.split(code, new String[]{"_"}, false, 0);
                    ArrayList parts = new ArrayList();
                    Iterator iterator3 = codeParts.iterator();
                    while (iterator3.hasNext()) {
                        String part = StringsKt.trim((CharSequence) (String) iterator3.next()).toString();
                        if (part.length() == 0) {
                            part = null;
                        }
                        if (part != null) {
                            parts.add(part);
                        }
                    }
                    // The second part is the coupon kind; its amount follows, one part later for kind 5.
                    Integer parsedKind = parts.size() > 1 ? StringsKt.toIntOrNull((String) parts.get(1)) : null;
                    int couponKind = parsedKind != null ? parsedKind.intValue() : -1;
                    int amountIndex = couponKind == 5 ? 3 : 2;
                    Integer parsedValue = parts.size() > amountIndex ? StringsKt.toIntOrNull((String) parts.get(amountIndex)) : null;
                    int couponValue = parsedValue != null ? parsedValue.intValue() : -1;
                    // A missing or non-numeric part becomes -1, and negative numbers are rejected
                    // too, so the label stays empty; kinds above 5 likewise leave it empty, and
                    // kind 0 ignores the value.
                    if (couponKind >= 0 && couponValue >= 0) {
                        if (couponKind == 0) {
                            label = "무료쿠폰";
                        } else if (couponKind == 1) {
                            // Kinds 1, 2 and 5 format the value with formatKoreanNumber, while
                            // kinds 3 and 4 use the raw integer with fixed text that includes a
                            // percent sign.
                            label = NumberParser.concat(AppUtils.formatKoreanNumber(couponValue, "일"), "원 배달쿠폰");
                        } else if (couponKind == 2) {
                            label = NumberParser.concat(AppUtils.formatKoreanNumber(couponValue, "일"), "원 할인쿠폰");
                        } else if (couponKind == 3) {
                            label = NumberParser.concatInt(couponValue, "% 할인쿠폰");
                        } else if (couponKind == 4) {
                            label = StringBuild.wrapInt(couponValue, "장바구니 쿠폰 ", "%");
                        } else if (couponKind == 5) {
                            label = HashHelper.concat3("제휴사 쿠폰(", AppUtils.formatKoreanNumber(couponValue, "일"), "원)");
                        }
                    }
                }
                discount = new Discount(kind, amount, typeName, code, label);
            } else {
                discount = new Discount(discountType, amount);
            }
            discountList.add(discount);
        }
        return discountList;
    }

    public final String buildKey() {
        // Sorting makes the key independent of order: item 7, ice 1, options [3, 1] and no
        // packages give "7_1_[1, 3]_[]". The elements of both id lists must be mutually comparable
        // for the sort.
        List sortedOptionIds = CollectionsKt.sorted(this.optionIds);
        List sortedPackageIds = CollectionsKt.sorted(this.packageIds);
        return this.itemId + "_" + this.ice + "_" + sortedOptionIds + "_" + sortedPackageIds;
    }

    public final List getOptionAmounts() {
        return this.optionAmounts;
    }

    public final List getOptionIds() {
        return this.optionIds;
    }

    public final void setItem(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // An equal item is not reassigned, so the first of two equal MenuItem objects stays held.
        if (Intrinsics.areEqual(this._item, item)) {
            return;
        }
        this._item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderLine)) {
            return false;
        }
        OrderLine orderLine = (OrderLine) other;
        // Equality covers the ten constructor values and _item but not discounts, options or
        // chosenOptions, so setItem changes both equality and hashCode; a line used as a hash key
        // before its item is set is not found under that key afterwards.
        if (this.itemId != orderLine.itemId || this.ice != orderLine.ice || !Intrinsics.areEqual(this.packageIds, orderLine.packageIds) || !Intrinsics.areEqual(this.optionIds, orderLine.optionIds) || !Intrinsics.areEqual(this.optionAmounts, orderLine.optionAmounts) || this.totalOptionAmount != orderLine.totalOptionAmount || this.chargeValue != orderLine.chargeValue || this.discountValue != orderLine.discountValue || !Intrinsics.areEqual(this.joinDiscountReason, orderLine.joinDiscountReason) || !Intrinsics.areEqual(this.joinDiscountDetail, orderLine.joinDiscountDetail) || !Intrinsics.areEqual(this._item, orderLine._item)) {
            return false;
        }
        return true;
    }

    public final void setDiscounts(List list) {
        // Like setItem, an equal list leaves the current one in place.
        if (this.discounts.equals(list)) {
            return;
        }
        this.discounts = list;
    }

    public final VisibleItem toCartItem() {
        MenuItem menuItem = this._item;
        if (menuItem != null) {
            // Null until setItem has run; the item and the ice value go into the VisibleItem.
            return new VisibleItem(menuItem, this.ice, true);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        int hash = NumberParser.hashObject(NumberParser.hashObject(NumberParser.hashObject(NumberParser.hashInt(this.ice, Integer.hashCode(this.itemId) * 31, 31), this.packageIds, 31), this.optionIds, 31), this.optionAmounts, 31);
        int hash2 = NumberParser.hashInt(this.discountValue, NumberParser.hashInt(this.chargeValue, NumberParser.hashInt(this.totalOptionAmount, hash, 31), 31), 31);
        MenuItem menuItem = this._item;
        // Hashes the same eleven values that equals compares, counting an unset _item as 0.
        return HashHelper.hashString(this.joinDiscountDetail, HashHelper.hashString(this.joinDiscountReason, hash2, 31), 31) + (menuItem == null ? 0 : menuItem.hashCode());
    }

    @Override
    public final String toString() {
        MenuItem menuItem = this._item;
        // Prints every field, with _item last, under a prefix that differs from the class name.
        StringBuilder builder = StringBuild.startWithInts(this.itemId, this.ice, "RcpItem(id=", ", ice=", ", packageIds=");
        builder.append(this.packageIds);
        builder.append(", optionIds=");
        builder.append(this.optionIds);
        builder.append(", optionAmounts=");
        builder.append(this.optionAmounts);
        builder.append(", totalOptionAmount=");
        builder.append(this.totalOptionAmount);
        builder.append(", chargeValue=");
        builder.append(this.chargeValue).append(", discountValue=").append(this.discountValue).append(", joinDiscountReason=");
        HashHelper.appendStringPair(builder, this.joinDiscountReason, ", joinDiscountDetail=", this.joinDiscountDetail, ", _item=");
        builder.append(menuItem);
        builder.append(")");
        return builder.toString();
    }

    // The line's members under the names the order detail (HistoryDetailFlow) reads.

    /** The options of the line as the store sells them, at the price the order paid (set by the order detail). */
    public volatile List<app.menu.MenuOption> options = EmptyList.INSTANCE;

    /**
     * getItem, getMenu, toCartItem and the display getters all read the same volatile _item.
     */
    public final MenuItem getItem() {
        return _item;
    }

    // The order settings' history page (OrderHistoryLoadSuspendLambda) resolves the line under these names.

    /** The line's menu item id. */
    public final int getMenuCode() {
        return itemId;
    }

    /** The line's menu item as the store sells it ({@link #setItem}). */
    public final void applyMenu(MenuItem item) {
        setItem(item);
    }

    /** The menu item, once resolved ({@link #getItem()}). */
    public final MenuItem getMenu() {
        return _item;
    }

    /** The line's option ids. */
    public final List<Integer> getOptionCodes() {
        return optionIds;
    }

    /** What was paid for each option, in the order of {@link #optionIds}. */
    public final List<Integer> getOptionCounts() {
        // getOptionAmounts, getOptionCounts and getOptionPrices all return the same optionAmounts
        // list.
        return optionAmounts;
    }

    /** The line's options as the store sells them, each at the charge the order paid. */
    public volatile List<app.menu.Option> chosenOptions = EmptyList.INSTANCE;

    /**
     * Stores the given list itself; detail() reads it, while getOptions reads the separate options
     * list.
     */
    public final void applyOptions(List<app.menu.Option> options) {
        this.chosenOptions = options;
    }

    /** The line's options in one line ("샷 추가, 시럽"), empty without options. */
    public final String detail() {
        // Builds from chosenOptions only, separating names with a comma and space and adding
        // nothing before the first.
        StringBuilder text = new StringBuilder();
        for (app.menu.Option option : chosenOptions) {
            if (text.length() > 0) text.append(", ");
            text.append(option.name);
        }
        return text.toString();
    }

    public final List<app.menu.MenuOption> getOptions() {
        return options;
    }

    public final void setOptions(List<app.menu.MenuOption> options) {
        this.options = options;
    }

    /** The price paid for each option, in the order of optionIds. */
    public final List<Integer> getOptionPrices() {
        return optionAmounts;
    }

    /** The menu's category: the division name of its store item, null before the item is set. */
    public final String getCategoryName() {
        MenuItem item = _item;
        return item != null ? item.getDivisionName() : null;
    }

    /** The menu's price with its options' (sCharge leaves them out: sOptionCharge holds them), as the order charged it. */
    public final int getPrice() {
        // For example, chargeValue 4500 and totalOptionAmount 500 give 5000; discountValue is not
        // subtracted and is read separately through getDiscountPrice.
        return chargeValue + totalOptionAmount;
    }

    public final int getDiscountPrice() {
        return discountValue;
    }
}
