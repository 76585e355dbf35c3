/*
 * ErrorHandler singleton: handle never returns normally, throwing the result of
 * ImageLoader.unexpected(value) and ignoring the target.
 */
package app.binding.adapters;

import app.errors.ImageLoader;
import app.handler.ErrorHandler;
import app.support.NumberParser;

public final class ThrowingHandlerFive implements ErrorHandler {

    public static final ThrowingHandlerFive INSTANCE = new ThrowingHandlerFive();

    @Override
    public final void handle(Object value, Object target) {
        throw ImageLoader.unexpected(value);
    }

    static {
        // Runs at class initialization, after INSTANCE exists. It registers five
        // keyed(FieldTag.class, …) levels around new TypeSpec(1), tagged 2 innermost up to 5
        // outermost.
        NumberParser.register(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, new TypeSpec(1)), 2)), 3)), 4)), 5)));
    }
}
