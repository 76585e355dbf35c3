/*
 * Sends one of four date-bounded server requests through a TlvBuffer and turns each returned row
 * into a model object, collecting them into a List. The class is a Kotlin SuspendLambda: invoke
 * makes a fresh copy through create and runs invokeSuspend on it once. invokeSuspend does the
 * whole request without ever returning COROUTINE_SUSPENDED. Each branch runs the same steps in the
 * same order: check that the repository is ready, write the start bound and then the end bound,
 * execute with repository.settings, and read rows until endOfData. The result is a List, or null
 * when any of these steps does not succeed.
 */
package app.remote;

import app.bridge.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.format.DateFormats;
import app.history.HistoryBenefit;
import app.membership2.GiftOrder;
import app.order.Rcp;
import app.tlv.TlvBuffer;
import com.cylador.foodproapp.syvavia.data.common.Position;
import kotlin.ResultKt;
import com.lantevik.utils.LLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Runs one of four date-range history queries, chosen by {@code queryType}:
 * received gifts, sent gift orders, discount log and placed orders.
 */
public final class DateRangeQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branches 0 and 1 format this with DateFormats.dayFormat and append 00:00:00. Branches 2 and
     * 3 copy it into a Calendar with hour, minute and second set to zero.
     */
    public final Date startDate;
    /**
     * Branches 0 and 1 format this with DateFormats.dayFormat and append 23:59:59. Branches 2 and
     * 3 copy it into a Calendar set to 23:59:59.
     */
    public final Date endDate;
    /**
     * Picks the arm in create and invokeSuspend. Values 0, 1 and 2 each have their own query, and
     * every other value, negative ones included, takes the default arm.
     */
    public final int queryType;
    /**
     * Supplies the isFullyReady check and the settings passed to TlvBuffer.execute. When
     * isFullyReady is false, no request is sent and the result is null.
     */
    public final OrderRepository repository;

    /**
     * Arity 2 matches the two Function2 arguments, the scope and the continuation. The dates and
     * repository are stored as given, with no null checks.
     */
    public DateRangeQuery(int queryType, Continuation continuation, Date startDate, Date endDate, OrderRepository repository) {
        super(2, continuation);
        this.queryType = queryType;
        this.repository = repository;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Builds the instance that actually runs: a new DateRangeQuery with the same dates, repository
     * and the given continuation, while value is ignored. The default arm fixes the type at 3, so
     * a queryType of 9 becomes 3 in the copy, which still lands in invokeSuspend's default arm.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.queryType) {
            case 0:
                return new DateRangeQuery(0, continuation, this.startDate, this.endDate, this.repository);
            case 1:
                return new DateRangeQuery(1, continuation, this.startDate, this.endDate, this.repository);
            case 2:
                return new DateRangeQuery(2, continuation, this.startDate, this.endDate, this.repository);
            default:
                return new DateRangeQuery(3, continuation, this.startDate, this.endDate, this.repository);
        }
    }

    /**
     * Arms differ only in the case label. Each casts scope to CoroutineScope and continuation to
     * Continuation, so other types throw ClassCastException. It then runs a fresh copy with Unit
     * as the resume value and returns that copy's List or null directly.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.queryType) {
            case 0:
                return ((DateRangeQuery)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DateRangeQuery)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DateRangeQuery)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DateRangeQuery)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Outcomes are the same for every branch. The result is null when the repository is not ready,
     * when execute returns false, or when anything inside the try throws (logged through LLog.e).
     * It is an empty list when execute succeeds but endOfData is already set, and otherwise one
     * element per row.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Date endDate = this.endDate;
        Date startDate = this.startDate;
        // Stays null unless a branch gets all the way through its row loop, so an error partway
        // through the rows discards the rows already read.
        List list = null;
        OrderRepository repository = this.repository;
        switch (this.queryType) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the error if the resume value is a failed Result. This runs before the
                // try, so such an error leaves the method without being caught or logged here.
                ResultKt.throwOnFailure(result);
                try {
                    // If this is false, no buffer is built and the branch goes straight to
                    // returning null.
                    if (repository.isFullyReady()) {
                        DateFormat dateFormat = DateFormats.dayFormat;
                        LLog.d("bana_app_gift_order_receive_list");
                        TlvBuffer buffer = new TlvBuffer("bana_app_gift_order_receive_list");
                        // Bounds cover whole days. If startDate and endDate fall on the same day,
                        // that day is sent from 00:00:00 to 23:59:59, so the full day is included.
                        // The start field is written before the end field, the same order every
                        // branch uses.
                        buffer.writeStringField(dateFormat.format(startDate) + " 00:00:00", "IN");
                        buffer.writeStringField(dateFormat.format(endDate) + " 23:59:59", "IN");
                        // A false return leaves list null. The caller then cannot tell it apart
                        // from a repository that is not ready or a caught exception.
                        if (buffer.execute(repository.settings)) {
                            ArrayList orders = new ArrayList();
                            // The loop ends only when the calls in its body, finishing with
                            // parseFields, bring the buffer to endOfData. Removing or moving
                            // parseFields out of the body would keep the loop from ending.
                            while (!buffer.endOfData) {
                                // Unlike the other branches, this one reads every key without
                                // checking keyIndex first. A column the procedure leaves out
                                // therefore yields whatever getIntByKey or getValueString return
                                // for an absent key.
                                int orderId = buffer.getIntByKey("order_id");
                                int orderDetailId = buffer.getIntByKey("order_d_id");
                                String sendName = buffer.getValueString("send_name");
                                // A null text value is replaced with an empty string. The same
                                // applies to the other optional text columns of this row, so
                                // GiftOrder gets no null for them.
                                if (sendName == null) {
                                    sendName = "";
                                }
                                String goodsName = buffer.getValueString("goods_name");
                                if (goodsName == null) {
                                    goodsName = "";
                                }
                                String message = buffer.getValueString("msg");
                                if (message == null) {
                                    message = "";
                                }
                                String receiveDate = buffer.getValueString("receive_date");
                                if (receiveDate == null) {
                                    receiveDate = "";
                                }
                                // The literal text NULL in any letter case (NULL, null, Null) also
                                // becomes an empty string, so a date sent as that text and a
                                // missing date look the same.
                                if (receiveDate.equalsIgnoreCase("NULL")) {
                                    receiveDate = "";
                                }
                                String receiverName = buffer.getValueString("receiver_name");
                                if (receiverName == null) {
                                    receiverName = "";
                                }
                                String receiverPhone = buffer.getValueString("receiver_phone");
                                if (receiverPhone == null) {
                                    receiverPhone = "";
                                }
                                int orderType = buffer.getIntByKey("order_type");
                                int giftAmount = buffer.getIntByKey("gift_amt");
                                int sendMessageFlag = buffer.getIntByKey("send_msg_flag");
                                String state = buffer.getValueString("state");
                                // state and state_name have no fallback. A null value makes this
                                // Kotlin check throw NullPointerException, which the catch below
                                // logs, and the call returns null even when earlier rows were read
                                // without trouble.
                                Intrinsics.checkNotNullExpressionValue(state, "getValueString(...)");
                                String stateName = buffer.getValueString("state_name");
                                Intrinsics.checkNotNullExpressionValue(stateName, "getValueString(...)");
                                String cancelDate = buffer.getValueString("cancel_date");
                                if (cancelDate == null) {
                                    cancelDate = "";
                                }
                                if (cancelDate.equalsIgnoreCase("NULL")) {
                                    cancelDate = "";
                                }

                                // Only the first fourteen arguments, up to cancelDate, carry row
                                // data. After them come ten fixed null, 0 or false values and a
                                // final constant int.
                                orders.add(
                                        new GiftOrder(
                                                orderId,
                                                orderDetailId,
                                                sendName,
                                                goodsName,
                                                message,
                                                receiveDate,
                                                receiverName,
                                                receiverPhone,
                                                orderType,
                                                giftAmount,
                                                sendMessageFlag,
                                                state,
                                                stateName,
                                                cancelDate,
                                                null,
                                                0,
                                                null,
                                                null,
                                                false,
                                                0,
                                                0,
                                                0,
                                                0,
                                                null,
                                                16760832
                                        )
                                );
                                buffer.parseFields();
                            }
                            // Set only after the loop finishes, so a partly filled list is never
                            // returned from this branch.
                            list = orders;
                        }
                    }
                } catch (Throwable e) {
                    // Any Throwable from building, executing or reading the buffer ends up here.
                    // It is logged, and the branch goes on to return list, which is still null.
                    LLog.e(e);
                }
                return list;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (repository.isFullyReady()) {
                        DateFormat dateFormat = DateFormats.dayFormat;
                        LLog.d("bana_app_gift_order_select");
                        TlvBuffer buffer = new TlvBuffer("bana_app_gift_order_select");
                        // Taken once, before execute, and checked for every column below. The
                        // presence checks rely on the buffer filling this same map object rather
                        // than swapping in a new one when results arrive.
                        HashMap keyIndex = buffer.keyIndex;
                        buffer.writeStringField(dateFormat.format(startDate) + " 00:00:00", "IN");
                        buffer.writeStringField(dateFormat.format(endDate) + " 23:59:59", "IN");
                        if (buffer.execute(repository.settings)) {
                            ArrayList orders = new ArrayList();
                            while (!buffer.endOfData) {
                                int orderId = buffer.getIntByKey("order_id");
                                // Every column in this branch is optional. An absent int column
                                // becomes 0 and an absent or null text column becomes an empty
                                // string, so a row missing, say, gift_cnt still yields a GiftOrder
                                // with giftCount 0.
                                int orderType = keyIndex.containsKey("order_type") ? buffer.getIntByKey("order_type") : 0;
                                String goodsName;
                                // The assignment inside the condition runs only when the key
                                // exists, and the short-circuit || then also catches a null value,
                                // so both cases reach the empty-string fallback.
                                if (!keyIndex.containsKey("goods_name") || (goodsName = buffer.getValueString("goods_name")) == null) {
                                    goodsName = "";
                                }
                                int giftAmount = keyIndex.containsKey("gift_amt") ? buffer.getIntByKey("gift_amt") : 0;
                                int giftCount = keyIndex.containsKey("gift_cnt") ? buffer.getIntByKey("gift_cnt") : 0;
                                int giftCancelCount = keyIndex.containsKey("gift_cancel_cnt") ? buffer.getIntByKey("gift_cancel_cnt") : 0;
                                int cardOid = keyIndex.containsKey("card_oid") ? buffer.getIntByKey("card_oid") : 0;
                                int status = keyIndex.containsKey("status") ? buffer.getIntByKey("status") : 0;
                                String statusName;
                                if (!keyIndex.containsKey("status_name") || (statusName = buffer.getValueString("status_name")) == null) {
                                    statusName = "";
                                }
                                String insertDate;
                                // The NULL-text check runs only when the key is present. An absent
                                // insert_date, like an absent last_cancel_date below, goes
                                // straight to an empty string.
                                if (keyIndex.containsKey("insert_date")) {
                                    insertDate = buffer.getValueString("insert_date");
                                    if (insertDate == null) {
                                        insertDate = "";
                                    }
                                    if (insertDate.equalsIgnoreCase("NULL")) {
                                        insertDate = "";
                                    }
                                } else {
                                    insertDate = "";
                                }
                                String lastCancelDate;
                                if (keyIndex.containsKey("last_cancel_date")) {
                                    lastCancelDate = buffer.getValueString("last_cancel_date");
                                    if (lastCancelDate == null) {
                                        lastCancelDate = "";
                                    }
                                    if (lastCancelDate.equalsIgnoreCase("NULL")) {
                                        lastCancelDate = "";
                                    }
                                } else {
                                    lastCancelDate = "";
                                }

                                // Slots that branch 0 fills, such as the name, message and
                                // receiver arguments, get null or 0 here. Count-like and status
                                // values go into later positions that branch 0 leaves fixed, so
                                // keep argument positions aligned when editing either call.
                                orders.add(
                                        new GiftOrder(
                                                orderId, 0, null, goodsName, null, null, null, null, orderType, giftAmount, 0, null, null, lastCancelDate, null, 0, null, insertDate,
                                                false, giftCount, giftCancelCount, cardOid, status, statusName, 384246
                                        )
                                );
                                buffer.parseFields();
                            }
                            list = orders;
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return list;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("bana_my_discount_log_select");
                        // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. from
                        // becomes the start day at 00:00:00 and to becomes the end day at
                        // 23:59:59, both in the default time zone that Calendar.getInstance uses.
                        Calendar from = Calendar.getInstance();
                        from.setTime(startDate);
                        from.set(11, 0);
                        from.set(12, 0);
                        from.set(13, 0);
                        Calendar to = Calendar.getInstance();
                        to.setTime(endDate);
                        to.set(11, 23);
                        to.set(12, 59);
                        to.set(13, 59);
                        TlvBuffer buffer = new TlvBuffer("bana_my_discount_log_select");
                        HashMap keyIndex = buffer.keyIndex;
                        // These bounds are written as date fields from the Calendars, where
                        // branches 0 and 1 send formatted strings. The start is still written
                        // before the end.
                        buffer.writeDateField(from);
                        buffer.writeDateField(to);
                        if (buffer.execute(repository.settings)) {
                            ArrayList benefits = new ArrayList();
                            while (!buffer.endOfData) {
                                // A missing reason key gives an empty string. A present key with a
                                // null value reaches checkNotNull, which throws; the catch logs
                                // it, and the whole call returns null.
                                String reason = keyIndex.containsKey("reason") ? buffer.getValueString("reason") : "";
                                Intrinsics.checkNotNull(reason);
                                // A missing charge column becomes 0, so every HistoryBenefit added
                                // gets a reason string and an int charge.
                                benefits.add(new HistoryBenefit(reason, keyIndex.containsKey("charge") ? buffer.getIntByKey("charge") : 0));
                                buffer.parseFields();
                            }
                            list = benefits;
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return list;
            }
            // Any queryType other than 0, 1 or 2 ends here, for example 3 from create or -1 passed
            // straight to the constructor.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("d2md_syvavia_select_my_rcp_3");
                        // Same whole-day bounds as branch 2: the start day at 00:00:00 and the end
                        // day at 23:59:59.
                        Calendar from = Calendar.getInstance();
                        from.setTime(startDate);
                        from.set(11, 0);
                        from.set(12, 0);
                        from.set(13, 0);
                        Calendar to = Calendar.getInstance();
                        to.setTime(endDate);
                        to.set(11, 23);
                        to.set(12, 59);
                        to.set(13, 59);
                        TlvBuffer buffer = new TlvBuffer("d2md_syvavia_select_my_rcp_3");
                        HashMap keyIndex = buffer.keyIndex;
                        buffer.writeDateField(from);
                        buffer.writeDateField(to);
                        if (buffer.execute(repository.settings)) {
                            ArrayList rcps = new ArrayList();
                            while (!buffer.endOfData) {
                                // Every column of this row is read only if keyIndex has its key.
                                // Absent ints become 0 and absent or null strings become empty,
                                // with sIce below as the exception.
                                int tempOrderId = keyIndex.containsKey("nTempOrderID") ? buffer.getIntByKey("nTempOrderID") : 0;
                                int orderId = keyIndex.containsKey("nOrderID") ? buffer.getIntByKey("nOrderID") : 0;
                                String item;
                                if (!keyIndex.containsKey("sItem") || (item = buffer.getValueString("sItem")) == null) {
                                    item = "";
                                }
                                int count = keyIndex.containsKey("nCount") ? buffer.getIntByKey("nCount") : 0;
                                int charge = keyIndex.containsKey("nCharge") ? buffer.getIntByKey("nCharge") : 0;
                                String itemOption;
                                if (!keyIndex.containsKey("sItemOption") || (itemOption = buffer.getValueString("sItemOption")) == null) {
                                    itemOption = "";
                                }
                                int state = keyIndex.containsKey("nState") ? buffer.getIntByKey("nState") : 0;
                                String rcpDate;
                                if (!keyIndex.containsKey("dtRcp") || (rcpDate = buffer.getValueString("dtRcp")) == null) {
                                    rcpDate = "";
                                }
                                String confirmationDate;
                                if (!keyIndex.containsKey("dtConfirmation") || (confirmationDate = buffer.getValueString("dtConfirmation")) == null) {
                                    confirmationDate = "";
                                }
                                String completeDate;
                                if (!keyIndex.containsKey("dtComplete") || (completeDate = buffer.getValueString("dtComplete")) == null) {
                                    completeDate = "";
                                }
                                String takeOutDate;
                                if (!keyIndex.containsKey("dtTakeOut") || (takeOutDate = buffer.getValueString("dtTakeOut")) == null) {
                                    takeOutDate = "";
                                }
                                String cancelDate;
                                if (!keyIndex.containsKey("dtCancel") || (cancelDate = buffer.getValueString("dtCancel")) == null) {
                                    cancelDate = "";
                                }
                                String ice;
                                if (keyIndex.containsKey("sIce")) {
                                    ice = buffer.getValueString("sIce");
                                } else {
                                    ice = "";
                                }
                                // sIce has no null fallback. A present key with a null value fails
                                // this check, and the catch turns the whole call into a null
                                // result.
                                Intrinsics.checkNotNull(ice);
                                int orderCustomerId = keyIndex.containsKey("nOrderCustomerID") ? buffer.getIntByKey("nOrderCustomerID") : 0;
                                int makeDelay = keyIndex.containsKey("nMakeDelay") ? buffer.getIntByKey("nMakeDelay") : 0;
                                String deliveryTime;
                                if (!keyIndex.containsKey("sDeliveryTime") || (deliveryTime = buffer.getValueString("sDeliveryTime")) == null) {
                                    deliveryTime = "";
                                }
                                String address;
                                if (!keyIndex.containsKey("sAddress") || (address = buffer.getValueString("sAddress")) == null) {
                                    address = "";
                                }
                                String addressDetail;
                                if (!keyIndex.containsKey("sAddressDetail") || (addressDetail = buffer.getValueString("sAddressDetail")) == null) {
                                    addressDetail = "";
                                }
                                // Both coordinates default to 0 when absent and still go through
                                // AppUtils.toProjectedPosition, so a row without nPosX and nPosY
                                // gets the Position projected from (0, 0).
                                Position position = AppUtils.toProjectedPosition(keyIndex.containsKey("nPosX") ? buffer.getIntByKey("nPosX") : 0,
                                        keyIndex.containsKey("nPosY") ? buffer.getIntByKey("nPosY") : 0);
                                String requestEtc;
                                if (!keyIndex.containsKey("sRequestEtc") || (requestEtc = buffer.getValueString("sRequestEtc")) == null) {
                                    requestEtc = "";
                                }
                                int deliveryCharge = keyIndex.containsKey("nDeliveryCharge") ? buffer.getIntByKey("nDeliveryCharge") : 0;
                                int fCodeSub = keyIndex.containsKey("nFCodeSub") ? buffer.getIntByKey("nFCodeSub") : 0;
                                int carrier = keyIndex.containsKey("nCarrier") ? buffer.getIntByKey("nCarrier") : 0;
                                int rcpType = keyIndex.containsKey("nRcpType") ? buffer.getIntByKey("nRcpType") : 0;
                                String chargeText;
                                if (!keyIndex.containsKey("sCharge") || (chargeText = buffer.getValueString("sCharge")) == null) {
                                    chargeText = "";
                                }
                                String chargeDiscount;
                                if (!keyIndex.containsKey("sChargeDis") || (chargeDiscount = buffer.getValueString("sChargeDis")) == null) {
                                    chargeDiscount = "";
                                }
                                int eatInStore = keyIndex.containsKey("bEatInStore") ? buffer.getIntByKey("bEatInStore") : 0;
                                String optionCharge;
                                if (!keyIndex.containsKey("sOptionCharge") || (optionCharge = buffer.getValueString("sOptionCharge")) == null) {
                                    optionCharge = "";
                                }
                                String chargeDiscountReason;
                                if (!keyIndex.containsKey("sChargeDisReason") || (chargeDiscountReason = buffer.getValueString("sChargeDisReason")) == null) {
                                    chargeDiscountReason = "";
                                }
                                String chargeDiscountDetail;
                                if (!keyIndex.containsKey("sChargeDisDetail") || (chargeDiscountDetail = buffer.getValueString("sChargeDisDetail")) == null) {
                                    chargeDiscountDetail = "";
                                }
                                String shareNickName;
                                if (!keyIndex.containsKey("sShareANoNickName") || (shareNickName = buffer.getValueString("sShareANoNickName")) == null) {
                                    shareNickName = "";
                                }
                                String packageMenuItem;
                                if (!keyIndex.containsKey("sPackageMenuItem") || (packageMenuItem = buffer.getValueString("sPackageMenuItem")) == null) {
                                    packageMenuItem = "";
                                }
                                // True only when the key exists and the value is exactly 1; values
                                // of 0, 2 or -1 all give false.
                                boolean hasReceipt = keyIndex.containsKey("has_receipt") && buffer.getIntByKey("has_receipt") == 1;
                                boolean hasCashReceipt;
                                // Same rule as hasReceipt, written as an if/else.
                                if (keyIndex.containsKey("has_cash_receipt") && buffer.getIntByKey("has_cash_receipt") == 1) {
                                    hasCashReceipt = true;
                                } else {
                                    hasCashReceipt = false;
                                }

                                // orderId is passed before tempOrderId, the reverse of the order
                                // they were read in, and row values are interleaved with fixed
                                // null, 0 and false arguments. Keep each value in its argument
                                // position when editing this call.
                                rcps.add(
                                        new Rcp(
                                                orderId,
                                                tempOrderId,
                                                orderCustomerId,
                                                item,
                                                null,
                                                count,
                                                charge,
                                                itemOption,
                                                state,
                                                rcpDate,
                                                confirmationDate,
                                                completeDate,
                                                takeOutDate,
                                                cancelDate,
                                                ice,
                                                rcpType,
                                                deliveryTime,
                                                address,
                                                addressDetail,
                                                position,
                                                deliveryCharge,
                                                null,
                                                requestEtc,
                                                carrier,
                                                fCodeSub,
                                                chargeText,
                                                chargeDiscount,
                                                null,
                                                false,
                                                makeDelay,
                                                eatInStore,
                                                optionCharge,
                                                chargeDiscountReason,
                                                chargeDiscountDetail,
                                                0,
                                                false,
                                                null,
                                                null,
                                                null,
                                                null,
                                                0,
                                                null,
                                                shareNickName,
                                                false,
                                                null,
                                                null,
                                                0,
                                                packageMenuItem,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                0,
                                                null,
                                                false,
                                                0,
                                                0,
                                                hasReceipt,
                                                hasCashReceipt,
                                                404750352,
                                                -805340164
                                        )
                                );
                                buffer.parseFields();
                            }
                            // Only this branch passes its rows through CollectionsKt.toList. The
                            // other three return their ArrayList as it is.
                            list = CollectionsKt.toList(rcps);
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return list;
            }
        }
    }
}
