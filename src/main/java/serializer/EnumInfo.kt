package serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of an enum as a string. A constant annotated with @SerialName is written as that
 * name and read back from it; a constant without one (or with an empty one) uses its own name.
 */
abstract class EnumInfo<T : Enum<T>>(private val enumClass: Class<T>) : KSerializer<T> {

    private val constants: Array<T> = enumClass.enumConstants

    // Constant to annotated name; constants without a name are left out.
    private val namesByConstant: Map<T, String> by lazy {
        val map = LinkedHashMap<T, String>(constants.size)
        for (constant in constants) {
            val value = enumClass.getDeclaredField(constant.name).getAnnotation(SerialName::class.java)?.value
            if (!value.isNullOrEmpty()) {
                map[constant] = value
            }
        }
        map
    }

    // Annotated name to constant; if two constants share a name, the later one wins.
    private val constantsByName: Map<String, T> by lazy {
        val map = LinkedHashMap<String, T>(namesByConstant.size)
        for ((constant, name) in namesByConstant) {
            map[name] = constant
        }
        map
    }

    fun namesByConstant(): Map<T, String> = namesByConstant

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(enumClass.name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeString(namesByConstant[value] ?: value.name)
    }

    override fun deserialize(decoder: Decoder): T {
        val name = decoder.decodeString()
        return constantsByName[name]
            ?: constants.firstOrNull { it.name == name }
            ?: throw SerializationException("$name is not a valid ${enumClass.simpleName}, must be one of ${constants.contentToString()}")
    }

    companion object {
        /** The constants of the enum the serializer was built for. */
        @JvmStatic
        fun constants(info: EnumInfo<*>): Array<out Enum<*>> = info.constants

        @JvmStatic
        fun enumClass(info: EnumInfo<*>): Class<*> = info.enumClass
    }
}
