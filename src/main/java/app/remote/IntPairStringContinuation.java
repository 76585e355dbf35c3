/*
 * Keeps the suspended state of OrderRepository.sendPurchase, with two int slots and a String slot.
 * On resume it calls sendPurchase again with this object.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntPairStringContinuation extends ContinuationImpl {
   public int I$0;
   public int I$1;
   public String L$0;
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public IntPairStringContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      // This object is passed third, before the final null argument.
      return this.this$0.sendPurchase(0, 0, this, null);
   }
}
