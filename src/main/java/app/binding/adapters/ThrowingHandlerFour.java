/*
 * ErrorHandler singleton: handle never returns normally, throwing the result of
 * ImageLoader.unexpected(value) and ignoring the target.
 */
package app.binding.adapters;

import app.errors.ImageLoader;
import app.handler.ErrorHandler;
import app.support.NumberParser;

public final class ThrowingHandlerFour implements ErrorHandler {

    public static final ThrowingHandlerFour INSTANCE = new ThrowingHandlerFour();

    @Override
    public final void handle(Object value, Object target) {
        throw ImageLoader.unexpected(value);
    }

    static {
        // Registers three keyed(FieldTag.class, …) levels around new TypeSpec(1), tagged 2 and
        // then 3 going outward.
        NumberParser.register(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, new TypeSpec(1)), 2)), 3)));
    }
}
