/*
 * Value handler singleton whose handle always throws ImageLoader.unsupported(value); class
 * initialization registers five nested ReflectiveTarget proxies, tagged 2 through 5 from the
 * innermost outward, once per class load.
 */
package app.core2;

import encoders.ValueHandler;
import errors.ImageLoader;
import fieldspecs.NumberParser;

public final class ThrowingMapper7 implements ValueHandler {
    public static final ThrowingMapper7 INSTANCE = new ThrowingMapper7();

    static {
        NumberParser.register(NumberParser.proxy(ReflectiveTarget.class,
                NumberParser.tagged(NumberParser.proxy(ReflectiveTarget.class,
                        NumberParser.tagged(NumberParser.proxy(ReflectiveTarget.class,
                                NumberParser.tagged(NumberParser.proxy(ReflectiveTarget.class,
                                        NumberParser.tagged(NumberParser.proxy(ReflectiveTarget.class, new ReflectiveArgument(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * No target is ever written; the value only feeds the error.
     */
    @Override
    public final void handle(Object value, Object target) {
        throw ImageLoader.unsupported(value);
    }
}
