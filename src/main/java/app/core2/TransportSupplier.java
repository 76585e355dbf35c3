/*
 * Supplies a transport for one fixed channel name, with the encoding and payload transformer
 * chosen by typeIndex.
 */
package app.core2;

import encodings.EncodingName;
import providers.ResultFuture;
import shared.PayloadTransformer;
import transport.TransportFactory;

public final class TransportSupplier implements ResultFuture {
    public final TransportFactory transportRegistry;
    public final int typeIndex;

    public TransportSupplier(TransportFactory transportRegistry, int i) {
        typeIndex = i;
        this.transportRegistry = transportRegistry;
    }

    @Override
    public final Object get() {
        // 0 is json with EventTransformer(3), 1 is proto with EventTransformer(2), and 2 is json
        // with FOR_JSON; any other index, negatives included, falls to proto with FOR_PROTO. Each
        // call asks the factory again.
        switch (typeIndex) {
            case 0:
                return transportRegistry.getTransport("FIREBASE_ML_SDK", new EncodingName("json"), new EventTransformer(3));
            case 1:
                return transportRegistry.getTransport("FIREBASE_ML_SDK", new EncodingName("proto"), new EventTransformer(2));
            case 2:
                return transportRegistry.getTransport("FIREBASE_ML_SDK", new EncodingName("json"), PayloadTransformer.FOR_JSON);
            default:
                return transportRegistry.getTransport("FIREBASE_ML_SDK", new EncodingName("proto"), PayloadTransformer.FOR_PROTO);
        }
    }
}
