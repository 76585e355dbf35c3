/*
 * Keeps the suspended state of OrderRepository.sendPositionPeriodically, with a Position slot next
 * to result and label. On resume it calls that method again, passing itself as the continuation.
 */
package app.remote;

import com.cylador.foodproapp.syvavia.data.common.Position;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionContinuation extends ContinuationImpl {
   public Position L$0;
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public PositionContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sendPositionPeriodically(null, this);
   }
}
