package app.function;

import handlers.ThrowingHandler;

/**
 * The decompiled name for the fallback encoders of app.core2 (ReflectiveStub2..13): they
 * take a value and the encoder context in accept. As a ThrowingHandler, handle passes both on to
 * accept.
 */
public interface PairConsumer extends ThrowingHandler {
    void accept(Object value, Object context);

    @Override
    default void handle(Object value, Object context) {
        accept(value, context);
    }
}
