/*
 * Keeps the suspended state of OrderRepository.checkCsEvaluated. On resume it stores the value and
 * calls that method again, passing itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntFlagPlainContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public IntFlagPlainContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkCsEvaluated(0, false, this);
   }
}
