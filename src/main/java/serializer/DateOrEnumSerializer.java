/*
 * Serializes values in one of two modes chosen by kind. Mode 0 handles a Date written as a UTC
 * timestamp string. Mode 1 handles an enum constant, written as its position in the array it was
 * given. The fields descriptor and payload change their type with the mode, and describe()
 * resolves the descriptor for the active mode. deserialize, serialize, getDescriptor and toString
 * all go through that switch.
 */
package serializer;

import kotlin.collections.ArraysKt;

import kotlin.Lazy;

import kotlinx.serialization.internal.EnumDescriptor;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Encoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.LazyKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.PrimitiveKind;


import kotlinx.serialization.SerializationException;
import kotlinx.serialization.KSerializer;

public final class DateOrEnumSerializer implements KSerializer {
    // 0: ISO date string; 1: enum constant by index.
    public final int kind;
    /**
     * In mode 0 this is the SerialDescriptor itself; in mode 1 it is a Lazy that builds the enum
     * descriptor.
     */
    public final Object descriptor;
    /**
     * A SimpleDateFormat in mode 0, the enum constant array in mode 1.
     */
    public final Object payload;

    public DateOrEnumSerializer(String str, Enum[] enumArr) {
        this.kind = 1;
        // The descriptor is built on the first describe() call, with one element for each constant
        // in the array.
        this.descriptor = LazyKt.lazy(() -> enumDescriptor(str, enumArr));
        this.payload = enumArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            int selected = this.kind;
            Object payload = this.payload;
            switch (selected) {
                case 0:
                    String text = decoder.decodeString();
                    // parse throws the checked ParseException when the text does not start with
                    // the pattern. The catch below rethrows it unwrapped.
                    Date parse = ((SimpleDateFormat) payload).parse(text);
                    if (parse != null) {
                        return parse;
                    }
                    throw new IllegalStateException("Invalid date format");
                default:
                    Enum[] enumArr = (Enum[]) payload;
                    int index = decoder.decodeEnum(describe());
                    // The index must fall within the array: with three constants, only 0 to 2 are
                    // accepted and 3 is rejected.
                    if (index < 0 || index >= enumArr.length) {
                        throw new SerializationException(index + " is not among valid " + describe().getSerialName() + " enum values, values size is " + enumArr.length);
                    }
                    return enumArr[index];
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void serialize(Encoder accountRecord, Object obj) {
        switch (this.kind) {
            case 0:
                Date date = (Date) obj;
                // The format's GMT zone makes the text UTC whatever the device zone is, so the
                // literal Z in the pattern holds true.
                String format = ((SimpleDateFormat) this.payload).format(date);
                Intrinsics.checkNotNullExpressionValue(format, "dateString");
                accountRecord.encodeString(format);
                return;
            default:
                Intrinsics.checkNotNullParameter((Enum) obj, "value");
                Enum[] enumArr = (Enum[]) this.payload;
                // -1 means the value is not among the known constants. Otherwise that position
                // is written as the enum index.
                int position = ArraysKt.indexOf(enumArr, (Enum) obj);
                // Constants missing from the array are rejected here rather than being written as
                // an out-of-range index.
                if (position != -1) {
                    accountRecord.encodeEnum(describe(), position);
                    return;
                }
                throw new SerializationException(((Enum) obj) + " is not a valid enum " + describe().getSerialName() + ", must be one of " + Arrays.toString(enumArr));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return describe();
    }

    /**
     * Mode 1 forces the Lazy, so the enum descriptor is built once and then reused.
     */
    public final SerialDescriptor describe() {
        switch (this.kind) {
            case 0:
                return (SerialDescriptor) this.descriptor;
            default:
                return (SerialDescriptor) ((Lazy) this.descriptor).getValue();
        }
    }

    @Override
    public String toString() {
        // Only the enum mode gets a custom name; the date mode uses Object's default.
        switch (this.kind) {
            case 1:
                StringBuilder sb2 = new StringBuilder("kotlinx.serialization.internal.EnumSerializer<");
                sb2.append(describe().getSerialName());
                sb2.append('>');
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public DateOrEnumSerializer() {
        this.kind = 0;
        // The quoted T and Z are literal characters, not pattern letters, so parsing requires them
        // exactly and never reads a zone from the text.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        this.payload = simpleDateFormat;
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING.INSTANCE);
    }

    // The enum descriptor: one element per constant, named by name(), in declaration order.
    private static SerialDescriptor enumDescriptor(String serialName, Enum[] values) {
        EnumDescriptor descriptor = new EnumDescriptor(serialName, values.length);
        for (Enum value : values) {
            descriptor.addElement(value.name(), false);
        }
        return descriptor;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
