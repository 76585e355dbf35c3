package app.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import java.util.Date
import serializer.DateOrEnumSerializer

object JsonDefaults {
    /**
     * Unknown keys are skipped and lenient parsing is on, so server fields the models do not
     * declare pass through.
     */
    val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        isLenient = true
        serializersModule = SerializersModule {
            contextual(Date::class, DateOrEnumSerializer() as KSerializer<Date>)
        }
    }
}
