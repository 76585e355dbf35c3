/*
 * Saves the suspended state of OrderRepository.performLogin, including an int slot and a boolean
 * slot. On resume it calls performLogin again, passing itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntFlagCallContinuation extends ContinuationImpl {
   public int I$0;
   public boolean Z$0;
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public IntFlagCallContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.performLogin(0, false, this);
   }
}
