package serializer;

import arrays.BindingAdapters;

import base.LockedLazyValue;

import app.bridge.SwitchTask;

import decoding.ValueDecoder;

import descriptors.DescriptorFactory;

import encoding.AccountRecord;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import lazyinit.LazyFactory;

import primitives.HomeCombinedState;

import kotlin.jvm.internal.Intrinsics;

import schema.Kinds;
import schema.TypeDescriptor;

import serial.SerialFormatException;
import serial.ValueSerializer;

/**
 * Two serializers share one class: kind 0 holds a SimpleDateFormat, kind 1 holds the enum
 * constants. The descriptor field holds a plain descriptor for dates and a lazy value for enums.
 */
public final class DateOrEnumSerializer implements ValueSerializer {
    // 0: ISO date string; 1: enum constant by index.
    public final int kind;
    public final Object descriptor;
    public final Object payload;

    /**
     * Enum mode: the descriptor is built lazily from the serial name and read through describe().
     */
    public DateOrEnumSerializer(String str, Enum[] enumArr) {
        this.kind = 1;
        this.descriptor = LazyFactory.lazyOf(new SwitchTask(this, str, 6));
        this.payload = enumArr;
    }

    @Override
    public final Object read(ValueDecoder decoder) {
        try {
            int selected = this.kind;
            Object payload = this.payload;
            switch (selected) {
                case 0:
                    String text = decoder.readString();
                    Date parse = ((SimpleDateFormat) payload).parse(text);
                    // Rejects a null parse result; text that does not match the pattern throws
                    // ParseException, which is rethrown unchanged.
                    if (parse != null) {
                        return parse;
                    }
                    throw new IllegalStateException("Invalid date format");
                default:
                    Enum[] enumArr = (Enum[]) payload;
                    int index = decoder.readEnum(describe());
                    // A decoded index outside the constants array, including a negative one, fails
                    // with the array size in the message.
                    if (index < 0 || index >= enumArr.length) {
                        throw new SerialFormatException(index + " is not among valid " + describe().typeName() + " enum values, values size is " + enumArr.length);
                    }
                    return enumArr[index];
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as ParseException pass through without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(AccountRecord accountRecord, Object obj) {
        switch (this.kind) {
            case 0:
                Date date = (Date) obj;
                String format = ((SimpleDateFormat) this.payload).format(date);
                Intrinsics.checkNotNullExpressionValue(format, "dateString");
                accountRecord.writeString(format);
                return;
            default:
                Intrinsics.checkNotNullParameter((Enum) obj, "value");
                Enum[] enumArr = (Enum[]) this.payload;
                // -1 means the value is not among the known constants. Otherwise the descriptor's
                // element name at that position is written, which may differ from name().
                int position = BindingAdapters.indexOf((Enum) obj, enumArr);
                if (position != -1) {
                    accountRecord.writeString(describe().elementName(position));
                    return;
                }
                throw new SerialFormatException(((Enum) obj) + " is not a valid enum " + describe().typeName() + ", must be one of " + Arrays.toString(enumArr));
        }
    }

    @Override
    public final TypeDescriptor describe() {
        switch (this.kind) {
            case 0:
                return (HomeCombinedState) this.descriptor;
            default:
                return (TypeDescriptor) ((LockedLazyValue) this.descriptor).getValue();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb2 = new StringBuilder("kotlinx.serialization.internal.EnumSerializer<");
                sb2.append(describe().typeName());
                sb2.append('>');
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Date mode: "yyyy-MM-dd'T'HH:mm:ss'Z'" in GMT, so the literal Z agrees with the zone.
     * Milliseconds are dropped on write.
     */
    public DateOrEnumSerializer() {
        this.kind = 0;
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        this.payload = simpleDateFormat;
        this.descriptor = DescriptorFactory.primitive("Date", Kinds.STRING);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
