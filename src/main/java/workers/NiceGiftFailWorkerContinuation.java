package workers;

import com.cylador.foodproapp.syvavia.worker.NiceGiftFailWorker;

import fj.c_2;

/**
 * Holds the suspended state of retryFailedGifts so it can resume where it stopped.
 */
public final class NiceGiftFailWorkerContinuation extends c_2 {
    public int count;
    public int index;
    public Object result;
    public int label;
    public final NiceGiftFailWorker worker;

    public NiceGiftFailWorkerContinuation(NiceGiftFailWorker worker, c_2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.worker.retryFailedGifts(0, this);
    }
}
