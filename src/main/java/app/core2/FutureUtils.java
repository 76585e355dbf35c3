/*
 * Waits on a future that must already be done (otherwise IllegalStateException) and discards its
 * value. ExecutionException passes through to the caller, and an interrupt is retried rather than
 * ending the wait.
 */
package app.core2;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public abstract class FutureUtils {
    public static void getUninterruptibly(ListenableFuture future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(StringFormat.lenientFormat("Future was expected to be done: %s", future));
        }
        // Remembers a swallowed interrupt so the finally block can restore the thread's flag.
        boolean z = false;
        try {
            while (true) {
                try {
                    future.get();
                    return;
                } catch (InterruptedException unused) {
                    z = true;
                }
            }
        } finally {
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
