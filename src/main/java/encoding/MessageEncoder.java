package encoding;

/**
 * Writes one object as a message through an encoder context (a ProtoWriter). The app's fallback
 * encoders implement it and always throw.
 */
public interface MessageEncoder {
    void encode(Object object, Object context);
}
