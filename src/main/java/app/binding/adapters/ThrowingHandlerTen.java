/*
 * ErrorHandler singleton: handle never returns normally, throwing the result of
 * ImageLoader.unexpected(value) and ignoring the target.
 */
package app.binding.adapters;

import app.errors.ImageLoader;
import app.handler.ErrorHandler;
import app.support.NumberParser;

public final class ThrowingHandlerTen implements ErrorHandler {

    public static final ThrowingHandlerTen INSTANCE = new ThrowingHandlerTen();

    @Override
    public final void handle(Object value, Object target) {
        throw ImageLoader.unexpected(value);
    }

    static {
        // Registers a single keyed(FieldTag.class, new TypeSpec(1)) with no tagged level.
        NumberParser.register(NumberParser.keyed(FieldTag.class, new TypeSpec(1)));
    }
}
