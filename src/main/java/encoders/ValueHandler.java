package encoders;

import handlers.ThrowingHandler;

/** The first commit's name for the encoders of app.core2 (ThrowingMapper2..9): ThrowingHandlers. */
public interface ValueHandler extends ThrowingHandler {
}
