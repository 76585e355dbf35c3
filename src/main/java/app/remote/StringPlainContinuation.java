/*
 * Keeps the suspended state of OrderRepository.authLogin, with a String slot beside result and
 * label. On resume it records the value and calls authLogin again with this object.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringPlainContinuation extends ContinuationImpl {
   public String L$0;
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public StringPlainContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.authLogin(null, this);
   }
}
