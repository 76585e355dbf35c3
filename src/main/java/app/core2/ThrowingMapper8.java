/*
 * Value handler singleton that throws ImageLoader.unsupported(value) for any input; class loading
 * registers a two-level ReflectiveTarget proxy chain tagged 2.
 */
package app.core2;

import encoders.ValueHandler;
import errors.ImageLoader;
import fieldspecs.NumberParser;

public final class ThrowingMapper8 implements ValueHandler {
    public static final ThrowingMapper8 INSTANCE = new ThrowingMapper8();

    static {
        NumberParser.register(NumberParser.proxy(ReflectiveTarget.class,
                NumberParser.tagged(NumberParser.proxy(ReflectiveTarget.class, new ReflectiveArgument(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw ImageLoader.unsupported(value);
    }
}
