/*
 * Pairs a Store with a distance, a flag saying whether that distance is known, and a bookmark
 * flag. getOpenStatus derives an open-state label from the store's today fields and the current
 * clock, returning one of three fixed labels or an empty string. equals and hashCode cover all
 * four fields, the store compared through Store's own equals.
 */
package app.store;

import app.bridge.AppUtils;

import dates.DateFormats;

import java.text.DateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class StoreEntire {
    /**
     * A placeholder built from the default Store, with distance Integer.MAX_VALUE and both flags
     * false.
     */
    public static final StoreEntire EMPTY = new StoreEntire(new Store(), Integer.MAX_VALUE, false, false);

    public final Store store;
    public final int distance;
    public final boolean distanceAvailable;
    public final boolean bookmark;

    public StoreEntire(Store store, int distance, boolean distanceAvailable, boolean bookmark) {
        this.store = store;
        this.distance = distance;
        this.distanceAvailable = distanceAvailable;
        this.bookmark = bookmark;
    }

    public final String getOpenStatus() {
        Store store = this.store;
        String dateEnd = store.dateTodayEnd;
        String dateStart = store.dateTodayStart;

        if (!store.businessToday) return "휴무";

        // Parse current time
        DateFormat sdf2 = DateFormats.TIME_FORMAT;
        String format = sdf2.format(new Date());
        // The current time, the start and the end all become ints through
        // AppUtils.parseMinutesOfDay. A bound that AppUtils.parseDate cannot read is handed over
        // raw instead of reformatted.
        int currentTime = AppUtils.parseMinutesOfDay(format);

        // Parse start time
        Date date = AppUtils.parseDate(dateStart);
        if (date != null) dateStart = sdf2.format(date);
        int startTime = AppUtils.parseMinutesOfDay(dateStart);

        // Parse end time
        Date date2 = AppUtils.parseDate(dateEnd);
        int endTime;
        if (date2 != null) {
            String format2 = sdf2.format(date2);
            endTime = AppUtils.parseMinutesOfDay(format2);
        } else {
            endTime = AppUtils.parseMinutesOfDay(dateEnd);
        }

        // An end before the start means the hours run past midnight. In that case any time from
        // the start onward or up to the end yields "". For example, startTime 1320, endTime 120
        // and currentTime 1410 give "".
        if (endTime != 0 && endTime < startTime && (currentTime >= startTime || currentTime <= endTime)) return "";

        // A zero bound is treated as unset and skips its check. With the same overnight bounds and
        // currentTime 600, the branch above does not apply, and 600 < 1320 returns "준비중".
        return (startTime != 0 && currentTime < startTime) 
                ? "준비중" 
                : (endTime != 0 && currentTime > endTime) 
                    ? "마감" 
                    : "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreEntire)) return false;

        StoreEntire other2 = (StoreEntire) other;
        if (!Intrinsics.areEqual(this.store, other2.store)) return false;
        if (this.distance != other2.distance) return false;
        if (this.distanceAvailable != other2.distanceAvailable) return false;
        return this.bookmark == other2.bookmark;
    }

    @Override
    public final int hashCode() {
        int result = store.hashCode();
        result = 31 * result + distance;

        result = 31 * result + Boolean.hashCode(distanceAvailable);
        return 31 * result + Boolean.hashCode(bookmark);
    }

    @Override
    public final String toString() {
        return "StoreEntire(store=" + this.store + ", distance=" + this.distance + ", distanceAvailable=" + this.distanceAvailable + ", bookmark=" + this.bookmark + ")";
    }
}
