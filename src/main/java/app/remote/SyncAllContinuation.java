/*
 * Continuation frames for OrderRepository.syncAll and, in the nested Second class, syncAll2. Each
 * keeps the resume result, sets the sign bit of its label and re-enters its method with itself as
 * the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository repository;

    public SyncAllContinuation(OrderRepository orderRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return repository.syncAll(this);
    }

    // Was SyncAllContinuation.2.java: the frame of syncAll2.
    public static final class Second extends ContinuationImpl {
        public Object result;
        public int resumeLabel;
        public final OrderRepository owner;

        public Second(OrderRepository owner, ContinuationImpl continuation) {
            super(continuation);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Same marking on resumeLabel, the field this nested frame uses in place of label.
            this.resumeLabel |= Integer.MIN_VALUE;
            return this.owner.syncAll2(this);
        }
    }
}
