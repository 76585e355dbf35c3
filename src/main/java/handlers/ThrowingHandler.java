package handlers;

/**
 * Writes one value through an encoder context. The app's fallback encoders implement it and
 * always throw, since they have no way to write the value.
 */
public interface ThrowingHandler {
    void handle(Object value, Object context);
}
