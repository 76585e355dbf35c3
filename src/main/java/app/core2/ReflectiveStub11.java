/*
 * Class initialization registers with NumberParser three ReflectiveTarget bindings, nested through
 * levels 2 and 3 around ReflectiveArgument(1); INSTANCE is the one shared object.
 */
package app.core2;

import app.function.PairConsumer;
import app.image.ImageLoader;
import app.parse.NumberParser;

public final class ReflectiveStub11 implements PairConsumer {
    public static final ReflectiveStub11 INSTANCE = new ReflectiveStub11();

    static {
        Class targetClass = ReflectiveTarget.class;
        NumberParser.register(NumberParser.bind(ReflectiveTarget.class, NumberParser.nest(NumberParser.bind(targetClass, NumberParser.nest(NumberParser.bind(targetClass, new ReflectiveArgument(1)), 2)), 3)));
    }

    /**
     * Never returns normally; obj2 is unused.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw ImageLoader.failure(obj);
    }
}
