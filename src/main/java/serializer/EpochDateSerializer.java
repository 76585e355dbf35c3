package serializer;

import base.LazyMode;
import base.LazyValue;
import base.VoidResult;

import callbacks.DeferredCall;

import decoding.StructureDecoder;
import decoding.ValueDecoder;

import descriptors.DescriptorFactory;

import encoding.AccountRecord;

import java.util.Date;

import lazyinit.LazyFactory;

import primitives.HomeCombinedState;

import kotlin.jvm.internal.Intrinsics;

import schema.Kinds;
import schema.TypeDescriptor;

import serial.SerialFormatException;
import serial.ValueSerializer;

import helpers.NumberParser;

/**
 * Kind 0 stores a Date as whole epoch seconds. Kind 1 handles a value with no fields and always
 * decodes to VoidResult.INSTANCE.
 */
public final class EpochDateSerializer implements ValueSerializer {
    // 0: date as epoch seconds; 1: empty structure.
    public final int kind;
    public final Object descriptor;

    public EpochDateSerializer(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // The descriptor is built lazily in publication mode, so concurrent first readers
                // may each build one, but only one is kept.
                this.descriptor = LazyFactory.lazyWithMode(LazyMode.PUBLICATION, new DeferredCall(28, this));
                return;
            default:
                this.descriptor = DescriptorFactory.primitive("LongDate", Kinds.LONG);
                return;
        }
    }

    @Override
    public final Object read(ValueDecoder decoder) {
        switch (this.kind) {
            case 0:
                // Seconds are scaled back to milliseconds, so 1700000000 becomes 1700000000000 ms.
                return new Date(decoder.readLong() * 1000);
            default:
                TypeDescriptor descriptor = describe();
                StructureDecoder structure = decoder.beginDecoding(descriptor);
                TypeDescriptor current = describe();
                int index = structure.nextIndex(current);
                // An empty structure must report the end marker -1 at once; any field index is an
                // error.
                if (index != -1) {
                    throw new SerialFormatException(NumberParser.join("Unexpected index ", index));
                }
                structure.endDecoding(descriptor);
                return VoidResult.INSTANCE;
        }
    }

    @Override
    public final void write(AccountRecord accountRecord, Object obj) {
        switch (this.kind) {
            case 0:
                Date date = (Date) obj;
                Intrinsics.checkNotNullParameter(date, "value");
                // Integer division truncates the milliseconds: 1500 ms is written as 1.
                accountRecord.writeLong(date.getTime() / 1000);
                return;
            default:
                Intrinsics.checkNotNullParameter(obj, "value");
                TypeDescriptor current = describe();
                accountRecord.beginEncoding(current).endEncoding(describe());
                return;
        }
    }

    @Override
    public final TypeDescriptor describe() {
        switch (this.kind) {
            case 0:
                return (HomeCombinedState) this.descriptor;
            default:
                return (TypeDescriptor) ((LazyValue) this.descriptor).getValue();
        }
    }
}
