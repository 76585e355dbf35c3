/*
 * Initializing the class registers one plain ReflectiveTarget binding over ReflectiveArgument(1)
 * with NumberParser; accept on the shared INSTANCE always throws and ignores obj2.
 */
package app.core2;

import app.function.PairConsumer;
import app.image.ImageLoader;
import app.parse.NumberParser;

public final class ReflectiveStub5 implements PairConsumer {
    public static final ReflectiveStub5 INSTANCE = new ReflectiveStub5();

    static {
        NumberParser.register(NumberParser.bind(ReflectiveTarget.class, new ReflectiveArgument(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ImageLoader.failure(obj);
    }
}
