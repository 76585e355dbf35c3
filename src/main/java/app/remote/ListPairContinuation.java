/*
 * Holds the suspended state of OrderRepository.checkPushAcceptance, with two List slots alongside
 * result and label. Resuming stores the value and calls that method again.
 */
package app.remote;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListPairContinuation extends ContinuationImpl {
   public List L$0;
   public List L$1;
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public ListPairContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkPushAcceptance(null, null, this);
   }
}
