/*
 * Builds a traced operation: a runner gets the executor, tracer, label and block, is turned into a
 * future, and is returned together with its running flag.
 */
package app.core2;

import checks.Nulls;
import futures.PendingResult;
import observable.ObservableBoolean;
import shared.FutureAdapter;
import thunks.LazyProvider;
import tracing.OperationRunner;
import tracing.TraceRecorder;
import tracing.TracedOperation;

import java.util.concurrent.Executor;

public abstract class TracedTaskFactoryKt {

    public static final TracedOperation createTracedTask(TraceRecorder tracer, String name, Executor executor, LazyProvider block) {
        Nulls.checkParameter("tracer", tracer);
        Nulls.checkParameter("label", name);
        Nulls.checkParameter("executor", executor);
        // The same flag instance goes to both the runner and the result, so both see its state.
        ObservableBoolean isRunning = new ObservableBoolean(TracedOperation.INITIAL_STATE);
        PendingResult task = FutureAdapter.getFuture(new OperationRunner(executor, tracer, name, block, isRunning));
        return new TracedOperation(isRunning, task);
    }
}
