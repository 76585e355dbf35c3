/*
 * Handler that always throws the exception ImageLoader.error builds from err; ptr is never read.
 */
package app.core2;

import handlers.ThrowingHandler;
import helpers.NumberParser;
import support.ImageLoader;

public final class ThrowingCallbackA implements ThrowingHandler {

    public static final ThrowingCallbackA INSTANCE = new ThrowingCallbackA();

    static {
        // Runs once at class load, nesting three ReflectiveTarget annotations tagged 2 and 3
        // around ReflectiveArgument(1).
        NumberParser.build(NumberParser.annotate(ReflectiveTarget.class, NumberParser.tag(NumberParser.annotate(ReflectiveTarget.class, NumberParser.tag(NumberParser.annotate(ReflectiveTarget.class, new ReflectiveArgument(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object err, Object ptr) {
        throw ImageLoader.error(err);
    }
}
