/*
 * Value handler singleton that rejects every value by throwing the error from
 * ImageLoader.unsupported; loading the class registers a ReflectiveTarget proxy chain three levels
 * deep, tagged 2 and 3.
 */
package app.core2;

import encoders.ValueHandler;
import errors.ImageLoader;
import fieldspecs.NumberParser;

public final class ThrowingMapper2 implements ValueHandler {
    public static final ThrowingMapper2 INSTANCE = new ThrowingMapper2();

    static {
        NumberParser.register(NumberParser.proxy(ReflectiveTarget.class,
                NumberParser.tagged(NumberParser.proxy(ReflectiveTarget.class,
                        NumberParser.tagged(NumberParser.proxy(ReflectiveTarget.class, new ReflectiveArgument(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object value, Object target) {
        throw ImageLoader.unsupported(value);
    }
}
