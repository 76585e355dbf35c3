package app.core2

import handlers.ThrowingHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The fallback encoders, under the first commit's PairConsumer and ValueHandler, reject every value through handle. */
class EncoderFallbackTest {
    @Test
    fun fallbackEncodersRejectTheValueNamingItsType() {
        for (encoder in listOf<ThrowingHandler>(ReflectiveStub10.INSTANCE, ThrowingMapper2.INSTANCE)) {
            val e = assertThrows(IllegalArgumentException::class.java) { encoder.handle("x", null) }
            assertEquals("Couldn't find encoder for type java.lang.String", e.message)
        }
    }
}
