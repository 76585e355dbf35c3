/*
 * Runs one of thirty single-integer remote requests as a Kotlin coroutine body and turns each
 * reply into an app model, a list, a map, a flag or a count. The `kind` field picks the request.
 * `create` copies `kind`, `value` and `repository` into a fresh instance, and `invokeSuspend`
 * switches on `kind`, either handling the request inline or handing it to a private helper. Each
 * branch follows the same order: check `repository.isFullyReady()`, build a `TlvBuffer` named
 * after the procedure, write `value` as the first IN field plus any OUT slots, call
 * `execute(repository.settings)`, then read fields. No branch suspends, and every failure inside a
 * branch is logged and becomes null or `Boolean.FALSE`.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.AppUtils;
import app.creators.EvaluationDivision;
import app.gift.GiftOrderReceipt;
import app.membership2.GiftOrder;
import app.membership2.MembershipFranchise;
import app.membership2.PointSummary;
import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.MenuItem;
import app.menu.PackageMenu;
import app.menu.PlusEventMenu;
import app.menu.RecommendMenu;
import app.menu.TranslationDivision;
import app.order.DeliveryCancelError;
import app.order.DeliveryCancelResult1;
import app.order.DeliveryCancelResult2;
import app.order.DeliveryCancelResult3;
import app.order.OrderStatus;
import app.order.Rcp;
import app.store.StoreFlag;
import app.tlv.TlvBuffer;
import app.util.DateFormats;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.data.menu.ItemRanking;
import com.cylador.foodproapp.syvavia.data.payment.Business;
import com.cylador.foodproapp.syvavia.data.payment.CashReceipt;
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo;
import com.lantevik.utils.LLog;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Coroutine body of arity two, as set by `super(2, continuation)`. One instance holds a single
 * request, fixed by `kind`, with the integer argument `value` and the `ApiRepository` that
 * supplies readiness, settings and helpers. The result type depends on `kind`, which is why every
 * method here returns `Object`. Callers must cast the result to the type the chosen branch builds.
 */
public final class DeleteItemBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Chooses which branch `invokeSuspend` runs. Values 0 to 28 each have their own case. Any other
    * value runs the default branch, and `create` normalises such a value to 29, so copies made
    * through `create` always hold a value from 0 to 29.
    */
   public final int kind;
   /**
    * Shared by every branch. It supplies `isFullyReady()` as the gate before any request,
    * `settings` for `execute`, `application` for the device id in kind 0, and `resolveImageUrl`
    * for kind 15.
    */
   public final ApiRepository repository;
   /**
    * The single integer argument, always written as the first IN field of the request. Some
    * branches also reuse it. Kinds 13, 21 and 24 copy it into the returned object, kind 17 puts it
    * into `OrderStatus`, the default branch filters rows by it, and kind 25 sends nothing when it
    * is zero or negative.
    */
   public final int value;

   /**
    * Shortcut constructor that always yields kind 25, the coupon-deletable check. `create` uses it
    * for case 25, so copies of such an instance keep kind 25.
    */
   public DeleteItemBlock(int value, Continuation continuation, ApiRepository repository) {
      super(2, continuation);
      this.kind = 25;
      this.value = value;
      this.repository = repository;
   }

   /**
    * General constructor. Note the argument order (value, kind, continuation, repository), which
    * differs from the field declaration order. Swapping `value` and `kind` at a call site still
    * compiles but would run the wrong request.
    */
   public DeleteItemBlock(int value, int kind, Continuation continuation, ApiRepository repository) {
      super(2, continuation);
      this.kind = kind;
      this.repository = repository;
      this.value = value;
   }

   @Override
   public final Continuation create(Object receiver, Continuation continuation) {
      switch(this.kind) {
      case 0:
         return new DeleteItemBlock(this.value, 0, continuation, this.repository);
      case 1:
         return new DeleteItemBlock(this.value, 1, continuation, this.repository);
      case 2:
         return new DeleteItemBlock(this.value, 2, continuation, this.repository);
      case 3:
         return new DeleteItemBlock(this.value, 3, continuation, this.repository);
      case 4:
         return new DeleteItemBlock(this.value, 4, continuation, this.repository);
      case 5:
         return new DeleteItemBlock(this.value, 5, continuation, this.repository);
      case 6:
         return new DeleteItemBlock(this.value, 6, continuation, this.repository);
      case 7:
         return new DeleteItemBlock(this.value, 7, continuation, this.repository);
      case 8:
         return new DeleteItemBlock(this.value, 8, continuation, this.repository);
      case 9:
         return new DeleteItemBlock(this.value, 9, continuation, this.repository);
      case 10:
         return new DeleteItemBlock(this.value, 10, continuation, this.repository);
      case 11:
         return new DeleteItemBlock(this.value, 11, continuation, this.repository);
      case 12:
         return new DeleteItemBlock(this.value, 12, continuation, this.repository);
      case 13:
         return new DeleteItemBlock(this.value, 13, continuation, this.repository);
      case 14:
         return new DeleteItemBlock(this.value, 14, continuation, this.repository);
      case 15:
         return new DeleteItemBlock(this.value, 15, continuation, this.repository);
      case 16:
         return new DeleteItemBlock(this.value, 16, continuation, this.repository);
      case 17:
         return new DeleteItemBlock(this.value, 17, continuation, this.repository);
      case 18:
         return new DeleteItemBlock(this.value, 18, continuation, this.repository);
      case 19:
         return new DeleteItemBlock(this.value, 19, continuation, this.repository);
      case 20:
         return new DeleteItemBlock(this.value, 20, continuation, this.repository);
      case 21:
         return new DeleteItemBlock(this.value, 21, continuation, this.repository);
      case 22:
         return new DeleteItemBlock(this.value, 22, continuation, this.repository);
      case 23:
         return new DeleteItemBlock(this.value, 23, continuation, this.repository);
      case 24:
         return new DeleteItemBlock(this.value, 24, continuation, this.repository);
      case 25:
         // Uses the three-argument constructor, which sets kind 25 itself, so the copy is
         // equivalent to the other cases.
         return new DeleteItemBlock(this.value, continuation, this.repository);
      case 26:
         return new DeleteItemBlock(this.value, 26, continuation, this.repository);
      case 27:
         return new DeleteItemBlock(this.value, 27, continuation, this.repository);
      case 28:
         return new DeleteItemBlock(this.value, 28, continuation, this.repository);
      default:
         // Any kind outside 0 to 28 becomes 29 here. Because `invokeSuspend` sends every unknown
         // kind to its default branch, an instance created with, say, kind 40 and its copy both
         // run the hide-option query.
         return new DeleteItemBlock(this.value, 29, continuation, this.repository);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the request on a fresh copy rather than on this instance, so one `DeleteItemBlock`
      // can be invoked more than once with different continuations. `Unit.INSTANCE` is passed as a
      // success result, so `throwOnFailure` in the branch does nothing on this path.
      Object result = ((DeleteItemBlock)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Reads the three fields into locals once so that every case below uses the same snapshot.
      int kind = this.kind;
      ApiRepository repository = this.repository;
      int value = this.value;
      switch(kind) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Outside the `try`, so a failure carried in `result` is rethrown to the caller, not
         // logged and turned into null like errors raised during the request.
         kotlin.ResultKt.throwOnFailure(result);
         try {
            // When the repository is not fully ready, nothing is sent and the branch ends with
            // null.
            if (repository.isFullyReady()) {
               LLog.d("bana_app_cancel_pay_point_2");
               TlvBuffer buffer = new TlvBuffer("bana_app_cancel_pay_point_2");
               buffer.writeIntField(value, "IN");
               // The second IN field is the device id from `AppUtils.getDeviceId` with the literal
               // prefix `ANDROID_`, so a device id `abc` is sent as `ANDROID_abc`.
               buffer.writeStringField("ANDROID_".concat(AppUtils.getDeviceId(repository.application)), "IN");
               // Reserves an OUT string slot using the string built by `paddedString(200)`. Its
               // position 0 among the OUT values is what `getChildString(0)` reads.
               buffer.writeStringField(TlvBuffer.paddedString(200), "OUT");
               if (!buffer.execute(repository.settings)) {
                  return buffer.getChildString(0);
               }
            }
         } catch (Throwable e) {
            // Any exception from building, executing or reading the buffer is logged here and
            // execution falls through to the null return.
            LLog.e(e);
         }

         return null;
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            // Kind 1 reads cash-receipt data. It returns null when the repository is not ready,
            // when execute fails or on an exception, and returns a `CashReceipt` otherwise.
            if (!repository.isFullyReady()) {
               return null;
            }

            LLog.d("bana_app_cash_receipt_info_select_3");
            TlvBuffer buffer = new TlvBuffer("bana_app_cash_receipt_info_select_3");
            // The key map is fetched once, before `execute`, and is consulted afterwards. The
            // `containsKey` guards below therefore depend on `execute` filling this same map
            // rather than assigning a new one to `keyIndex`.
            HashMap keys = buffer.keyIndex;
            buffer.writeIntField(value, "IN");
            // A single OUT integer slot. After execute, child 0 holds the total amount that
            // decides whether any rows are read.
            buffer.writeIntField(0, "OUT");
            if (!buffer.execute(repository.settings)) {
               return null;
            }

            int totalAmount = buffer.getChildInt(0);
            // A total of zero or less short-circuits to an empty `CashReceipt`, and the rows are
            // never read. For example, a total of 0 returns `new CashReceipt()` even if the reply
            // also carries rows.
            if (totalAmount <= 0) {
               return new CashReceipt();
            }

            // Starting receipt that carries only the total. It is returned unchanged when the
            // reply has no rows, so a positive total with no rows still yields a receipt, with
            // empty strings and an empty `Business`.
            CashReceipt receipt = new CashReceipt(totalAmount, 0, "", "", "", "", new Business());

            // Each pass reads the current row through key lookups and then calls `parseFields`.
            // The loop stops once `endOfData` is true, so every read for a row must come before
            // that call.
            while(!buffer.endOfData) {
               // When the row lacks `nAmt`, the receipt amount falls back to the OUT total. For
               // example, a total of 5000 and no `nAmt` key gives an amount of 5000, while `nVat`
               // falls back to 0.
               int amount = keys.containsKey("nAmt") ? buffer.getIntByKey("nAmt") : totalAmount;
               int vat = keys.containsKey("nVat") ? buffer.getIntByKey("nVat") : 0;
               String type;
               // Each optional string column follows this pattern. A missing key and a null value
               // both end up as the empty string, so `CashReceipt` never receives null text.
               if (!keys.containsKey("sType") || (type = buffer.getStringByKey("sType")) == null) {
                  type = "";
               }

               String issueKey;
               if (!keys.containsKey("sIssueKey") || (issueKey = buffer.getStringByKey("sIssueKey")) == null) {
                  issueKey = "";
               }

               String okNumber;
               if (!keys.containsKey("sOkNumber") || (okNumber = buffer.getStringByKey("sOkNumber")) == null) {
                  okNumber = "";
               }

               String date;
               // The date column is read by the key shown when it is present. Otherwise it is read
               // by position, as field 5 of the row with a null default, and a null from either
               // path becomes an empty string.
               if (keys.containsKey("날짜")) {
                  date = buffer.getStringByKey("날짜");
                  if (date == null) {
                     date = "";
                  }
               } else {
                  date = buffer.getString(5, (String)null);
                  if (date == null) {
                     date = "";
                  }
               }

               String companyName;
               if (!keys.containsKey("company_name") || (companyName = buffer.getStringByKey("company_name")) == null) {
                  companyName = "";
               }

               String ownerName;
               if (!keys.containsKey("owner_name") || (ownerName = buffer.getStringByKey("owner_name")) == null) {
                  ownerName = "";
               }

               String businessNumber;
               if (!keys.containsKey("business_number") || (businessNumber = buffer.getStringByKey("business_number")) == null) {
                  businessNumber = "";
               }

               String mainTel;
               if (!keys.containsKey("main_tel") || (mainTel = buffer.getStringByKey("main_tel")) == null) {
                  mainTel = "";
               }

               String phone;
               if (!keys.containsKey("phone") || (phone = buffer.getStringByKey("phone")) == null) {
                  phone = "";
               }

               String location;
               if (!keys.containsKey("location") || (location = buffer.getStringByKey("location")) == null) {
                  location = "";
               }

               // Each row builds a new receipt that replaces the previous one, so only the last
               // row's values are returned. With two rows, the first is overwritten and the second
               // is the result.
               receipt = new CashReceipt(amount, vat, type, issueKey, okNumber, date, new Business(companyName, ownerName, businessNumber, mainTel, phone, location));
               buffer.parseFields();
            }

            return receipt;
         } catch (Throwable e) {
            LLog.e(e);
            return null;
         }
      }
      case 2: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            if (repository.isFullyReady()) {
               LLog.d("bana_app_appclient_point_select_6");
               TlvBuffer buffer = new TlvBuffer("bana_app_appclient_point_select_6");
               buffer.writeIntField(value, "IN");
               // Seven OUT integer slots follow the IN value, and after execute their values are
               // read back as children 0 to 6.
               buffer.writeIntField(0, "OUT");
               buffer.writeIntField(0, "OUT");
               buffer.writeIntField(0, "OUT");
               buffer.writeIntField(0, "OUT");
               buffer.writeIntField(0, "OUT");
               buffer.writeIntField(0, "OUT");
               buffer.writeIntField(0, "OUT");
               if (buffer.execute(repository.settings)) {
                  // The fourth `PointSummary` argument is the literal 0, so child 3 goes to the
                  // fifth argument and child 6 to the eighth. Inserting or removing an OUT slot
                  // above shifts every later mapping.
                  return new PointSummary(buffer.getChildInt(0), buffer.getChildInt(1), buffer.getChildInt(2), 0, buffer.getChildInt(3), buffer.getChildInt(4), buffer.getChildInt(5), buffer.getChildInt(6));
               }
            }
         } catch (Throwable e) {
            LLog.e(e);
         }

         return null;
      }
      case 3: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            if (repository.isFullyReady()) {
               LLog.d("bana_app_coupon_use_able_franchise_select_1");
               TlvBuffer buffer = new TlvBuffer("bana_app_coupon_use_able_franchise_select_1");
               // Only the IN value is written here because the reply is read row by row through
               // keys rather than through OUT children.
               buffer.writeIntField(value, "IN");
               if (buffer.execute(repository.settings)) {
                  ArrayList list = new ArrayList<>();

                  while(!buffer.endOfData) {
                     int franchiseCode = buffer.getIntByKey("nFCode");
                     String name = buffer.getStringByKey("sName");
                     // Each franchise row becomes a `MembershipFranchise` with false as the first
                     // argument and 0 as the last. A null `sName` becomes an empty string, and a
                     // reply with no rows returns an empty list, not null.
                     list.add(new MembershipFranchise(false, franchiseCode, name == null ? "" : name, 0));
                     buffer.parseFields();
                  }

                  return list;
               }
            }
         } catch (Throwable e) {
            LLog.e(e);
         }

         return null;
      }
      case 4: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            if (repository.isFullyReady()) {
               LLog.d("bana_app_cs_evaluate_division_select");
               TlvBuffer buffer = new TlvBuffer("bana_app_cs_evaluate_division_select");
               buffer.writeIntField(value, "IN");
               if (buffer.execute(repository.settings)) {
                  // Stays null when the reply has no rows, so kind 4 can return null even after a
                  // successful execute.
                  EvaluationDivision division = null;

                  while(!buffer.endOfData) {
                     String serviceDivision = buffer.getStringByKey("sServiceDivision");
                     if (serviceDivision == null) {
                        serviceDivision = "";
                     }

                     String coffeeEvaluate = buffer.getStringByKey("sCoffeeEvaluate");
                     if (coffeeEvaluate == null) {
                        coffeeEvaluate = "";
                     }

                     String newMenuSurvey = buffer.getStringByKey("sNewMenuSurvey");
                     if (newMenuSurvey == null) {
                        newMenuSurvey = "";
                     }

                     // The two counts are read without key guards and the three strings have null
                     // replaced by an empty string. Each row replaces `division`, so only the last
                     // row is returned.
                     division = new EvaluationDivision(buffer.getIntByKey("nCheckCoffeeCnt"), buffer.getIntByKey("nNewMenuSurvey"), serviceDivision, coffeeEvaluate, newMenuSurvey);
                     buffer.parseFields();
                  }

                  return division;
               }
            }
         } catch (Throwable e) {
            LLog.e(e);
         }

         return null;
      }
      case 5: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            if (repository.isFullyReady()) {
               LLog.d("bana_app_delivery_api_cancel_select_1");
               TlvBuffer buffer = new TlvBuffer("bana_app_delivery_api_cancel_select_1");
               buffer.writeIntField(value, "IN");
               // One OUT integer slot is declared for kind 5; the replies are read through
               // children and positional strings below.
               buffer.writeIntField(0, "OUT");
               if (buffer.execute(repository.settings)) {
                  // The child at index 1 picks the result type: 1 gives `DeliveryCancelResult1`, 2
                  // gives `DeliveryCancelResult2`, 3 gives `DeliveryCancelResult3`, and any other
                  // value gives `DeliveryCancelError`.
                  int resultType = buffer.getChildInt(1);
                  if (resultType != 1) {
                     if (resultType != 2) {
                        if (resultType != 3) {
                           // With no `sError` key the message is the empty string. If the key
                           // exists but its value is null, `checkNotNull` throws, the catch logs
                           // it, and the branch returns null instead of an error object.
                           String error = buffer.keyIndex.containsKey("sError") ? buffer.getStringByKey("sError") : "";
                           kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                           return new DeliveryCancelError(error);
                        }

                        // All three success types take the same four positional strings, fields 0
                        // to 3 of the current row, and each null becomes an empty string.
                        String first = buffer.getString(0, (String)null);
                        String second = buffer.getString(1, (String)null);
                        String third = buffer.getString(2, (String)null);
                        String fourth = buffer.getString(3, (String)null);
                        return new DeliveryCancelResult3(first == null ? "" : first, second == null ? "" : second, third == null ? "" : third, fourth == null ? "" : fourth);
                     }

                     String first = buffer.getString(0, (String)null);
                     String second = buffer.getString(1, (String)null);
                     String third = buffer.getString(2, (String)null);
                     String fourth = buffer.getString(3, (String)null);
                     return new DeliveryCancelResult2(first == null ? "" : first, second == null ? "" : second, third == null ? "" : third, fourth == null ? "" : fourth);
                  }

                  String first = buffer.getString(0, (String)null);
                  String second = buffer.getString(1, (String)null);
                  String third = buffer.getString(2, (String)null);
                  String fourth = buffer.getString(3, (String)null);
                  return new DeliveryCancelResult1(first == null ? "" : first, second == null ? "" : second, third == null ? "" : third, fourth == null ? "" : fourth);
               }
            }
         } catch (Throwable e) {
            LLog.e(e);
         }

         return null;
      }
      case 6: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            if (repository.isFullyReady()) {
               LLog.d("bana_app_device_option_info");
               TlvBuffer buffer = new TlvBuffer("bana_app_device_option_info");
               HashMap keys = buffer.keyIndex;
               buffer.writeIntField(value, "IN");
               if (buffer.execute(repository.settings)) {
                  // Both flags default to 0 when their key is absent, so a reply without either
                  // column yields `Pair(0, 0)` rather than null.
                  int beverageWrapping = keys.containsKey("beverage_wrapping") ? buffer.getIntByKey("beverage_wrapping") : 0;
                  Integer boxedWrapping = Integer.valueOf(beverageWrapping);
                  int hideOrderPackage = keys.containsKey("hide_order_package") ? buffer.getIntByKey("hide_order_package") : 0;
                  return new Pair(boxedWrapping, Integer.valueOf(hideOrderPackage));
               }
            }
         } catch (Throwable e) {
            LLog.e(e);
         }

         return null;
      }
      case 7: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            if (repository.isFullyReady()) {
               LLog.d("bana_app_franchisee_today_business_select_1");
               TlvBuffer buffer = new TlvBuffer("bana_app_franchisee_today_business_select_1");
               buffer.writeIntField(value, "IN");
               if (buffer.execute(repository.settings)) {
                  buffer.getIntByKey("bSuspend");
                  String suspendMessage = buffer.getStringByKey("sSuspendMsg");
                  buffer.getIntByKey("bUseDeliveryRcp");
                  buffer.getIntByKey("bBusiness");
                  // `StoreFlag` gets the suspend message, with null becoming an empty string, and
                  // true only when `only_take_out` equals 1. Any other number, such as 2, gives
                  // false.
                  return new StoreFlag(suspendMessage == null ? "" : suspendMessage, buffer.getIntByKey("only_take_out") == 1);
               }
            }
         } catch (Throwable e) {
            LLog.e(e);
         }

         return null;
      }
      case 8: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            if (repository.isFullyReady()) {
               LLog.d("bana_app_gift_order_detail_list");
               TlvBuffer buffer = new TlvBuffer("bana_app_gift_order_detail_list");
               buffer.writeIntField(value, "IN");
               if (buffer.execute(repository.settings)) {
                  ArrayList list = new ArrayList<>();

                  while(!buffer.endOfData) {
                     int orderId = buffer.getIntByKey("order_id");
                     int orderDetailId = buffer.getIntByKey("order_d_id");
                     String receiverName = buffer.getStringByKey("receiver_name");
                     // These `checkNotNullExpressionValue` calls throw when the value is null. One
                     // null receiver or state field anywhere therefore discards the whole list,
                     // and the branch returns null rather than a partial list.
                     Intrinsics.checkNotNullExpressionValue(receiverName, "getValueString(...)");
                     String receiverPhone = buffer.getStringByKey("receiver_phone");
                     Intrinsics.checkNotNullExpressionValue(receiverPhone, "getValueString(...)");
                     int msgId = buffer.getIntByKey("msg_id");
                     String message = buffer.getStringByKey("msg");
                     if (message == null) {
                        message = "";
                     }

                     int orderType = buffer.getIntByKey("order_type");
                     String goodsName = buffer.getStringByKey("goods_name");
                     if (goodsName == null) {
                        goodsName = "";
                     }

                     int giftAmount = buffer.getIntByKey("gift_amt");
                     int giftCount = buffer.getIntByKey("gift_cnt");
                     int giftCancelCount = buffer.getIntByKey("gift_cancel_cnt");
                     int cardOid = buffer.getIntByKey("card_oid");
                     int sendMsgFlag = buffer.getIntByKey("send_msg_flag");
                     String state = buffer.getStringByKey("state");
                     Intrinsics.checkNotNullExpressionValue(state, "getValueString(...)");
                     String stateName = buffer.getStringByKey("state_name");
                     Intrinsics.checkNotNullExpressionValue(stateName, "getValueString(...)");
                     // Only the value 1 counts as cancelable; every other integer gives false.
                     boolean cancelable = buffer.getIntByKey("cancel_able") == 1;
                     String insertDate = buffer.getStringByKey("insert_date");
                     if (insertDate == null) {
                        insertDate = "";
                     }

                     // The literal text NULL, in any letter case, is treated as no date, so both
                     // "NULL" and "null" become empty strings, just as a missing value does.
                     if (insertDate.equalsIgnoreCase("NULL")) {
                        insertDate = "";
                     }

                     String cancelDate = buffer.getStringByKey("cancel_date");
                     if (cancelDate == null) {
                        cancelDate = "";
                     }

                     if (cancelDate.equalsIgnoreCase("NULL")) {
                        cancelDate = "";
                     }

                     // Gift detail rows fill the sender, receive date, gift code and image fields
                     // with null and the message id with `msgId`. The single-order query in kind 9
                     // fills those fields instead. Each row adds one `GiftOrder`, and no rows
                     // gives an empty list.
                     list.add(new GiftOrder(orderId, orderDetailId, null, goodsName, message, null, receiverName, receiverPhone, orderType, giftAmount, sendMsgFlag, state, stateName, cancelDate, null, msgId, null, insertDate, cancelable, giftCount, giftCancelCount, cardOid, 0, null, 12664868));
                     buffer.parseFields();
                  }

                  return list;
               }
            }
         } catch (Throwable e) {
            LLog.e(e);
         }

         return null;
      }
      case 9: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            if (repository.isFullyReady()) {
               LLog.d("bana_app_gift_order_detail_select");
               TlvBuffer buffer = new TlvBuffer("bana_app_gift_order_detail_select");
               buffer.writeIntField(value, "IN");
               // Kind 9 reads a single record straight from keys without a row loop. It returns a
               // `GiftOrder` when execute succeeds and null otherwise.
               if (buffer.execute(repository.settings)) {
                  int orderId = buffer.getIntByKey("order_id");
                  int orderDetailId = buffer.getIntByKey("order_d_id");
                  String goodsName = buffer.getStringByKey("goods_name");
                  if (goodsName == null) {
                     goodsName = "";
                  }

                  int giftAmount = buffer.getIntByKey("gift_amt");
                  String giftCode = buffer.getStringByKey("gift_code");
                  if (giftCode == null) {
                     giftCode = "";
                  }

                  String msgImageUrl = buffer.getStringByKey("msg_image_url");
                  if (msgImageUrl == null) {
                     msgImageUrl = "";
                  }

                  String message = buffer.getStringByKey("msg");
                  // Unlike kind 8, the message and sender name are required here: a null value
                  // throws, is logged, and the branch returns null.
                  Intrinsics.checkNotNullExpressionValue(message, "getValueString(...)");
                  String sendName = buffer.getStringByKey("send_name");
                  Intrinsics.checkNotNullExpressionValue(sendName, "getValueString(...)");
                  String receiverName = buffer.getStringByKey("receiver_name");
                  Intrinsics.checkNotNullExpressionValue(receiverName, "getValueString(...)");
                  String receiverPhone = buffer.getStringByKey("receiver_phone");
                  Intrinsics.checkNotNullExpressionValue(receiverPhone, "getValueString(...)");
                  int orderType = buffer.getIntByKey("order_type");
                  int sendMsgFlag = buffer.getIntByKey("send_msg_flag");
                  String state = buffer.getStringByKey("state");
                  Intrinsics.checkNotNullExpressionValue(state, "getValueString(...)");
                  String stateName = buffer.getStringByKey("state_name");
                  Intrinsics.checkNotNullExpressionValue(stateName, "getValueString(...)");
                  String orderDate = buffer.getStringByKey("order_date");
                  if (orderDate == null) {
                     orderDate = "";
                  }

                  // Order, receive and cancel dates each go through the same two steps: null
                  // becomes an empty string, then text equal to NULL, ignoring case, becomes an
                  // empty string.
                  if (orderDate.equalsIgnoreCase("NULL")) {
                     orderDate = "";
                  }

                  String receiveDate = buffer.getStringByKey("receive_date");
                  if (receiveDate == null) {
                     receiveDate = "";
                  }

                  if (receiveDate.equalsIgnoreCase("NULL")) {
                     receiveDate = "";
                  }

                  String cancelDate = buffer.getStringByKey("cancel_date");
                  if (cancelDate == null) {
                     cancelDate = "";
                  }

                  if (cancelDate.equalsIgnoreCase("NULL")) {
                     cancelDate = "";
                  }

                  // The flags argument is false and the counts are 0 here, because this reply
                  // carries no cancel flag or gift counts; those come only from the list query in
                  // kind 8.
                  return new GiftOrder(orderId, orderDetailId, sendName, goodsName, message, receiveDate, receiverName, receiverPhone, orderType, giftAmount, sendMsgFlag, state, stateName, cancelDate, giftCode, 0, msgImageUrl, orderDate, false, 0, 0, 0, 0, null, 16547840);
               }
            }
         } catch (Throwable e) {
            LLog.e(e);
         }

         return null;
      }
      case 10:
         return this.loadGiftOrderReceipts(result);
      case 11: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            if (repository.isFullyReady()) {
               LLog.d("bana_app_is_show_promote_1");
               TlvBuffer buffer = new TlvBuffer("bana_app_is_show_promote_1");
               buffer.writeIntField(value, "IN");
               // One OUT integer slot. Child 0 is returned boxed, so callers receive an `Integer`
               // on success and null when not ready, on a failed execute or on an exception.
               buffer.writeIntField(0, "OUT");
               if (buffer.execute(repository.settings)) {
                  int showPromote = buffer.getChildInt(0);
                  return Integer.valueOf(showPromote);
               }
            }
         } catch (Throwable e) {
            LLog.e(e);
         }

         return null;
      }
      // Kinds 10 and 12 to 28 are handled by private helpers that take the same `result` argument
      // and follow the same order: rethrow a failure, check readiness, execute, then map the
      // reply.
      case 12:
         return this.loadItemGroupNames(result);
      case 13:
         return this.updateMenuLike(result);
      case 14:
         return this.loadMenuPackage(result);
      case 15:
         return this.loadMenuSelection(result);
      case 16:
         return this.updateMyFranchise(result);
      case 17:
         return this.loadMyOrderState(result);
      case 18:
         return this.loadPlusEvents(result);
      case 19:
         return this.loadReceiptDetail(result);
      case 20:
         return this.loadRecommendedMenus(result);
      case 21:
         return this.requestReleaseCoupon(result);
      case 22:
         return this.loadPopularRanking(result);
      case 23:
         return this.loadVisitCount(result);
      case 24:
         return this.loadWithdrawInfo(result);
      case 25:
         return this.checkCouponDeletable(result);
      case 26:
         return this.loadMenuFilters(result);
      case 27:
         return this.fetchCouponUseCount(result);
      case 28:
         return this.fetchPointUseCount(result);
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         kotlin.ResultKt.throwOnFailure(result);
         try {
            if (repository.isFullyReady()) {
               LLog.d("bana_pc_hide_option_select");
               TlvBuffer buffer = new TlvBuffer("bana_pc_hide_option_select");
               // The hide-option procedure receives `value` as its IN field, and the same number
               // is then used to keep only the rows whose `nFCode` matches it.
               buffer.writeIntField(value, "IN");
               if (buffer.execute(repository.settings)) {
                  ArrayList list = new ArrayList<>();

                  while(!buffer.endOfData) {
                     // only options belonging to the requested franchise
                     if (value == buffer.getIntByKey("nFCode")) {
                        // Rows with a different `nFCode` still reach `parseFields` below, so
                        // skipping a row never stalls the loop.
                        int option = buffer.getIntByKey("nOption");
                        list.add(Integer.valueOf(option));
                     }

                     buffer.parseFields();
                  }

                  // `distinct` removes repeated options while keeping the order of first
                  // appearance. For example, options 3, 1, 3 become [3, 1], and no matching rows
                  // give an empty list.
                  return kotlin.collections.CollectionsKt.distinct(list);
               }
            }
         } catch (Throwable e) {
            LLog.e(e);
         }

         return null;
      }
      }
   }

   /**
    * Kind 25. Returns `Boolean.TRUE` only when `value` is positive, the repository is ready and
    * execute succeeds. Every other path, including an exception, returns `Boolean.FALSE`, never
    * null.
    */
   private final Object checkCouponDeletable(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      int value = this.value;
      try {
         // A `value` of zero or less is refused before any request is built, so 0 returns FALSE
         // without a call or a log line.
         if (value > 0 && repository.isFullyReady()) {
            LLog.d("bana_fran_coupon_able_delete = " + value);
            TlvBuffer buffer = new TlvBuffer("bana_fran_coupon_able_delete");
            buffer.writeIntField(value, "IN");
            // The result is just execute's outcome; no reply field is read.
            return Boolean.valueOf(buffer.execute(repository.settings));
         }

         return Boolean.FALSE;
      } catch (Throwable e) {
         LLog.e(e);
         return Boolean.FALSE;
      }
   }

   /**
    * Kind 26. Collects one filter string per row in reply order. A missing or null `filter`
    * becomes an empty string, so the list length always matches the row count.
    */
   private final Object loadMenuFilters(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (repository.isFullyReady()) {
            LLog.d("bana_menu_filter_select");
            TlvBuffer buffer = new TlvBuffer("bana_menu_filter_select");
            buffer.writeIntField(this.value, "IN");
            if (buffer.execute(repository.settings)) {
               ArrayList list = new ArrayList<>();

               while(!buffer.endOfData) {
                  String filter = "";
                  if (buffer.keyIndex.containsKey("filter")) {
                     String found = buffer.getStringByKey("filter");
                     if (found != null) {
                        filter = found;
                     }
                  }

                  list.add(filter);
                  buffer.parseFields();
               }

               return list;
            }
         }

         return null;
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 27. Sends `value` with one OUT integer slot and returns child 0 boxed. It returns null
    * when the repository is not ready, when execute fails or on an exception, so a null result is
    * not the same as a count of 0.
    */
   private final Object fetchCouponUseCount(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (!repository.isFullyReady()) {
            return null;
         }

         LLog.d("bana_payscoupon_use_fran_check");
         TlvBuffer buffer = new TlvBuffer("bana_payscoupon_use_fran_check");
         buffer.writeIntField(this.value, "IN");
         buffer.writeIntField(0, "OUT");
         if (!buffer.execute(repository.settings)) {
            return null;
         }

         int count = buffer.getChildInt(0);
         return Integer.valueOf(count);
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 28. Same shape as `fetchCouponUseCount`, using the point-use procedure instead. The log
    * line also prints `value`.
    */
   private final Object fetchPointUseCount(Object result) {
      int value = this.value;
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (!repository.isFullyReady()) {
            return null;
         }

         LLog.d("bana_payspoint_use_fran_check : fcode=" + value);
         TlvBuffer buffer = new TlvBuffer("bana_payspoint_use_fran_check");
         buffer.writeIntField(value, "IN");
         buffer.writeIntField(0, "OUT");
         if (!buffer.execute(repository.settings)) {
            return null;
         }

         int count = buffer.getChildInt(0);
         return Integer.valueOf(count);
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 10. Builds one `GiftOrderReceipt` per row. Integer columns are read without key guards
    * and every string has null replaced by an empty string. An empty reply gives an empty list,
    * and a failure gives null.
    */
   private final Object loadGiftOrderReceipts(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (repository.isFullyReady()) {
            LLog.d("bana_app_gift_order_receipt_info");
            TlvBuffer buffer = new TlvBuffer("bana_app_gift_order_receipt_info");
            buffer.writeIntField(this.value, "IN");
            if (buffer.execute(repository.settings)) {
               ArrayList list = new ArrayList<>();

               while(!buffer.endOfData) {
                  int orderId = buffer.getIntByKey("order_id");
                  int orderDetailId = buffer.getIntByKey("order_d_id");
                  int orderType = buffer.getIntByKey("order_type");
                  String goodsName = buffer.getStringByKey("goods_name");
                  if (goodsName == null) {
                     goodsName = "";
                  }

                  int giftAmount = buffer.getIntByKey("gift_amt");
                  int cancelFlag = buffer.getIntByKey("cancel_flag");
                  int cardPay = buffer.getIntByKey("nCardPay");
                  String cardName = buffer.getStringByKey("sCardName");
                  if (cardName == null) {
                     cardName = "";
                  }

                  String cardNo = buffer.getStringByKey("sCardNo");
                  if (cardNo == null) {
                     cardNo = "";
                  }

                  String authCode = buffer.getStringByKey("sAuthCode");
                  if (authCode == null) {
                     authCode = "";
                  }

                  String logDate = buffer.getStringByKey("dtLog");
                  if (logDate == null) {
                     logDate = "";
                  }

                  list.add(new GiftOrderReceipt(orderId, orderDetailId, orderType, goodsName, giftAmount, cancelFlag, cardPay, cardName, cardNo, authCode, logDate));
                  buffer.parseFields();
               }

               return list;
            }
         }

         return null;
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 12. Builds a map from each row's item division to a `TranslationDivision`. Each column
    * is read by key when the key exists and otherwise by position, so older replies without keys
    * still map columns 0, 1 and 2.
    */
   private final Object loadItemGroupNames(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (repository.isFullyReady()) {
            LLog.d("bana_app_item_group_koean_select_1");
            TlvBuffer buffer = new TlvBuffer("bana_app_item_group_koean_select_1");
            HashMap keys = buffer.keyIndex;
            buffer.writeIntField(this.value, "IN");
            if (buffer.execute(repository.settings)) {
               HashMap map = new HashMap<>();

               // Rows that share a division overwrite one another through `HashMap.put`, so the
               // last such row wins. For example, two rows with division `A` leave only the second
               // row's translations under `A`.
               while(!buffer.endOfData) {
                  String division;
                  if (keys.containsKey("sItemDivision")) {
                     division = buffer.getStringByKey("sItemDivision");
                  } else {
                     division = buffer.getString(0, (String)null);
                  }

                  if (division == null) {
                     division = "";
                  }

                  String englishDivision;
                  if (keys.containsKey("english_item_division")) {
                     englishDivision = buffer.getStringByKey("english_item_division");
                  } else {
                     englishDivision = buffer.getString(1, (String)null);
                  }

                  if (englishDivision == null) {
                     englishDivision = "";
                  }

                  String koreanDivision;
                  if (keys.containsKey("korean_item_division")) {
                     koreanDivision = buffer.getStringByKey("korean_item_division");
                  } else {
                     koreanDivision = buffer.getString(2, (String)null);
                  }

                  if (koreanDivision == null) {
                     koreanDivision = "";
                  }

                  // `TranslationDivision` takes the Korean text first and the English text second,
                  // the reverse of the order the columns are read above.
                  map.put(division, new TranslationDivision(koreanDivision, englishDivision));
                  buffer.parseFields();
               }

               LLog.d("result = " + map);
               return map;
            }
         }

         return null;
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 13. Sends `value` to the like-update procedure and returns the resulting like state as
    * an `ItemLike` for item `value`. The log line runs before the readiness check, so it appears
    * even when nothing is sent.
    */
   private final Object updateMenuLike(Object result) {
      int value = this.value;
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         LLog.d("bana_app_menu_like_update");
         if (!repository.isFullyReady()) {
            return null;
         }

         TlvBuffer buffer = new TlvBuffer("bana_app_menu_like_update");
         buffer.writeIntField(value, "IN");
         if (!buffer.execute(repository.settings)) {
            return null;
         }

         // Any positive `my_like` counts as liked, not only 1. For example, 2 gives true and 0
         // gives false.
         boolean myLike = buffer.getIntByKey("my_like") > 0;
         int likeCount = buffer.getIntByKey("like_count");
         String likeCountText = buffer.getStringByKey("like_count_string");
         // A null `like_count_string` throws here, and the catch below turns it into a null
         // result.
         Intrinsics.checkNotNullExpressionValue(likeCountText, "getValueString(...)");
         return new ItemLike(myLike, value, likeCountText, likeCount);
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 14. Reads one package record. Every field defaults to 0 or an empty string when its key
    * is missing, so a successful execute always yields a `PackageMenu`.
    */
   private final Object loadMenuPackage(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (!repository.isFullyReady()) {
            return null;
         }

         LLog.d("bana_app_menu_package_select");
         TlvBuffer buffer = new TlvBuffer("bana_app_menu_package_select");
         HashMap keys = buffer.keyIndex;
         buffer.writeIntField(this.value, "IN");
         if (!buffer.execute(repository.settings)) {
            return null;
         }

         int menuItem = keys.containsKey("nMenuItem") ? buffer.getIntByKey("nMenuItem") : 0;
         String packageItem;
         if (!keys.containsKey("sPackageItem") || (packageItem = buffer.getStringByKey("sPackageItem")) == null) {
            packageItem = "";
         }

         int packageCount = keys.containsKey("nPackageCnt") ? buffer.getIntByKey("nPackageCnt") : 0;
         int saleType = keys.containsKey("nSaleType") ? buffer.getIntByKey("nSaleType") : 0;
         int discount = keys.containsKey("nDiscount") ? buffer.getIntByKey("nDiscount") : 0;
         String etc;
         if (!keys.containsKey("sEtc") || (etc = buffer.getStringByKey("sEtc")) == null) {
            etc = "";
         }

         return new PackageMenu(menuItem, packageCount, saleType, discount, packageItem, etc);
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 15. Loads the menu as a `Triple` of three lists: menu items, like states and
    * release-coupon states, each with repeated item ids removed. It returns null when not ready,
    * when execute fails or when any step throws, including a null base URL once a row is read.
    */
   private final Object loadMenuSelection(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (repository.isFullyReady()) {
            LLog.d("bana_app_menu_select_re_new_2");
            TlvBuffer buffer = new TlvBuffer("bana_app_menu_select_re_new_2");
            buffer.writeIntField(this.value, "IN");
            // Two OUT string slots built by `paddedString(400)`. Child 0 is read back as the image
            // base URL and child 1 as the thumbnail base URL.
            buffer.writeStringField(TlvBuffer.paddedString(400), "OUT");
            buffer.writeStringField(TlvBuffer.paddedString(400), "OUT");
            if (buffer.execute(repository.settings)) {
               String imageBaseUrl = buffer.getChildString(0);
               String thumbBaseUrl = buffer.getChildString(1);
               ArrayList menuItems = new ArrayList<>();
               ArrayList likes = new ArrayList<>();
               ArrayList releases = new ArrayList<>();
               // Position counter starting at 1. It is given to each `MenuItem` in reply order and
               // advanced once per row through `nextIndex`, so the third row gets index 3 whether
               // or not later deduplication removes earlier rows.
               int index = 1;

               while(!buffer.endOfData) {
                  // This branch tests keys with `buffer.hasKey` instead of the `keyIndex` map used
                  // elsewhere, and every field has a fallback, so a row with no known keys still
                  // produces a `MenuItem` with zeros, false values and empty strings.
                  int item = buffer.hasKey("nItem") ? buffer.getIntByKey("nItem") : 0;
                  String rawSellOutDateIce;
                  if (!buffer.hasKey("bSellOutDateIce") || (rawSellOutDateIce = buffer.getStringByKey("bSellOutDateIce")) == null) {
                     rawSellOutDateIce = "";
                  }

                  // Sell-out dates that begin with 1900 or 2100 are treated as no date. For
                  // example, a value starting with 2100 becomes an empty string, while any other
                  // value is kept as is.
                  String sellOutDateIce = !kotlin.text.StringsKt.startsWith(rawSellOutDateIce, "1900", false) && !kotlin.text.StringsKt.startsWith(rawSellOutDateIce, "2100", false) ? rawSellOutDateIce : "";
                  String rawSellOutDateHot;
                  if (!buffer.hasKey("bSellOutDateHot") || (rawSellOutDateHot = buffer.getStringByKey("bSellOutDateHot")) == null) {
                     rawSellOutDateHot = "";
                  }

                  String sellOutDateHot = !kotlin.text.StringsKt.startsWith(rawSellOutDateHot, "1900", false) && !kotlin.text.StringsKt.startsWith(rawSellOutDateHot, "2100", false) ? rawSellOutDateHot : "";
                  int discountCharge = buffer.hasKey("nDiscountCharge") ? buffer.getIntByKey("nDiscountCharge") : 0;
                  String discountChargeDate;
                  if (!buffer.hasKey("sDiscountChargeDate") || (discountChargeDate = buffer.getStringByKey("sDiscountChargeDate")) == null) {
                     discountChargeDate = "";
                  }

                  if (kotlin.text.StringsKt.startsWith(discountChargeDate, "1900", false) || kotlin.text.StringsKt.startsWith(discountChargeDate, "2100", false)) {
                     discountChargeDate = "";
                  }

                  // With a charge of zero or less, both the discount charge and its date are
                  // cleared. A positive charge with an empty date is kept as is.
                  if (discountCharge > 0) {
                     // a discount whose date has already passed is dropped
                     if (discountChargeDate.length() > 0) {
                        // `now` is read before the date is parsed. When parsing fails, the end
                        // date becomes a `new Date()` taken later, so `now.after` is false unless
                        // the clock moves back, and the discount is kept rather than dropped.
                        Calendar now = Calendar.getInstance();
                        Calendar discountEnd = Calendar.getInstance();
                        Date date;
                        try {
                           date = DateFormats.dateTimeFormat.parse(discountChargeDate);
                        } catch (Throwable e) {
                           date = new Date();
                        }

                        discountEnd.setTime(date);
                        // Example: a charge of 500 with an end date in the past leaves charge 0
                        // and an empty date, while a future end date keeps 500 and the date.
                        if (now.after(discountEnd)) {
                           discountChargeDate = "";
                           discountCharge = 0;
                        }
                     }
                  } else {
                     discountChargeDate = "";
                     discountCharge = 0;
                  }

                  // Checked inside the loop, so a null image base URL only fails, and makes the
                  // whole method return null, when the reply has at least one row.
                  kotlin.jvm.internal.Intrinsics.checkNotNull(imageBaseUrl);
                  String newIceImagePath;
                  if (!buffer.hasKey("sNewIceImageUrl") || (newIceImagePath = buffer.getStringByKey("sNewIceImageUrl")) == null) {
                     newIceImagePath = "";
                  }

                  // Newer ice and hot image paths are resolved first, and the older fields are
                  // consulted below only when these results are empty.
                  String iceImageUrl = ApiRepository.resolveImageUrl(repository, imageBaseUrl, newIceImagePath);
                  String newHotImagePath;
                  if (!buffer.hasKey("sNewHotImageUrl") || (newHotImagePath = buffer.getStringByKey("sNewHotImageUrl")) == null) {
                     newHotImagePath = "";
                  }

                  String hotImageUrl = ApiRepository.resolveImageUrl(repository, imageBaseUrl, newHotImagePath);
                  int nextIndex = index + 1;
                  String itemName;
                  if (!buffer.hasKey("sItem") || (itemName = buffer.getStringByKey("sItem")) == null) {
                     itemName = "";
                  }

                  String englishItemName;
                  if (!buffer.hasKey("sEItem") || (englishItemName = buffer.getStringByKey("sEItem")) == null) {
                     englishItemName = "";
                  }

                  String menuExplanation;
                  if (!buffer.hasKey("sMenuExplanation") || (menuExplanation = buffer.getStringByKey("sMenuExplanation")) == null) {
                     menuExplanation = "";
                  }

                  String defaultOption;
                  if (!buffer.hasKey("sDefaultOption") || (defaultOption = buffer.getStringByKey("sDefaultOption")) == null) {
                     defaultOption = "";
                  }

                  int iceItemType = buffer.hasKey("nIceItemType") ? buffer.getIntByKey("nIceItemType") : 0;
                  String userOption;
                  if (!buffer.hasKey("sUserOption") || (userOption = buffer.getStringByKey("sUserOption")) == null) {
                     userOption = "";
                  }

                  String itemDivision;
                  if (!buffer.hasKey("sItemDivision") || (itemDivision = buffer.getStringByKey("sItemDivision")) == null) {
                     itemDivision = "";
                  }

                  String itemDivisionSort;
                  if (!buffer.hasKey("sItemDivisionSort") || (itemDivisionSort = buffer.getStringByKey("sItemDivisionSort")) == null) {
                     itemDivisionSort = "";
                  }

                  String itemDivisionRecipe;
                  if (!buffer.hasKey("sItemDivisionRecipe") || (itemDivisionRecipe = buffer.getStringByKey("sItemDivisionRecipe")) == null) {
                     itemDivisionRecipe = "";
                  }

                  String countryOfOrigin;
                  if (!buffer.hasKey("sCountryOfOrigin") || (countryOfOrigin = buffer.getStringByKey("sCountryOfOrigin")) == null) {
                     countryOfOrigin = "";
                  }

                  int todayRanking = buffer.hasKey("nTodayRanking") ? buffer.getIntByKey("nTodayRanking") : 0;
                  // fall back to the older image fields
                  if (iceImageUrl.length() == 0) {
                     String iceImagePath;
                     if (!buffer.hasKey("sIceImageUrl") || (iceImagePath = buffer.getStringByKey("sIceImageUrl")) == null) {
                        iceImagePath = "";
                     }

                     iceImageUrl = ApiRepository.resolveImageUrl(repository, imageBaseUrl, iceImagePath);
                  }

                  if (hotImageUrl.length() == 0) {
                     String hotImagePath;
                     if (!buffer.hasKey("sHotImageUrl") || (hotImagePath = buffer.getStringByKey("sHotImageUrl")) == null) {
                        hotImagePath = "";
                     }

                     hotImageUrl = ApiRepository.resolveImageUrl(repository, imageBaseUrl, hotImagePath);
                  }

                  // Thumbnails are resolved against the second OUT string, not the image base, and
                  // have no older fallback fields.
                  kotlin.jvm.internal.Intrinsics.checkNotNull(thumbBaseUrl);
                  String iceThumbPath;
                  if (!buffer.hasKey("sIceThumbImageUrl") || (iceThumbPath = buffer.getStringByKey("sIceThumbImageUrl")) == null) {
                     iceThumbPath = "";
                  }

                  String iceThumbUrl = ApiRepository.resolveImageUrl(repository, thumbBaseUrl, iceThumbPath);
                  String hotThumbPath;
                  if (!buffer.hasKey("sHotThumbImageUrl") || (hotThumbPath = buffer.getStringByKey("sHotThumbImageUrl")) == null) {
                     hotThumbPath = "";
                  }

                  String hotThumbUrl = ApiRepository.resolveImageUrl(repository, thumbBaseUrl, hotThumbPath);
                  int defaultChargeIce = buffer.hasKey("nDefaultChargeIce") ? buffer.getIntByKey("nDefaultChargeIce") : 0;
                  int defaultChargeHot = buffer.hasKey("nDefaultChargeHot") ? buffer.getIntByKey("nDefaultChargeHot") : 0;
                  int takeoutIce = buffer.hasKey("takeout_ice") ? buffer.getIntByKey("takeout_ice") : 0;
                  int takeoutHot = buffer.hasKey("takeout_hot") ? buffer.getIntByKey("takeout_hot") : 0;
                  int storeIce = buffer.hasKey("store_ice") ? buffer.getIntByKey("store_ice") : 0;
                  int storeHot = buffer.hasKey("store_hot") ? buffer.getIntByKey("store_hot") : 0;
                  int deliveryIce = buffer.hasKey("delivery_ice") ? buffer.getIntByKey("delivery_ice") : 0;
                  int deliveryHot = buffer.hasKey("delivery_hot") ? buffer.getIntByKey("delivery_hot") : 0;
                  // Each boolean column counts as true only when its key exists and its value is
                  // exactly 1, so a missing key and a value such as 2 both give false.
                  boolean sellOutIce = buffer.hasKey("bSellOutIce") && buffer.getIntByKey("bSellOutIce") == 1;
                  boolean sellOutHot = buffer.hasKey("bSellOutHot") && buffer.getIntByKey("bSellOutHot") == 1;
                  boolean todayNotSale = buffer.hasKey("bTodayNotSale") && buffer.getIntByKey("bTodayNotSale") == 1;
                  String discountChargeEtc;
                  if (!buffer.hasKey("sDiscountChargeEtc") || (discountChargeEtc = buffer.getStringByKey("sDiscountChargeEtc")) == null) {
                     discountChargeEtc = "";
                  }

                  int mdChoiceRanking = buffer.hasKey("nMDChoiceRanking") ? buffer.getIntByKey("nMDChoiceRanking") : 0;
                  String setItem;
                  if (!buffer.hasKey("sSetItem") || (setItem = buffer.getStringByKey("sSetItem")) == null) {
                     setItem = "";
                  }

                  String showStartTime;
                  if (!buffer.hasKey("sShowStartTime") || (showStartTime = buffer.getStringByKey("sShowStartTime")) == null) {
                     showStartTime = "";
                  }

                  String showEndTime;
                  if (!buffer.hasKey("sShowEndTime") || (showEndTime = buffer.getStringByKey("sShowEndTime")) == null) {
                     showEndTime = "";
                  }

                  boolean notShow = buffer.hasKey("bNotShow") && buffer.getIntByKey("bNotShow") == 1;
                  boolean newMenu = buffer.hasKey("bNewMenu") && buffer.getIntByKey("bNewMenu") == 1;
                  boolean newMenuTopPopup = buffer.hasKey("bNewMenuTopPopup") && buffer.getIntByKey("bNewMenuTopPopup") == 1;
                  boolean deliveryOnly = buffer.hasKey("bDeliveryOnly") && buffer.getIntByKey("bDeliveryOnly") == 1;
                  boolean useTimeSale = buffer.hasKey("bUseTimeSale") && buffer.getIntByKey("bUseTimeSale") == 1;
                  int timeSaleStart = buffer.hasKey("nTimeSaleStart") ? buffer.getIntByKey("nTimeSaleStart") : 0;
                  int timeSaleEnd = buffer.hasKey("nTimeSaleEnd") ? buffer.getIntByKey("nTimeSaleEnd") : 0;
                  int timeSaleDiscountCharge = buffer.hasKey("nTimeSaleDiscountCharge") ? buffer.getIntByKey("nTimeSaleDiscountCharge") : 0;
                  String timeSaleDiscountEtc;
                  if (!buffer.hasKey("sTimeSaleDiscountEtc") || (timeSaleDiscountEtc = buffer.getStringByKey("sTimeSaleDiscountEtc")) == null) {
                     timeSaleDiscountEtc = "";
                  }

                  int timeSaleCount = buffer.hasKey("nTimeSaleCount") ? buffer.getIntByKey("nTimeSaleCount") : 0;
                  boolean event = buffer.hasKey("bEvent") && buffer.getIntByKey("bEvent") == 1;
                  boolean todayMenu = buffer.hasKey("bTodayMenu") && buffer.getIntByKey("bTodayMenu") == 1;
                  int todayMenuDiscount = buffer.hasKey("nTodayMenuDiscount") ? buffer.getIntByKey("nTodayMenuDiscount") : 0;
                  int todayMenuType = buffer.hasKey("nTodayMenuType") ? buffer.getIntByKey("nTodayMenuType") : 0;
                  String todayTagText;
                  if (!buffer.hasKey("sTodayTagText") || (todayTagText = buffer.getStringByKey("sTodayTagText")) == null) {
                     todayTagText = "";
                  }

                  String todayStartTime;
                  if (!buffer.hasKey("sTodayStartTime") || (todayStartTime = buffer.getStringByKey("sTodayStartTime")) == null) {
                     todayStartTime = "";
                  }

                  String todayEndTime;
                  if (!buffer.hasKey("sTodayEndTime") || (todayEndTime = buffer.getStringByKey("sTodayEndTime")) == null) {
                     todayEndTime = "";
                  }

                  boolean timeSpecials = buffer.hasKey("bTimeSpecials") && buffer.getIntByKey("bTimeSpecials") == 1;
                  boolean limitMenu = buffer.hasKey("bLimitMenu") && buffer.getIntByKey("bLimitMenu") == 1;
                  int limitCount = buffer.hasKey("nLimitCnt") ? buffer.getIntByKey("nLimitCnt") : 0;
                  String eventTag;
                  if (!buffer.hasKey("sEventTag") || (eventTag = buffer.getStringByKey("sEventTag")) == null) {
                     eventTag = "";
                  }

                  String eventTagColor;
                  if (!buffer.hasKey("sEventTagColor") || (eventTagColor = buffer.getStringByKey("sEventTagColor")) == null) {
                     eventTagColor = "";
                  }

                  int stockCount = buffer.hasKey("nStockCount") ? buffer.getIntByKey("nStockCount") : 0;
                  boolean giftCert = buffer.hasKey("bGiftCert") && buffer.getIntByKey("bGiftCert") == 1;
                  boolean packageMenu = buffer.hasKey("bPackageMenu") && buffer.getIntByKey("bPackageMenu") == 1;
                  String packageItem;
                  if (!buffer.hasKey("sPackageItem") || (packageItem = buffer.getStringByKey("sPackageItem")) == null) {
                     packageItem = "";
                  }

                  int packageCount = buffer.hasKey("nPackageCnt") ? buffer.getIntByKey("nPackageCnt") : 0;
                  int packageSaleType = buffer.hasKey("nPackageSaleType") ? buffer.getIntByKey("nPackageSaleType") : 0;
                  int packageDiscount = buffer.hasKey("nPackageDiscount") ? buffer.getIntByKey("nPackageDiscount") : 0;
                  boolean plusEvent = buffer.hasKey("bPlusEvent") && buffer.getIntByKey("bPlusEvent") == 1;
                  int eatInStore = buffer.hasKey("nEatInStore") ? buffer.getIntByKey("nEatInStore") : 0;
                  String stdCapacity;
                  if (!buffer.hasKey("sStdCapacity") || (stdCapacity = buffer.getStringByKey("sStdCapacity")) == null) {
                     stdCapacity = "";
                  }

                  String kakaoGiftUrl;
                  if (!buffer.hasKey("sKakaoGiftUrl") || (kakaoGiftUrl = buffer.getStringByKey("sKakaoGiftUrl")) == null) {
                     kakaoGiftUrl = "";
                  }

                  String addMenuOptionIce;
                  if (!buffer.hasKey("add_menu_option_ice") || (addMenuOptionIce = buffer.getStringByKey("add_menu_option_ice")) == null) {
                     addMenuOptionIce = "";
                  }

                  String addMenuOptionHot;
                  if (!buffer.hasKey("add_menu_option_hot") || (addMenuOptionHot = buffer.getStringByKey("add_menu_option_hot")) == null) {
                     addMenuOptionHot = "";
                  }

                  String simpleMenuExplanation;
                  if (!buffer.hasKey("simple_menu_explanation") || (simpleMenuExplanation = buffer.getStringByKey("simple_menu_explanation")) == null) {
                     simpleMenuExplanation = "";
                  }

                  String releaseDate;
                  if (!buffer.hasKey("release_date") || (releaseDate = buffer.getStringByKey("release_date")) == null) {
                     releaseDate = "";
                  }

                  boolean viewReleaseMenu = buffer.hasKey("view_release_menu") && buffer.getIntByKey("view_release_menu") == 1;
                  boolean viewCouponApply = buffer.hasKey("view_coupon_apply") && buffer.getIntByKey("view_coupon_apply") == 1;
                  String menuBadge1;
                  if (!buffer.hasKey("menu_badge_1") || (menuBadge1 = buffer.getStringByKey("menu_badge_1")) == null) {
                     menuBadge1 = "";
                  }

                  String menuBadge2;
                  if (!buffer.hasKey("menu_badge_2") || (menuBadge2 = buffer.getStringByKey("menu_badge_2")) == null) {
                     menuBadge2 = "";
                  }

                  String menuBadge3;
                  if (!buffer.hasKey("menu_badge_3") || (menuBadge3 = buffer.getStringByKey("menu_badge_3")) == null) {
                     menuBadge3 = "";
                  }

                  String menuBadge4;
                  if (!buffer.hasKey("menu_badge_4") || (menuBadge4 = buffer.getStringByKey("menu_badge_4")) == null) {
                     menuBadge4 = "";
                  }

                  String giftMenuBadge;
                  if (!buffer.hasKey("gift_menu_badge") || (giftMenuBadge = buffer.getStringByKey("gift_menu_badge")) == null) {
                     giftMenuBadge = "";
                  }

                  boolean showTimeOutView = buffer.hasKey("bShowTimeOutView") && buffer.getIntByKey("bShowTimeOutView") == 1;
                  // The first argument is the row position `index`, not the item id, which is the
                  // second argument `item`. The trailing literals are passed as given.
                  menuItems.add(new MenuItem(index, item, itemName, englishItemName, menuExplanation, defaultOption, iceItemType, userOption, itemDivision, itemDivisionSort, itemDivisionRecipe, countryOfOrigin, todayRanking, iceImageUrl, hotImageUrl, iceThumbUrl,
                          hotThumbUrl, defaultChargeIce, defaultChargeHot, takeoutIce, takeoutHot, storeIce, storeHot, deliveryIce, deliveryHot, sellOutIce, sellOutHot, todayNotSale, sellOutDateIce, sellOutDateHot, discountCharge, discountChargeDate, discountChargeEtc, mdChoiceRanking, setItem, showStartTime,
                          showEndTime, notShow, newMenu, newMenuTopPopup, deliveryOnly, useTimeSale, timeSaleStart, timeSaleEnd, timeSaleDiscountCharge, timeSaleDiscountEtc, timeSaleCount, event, todayMenu, todayMenuDiscount, todayMenuType, todayTagText, todayStartTime, todayEndTime, timeSpecials,
                          limitMenu, limitCount, eventTag, eventTagColor, stockCount, giftCert, packageMenu, packageItem, packageCount, packageSaleType, packageDiscount, plusEvent, eatInStore, stdCapacity, kakaoGiftUrl, addMenuOptionIce, addMenuOptionHot,
                          simpleMenuExplanation, releaseDate, viewReleaseMenu, viewCouponApply, menuBadge1, menuBadge2, menuBadge3, menuBadge4, giftMenuBadge, showTimeOutView, 0, 0, 268173312));
                  // A like entry is added only when the row carries at least one like column, so
                  // the likes list can be shorter than the menu list and is matched to items by
                  // id, not by position.
                  if (buffer.hasKey("my_like") || buffer.hasKey("like_count") || buffer.hasKey("like_count_string")) {
                     boolean myLike = buffer.hasKey("my_like") && buffer.getIntByKey("my_like") == 1;
                     int likeCount = buffer.hasKey("like_count") ? buffer.getIntByKey("like_count") : 0;
                     String likeCountText;
                     if (!buffer.hasKey("like_count_string") || (likeCountText = buffer.getStringByKey("like_count_string")) == null) {
                        likeCountText = "";
                     }

                     likes.add(new ItemLike(myLike, item, likeCountText, likeCount));
                  }

                  // Release-coupon state follows the same rule: it is recorded only when one of
                  // its two keys is present.
                  if (buffer.hasKey("release_coupon_all_count") || buffer.hasKey("release_coupon_my")) {
                     int couponCount = buffer.hasKey("release_coupon_all_count") ? buffer.getIntByKey("release_coupon_all_count") : 0;
                     boolean myCoupon = buffer.hasKey("release_coupon_my") && buffer.getIntByKey("release_coupon_my") == 1;
                     releases.add(new ItemRelease(item, couponCount, myCoupon));
                  }

                  buffer.parseFields();
                  index = nextIndex;
               }

               LLog.d(String.valueOf(menuItems));
               // keep the first entry for each item
               HashSet seenItems = new HashSet<>();
               ArrayList uniqueItems = new ArrayList<>();
               for (Object element : menuItems) {
                  if (seenItems.add(Boxing.boxInt(((MenuItem) element).getItemId()))) {
                     uniqueItems.add(element);
                  }
               }

               HashSet seenLikes = new HashSet<>();
               ArrayList uniqueLikes = new ArrayList<>();
               for (Object element : likes) {
                  if (seenLikes.add(Boxing.boxInt(((ItemLike) element).getItemId()))) {
                     uniqueLikes.add(element);
                  }
               }

               HashSet seenReleases = new HashSet<>();
               ArrayList uniqueReleases = new ArrayList<>();
               for (Object element : releases) {
                  if (seenReleases.add(Boxing.boxInt(((ItemRelease) element).getItemId()))) {
                     uniqueReleases.add(element);
                  }
               }

               // Always three lists, possibly empty. Callers match likes and releases to menu
               // items through item ids.
               return new Triple(uniqueItems, uniqueLikes, uniqueReleases);
            }
         }

         return null;
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 16. Sends `value` to the franchise-update procedure and returns execute's outcome boxed.
    * It returns `FALSE` when not ready or on an exception, and writes no debug log.
    */
   private final Object updateMyFranchise(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (!repository.isFullyReady()) {
            return Boolean.FALSE;
         }

         TlvBuffer buffer = new TlvBuffer("bana_app_my_franchise_update");
         buffer.writeIntField(this.value, "IN");
         return Boolean.valueOf(buffer.execute(repository.settings));
      } catch (Throwable e) {
         LLog.e(e);
         return Boolean.FALSE;
      }
   }

   /**
    * Kind 17. Returns the first row whose `msg1` is not empty as an `OrderStatus`. Rows with an
    * empty or missing `msg1` are skipped, and null comes back when no row qualifies, as well as on
    * not-ready, failed execute or exception.
    */
   private final Object loadMyOrderState(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (repository.isFullyReady()) {
            LLog.d("bana_app_my_order_state_select");
            TlvBuffer buffer = new TlvBuffer("bana_app_my_order_state_select");
            HashMap keys = buffer.keyIndex;
            buffer.writeIntField(this.value, "IN");
            // One OUT integer slot. Child 0 equal to 1 makes `active` true for whichever row is
            // returned; any other value gives false.
            buffer.writeIntField(0, "OUT");
            if (buffer.execute(repository.settings)) {
               boolean active = buffer.getChildInt(0) == 1;

               while(!buffer.endOfData) {
                  // Shadows the local `value` read at the top of the method with the same field
                  // value, so both refer to the request argument.
                  int value = this.value;
                  String msg3 = "";
                  String branchName;
                  if (!keys.containsKey("branch_name") || (branchName = buffer.getStringByKey("branch_name")) == null) {
                     branchName = "";
                  }

                  String msg1;
                  if (!keys.containsKey("msg1") || (msg1 = buffer.getStringByKey("msg1")) == null) {
                     msg1 = "";
                  }

                  String msg2;
                  if (!keys.containsKey("msg2") || (msg2 = buffer.getStringByKey("msg2")) == null) {
                     msg2 = "";
                  }

                  // When the `msg3` key is present but its value is null, the `checkNotNull` below
                  // throws and the method returns null, even if an earlier part of the row was
                  // usable.
                  if (keys.containsKey("msg3")) {
                     msg3 = buffer.getStringByKey("msg3");
                  }

                  kotlin.jvm.internal.Intrinsics.checkNotNull(msg3);
                  OrderStatus status = new OrderStatus(value, active, branchName, msg1, msg2, msg3);
                  // The return is inside the loop, so later rows are never read once a qualifying
                  // row is found.
                  if (msg1.length() > 0) {
                     return status;
                  }

                  buffer.parseFields();
               }
            }
         }

         return null;
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 18. Builds one `PlusEventMenu` per row with 0, false or empty-string fallbacks for every
    * missing or null field. An empty reply gives an empty list.
    */
   private final Object loadPlusEvents(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (repository.isFullyReady()) {
            LLog.d("bana_app_plus_event_list");
            TlvBuffer buffer = new TlvBuffer("bana_app_plus_event_list");
            HashMap keys = buffer.keyIndex;
            buffer.writeIntField(this.value, "IN");
            if (buffer.execute(repository.settings)) {
               ArrayList list = new ArrayList<>();

               while(!buffer.endOfData) {
                  int eventId = keys.containsKey("event_id") ? buffer.getIntByKey("event_id") : 0;
                  String altMessage = "";
                  String applyMenuItem;
                  if (!keys.containsKey("apply_menu_item") || (applyMenuItem = buffer.getStringByKey("apply_menu_item")) == null) {
                     applyMenuItem = "";
                  }

                  int serviceCount = keys.containsKey("service_cnt") ? buffer.getIntByKey("service_cnt") : 0;
                  int eventCount = keys.containsKey("event_cnt") ? buffer.getIntByKey("event_cnt") : 0;
                  String altTitle;
                  if (!keys.containsKey("alt_title") || (altTitle = buffer.getStringByKey("alt_title")) == null) {
                     altTitle = "";
                  }

                  if (keys.containsKey("alt_msg")) {
                     String found = buffer.getStringByKey("alt_msg");
                     if (found != null) {
                        altMessage = found;
                     }
                  }

                  // The delivery flag is true only for a present key equal to 1.
                  boolean deliveryFlag = keys.containsKey("delivery_flag") && buffer.getIntByKey("delivery_flag") == 1;
                  list.add(new PlusEventMenu(eventId, applyMenuItem, serviceCount, eventCount, altTitle, altMessage, deliveryFlag));
                  buffer.parseFields();
               }

               return list;
            }
         }

         return null;
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 19. Reads one receipt detail record into an `Rcp`. Every field is guarded by
    * `containsKey`, so a successful execute always returns an object, with missing columns left at
    * 0, false or an empty string.
    */
   private final Object loadReceiptDetail(Object result) {
      int value = this.value;
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (repository.isFullyReady()) {
            LLog.d("bana_app_rcp_detail_select_5 = " + value);
            TlvBuffer buffer = new TlvBuffer("bana_app_rcp_detail_select_5");
            HashMap keys = buffer.keyIndex;
            buffer.writeIntField(value, "IN");
            buffer.writeIntField(0, "OUT");
            if (buffer.execute(repository.settings)) {
               // Child 0 of the single OUT slot is passed near the end of the `Rcp` constructor,
               // after the business fields, not with the order ids.
               int outValue = buffer.getChildInt(0);
               int tempOrderId = keys.containsKey("nTempOrderID") ? buffer.getIntByKey("nTempOrderID") : 0;
               int orderId = keys.containsKey("nOrderID") ? buffer.getIntByKey("nOrderID") : 0;
               String item;
               if (!keys.containsKey("sItem") || (item = buffer.getStringByKey("sItem")) == null) {
                  item = "";
               }

               String itemName;
               if (!keys.containsKey("sItemNm") || (itemName = buffer.getStringByKey("sItemNm")) == null) {
                  itemName = "";
               }

               int count = keys.containsKey("nCount") ? buffer.getIntByKey("nCount") : 0;
               int charge = keys.containsKey("nCharge") ? buffer.getIntByKey("nCharge") : 0;
               String itemOption;
               if (!keys.containsKey("sItemOption") || (itemOption = buffer.getStringByKey("sItemOption")) == null) {
                  itemOption = "";
               }

               int state = keys.containsKey("nState") ? buffer.getIntByKey("nState") : 0;
               String rcpDate;
               if (!keys.containsKey("dtRcp") || (rcpDate = buffer.getStringByKey("dtRcp")) == null) {
                  rcpDate = "";
               }

               String confirmationDate;
               if (!keys.containsKey("dtConfirmation") || (confirmationDate = buffer.getStringByKey("dtConfirmation")) == null) {
                  confirmationDate = "";
               }

               String completeDate;
               if (!keys.containsKey("dtComplete") || (completeDate = buffer.getStringByKey("dtComplete")) == null) {
                  completeDate = "";
               }

               String takeOutDate;
               if (!keys.containsKey("dtTakeOut") || (takeOutDate = buffer.getStringByKey("dtTakeOut")) == null) {
                  takeOutDate = "";
               }

               String cancelDate;
               if (!keys.containsKey("dtCancel") || (cancelDate = buffer.getStringByKey("dtCancel")) == null) {
                  cancelDate = "";
               }

               String ice;
               if (!keys.containsKey("sIce") || (ice = buffer.getStringByKey("sIce")) == null) {
                  ice = "";
               }

               int orderCustomerId = keys.containsKey("nOrderCustomerID") ? buffer.getIntByKey("nOrderCustomerID") : 0;
               int makeDelay = keys.containsKey("nMakeDelay") ? buffer.getIntByKey("nMakeDelay") : 0;
               String deliveryTime;
               if (!keys.containsKey("sDeliveryTime") || (deliveryTime = buffer.getStringByKey("sDeliveryTime")) == null) {
                  deliveryTime = "";
               }

               String address;
               if (!keys.containsKey("sAddress") || (address = buffer.getStringByKey("sAddress")) == null) {
                  address = "";
               }

               String addressDetail;
               if (!keys.containsKey("sAddressDetail") || (addressDetail = buffer.getStringByKey("sAddressDetail")) == null) {
                  addressDetail = "";
               }

               // Both coordinates default to 0 when absent before `AppUtils.toPosition` combines
               // them, so a reply without either key still builds a position from (0, 0).
               Position position = AppUtils.toPosition(keys.containsKey("nPosX") ? buffer.getIntByKey("nPosX") : 0,
                       keys.containsKey("nPosY") ? buffer.getIntByKey("nPosY") : 0);
               String requestEtc;
               if (!keys.containsKey("sRequestEtc") || (requestEtc = buffer.getStringByKey("sRequestEtc")) == null) {
                  requestEtc = "";
               }

               int deliveryCharge = keys.containsKey("nDeliveryCharge") ? buffer.getIntByKey("nDeliveryCharge") : 0;
               int franchiseCodeSub = keys.containsKey("nFCodeSub") ? buffer.getIntByKey("nFCodeSub") : 0;
               int carrier = keys.containsKey("nCarrier") ? buffer.getIntByKey("nCarrier") : 0;
               int rcpType = keys.containsKey("nRcpType") ? buffer.getIntByKey("nRcpType") : 0;
               String chargeText;
               if (!keys.containsKey("sCharge") || (chargeText = buffer.getStringByKey("sCharge")) == null) {
                  chargeText = "";
               }

               String chargeDiscount;
               if (!keys.containsKey("sChargeDis") || (chargeDiscount = buffer.getStringByKey("sChargeDis")) == null) {
                  chargeDiscount = "";
               }

               String pickupEtc;
               if (!keys.containsKey("sPickupEtc") || (pickupEtc = buffer.getStringByKey("sPickupEtc")) == null) {
                  pickupEtc = "";
               }

               boolean recvPreMakeFcm = keys.containsKey("bRecvPreMakeFcm") && buffer.getIntByKey("bRecvPreMakeFcm") == 1;
               // Read from a key with a `b` prefix but kept as an integer, not compared with 1, so
               // any stored number, such as 2, passes through unchanged.
               int eatInStore = keys.containsKey("bEatInStore") ? buffer.getIntByKey("bEatInStore") : 0;
               String optionCharge;
               if (!keys.containsKey("sOptionCharge") || (optionCharge = buffer.getStringByKey("sOptionCharge")) == null) {
                  optionCharge = "";
               }

               String chargeDiscountReason;
               if (!keys.containsKey("sChargeDisReason") || (chargeDiscountReason = buffer.getStringByKey("sChargeDisReason")) == null) {
                  chargeDiscountReason = "";
               }

               String chargeDiscountDetail;
               if (!keys.containsKey("sChargeDisDetail") || (chargeDiscountDetail = buffer.getStringByKey("sChargeDisDetail")) == null) {
                  chargeDiscountDetail = "";
               }

               int deliveryPayType = keys.containsKey("nDeliveryPayType") ? buffer.getIntByKey("nDeliveryPayType") : 0;
               String deliveryCouponId;
               if (!keys.containsKey("sDeliveryCouponID") || (deliveryCouponId = buffer.getStringByKey("sDeliveryCouponID")) == null) {
                  deliveryCouponId = "";
               }

               String usePoint;
               if (!keys.containsKey("sUsePoint") || (usePoint = buffer.getStringByKey("sUsePoint")) == null) {
                  usePoint = "";
               }

               int spidorState = keys.containsKey("nSpidorState") ? buffer.getIntByKey("nSpidorState") : 0;
               String packageMenuItem;
               if (!keys.containsKey("sPackageMenuItem") || (packageMenuItem = buffer.getStringByKey("sPackageMenuItem")) == null) {
                  packageMenuItem = "";
               }

               String eCouponBasketId;
               if (!keys.containsKey("sECouponBasketID") || (eCouponBasketId = buffer.getStringByKey("sECouponBasketID")) == null) {
                  eCouponBasketId = "";
               }

               String cardCompany;
               if (!keys.containsKey("sCardCompany") || (cardCompany = buffer.getStringByKey("sCardCompany")) == null) {
                  cardCompany = "";
               }

               String cardNumber;
               if (!keys.containsKey("sCardNumber") || (cardNumber = buffer.getStringByKey("sCardNumber")) == null) {
                  cardNumber = "";
               }

               String cardOkNumber;
               if (!keys.containsKey("sCardOkNumber") || (cardOkNumber = buffer.getStringByKey("sCardOkNumber")) == null) {
                  cardOkNumber = "";
               }

               String cardLog;
               if (!keys.containsKey("sCardLog") || (cardLog = buffer.getStringByKey("sCardLog")) == null) {
                  cardLog = "";
               }

               int cardCharge = keys.containsKey("nCardCharge") ? buffer.getIntByKey("nCardCharge") : 0;
               boolean evaluateConfirm = keys.containsKey("bEvaluateConfirm") && buffer.getIntByKey("bEvaluateConfirm") == 1;
               String shareNickName;
               if (!keys.containsKey("sShareAnoNickName") || (shareNickName = buffer.getStringByKey("sShareAnoNickName")) == null) {
                  shareNickName = "";
               }

               boolean useNicePg = keys.containsKey("bUseNicePG") && buffer.getIntByKey("bUseNicePG") == 1;
               String branchTel;
               if (!keys.containsKey("sBranchTel") || (branchTel = buffer.getStringByKey("sBranchTel")) == null) {
                  branchTel = "";
               }

               String naverMapUrl;
               if (!keys.containsKey("sNaverMapUrl") || (naverMapUrl = buffer.getStringByKey("sNaverMapUrl")) == null) {
                  naverMapUrl = "";
               }

               String companyName;
               if (!keys.containsKey("company_name") || (companyName = buffer.getStringByKey("company_name")) == null) {
                  companyName = "";
               }

               String ownerName;
               if (!keys.containsKey("owner_name") || (ownerName = buffer.getStringByKey("owner_name")) == null) {
                  ownerName = "";
               }

               String businessNumber;
               if (!keys.containsKey("business_number") || (businessNumber = buffer.getStringByKey("business_number")) == null) {
                  businessNumber = "";
               }

               String mainTel;
               if (!keys.containsKey("main_tel") || (mainTel = buffer.getStringByKey("main_tel")) == null) {
                  mainTel = "";
               }

               String phone;
               if (!keys.containsKey("phone") || (phone = buffer.getStringByKey("phone")) == null) {
                  phone = "";
               }

               String location;
               if (!keys.containsKey("location") || (location = buffer.getStringByKey("location")) == null) {
                  location = "";
               }

               String customerNickName;
               if (!keys.containsKey("sCustomerNickName") || (customerNickName = buffer.getStringByKey("sCustomerNickName")) == null) {
                  customerNickName = "";
               }

               boolean notDisposable = keys.containsKey("bNotDisposable") && buffer.getIntByKey("bNotDisposable") == 1;
               int arriveMinute = keys.containsKey("nArriveMinute") ? buffer.getIntByKey("nArriveMinute") : 0;
               int delayCoupon = keys.containsKey("delay_coupon") ? buffer.getIntByKey("delay_coupon") : 0;
               // The argument order differs from the order in which the fields are read, for
               // example `orderId` comes before `tempOrderId`. Check the `Rcp` parameter list
               // before moving any argument.
               return new Rcp(orderId, tempOrderId, orderCustomerId, item, itemName, count, charge, itemOption, state, rcpDate, confirmationDate, completeDate, takeOutDate, cancelDate, ice, rcpType, deliveryTime, address, addressDetail,
                       position, deliveryCharge, deliveryCouponId, requestEtc, carrier, franchiseCodeSub, chargeText, chargeDiscount, pickupEtc, recvPreMakeFcm, makeDelay, eatInStore, optionCharge, chargeDiscountReason, chargeDiscountDetail, deliveryPayType, evaluateConfirm, cardCompany,
                       cardNumber, cardOkNumber, cardLog, cardCharge, usePoint, shareNickName, useNicePg, branchTel, naverMapUrl, spidorState, packageMenuItem, eCouponBasketId, companyName, ownerName, businessNumber, mainTel, phone, location, outValue,
                       customerNickName, notDisposable, arriveMinute, delayCoupon, false, false, 0, -268435456);
            }
         }

         return null;
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 20. Reads recommendation rows without key guards. Strings have null replaced by an empty
    * string, the two flags are true only for 1, and `nSort` is passed first to `RecommendMenu`.
    */
   private final Object loadRecommendedMenus(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (repository.isFullyReady()) {
            LLog.d("bana_app_recommend_menu_select");
            TlvBuffer buffer = new TlvBuffer("bana_app_recommend_menu_select");
            buffer.writeIntField(this.value, "IN");
            if (buffer.execute(repository.settings)) {
               ArrayList list = new ArrayList<>();

               while(!buffer.endOfData) {
                  String group = buffer.getStringByKey("sGroup");
                  if (group == null) {
                     group = "";
                  }

                  String applyMenu = buffer.getStringByKey("sApplyMenu");
                  if (applyMenu == null) {
                     applyMenu = "";
                  }

                  boolean alwaysTime = buffer.getIntByKey("bAlwaysTime") == 1;
                  int sort = buffer.getIntByKey("nSort");
                  boolean todayMenuTag = buffer.getIntByKey("bTodayMenuTag") == 1;
                  list.add(new RecommendMenu(sort, group, applyMenu, alwaysTime, todayMenuTag));
                  buffer.parseFields();
               }

               return list;
            }
         }

         return null;
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 21. Requests a release coupon for item `value` and returns the new `ItemRelease` state.
    * The count defaults to 0 and the flag to false when their keys are absent.
    */
   private final Object requestReleaseCoupon(Object result) {
      int value = this.value;
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (!repository.isFullyReady()) {
            return null;
         }

         LLog.d("bana_app_release_coupon_request");
         TlvBuffer buffer = new TlvBuffer("bana_app_release_coupon_request");
         HashMap keys = buffer.keyIndex;
         buffer.writeIntField(value, "IN");
         if (!buffer.execute(repository.settings)) {
            return null;
         }

         boolean myCoupon = keys.containsKey("release_coupon_my") && buffer.getIntByKey("release_coupon_my") == 1;
         int couponCount = keys.containsKey("release_coupon_all_count") ? buffer.getIntByKey("release_coupon_all_count") : 0;
         return new ItemRelease(value, couponCount, myCoupon);
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 22. One `ItemRanking` per row, with item and rank defaulting to 0 when missing. An empty
    * reply gives an empty list, and a failure gives null.
    */
   private final Object loadPopularRanking(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (repository.isFullyReady()) {
            LLog.d("bana_app_select_popular_ranking_list");
            TlvBuffer buffer = new TlvBuffer("bana_app_select_popular_ranking_list");
            HashMap keys = buffer.keyIndex;
            buffer.writeIntField(this.value, "IN");
            if (buffer.execute(repository.settings)) {
               ArrayList list = new ArrayList<>();

               while(!buffer.endOfData) {
                  int item = keys.containsKey("nItem") ? buffer.getIntByKey("nItem") : 0;
                  int rank = keys.containsKey("nRank") ? buffer.getIntByKey("nRank") : 0;
                  list.add(new ItemRanking(item, rank));
                  buffer.parseFields();
               }

               return list;
            }
         }

         return null;
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 23. Sends `value` with one OUT integer slot and returns child 0 boxed, or null when not
    * ready, when execute fails or on an exception.
    */
   private final Object loadVisitCount(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (!repository.isFullyReady()) {
            return null;
         }

         LLog.d("bana_app_visit_fcode_count_select");
         TlvBuffer buffer = new TlvBuffer("bana_app_visit_fcode_count_select");
         buffer.writeIntField(this.value, "IN");
         buffer.writeIntField(0, "OUT");
         if (!buffer.execute(repository.settings)) {
            return null;
         }

         int visitCount = buffer.getChildInt(0);
         return Integer.valueOf(visitCount);
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }

   /**
    * Kind 24. Builds a `WithdrawInfo` for `value` from one record. The five integers are read
    * without key guards, and only the last-save date has null replaced by an empty string.
    */
   private final Object loadWithdrawInfo(Object result) {
      ApiRepository repository = this.repository;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      try {
         if (!repository.isFullyReady()) {
            return null;
         }

         LLog.d("bana_app_withdraw_info_2");
         TlvBuffer buffer = new TlvBuffer("bana_app_withdraw_info_2");
         buffer.writeIntField(this.value, "IN");
         if (!buffer.execute(repository.settings)) {
            return null;
         }

         String lastSaveDate = buffer.getStringByKey("sLastSaveDate");
         return new WithdrawInfo(this.value, lastSaveDate == null ? "" : lastSaveDate, buffer.getIntByKey("nLastSumPoint"),
                 buffer.getIntByKey("nCurPoint"), buffer.getIntByKey("nAbleWithdrawPoint"), buffer.getIntByKey("nWithdrawFee"), buffer.getIntByKey("bonus_point_minus"));
      } catch (Throwable e) {
         LLog.e(e);
         return null;
      }
   }
}
