/*
 * Runs one remote evaluation call and returns the int the server fills in, or null. The call sends
 * two ints, three strings and a flag through a TlvBuffer. create copies the captured values into a
 * new instance bound to a fresh completion. invoke builds that instance and runs invokeSuspend
 * with Unit. invokeSuspend finishes without suspending, and the repository provides both the
 * registration check and the settings used to send.
 */
package app.remote;

import app.tlv.TlvBuffer;
import com.lantevik.utils.LLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InsertCsEvaluateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int $evalAmount;
   public final int $evalCount;
   public final String $evalEmail;
   public final boolean $evalFlag;
   public final String $evalText;
   public final String $evalType;
   public final OrderRepository this$0;

   /**
    * The arity of 2 matches Function2, which takes a scope and a completion.
    */
   public InsertCsEvaluateCoroutine(OrderRepository repository, int evalAmount, int evalCount, String evalText, String evalEmail, String evalType, boolean evalFlag, Continuation completion) {
      super(2, completion);
      this.this$0 = repository;
      this.$evalAmount = evalAmount;
      this.$evalCount = evalCount;
      this.$evalText = evalText;
      this.$evalEmail = evalEmail;
      this.$evalType = evalType;
      this.$evalFlag = evalFlag;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      OrderRepository repository = this.this$0;
      int evalAmount = this.$evalAmount;
      int evalCount = this.$evalCount;
      String evalText = this.$evalText;
      String evalEmail = this.$evalEmail;
      String evalType = this.$evalType;
      boolean evalFlag = this.$evalFlag;
      return new InsertCsEvaluateCoroutine(repository, evalAmount, evalCount, evalText, evalEmail, evalType, evalFlag, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation runs on a new copy from create, so this instance's fields are only read
      // and never reused as running state.
      return ((InsertCsEvaluateCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      OrderRepository repository = this.this$0;
      try {
         // If the device is not registered, the method returns null before building or sending
         // anything.
         if (!repository.isDeviceRegistered()) {
            return null;
         }

         LLog.d("d2md_syvavia_insert_cs_evaluate_3");
         TlvBuffer buffer = new TlvBuffer("d2md_syvavia_insert_cs_evaluate_3");
         buffer.addInt(this.$evalAmount, "IN");
         buffer.addInt(this.$evalCount, "IN");
         buffer.addString(this.$evalText, "IN");
         buffer.addString(this.$evalEmail, "IN");
         buffer.addString(this.$evalType, "IN");
         // The flag goes out as an int: true is sent as 1 and false as 0.
         buffer.addInt(this.$evalFlag ? 1 : 0, "IN");
         // A single OUT int slot is added. After a successful send, getInt(0) is read as the
         // result.
         buffer.addInt(0, "OUT");
         // A failed send returns null, the same as an unregistered device or a caught exception,
         // so callers cannot tell these cases apart.
         if (!buffer.send(repository.settings)) {
            return null;
         }

         int value = buffer.getInt(0);
         return new Integer(value);
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }
}
