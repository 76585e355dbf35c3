/*
 * Saves the suspended state of OrderRepository.reportEvent. When resumed, it records the value and
 * calls reportEvent again, passing itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntPairPlainContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public IntPairPlainContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.reportEvent(0, 0, this);
   }
}
