/*
 * Tests TlvBuffer in both directions: encoding a request, parsing a framed answer, and encoding
 * from several threads at once. Requests are checked byte for byte against expected bytes built by
 * the bytes helper, which encodes strings in EUC-KR and writes Ints as single bytes. Answers are
 * built by records, then loaded and read row by row with parseFields.
 */
package app.tlv

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

class TlvBufferTest {
    private val eucKr = Charset.forName("EUC-KR")

    /** Fields end with 0x18 and records with 0x19, as the back end's frames carry them. */
    private fun records(vararg rows: List<String>): ByteArray =
        bytes(*rows.flatMap { row -> row.flatMap { listOf<Any>(it, 0x18) } + 0x19 }.toTypedArray<Any>())

    private fun bytes(vararg parts: Any): ByteArray = ByteArrayOutputStream().apply {
        for (part in parts) if (part is String) write(part.toByteArray(eucKr)) else write(part as Int)
    }.toByteArray()

    @Test
    fun requestCarriesTheProcedureAndTypedFieldsInEucKr() {
        // defaultNumber is set through the class, not an instance, and it fills the header's
        // second field, so it is pinned to 0 to match the "0" in the expected bytes.
        TlvBuffer.defaultNumber = 0
        val request = TlvBuffer("bana_app_test")
        request.writeIntField(42, "IN")
        request.writeStringField("가나", "IN")
        // strings end with NUL before their field tag, ints do not
        val expected = bytes("bana_app_test", 0, 0x18, "0", 0x18, 0x19,
            "IN", 0, 0x18, "INT", 0, 0x18, "42", 0x18, 0x19,
            "IN", 0, 0x18, "STRING", 0, 0x18, "가나", 0, 0x18, 0x19)
        // data can be longer than what was written, so only the first writePos bytes are compared.
        assertArrayEquals(expected, request.data.copyOf(request.writePos))
    }

    @Test
    fun answerIsReadByColumnNameRowByRowWithItsChildRecord() {
        // The first record holds the column names, and the later rows are looked up by them.
        val answer = records(listOf("NO", "NAME"), listOf("1", "라떼"), listOf("NULL", "NULL"), listOf("7", "C"))
        val buffer = TlvBuffer()
        buffer.load(answer, answer.size, true, true)

        assertEquals(1, buffer.getIntByKey("NO"))
        assertEquals("라떼", buffer.getStringByKey("NAME"))
        assertTrue(buffer.parseFields())
        // A "NULL" cell reads as 0 through the int getter and as null through the string getter.
        assertEquals(0, buffer.getIntByKey("NO"))
        assertNull(buffer.getStringByKey("NAME"))
        // The last record is never parsed as a row: endOfData is set, and its cells are read by
        // position through the child getters.
        assertFalse(buffer.parseFields())
        assertTrue(buffer.endOfData)
        assertNull(buffer.getStringByKey("MISSING"))

        assertEquals(7, buffer.getChildInt(0))
        assertEquals("C", buffer.getChildString(1))
    }

    /**
     * Requests are built on several threads at once (the history tab's period while the member's orders of today
     * are synced, DateRangeQuery mode 3): each carries its own dates, though the date format is shared.
     */
    @Test
    fun requestsBuiltAtOnceCarryTheirOwnDates() {
        fun day(text: String) = java.util.Calendar.getInstance().apply { time = java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.getDefault()).parse(text)!! }
        val wrong = java.util.concurrent.atomic.AtomicInteger()
        // Two threads with different ranges run side by side, so a date leaking from one request
        // into another shows up as a mismatch.
        val threads = listOf("20261101 000000" to "20261231 235959", "20261217 000000" to "20261217 235959").map { (from, to) ->
            Thread {
                repeat(20000) {
                    val request = TlvBuffer("d2md_syvavia_select_my_rcp_3")
                    request.writeDateField(day(from))
                    request.writeDateField(day(to))
                    val sent = String(request.data, 0, request.writePos, eucKr)
                    // Each date must appear as its own text after the DATE tag, ending in NUL.
                    if (!sent.contains("DATE\u0000\u0018$from\u0000") || !sent.contains("DATE\u0000\u0018$to\u0000")) wrong.incrementAndGet()
                }
            }
        }
        threads.forEach { it.start() }
        threads.forEach { it.join() }
        assertEquals(0, wrong.get())
    }
}
