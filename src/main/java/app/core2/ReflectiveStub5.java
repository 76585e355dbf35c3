package app.core2;

import handlers.ThrowingHandler;
import errors.ImageLoader;
import app.parse.NumberParser;

public final class ReflectiveStub5 implements ThrowingHandler {
    public static final ReflectiveStub5 INSTANCE = new ReflectiveStub5();

    static {
        // Runs once at class load; registers one unnested binding with argument 1.
        NumberParser.register(NumberParser.bind(ReflectiveTarget.class, new ReflectiveArgument(1)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // Always throws.
        throw ImageLoader.failure(obj);
    }
}
