/*
 * Keeps the suspended state of OrderRepository.setMainStore, with an int slot and a Store slot
 * next to result and label. On resume it calls setMainStore again with this object.
 */
package app.remote;

import app.store.Store;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntNullStoreContinuation extends ContinuationImpl {
   public int I$0;
   public Store L$0;
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public IntNullStoreContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.setMainStore(0, null, this);
   }
}
