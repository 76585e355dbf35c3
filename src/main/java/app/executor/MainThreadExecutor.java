/*
 * Pairs a main-looper Handler with a BoundedExecutor built over the given ExecutorService with
 * argument 1, and with a coroutine scope on that executor; execute sends work to the bounded
 * executor, not to the main thread.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import f4.BoundedExecutor;

import hm.Coroutines;
import hm.r_2;

import java.util.concurrent.ExecutorService;

import k0.HandlerCallback;

public final class MainThreadExecutor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final BoundedExecutor executor;
    public final r_2 scope;

    public MainThreadExecutor(ExecutorService service) {
        executor = new BoundedExecutor(service, 1);
        this.scope = Coroutines.createScope(executor);
    }

    public final HandlerCallback mainCallback = new HandlerCallback(1, this);

    public final void execute(Runnable command) {
        executor.execute(command);
    }
}
