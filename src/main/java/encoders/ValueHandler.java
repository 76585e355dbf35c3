package encoders;

import handlers.ThrowingHandler;

/** The decompiled name for the encoders of app.core2 (ThrowingMapper2..9): ThrowingHandlers. */
public interface ValueHandler extends ThrowingHandler {
}
