/*
 * Holds the suspended state of OrderRepository.uploadLogoToS3. Resuming records the incoming value
 * and calls uploadLogoToS3 again with this object as its continuation.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleArgCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderRepository this$0;

   public SingleArgCallContinuation(OrderRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the call as resumed
      this.label |= Integer.MIN_VALUE;
      return this.this$0.uploadLogoToS3(null, this);
   }
}
