/*
 * Holds one pre-making entry: its id, a tempId, a count and two comma-joined strings, joinItemIds
 * and joinIce, with equality and hashing over all five fields. The getters split the two strings
 * back into integer lists. Both splits work the same way, so item ids and ice values line up by
 * position only as long as every part parses. getMenuIds and getOptionIds return those same lists
 * under other names.
 */
package app.order;

import kotlin.text.StringsKt;

import java.util.ArrayList;

import app.membership2.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import app.util.NumberParser;
import app.util.StringBuild;

public final class OrderItemEntry {
    public final int preMakingId;
    public final int tempId;
    public final String joinItemIds;
    public final String joinIce;
    public final int count;

    /**
     * count comes third among the arguments though it is declared last.
     */
    public OrderItemEntry(int preMakingId, int tempId, int count, String joinItemIds, String joinIce) {
        this.preMakingId = preMakingId;
        this.tempId = tempId;
        this.joinItemIds = joinItemIds;
        this.joinIce = joinIce;
        this.count = count;
    }

    public final ArrayList getJoinIceIds() {
        // Splits on commas with no limit, so "1,,3" gives the parts "1", "" and "3"; each part for
        // which parseIntOrNull returns null is skipped, so the list can be shorter than the number
        // of parts.
        String[] strings = {","};
        Iterable parts = StringsKt.split(this.joinIce, strings, false, 0);
        ArrayList ids = new ArrayList();
        for (String part : (Iterable<String>) parts) {
            Integer id = NumberParser.parseIntOrNull(part);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    public final ArrayList getJoinItemIds() {
        String[] strings = {","};
        Iterable parts = StringsKt.split(this.joinItemIds, strings, false, 0);
        ArrayList ids = new ArrayList();
        for (String part : (Iterable<String>) parts) {
            Integer id = NumberParser.parseIntOrNull(part);
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderItemEntry)) {
            return false;
        }
        OrderItemEntry entry = (OrderItemEntry) other;
        if (this.preMakingId != entry.preMakingId || this.tempId != entry.tempId || !Intrinsics.areEqual(this.joinItemIds, entry.joinItemIds) || !Intrinsics.areEqual(this.joinIce, entry.joinIce) || this.count != entry.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + HashHelper.hashString(this.joinIce, HashHelper.hashString(this.joinItemIds, NumberParser.hashInt(this.tempId, Integer.hashCode(this.preMakingId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The prefix prints preMakingId as id, and count is appended last by finishWithInt.
        StringBuilder builder = StringBuild.startWithInts(this.preMakingId, this.tempId, "RcpPreMaking(id=", ", tempId=", ", joinItemIds=");
        HashHelper.appendStringPair(builder, this.joinItemIds, ", joinIce=", this.joinIce, ", count=");
        return StringBuild.finishWithInt(this.count, ")", builder);
    }

    // As the order detail's making list reads them.

    /** The menu ids being made ({@link #getJoinItemIds()}). */
    @SuppressWarnings("unchecked")
    public final java.util.List<Integer> getMenuIds() {
        return getJoinItemIds();
    }

    /** The temperature option of each menu, by position ({@link #getJoinIceIds()}). */
    @SuppressWarnings("unchecked")
    public final java.util.List<Integer> getOptionIds() {
        return getJoinIceIds();
    }
}
