/*
 * ErrorHandler singleton whose handle never returns normally: it throws the result of
 * ImageLoader.unexpected(value) and ignores the target.
 */
package app.binding.adapters;

import app.errors.ImageLoader;
import app.handler.ErrorHandler;
import app.support.NumberParser;

public final class ThrowingHandlerEight implements ErrorHandler {

    public static final ThrowingHandlerEight INSTANCE = new ThrowingHandlerEight();

    @Override
    public final void handle(Object value, Object target) {
        throw ImageLoader.unexpected(value);
    }

    static {
        // Runs once at class initialization, after INSTANCE is set. It registers ten
        // keyed(FieldTag.class, …) levels around new TypeSpec(1), with tagged numbers rising from
        // 2 innermost to 10 outermost.
        NumberParser.register(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, NumberParser.tagged(NumberParser.keyed(FieldTag.class, new TypeSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }
}
