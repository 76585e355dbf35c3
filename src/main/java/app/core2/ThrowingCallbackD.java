/*
 * Handler that always throws the exception ImageLoader.error builds from err; ptr is never read.
 */
package app.core2;

import handlers.ThrowingHandler;
import helpers.NumberParser;
import support.ImageLoader;

public final class ThrowingCallbackD implements ThrowingHandler {

    public static final ThrowingCallbackD INSTANCE = new ThrowingCallbackD();

    static {
        // Runs once at class load, annotating ReflectiveArgument(1) with one ReflectiveTarget.
        NumberParser.build(NumberParser.annotate(ReflectiveTarget.class, new ReflectiveArgument(1)));
    }

    @Override
    public final void handle(Object err, Object ptr) {
        throw ImageLoader.error(err);
    }
}
