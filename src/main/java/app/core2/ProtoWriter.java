/*
 * Serializes objects into the protobuf wire format on an OutputStream, taking each field number
 * from the ReflectiveTarget property of its FieldSpec. encodeValue dispatches on runtime type.
 * Strings, bytes, numbers and booleans are written directly, and collections and maps expand into
 * repeated fields. Other objects go to class-keyed message encoders, scalar encoders or the
 * fallback encoder. Nested messages are encoded twice: first into a byte counter swapped into out
 * to learn the length, then for real after the length prefix. That makes out shared state that
 * encodeNestedMessage temporarily replaces.
 */
package app.core2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import encoding.EncoderBase;
import encoding.EncoderContext;
import encoding.EncodingError;
import encoding.FieldSpec;
import encoding.MessageEncoder;
import encoding.ScalarEncoder;
import helpers.NumberParser;
import support.ImageLoader;

public final class ProtoWriter implements EncoderContext {

    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Field descriptors with tags 1 and 2, the numbers protobuf map entries use for key and value.
     */
    public static final FieldSpec KEY_DESCRIPTOR;
    public static final FieldSpec VALUE_DESCRIPTOR;
    public static final MapEntryEncoder DEFAULT_ENCODER;
    public OutputStream out;
    /**
     * Single reusable context for scalar encoders; encodeValue resets its encoded flag, field and
     * skipDefault before each use.
     */
    public final HomeSectionData nestedWriter;
    /**
     * Looked up by the object's exact class, so a subclass of a registered type does not match its
     * parent's encoder.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final MessageEncoder fallbackEncoder;

    public ProtoWriter(ByteArrayOutputStream byteArrayOutputStream, HashMap objectEncoders, HashMap valueEncoders, MessageEncoder fallback) {
        this.nestedWriter = new HomeSectionData(this, 0);
        this.out = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallback;
    }

    /**
     * Returns the tag from the field's ReflectiveTarget property, or throws EncodingError when the
     * field has none.
     */
    public static int fieldNumber(FieldSpec field) {
        ReflectiveTarget reflectiveTarget = (ReflectiveTarget)field.getProperty(ReflectiveTarget.class);
        if (reflectiveTarget != null) {
            return ((ReflectiveArgument)reflectiveTarget).tag;
        }
        throw new EncodingError("Field has no @Protobuf config");
    }

    static {
        HashMap keyMap = NumberParser.mapOf(ReflectiveTarget.class, new ReflectiveArgument(1));
        KEY_DESCRIPTOR = new FieldSpec("key", ImageLoader.readOnly(keyMap));

        HashMap valueMap = NumberParser.mapOf(ReflectiveTarget.class, new ReflectiveArgument(2));
        VALUE_DESCRIPTOR = new FieldSpec("value", ImageLoader.readOnly(valueMap));

        DEFAULT_ENCODER = new MapEntryEncoder(0);
    }

    @Override
    public final EncoderContext addLong(FieldSpec field, long value) throws IOException {
        // Zero is never written, as proto3 omits default scalars; e.g. tag 3 with value 5 writes
        // the bytes 0x18 0x05.
        if (value == 0L) {
            return this;
        }
        ReflectiveTarget reflectiveTarget = (ReflectiveTarget)field.getProperty(ReflectiveTarget.class);
        if (reflectiveTarget != null) {
            this.writeVarint32(((ReflectiveArgument)reflectiveTarget).tag << 3);
            this.writeVarint64(value);
            return this;
        }
        throw new EncodingError("Field has no @Protobuf config");
    }

    @Override
    public final EncoderContext addInt(FieldSpec field, int value) throws IOException {
        this.encodeInt(field, value, true);
        return this;
    }

    /**
     * With skipDefault true, zero, false, empty strings, empty byte arrays and empty nested
     * messages are dropped; null is dropped even when skipDefault is false.
     */
    public final void encodeValue(FieldSpec field, Object object, boolean skipDefault) throws IOException {
        if (object == null) {
            return;
        }
        if (object instanceof CharSequence) {
            CharSequence charSequence = (CharSequence)object;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // Wire type 2, length-delimited: key, UTF-8 byte length, then the bytes; the length
            // counts bytes, not chars.
            this.writeVarint32(ProtoWriter.fieldNumber(field) << 3 | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (object instanceof Collection) {
            for (Object element : (Collection)object) {
                // Elements become separate entries under the same tag, with skipDefault false so
                // zeros and empty strings in a list are kept.
                this.encodeValue(field, element, false);
            }
            return;
        }
        if (object instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>)((Map)object).entrySet()) {
                // Each map entry is its own nested message, encoded by DEFAULT_ENCODER under the
                // map field's tag.
                this.encodeNestedMessage(DEFAULT_ENCODER, field, entry, false);
            }
            return;
        }
        // Double and Float must be tested before Number, or longValue would truncate them into
        // varints.
        if (object instanceof Double) {
            double d = (Double)object;
            if (skipDefault && d == 0.0) {
                return;
            }
            // Wire type 1 takes eight little-endian bytes; the Float branch uses wire type 5 with
            // four.
            this.writeVarint32(ProtoWriter.fieldNumber(field) << 3 | 1);
            byte[] bytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array();
            this.out.write(bytes);
            return;
        }
        if (object instanceof Float) {
            float f = ((Float)object).floatValue();
            if (skipDefault && f == 0.0f) {
                return;
            }
            this.writeVarint32(ProtoWriter.fieldNumber(field) << 3 | 5);
            byte[] bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array();
            this.out.write(bytes);
            return;
        }
        if (object instanceof Number) {
            // Remaining Number types, such as Integer, Long, Short and Byte, become a varint of
            // their long value; negative values take ten bytes.
            long value = ((Number)object).longValue();
            if (skipDefault && value == 0L) {
                return;
            }
            ReflectiveTarget target = (ReflectiveTarget)field.getProperty(ReflectiveTarget.class);
            if (target != null) {
                this.writeVarint32(((ReflectiveArgument)target).tag << 3);
                this.writeVarint64(value);
                return;
            }
            throw new EncodingError("Field has no @Protobuf config");
        }
        if (object instanceof Boolean) {
            int n = (Boolean)object != false ? 1 : 0;
            this.encodeInt(field, n, skipDefault);
            return;
        }
        if (object instanceof byte[]) {
            byte[] bytes = (byte[])object;
            if (skipDefault && bytes.length == 0) {
                return;
            }
            this.writeVarint32(ProtoWriter.fieldNumber(field) << 3 | 2);
            this.writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        // Registered message encoders win over scalar encoders, which win over the Countable and
        // Enum shortcuts and the fallback encoder.
        MessageEncoder encoder = (MessageEncoder)this.objectEncoders.get(object.getClass());
        if (encoder != null) {
            this.encodeNestedMessage(encoder, field, object, skipDefault);
            return;
        }
        EncoderBase valueEncoder = (ScalarEncoder)this.valueEncoders.get(object.getClass());
        if (valueEncoder != null) {
            HomeSectionData context = this.nestedWriter;
            context.encoded = false;
            context.field = field;
            context.skipDefault = skipDefault;
            valueEncoder.encode(object, context);
            return;
        }
        if (object instanceof Countable) {
            // Countables and enums are written as ints with skipDefault forced true, so a size or
            // ordinal of 0 is always omitted.
            this.encodeInt(field, ((Countable)object).size(), true);
            return;
        }
        if (object instanceof Enum) {
            this.encodeInt(field, ((Enum)object).ordinal(), true);
            return;
        }
        this.encodeNestedMessage(this.fallbackEncoder, field, object, skipDefault);
    }

    /**
     * Writes wire type 0 with n as a varint; a negative n takes five bytes because writeVarint32
     * shifts it unsigned within 32 bits.
     */
    public final void encodeInt(FieldSpec field, int n, boolean skipDefault) throws IOException {
        if (skipDefault && n == 0) {
            return;
        }
        ReflectiveTarget reflectiveTarget = (ReflectiveTarget)field.getProperty(ReflectiveTarget.class);
        if (reflectiveTarget != null) {
            this.writeVarint32(((ReflectiveArgument)reflectiveTarget).tag << 3);
            this.writeVarint32(n);
            return;
        }
        throw new EncodingError("Field has no @Protobuf config");
    }

    @Override
    public final EncoderContext addObject(FieldSpec field, Object object) throws IOException {
        this.encodeValue(field, object, true);
        return this;
    }

    // Encodes once into a byte counter to learn the length, then writes the length-prefixed message.
    public final void encodeNestedMessage(MessageEncoder encoder, FieldSpec field, Object object, boolean skipDefault) throws IOException {

        // The counter replaces out during the first pass, and its count afterwards is the message
        // length in bytes.
        ActivityHomeSettingBinding counter = new ActivityHomeSettingBinding(0);
        counter.count = 0L;
        long length;
        try {
            OutputStream outputStream = this.out;
            this.out = counter;
            try {
                encoder.encode(object, (ProtoWriter)this);
            }
            finally {
                // Restores the real stream even when the encoder throws, so later writes never
                // land in the counter.
                this.out = outputStream;
            }
            length = counter.count;
        }
        catch (Throwable throwable) {
            try {
                counter.close();
            }
            catch (Throwable closeError) {
                // A failure while closing is attached to the encoder's exception rather than
                // replacing it.
                throwable.addSuppressed(closeError);
            }
            throw throwable;
        }
        counter.close();
        // With skipDefault, an encoder that writes nothing produces no field at all.
        if (skipDefault && length == 0L) {
            return;
        }
        this.writeVarint32(ProtoWriter.fieldNumber(field) << 3 | 2);
        this.writeVarint64(length);
        // This second pass must write exactly as many bytes as the first, or the length prefix
        // will not match the body.
        encoder.encode(object, (ProtoWriter)this);
    }

    /**
     * Writes an int as a base-128 varint.
     */
    public final void writeVarint32(int n) throws IOException {
        // Emits seven bits per byte, low bits first, setting 0x80 while more bytes follow; e.g.
        // 300 becomes 0xAC 0x02.
        while ((n & 0xFFFFFF80L) != 0L) {
            this.out.write((int)(n & 0x7F | 0x80));
            n >>>= 7;
        }
        this.out.write(n & 0x7F);
    }

    /**
     * Writes a long as a base-128 varint.
     */
    public final void writeVarint64(long value) throws IOException {
        // Same scheme over 64 bits, so a negative long always needs ten bytes.
        while ((value & 0xFFFFFFFFFFFFFF80L) != 0L) {
            this.out.write((int)(value & 0x7FL | 0x80L));
            value >>>= 7;
        }
        this.out.write((int)(value & 0x7FL));
    }
}
