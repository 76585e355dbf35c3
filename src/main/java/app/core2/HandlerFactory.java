package app.core2;

import errors.ImageLoader;
import handlers.ThrowingHandler;

/**
 * The fallback encoders of ClassHandlerRegistry, chosen by kind. Every kind rejects the value,
 * since a value reaches a fallback only when no encoder was registered for its type.
 */
public final class HandlerFactory implements ThrowingHandler {
    public final int kind;

    public HandlerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Object value, Object context) {
        throw ImageLoader.unsupported(value);
    }
}
