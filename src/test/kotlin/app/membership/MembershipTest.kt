/*
 * Checks MembershipStampLog's section date and stamp count, MembershipStampIcon's stamp number,
 * and CouponDisplay's expiry, date and sender texts, all built from Coupon2 and Coupon fixtures.
 * Expiry dates come from inDays relative to now, so the day counts hold whenever the test runs.
 */
package app.membership

import app.membership2.Coupon2
import app.membership2.StampDetail
import com.cylador.foodproapp.syvavia.data.membership.Coupon
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Stamp history sections, stamp slots and coupon card texts of the membership screens. */
class MembershipTest {
    /**
     * Passes Coupon2's arguments in constructor order; details creates that many blank StampDetail
     * entries, and countStamps weighs an entry by that number.
     */
    private fun stamp(couponId: Int = 0, dateLog: String = "", dateCouponUse: String = "", etc: String = "",
                      isStamp: Boolean = true, details: Int = 0, dateExpiration: String = "") =
        Coupon2(couponId, dateLog, isStamp, etc, dateExpiration, dateCouponUse, false, List(details) { StampDetail("", "") })

    /**
     * A negative count of days gives a past date, as in the expired-coupon case.
     */
    private fun inDays(days: Int): String = Calendar.getInstance().apply { add(Calendar.DATE, days) }
        .let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(it.time) }

    @Test
    fun sectionDateComesFromItsFirstStamp() {
        fun dateText(vararg stamps: Coupon2) = MembershipStampLog("2024.01", stamps.toList()).dateText
        // a used coupon shows its use date and time, else its plain date
        assertEquals("2024.02.01 09:30", dateText(stamp(couponId = 4, dateLog = "2024-01-31 10:00:00", dateCouponUse = "2024-02-01 09:30:00"), stamp(dateLog = "2020-01-01")))
        // Only the first stamp decides the section date: couponId 4 with a use date shows that
        // date with its time (2024.02.01 09:30), and the second stamp's date is ignored. Without a
        // use date, or with couponId 0, the plain log date is shown.
        assertEquals("2024.01.31", dateText(stamp(couponId = 4, dateLog = "2024-01-31 10:00:00", dateCouponUse = "")))
        assertEquals("2024.01.31", dateText(stamp(couponId = 0, dateLog = "2024-01-31 10:00:00", dateCouponUse = "2024-02-01 09:30:00")))
        // A log date that does not parse gives an empty text, and so does a section with no
        // stamps.
        assertEquals("", dateText(stamp(dateLog = "soon")))
        assertEquals("", dateText())
    }

    @Test
    fun sectionCountAddsEarnedAndSubtractsUsedStamps() {
        // an entry counts its details, at least 1
        val log = MembershipStampLog("2024.01", listOf(stamp(isStamp = true, details = 3), stamp(isStamp = false), stamp(isStamp = true), stamp(isStamp = true)))
        // Earned entries add their detail count, and a used entry subtracts; an entry with no
        // details counts as 1. So the earned entry with 3 details gives 3, the used entry takes
        // away 1, and the two plain earned entries add 1 each: 3 - 1 + 1 + 1 = 4.
        assertEquals(3 - 1 + 1 + 1, log.countStamps())
        // A used entry with two details gives -2, and a negative total is kept as it is.
        assertEquals(-2, MembershipStampLog("", listOf(stamp(isStamp = false, details = 2))).countStamps())
    }

    @Test
    fun slotNumberIsTheDaysUntilTheStampExpiresElseMinValue() {
        // The number is the count of whole days until expiry: 0 for today, 7 for a week ahead.
        assertEquals(0, MembershipStampIcon(10, 1, stamp(dateExpiration = inDays(0))).stampNumber)
        assertEquals(7, MembershipStampIcon(10, 1, stamp(dateExpiration = inDays(7))).stampNumber)
        // the log's note is no day count
        assertEquals(Int.MIN_VALUE, MembershipStampIcon(10, 1, stamp(etc = "7")).stampNumber)
        // A null stamp, like one with no expiry date, gives Int.MIN_VALUE as the marker for no
        // number.
        assertEquals(Int.MIN_VALUE, MembershipStampIcon(10, 2, null).stampNumber)
    }

    @Test
    fun couponCardTellsHowLongItLastsUntilWhenAndFromWhom() {
        // expirationText has its own wording for 0 days and for 1 day; larger counts say how many
        // days are left, and an empty or past expiry gives the unknown text.
        assertEquals("오늘까지\n사용가능", CouponDisplay(Coupon(dateExpiration = inDays(0))).expirationText)
        assertEquals("내일까지\n사용가능", CouponDisplay(Coupon(dateExpiration = inDays(1))).expirationText)
        assertEquals("5일 후\n만료", CouponDisplay(Coupon(dateExpiration = inDays(5))).expirationText)
        assertEquals("알수없음", CouponDisplay(Coupon(dateExpiration = "")).expirationText)
        assertEquals("알수없음", CouponDisplay(Coupon(dateExpiration = inDays(-1))).expirationText)

        // expirationDateText formats the expiry date with dots, falls back to the use date when
        // the expiry is empty, and gives "-" when both are empty.
        assertEquals("2024.03.01 까지", CouponDisplay(Coupon(dateExpiration = "2024-03-01 23:59:59", dateUse = "2024-01-01")).expirationDateText)
        assertEquals("2024.01.05 까지", CouponDisplay(Coupon(dateExpiration = "", dateUse = "2024-01-05 12:00:00")).expirationDateText)
        assertEquals("-", CouponDisplay(Coupon(dateExpiration = "", dateUse = "")).expirationDateText)

        // With receiveCoupon false the sender's nickname is shown with From.; with receiveCoupon
        // true the receiver's nickname is shown with To., or a fixed From. name when there is no
        // nickname; otherwise the label is empty.
        assertEquals("From.kim", CouponDisplay(Coupon(fromNickname = "kim", toNickname = "lee")).senderLabel)
        assertEquals("To.lee", CouponDisplay(Coupon(toNickname = "lee", receiveCoupon = true)).senderLabel)
        assertEquals("From.샘플카페", CouponDisplay(Coupon(receiveCoupon = true)).senderLabel)
        assertEquals("", CouponDisplay(Coupon()).senderLabel)
    }
}
