/*
 * Holds the suspended state of PayPointFailWorker.doWork. label, text and count keep its place and
 * locals between suspensions, and result carries the value it resumes with.
 */
package workers;

import com.cylador.foodproapp.syvavia.worker.PayPointFailWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayPointFailWorkerContinuation extends ContinuationImpl {
    public String text;
    public int count;
    public Object result;
    public int label;
    public final PayPointFailWorker worker;

    public PayPointFailWorkerContinuation(PayPointFailWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // doWork sees the flagged label and continues from the saved state in this object.
        return this.worker.doWork(this);
    }
}
