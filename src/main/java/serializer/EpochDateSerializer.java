/*
 * Serializes in one of two modes chosen by kind. Mode 0 writes a Date as a long count of whole
 * seconds. Mode 1 writes Unit as an empty object structure and, when reading, accepts only a
 * structure that has no elements. describe() returns the primitive descriptor directly in mode 0,
 * or forces the Lazy that builds the object descriptor in mode 1.
 */
package serializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.encoding.Encoder;

import java.util.Date;

import kotlin.LazyKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.PrimitiveKind;


import kotlinx.serialization.SerializationException;
import kotlinx.serialization.KSerializer;


public final class EpochDateSerializer implements KSerializer {
    // 0: date as epoch seconds; 1: empty structure.
    public final int kind;
    public final Object descriptor;

    public EpochDateSerializer(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // With PUBLICATION, several threads may each build the descriptor at once, but
                // only the first value stored is published and kept.
                this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE));
                return;
            default:
                this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("LongDate", PrimitiveKind.LONG.INSTANCE);
                return;
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        switch (this.kind) {
            case 0:
                // Seconds are scaled to milliseconds: an input of 1700 becomes 1,700,000 ms after
                // the epoch.
                return new Date(decoder.decodeLong() * 1000);
            default:
                SerialDescriptor descriptor = describe();
                CompositeDecoder structure = decoder.beginStructure(descriptor);
                SerialDescriptor current = describe();
                // An empty structure reports -1 straight away. Any other index means the input
                // held a field, which is rejected.
                int index = structure.decodeElementIndex(current);
                if (index != -1) {
                    throw new SerializationException("Unexpected index " + index);
                }
                structure.endStructure(descriptor);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void serialize(Encoder accountRecord, Object obj) {
        switch (this.kind) {
            case 0:
                Date date = (Date) obj;
                Intrinsics.checkNotNullParameter(date, "value");
                // Integer division truncates toward zero, so 1,500 ms is written as 1 and -1,500
                // ms as -1. Reading the value back drops the sub-second part.
                accountRecord.encodeLong(date.getTime() / 1000);
                return;
            default:
                Intrinsics.checkNotNullParameter(obj, "value");
                SerialDescriptor current = describe();
                // Nothing is written between beginning and ending the structure, which matches the
                // element-free descriptor.
                accountRecord.beginStructure(current).endStructure(describe());
                return;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return describe();
    }

    public final SerialDescriptor describe() {
        switch (this.kind) {
            case 0:
                return (SerialDescriptor) this.descriptor;
            default:
                return (SerialDescriptor) ((Lazy) this.descriptor).getValue();
        }
    }
}
