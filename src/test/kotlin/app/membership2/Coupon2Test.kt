/*
 * Checks Coupon2.formatDate, which shows the use date only for an entry with a nonzero couponId
 * and otherwise the log date. It also checks key, which joins etc, couponId, isStamp and the log
 * date with underscores and writes none for a blank part.
 */
package app.membership2

import org.junit.Assert.assertEquals
import org.junit.Test

/** Dates and list keys of stamp entries (membership stamp history). */
class Coupon2Test {
    private fun stamp(couponId: Int, dateLog: String, dateCouponUse: String, etc: String = "", isStamp: Boolean = true) =
        Coupon2(couponId, dateLog, isStamp, etc, "", dateCouponUse, false, emptyList())

    @Test
    fun dateIsTheUseDateOnlyForAUsedCoupon() {
        assertEquals("2024.02.01", stamp(5, "2024-01-31 10:00:00", "2024-02-01 09:00:00").formatDate())
        assertEquals("2024.01.31", stamp(5, "2024-01-31 10:00:00", "").formatDate())
        assertEquals("2024.01.31", stamp(0, "2024-01-31 10:00:00", "2024-02-01 09:00:00").formatDate())
        // The two-argument constructor also accepts a compact yyyyMMdd HHmmss log date.
        assertEquals("2024.01.31", Coupon2("20240131 100000", "1").formatDate())
        // A nonblank use date that does not parse gives an empty text, not the log date.
        assertEquals("", stamp(5, "2024-01-31", "later").formatDate())
    }

    @Test
    fun keyNamesBlankPartsNone() {
        assertEquals("none_5_true_2024-01-31", stamp(5, "2024-01-31", "", etc = "").key)
        assertEquals("3_0_false_none", stamp(0, "", "x", etc = "3", isStamp = false).key)
    }
}
