/*
 * Value handler singleton that always throws ImageLoader.unsupported(value); class initialization
 * registers a single untagged ReflectiveTarget proxy.
 */
package app.core2;

import encoders.ValueHandler;
import errors.ImageLoader;
import fieldspecs.NumberParser;

public final class ThrowingMapper4 implements ValueHandler {
    public static final ThrowingMapper4 INSTANCE = new ThrowingMapper4();

    static {
        NumberParser.register(NumberParser.proxy(ReflectiveTarget.class, new ReflectiveArgument(1)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw ImageLoader.unsupported(value);
    }
}
