/*
 * A shared INSTANCE; the one-time static initializer gives NumberParser a ReflectiveTarget binding
 * nested four deep, at nest levels 2, 3 and 4, over ReflectiveArgument(1).
 */
package app.core2;

import app.function.PairConsumer;
import app.image.ImageLoader;
import app.parse.NumberParser;

public final class ReflectiveStub7 implements PairConsumer {
    public static final ReflectiveStub7 INSTANCE = new ReflectiveStub7();

    static {
        Class targetClass = ReflectiveTarget.class;
        NumberParser.register(NumberParser.bind(ReflectiveTarget.class, NumberParser.nest(NumberParser.bind(targetClass, NumberParser.nest(NumberParser.bind(targetClass, NumberParser.nest(NumberParser.bind(targetClass, new ReflectiveArgument(1)), 2)), 3)), 4)));
    }

    /**
     * accept always throws, using only its first argument.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw ImageLoader.failure(obj);
    }
}
