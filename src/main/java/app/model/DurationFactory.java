/*
 * Builds Duration date ranges, each ending today, formatted with Duration.FORMATTER. A type
 * selects how far back the range starts. It also copies a Duration with new dates, where a bit
 * mask chooses which dates to keep from the source.
 */
package app.model;

import com.cylador.foodproapp.syvavia.data.common.Duration;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DurationFactory {
    /**
     * Type 0 spans one month back to today and type 10 one year back; each keeps its type. Any
     * other type gives a single-day range stamped as type 100. For example, type 5 yields
     * Duration(100, today, today).
     */
    public static Duration buildDuration(int type) {
        Date today = new Date();

        if (type == 0) {
            Calendar cal = Calendar.getInstance();
            // Field 2 is Calendar.MONTH, so this steps the start back one month from now.
            cal.add(2, -1);

            com.cylador.foodproapp.syvavia.data.common.Duration.Companion companion = Duration.Companion;
            String from = Duration.FORMATTER.format(cal.getTime());
            Intrinsics.checkNotNullExpressionValue(from, "format(...)");

            String to = Duration.FORMATTER.format(today);
            Intrinsics.checkNotNullExpressionValue(to, "format(...)");

            return new com.cylador.foodproapp.syvavia.data.common.Duration(type, from, to, null);
        }
        else if (type == 10) {
            Calendar cal = Calendar.getInstance();
            // Field 1 is Calendar.YEAR, so the start moves back one year.
            cal.add(1, -1);

            com.cylador.foodproapp.syvavia.data.common.Duration.Companion companion = Duration.Companion;
            String from = Duration.FORMATTER.format(cal.getTime());
            Intrinsics.checkNotNullExpressionValue(from, "format(...)");

            String to = Duration.FORMATTER.format(today);
            Intrinsics.checkNotNullExpressionValue(to, "format(...)");

            return new com.cylador.foodproapp.syvavia.data.common.Duration(type, from, to, null);
        }
        else {
            com.cylador.foodproapp.syvavia.data.common.Duration.Companion companion = Duration.Companion;
            String from = Duration.FORMATTER.format(today);
            Intrinsics.checkNotNullExpressionValue(from, "format(...)");

            String to = Duration.FORMATTER.format(today);
            Intrinsics.checkNotNullExpressionValue(to, "format(...)");

            return new com.cylador.foodproapp.syvavia.data.common.Duration(100, from, to, null);
        }
    }
    /**
     * Mask bit 2 keeps src's from and bit 4 keeps src's to. Otherwise the passed dates are used.
     * The result is always stamped type 100, whatever src's type was.
     */
    public static com.cylador.foodproapp.syvavia.data.common.Duration copy(DurationFactory factory,
            com.cylador.foodproapp.syvavia.data.common.Duration src, String from, String to, int mask) {
        if ((mask & 2) != 0) from = src.getFrom();
        if ((mask & 4) != 0) to = src.getTo();

        // These checks run after the mask substitution. A null date is accepted only when its mask
        // bit replaces it from src.
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");

        return new com.cylador.foodproapp.syvavia.data.common.Duration(100, from, to, null);
    }

    /** The Kotlin default-argument form of Duration.copy: [copy] with the given dates (a null one is kept from src by mask). */
    public static com.cylador.foodproapp.syvavia.data.common.Duration withDates(
            com.cylador.foodproapp.syvavia.data.common.Duration.Companion companion,
            com.cylador.foodproapp.syvavia.data.common.Duration src, String from, String to, int mask) {
        // Passes no factory instance, since copy does not read it.
        return copy(null, src, from, to, mask);
    }
}
