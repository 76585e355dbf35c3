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
        TlvBuffer.defaultNumber = 0
        val request = TlvBuffer("bana_app_test")
        request.writeIntField(42, "IN")
        request.writeStringField("가나", "IN")
        // strings end with NUL before their field tag, ints do not
        val expected = bytes("bana_app_test", 0, 0x18, "0", 0x18, 0x19,
            "IN", 0, 0x18, "INT", 0, 0x18, "42", 0x18, 0x19,
            "IN", 0, 0x18, "STRING", 0, 0x18, "가나", 0, 0x18, 0x19)
        assertArrayEquals(expected, request.data.copyOf(request.writePos))
    }

    @Test
    fun answerIsReadByColumnNameRowByRowWithItsChildRecord() {
        val answer = records(listOf("NO", "NAME"), listOf("1", "라떼"), listOf("NULL", "NULL"), listOf("7", "C"))
        val buffer = TlvBuffer()
        buffer.load(answer, answer.size, true, true)

        assertEquals(1, buffer.getIntByKey("NO"))
        assertEquals("라떼", buffer.getStringByKey("NAME"))
        assertTrue(buffer.parseFields())
        assertEquals(0, buffer.getIntByKey("NO"))
        assertNull(buffer.getStringByKey("NAME"))
        assertFalse(buffer.parseFields())
        assertTrue(buffer.endOfData)
        assertNull(buffer.getStringByKey("MISSING"))

        assertEquals(7, buffer.getChildInt(0))
        assertEquals("C", buffer.getChildString(1))
    }
}
