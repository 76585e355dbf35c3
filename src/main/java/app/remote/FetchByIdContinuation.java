/*
 * Continuation frames for OrderRepository.fetchById and, in the nested Second class, fetchById2.
 * Each stores the resume result, sets the sign bit of its label and re-enters its method with
 * itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchByIdContinuation extends ContinuationImpl {
    public int savedValue;
    public Object result;
    public int label;
    public final OrderRepository repository;

    public FetchByIdContinuation(OrderRepository orderRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes a literal 0 for the int parameter; the rest travels in this frame.
        return repository.fetchById(0, this);
    }

    // Was FetchByIdContinuation.2.java: the frame of fetchById2.
    public static final class Second extends ContinuationImpl {
        public int id;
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
            // Same sign-bit marking as the outer class, applied to resumeLabel: 0 becomes
            // Integer.MIN_VALUE.
            this.resumeLabel |= Integer.MIN_VALUE;
            return this.owner.fetchById2(0, this);
        }
    }
}
