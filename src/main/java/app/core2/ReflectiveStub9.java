/*
 * Initializing the class once registers a two-deep ReflectiveTarget binding, with nest level 2
 * over ReflectiveArgument(1), with NumberParser; the shared INSTANCE's accept always throws.
 */
package app.core2;

import app.function.PairConsumer;
import app.image.ImageLoader;
import app.parse.NumberParser;

public final class ReflectiveStub9 implements PairConsumer {
    public static final ReflectiveStub9 INSTANCE = new ReflectiveStub9();

    static {
        NumberParser.register(NumberParser.bind(ReflectiveTarget.class, NumberParser.nest(NumberParser.bind(ReflectiveTarget.class, new ReflectiveArgument(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ImageLoader.failure(obj);
    }
}
