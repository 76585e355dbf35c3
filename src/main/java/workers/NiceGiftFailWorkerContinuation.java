/*
 * Holds the suspended state of NiceGiftFailWorker.tryCancelNiceGift. label, count and index keep
 * its place and locals between suspensions, and result carries the value it resumes with.
 */
package workers;

import com.cylador.foodproapp.syvavia.worker.NiceGiftFailWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NiceGiftFailWorkerContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Object result;
    public int label;
    public final NiceGiftFailWorker worker;

    public NiceGiftFailWorkerContinuation(NiceGiftFailWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters with 0 as the first argument; the saved label and fields decide where work
        // continues.
        return this.worker.tryCancelNiceGift(0, this);
    }
}
