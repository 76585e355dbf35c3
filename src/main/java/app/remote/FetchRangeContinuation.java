/*
 * Holds the suspend frames for both fetchRange overloads. The outer class is the frame for the int
 * overload and also stores two int values. The nested Second class is the frame for the overload
 * that takes objects. Each frame, when resumed, stores the value, sets the sign bit on its own
 * label field and calls its overload again with itself.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of OrderRepository.fetchRange.
public final class FetchRangeContinuation extends ContinuationImpl {
    /**
     * Two int slots carried with the frame, next to the result and label.
     */
    public int savedFirstArg;
    public int savedSecondArg;
    public Object result;
    public int label;
    public final OrderRepository repository;

    public FetchRangeContinuation(OrderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        // The int arguments passed here are always 0, whatever values the frame holds.
        return this.repository.fetchRange(0, 0, this);
    }

    // Was FetchRangeContinuation.2.java: the frame of the fetchRange overload that takes objects.
    public static final class Second extends ContinuationImpl {
        public Object result;
        /**
         * This plays the role of label in the outer class, under a different name.
         */
        public int resumeLabel;
        public final OrderRepository owner;

        public Second(OrderRepository owner, ContinuationImpl continuation) {
            super(continuation);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // A label of 2 becomes 2 | Integer.MIN_VALUE, which is -2147483646.
            this.resumeLabel |= Integer.MIN_VALUE;
            return this.owner.fetchRange(null, null, this);
        }
    }
}
