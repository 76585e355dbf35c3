package app.core2

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

/** Store distances, joined labels and grouped amounts as the lists show them. */
class TextJoinerTest {
    /**
     * Holds the default locale from before each test so that restore can put it back afterwards.
     */
    private lateinit var saved: Locale

    @Before
    fun korean() {
        saved = Locale.getDefault()
        // Korean locale, so the formatted counts and distances below are checked as they show
        // under that default.
        Locale.setDefault(Locale.KOREA)
    }

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun distanceIsMetresThenKilometres() {
        assertEquals("999m", TextJoiner.formatDistance(999))
        // Below 10 km, whole kilometres show no decimals (1000 → 1km), others show two (1500 →
        // 1.50km); from 10 km, one decimal (12345 → 12.3km).
        assertEquals("1km", TextJoiner.formatDistance(1000))
        assertEquals("1.50km", TextJoiner.formatDistance(1500))
        assertEquals("9.99km", TextJoiner.formatDistance(9990))
        assertEquals("10km", TextJoiner.formatDistance(10000))
        assertEquals("12.3km", TextJoiner.formatDistance(12345))
    }

    @Test
    fun joinSkipsBlankPartsAndNeverDoublesTheDelimiter() {
        // Parts are trimmed and blank ones dropped; a part's own leading or trailing delimiter is
        // not doubled.
        assertEquals("a_b", TextJoiner.joinNonEmpty("_", " a ", "", "  ", "b"))
        assertEquals("a-b", TextJoiner.joinNonEmpty("-", "a", "-b"))
        assertEquals("a-b", TextJoiner.joinNonEmpty("-", "a-", "b"))
        assertEquals("", TextJoiner.joinNonEmpty("_"))
        assertEquals("1,234,567", TextJoiner.formatCount(1234567))
        assertEquals("0", TextJoiner.formatCount(0))
    }
}
