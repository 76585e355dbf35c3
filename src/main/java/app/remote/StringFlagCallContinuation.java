/*
 * Saves the suspended state of OrderRepository.refreshCrmToken, with a String slot and a boolean
 * slot. On resume it calls refreshCrmToken again, passing itself as the continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringFlagCallContinuation extends ContinuationImpl {
   public String L$0;
   public boolean Z$0;
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public StringFlagCallContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshCrmToken(null, false, this);
   }
}
