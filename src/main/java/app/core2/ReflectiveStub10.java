/*
 * A shared INSTANCE whose class initializer runs once, on first use. It registers with
 * NumberParser a ReflectiveTarget binding wrapped in four further nested bindings, at nest levels
 * 2 through 5, around ReflectiveArgument(1).
 */
package app.core2;

import app.function.PairConsumer;
import app.image.ImageLoader;
import app.parse.NumberParser;

public final class ReflectiveStub10 implements PairConsumer {
    public static final ReflectiveStub10 INSTANCE = new ReflectiveStub10();

    static {
        Class targetClass = ReflectiveTarget.class;
        NumberParser.register(NumberParser.bind(ReflectiveTarget.class, NumberParser.nest(NumberParser.bind(targetClass, NumberParser.nest(NumberParser.bind(targetClass, NumberParser.nest(NumberParser.bind(targetClass, NumberParser.nest(NumberParser.bind(targetClass, new ReflectiveArgument(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Always throws.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw ImageLoader.failure(obj);
    }
}
