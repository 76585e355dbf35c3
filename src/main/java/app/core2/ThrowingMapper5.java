/*
 * Value handler singleton that always throws ImageLoader.unsupported(value); loading it registers
 * four nested ReflectiveTarget proxies, tagged 2 to 4.
 */
package app.core2;

import encoders.ValueHandler;
import errors.ImageLoader;
import fieldspecs.NumberParser;

public final class ThrowingMapper5 implements ValueHandler {
    /**
     * INSTANCE is built before the registration below runs, because static initializers run in
     * source order.
     */
    public static final ThrowingMapper5 INSTANCE = new ThrowingMapper5();

    static {
        NumberParser.register(NumberParser.proxy(ReflectiveTarget.class,
                NumberParser.tagged(NumberParser.proxy(ReflectiveTarget.class,
                        NumberParser.tagged(NumberParser.proxy(ReflectiveTarget.class,
                                NumberParser.tagged(NumberParser.proxy(ReflectiveTarget.class, new ReflectiveArgument(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw ImageLoader.unsupported(value);
    }
}
