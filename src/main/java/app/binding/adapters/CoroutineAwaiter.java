/*
 * Gets the value of an le.b_2 future for a coroutine: a completed future is read at once,
 * otherwise an hm.h_2 tied to the continuation supplies the result from r().
 */
package app.binding.adapters;

import ej.CoroutineSingletons;
import java.util.concurrent.ExecutionException;
import oj.Intrinsics;

public abstract class CoroutineAwaiter {
    public static final Object await(le.b_2 future, fj.i continuation) {
        try {
            if (future.isDone()) {
                return p1.h_2.g(future);
            }
        } catch (Exception e) {
            // An ExecutionException is unwrapped so the caller sees the failure's own cause; any
            // other exception is rethrown unchanged.
            if (!(e instanceof ExecutionException)) {
                throw sneakyThrow(e);
            }
            Throwable cause = e.getCause();
            Intrinsics.c(cause);
            throw sneakyThrow(cause);
        }
        // s() runs before the future gets its le.a_2 listener, run via p1.m_2.INSTANCE, and before
        // u receives a b4.b_2 holding the future.
        hm.h_2 channel = new hm.h_2(1, lc.db_2.b(continuation));
        channel.s();
        future.a(new le.a_2(future, channel, 13), p1.m_2.INSTANCE);
        channel.u(new b4.b_2(10, future));
        Object result = channel.r();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
