/*
 * Packs order details (amount, goods name, email and goods type) into a TlvBuffer and sends it
 * using the repository's settings. It returns the call's result, or null. The two constructors
 * differ only in the order of their first two parameters, and that order alone sets mode. create
 * uses the same order to rebuild an instance with the same mode for a new completion, and invoke
 * runs that copy with Unit. invokeSuspend branches on mode and never suspends.
 */
package app.remote;

import app.bridge.AppUtils;
import app.tlv.TlvBuffer;
import com.lantevik.utils.LLog;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Mode 0 gives a coupon, mode 1 inserts a payment app request.
public final class InsertNicePaymentAppReqCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Only the constructors set mode, to 0 or 1. In create and invokeSuspend, any value other than
    * 0 takes the default branch.
    */
   public final int mode;
   public final int $amount;
   public final String $email;
   public final String $goodsName;
   public final String $goodsType;
   public final OrderRepository this$0;

   /**
    * Taking amount before goodsName is what selects mode 0.
    */
   public InsertNicePaymentAppReqCoroutine(OrderRepository repository, int amount, String goodsName, String email, String goodsType, Continuation completion) {
      super(2, completion);
      this.mode = 0;
      this.this$0 = repository;
      this.$amount = amount;
      this.$goodsName = goodsName;
      this.$email = email;
      this.$goodsType = goodsType;
   }

   /**
    * Taking goodsName before amount is what selects mode 1.
    */
   public InsertNicePaymentAppReqCoroutine(OrderRepository repository, String goodsName, int amount, String email, String goodsType, Continuation completion) {
      super(2, completion);
      this.mode = 1;
      this.this$0 = repository;
      this.$goodsName = goodsName;
      this.$amount = amount;
      this.$email = email;
      this.$goodsType = goodsType;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.mode) {
         case 0:
            // Arguments must follow the matching constructor's order; if amount is passed first,
            // the copy gets mode 0.
            return new InsertNicePaymentAppReqCoroutine(this.this$0, this.$amount, this.$goodsName, this.$email, this.$goodsType, completion);
         default:
            return new InsertNicePaymentAppReqCoroutine(this.this$0, this.$goodsName, this.$amount, this.$email, this.$goodsType, completion);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((InsertNicePaymentAppReqCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // response stays null when the device is not registered, the send fails, or an exception is
      // caught.
      Object response = null;
      switch (this.mode) {
         case 0:
            try {
               if (this.this$0.isDeviceRegistered()) {
                  LLog.d("d2md_syvavia_give_to_coupon_2");
                  TlvBuffer buffer = new TlvBuffer("d2md_syvavia_give_to_coupon_2");
                  buffer.addInt(this.$amount, "IN");
                  buffer.addString(this.$goodsName, "IN");
                  buffer.addString(this.$email, "IN");
                  buffer.addString(this.$goodsType, "IN");
                  if (buffer.send(this.this$0.settings)) {
                     // Mode 0 adds no OUT slot, and returns the string stored under the key
                     // "sError" rather than an int.
                     response = buffer.getStringByKey("sError");
                  }
               }
            } catch (Throwable e) {
               LLog.e(e);
            }
            return response;
         default:
            try {
               if (this.this$0.isDeviceRegistered()) {
                  // The log line shows bAgree and bTest with the same fixed values that are sent
                  // below.
                  LLog.d("sGoodsName=" + this.$goodsName + ", nAmount = " + this.$amount + ", bAgree = 1, sEmail=" + this.$email
                        + ", sGoodsType=" + this.$goodsType + ", bTest=false");
                  LLog.d("d2md_syvavia_insert_nice_payment_app_req_3");
                  TlvBuffer buffer = new TlvBuffer("d2md_syvavia_insert_nice_payment_app_req_3");
                  buffer.addString(this.$goodsName, "IN");
                  buffer.addInt(this.$amount, "IN");
                  // bAgree
                  buffer.addInt(1, "IN");
                  buffer.addString(this.$email, "IN");
                  // The device description gets the prefix "ANDROID_"; for example, device info
                  // "X" is sent as "ANDROID_X".
                  buffer.addString("ANDROID_".concat(AppUtils.getDeviceInfo(this.this$0.context)), "IN");
                  buffer.addString(this.$goodsType, "IN");
                  // bTest
                  buffer.addInt(0, "IN");
                  // One OUT int slot is added. After a successful send, getInt(0) is boxed and
                  // returned.
                  buffer.addInt(0, "OUT");
                  if (buffer.send(this.this$0.settings)) {
                     int value = buffer.getInt(0);
                     response = new Integer(value);
                  }
               }
            } catch (Throwable e) {
               // Any Throwable is logged here, and mode 1 then returns null.
               LLog.e(e);
            }
            return response;
      }
   }
}
