/*
 * Describes one time sale of a menu item: the item id, two discount amounts, a sale window as
 * start and end strings, a set flag, comma-separated lists of excluded window starts and ends, and
 * flags for the places it applies to. isApplicable turns every time string into a number with
 * AppUtils.parseMinutesOfDay and runs three tests in order: excluded windows, the place of the
 * order, then item, window and set flag. The discount amounts are not read there. Equality, hash
 * and text use every field.
 */
package app.menu;

import kotlin.text.StringsKt;

import app.bridge.AppUtils;
import app.membership2.HashHelper;
import helpers.NumberParser;
import mapping.PlaceTypeMapper;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuild;

import java.util.ArrayList;
import java.util.Iterator;

public final class TimeSaleMenu {
    public final int itemId;
    public final int discountIce;
    public final int discountHot;
    public final String start;
    public final String end;
    public final boolean set;
    public final String joinExpStart;
    public final String joinExpEnd;
    public final boolean delivery;
    public final boolean store;
    public final boolean takeout;

    public TimeSaleMenu(int itemId, int discountIce, int discountHot, String start, String end, boolean set, String joinExpStart, String joinExpEnd, boolean delivery, boolean store, boolean takeout) {
        this.itemId = itemId;
        this.discountIce = discountIce;
        this.discountHot = discountHot;
        this.start = start;
        this.end = end;
        this.set = set;
        this.joinExpStart = joinExpStart;
        this.joinExpEnd = joinExpEnd;
        this.delivery = delivery;
        this.store = store;
        this.takeout = takeout;
    }

    /**
     * The lists are parsed again on each call; minutes must be on the same scale that
     * parseMinutesOfDay returns.
     */
    public final boolean isApplicable(int orderType, MenuItem menuItem, int minutes, boolean setMenu) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        String[] separators = {","};
        // split keeps empty parts, so an empty list still yields one part to parse.
        Iterable startParts = StringsKt.split(this.joinExpStart, separators, false, 0);
        ArrayList starts = new ArrayList();
        Iterator it = startParts.iterator();
        while (it.hasNext()) {
            starts.add(Integer.valueOf(AppUtils.parseMinutesOfDay(StringsKt.trim((CharSequence) (String) it.next()).toString())));
        }
        Iterable endParts = StringsKt.split(this.joinExpEnd, new String[]{","}, false, 0);
        ArrayList ends = new ArrayList();
        Iterator it2 = endParts.iterator();
        while (it2.hasNext()) {
            ends.add(Integer.valueOf(AppUtils.parseMinutesOfDay(StringsKt.trim((CharSequence) (String) it2.next()).toString())));
        }
        // Not applicable while the time falls inside any excluded start/end window.
        int count = Math.max(starts.size(), ends.size()) - 1;
        // Starts and ends pair by index up to the length of the longer list, and a missing partner
        // counts as 0. For example, parsed starts 720 and 900 with the single end 780 give the
        // windows 720..780 and 900..0. Minutes 750 is then rejected, while 950 passes, since the
        // second window holds nothing above 0. Bounds are inclusive.
        if (count >= 0) {
            int index = 0;
            while (true) {
                int excludedEnd = 0;
                int excludedStart = (index < 0 || index >= starts.size()) ? 0 : ((Number) starts.get(index)).intValue();
                if (index >= 0 && index < ends.size()) {
                    excludedEnd = ((Number) ends.get(index)).intValue();
                }
                if (excludedStart <= minutes && minutes <= excludedEnd) {
                    return false;
                }
                if (index == count) {
                    break;
                }
                index++;
            }
        }
        // The place comes from the ordinal of PlaceTypeMapper.fromCode. Ordinals 1, 4 and 5 need
        // the takeout flag, 2 needs delivery, and every other ordinal, 0 and 3 among them, needs
        // store.
        switch (PlaceTypeMapper.fromCode(orderType).ordinal()) {
            case 1:
            case 4:
            case 5:
                if (!this.takeout) {
                    return false;
                }
                break;
            case 2:
                if (!this.delivery) {
                    return false;
                }
                break;
            default:
                if (!this.store) {
                    return false;
                }
                break;
        }
        // Finally, the item id must equal the menu item's id, minutes must lie within start..end
        // inclusive, and set must equal setMenu.
        if (this.itemId == menuItem.id && minutes >= AppUtils.parseMinutesOfDay(this.start) && minutes <= AppUtils.parseMinutesOfDay(this.end) && this.set == setMenu) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TimeSaleMenu)) {
                return false;
            }
            TimeSaleMenu timeSaleMenu = (TimeSaleMenu) obj;
            // Compares all eleven fields, with strings compared by value.
            if (this.itemId != timeSaleMenu.itemId || this.discountIce != timeSaleMenu.discountIce || this.discountHot != timeSaleMenu.discountHot || !this.start.equals(timeSaleMenu.start) || !this.end.equals(timeSaleMenu.end) || this.set != timeSaleMenu.set || !this.joinExpStart.equals(timeSaleMenu.joinExpStart) || !this.joinExpEnd.equals(timeSaleMenu.joinExpEnd) || this.delivery != timeSaleMenu.delivery || this.store != timeSaleMenu.store || this.takeout != timeSaleMenu.takeout) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes all eleven fields, from itemId to takeout, through the combine helpers with
        // factor 31, covering the same fields that equals compares.
        return Boolean.hashCode(this.takeout) + NumberParser.combineBoolean(NumberParser.combineBoolean(HashHelper.combineString(this.joinExpEnd, HashHelper.combineString(this.joinExpStart, NumberParser.combineBoolean(HashHelper.combineString(this.end, HashHelper.combineString(this.start, NumberParser.combineInt(this.discountHot, NumberParser.combineInt(this.discountIce, Integer.hashCode(this.itemId) * 31, 31), 31), 31), 31), 31, this.set), 31), 31), 31, this.delivery), 31, this.store);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuild.startWithInts(this.itemId, this.discountIce, "TimeSaleMenu(itemId=", ", discountIce=", ", discountHot=");
        HashHelper.appendIntAndString(builder, this.discountHot, ", start=", this.start, ", end=");
        builder.append(this.end);
        builder.append(", set=");
        builder.append(this.set);
        builder.append(", joinExpStart=");
        HashHelper.appendStrings(builder, this.joinExpStart, ", joinExpEnd=", this.joinExpEnd, ", delivery=");
        NumberParser.appendBooleans(builder, this.delivery, ", store=", this.store, ", takeout=");
        return builder.append(this.takeout).append(")").toString();
    }
}
