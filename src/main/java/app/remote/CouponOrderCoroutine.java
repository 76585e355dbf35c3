/*
 * Runs one of six remote stored-procedure calls, chosen by mode, as a coroutine body over a shared
 * OrderRepository and two int arguments, count and orderId. invoke uses create to build a fresh
 * instance with the same fields and mode, then runs that copy's invokeSuspend with Unit. Each
 * branch rethrows a failed incoming result and proceeds only while the repository is fully ready.
 * It then fills a TlvBuffer with IN values and OUT slots, executes it against
 * repository.serverSettings and converts the reply. Not ready, a failed execute or an error inside
 * the call gives null.
 */
package app.remote;

import app.bridge.AppUtils;
import app.order.OrderItemEntry;
import app.tlv.TlvBuffer;
import kotlin.ResultKt;
import com.lantevik.utils.LLog;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CouponOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 to 4 pick their own case, and any
     * other value runs the row-list branch, which create then rebuilds as 5.
     */
    public final int mode;
    /**
     * count and orderId are sent as the call's IN values in every mode; the row-list branch also
     * uses count to filter result rows.
     */
    public final int count;
    public final OrderRepository repository;
    public final int orderId;

    public CouponOrderCoroutine(OrderRepository orderRepository, int count, int orderId, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = orderRepository;
        this.count = count;
        this.orderId = orderId;
    }

    /**
     * Shortcut that always builds a mode-4 instance; its parameter order differs from the full
     * constructor, with the repository last.
     */
    public CouponOrderCoroutine(int count, int orderId, Continuation continuation, OrderRepository orderRepository) {
        super(2, continuation);
        this.mode = 4;
        this.count = count;
        this.repository = orderRepository;
        this.orderId = orderId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new CouponOrderCoroutine(repository, count, orderId, continuation, 0);
            case 1:
                return new CouponOrderCoroutine(repository, count, orderId, continuation, 1);
            case 2:
                return new CouponOrderCoroutine(repository, count, orderId, continuation, 2);
            case 3:
                return new CouponOrderCoroutine(repository, count, orderId, continuation, 3);
            case 4:
                return new CouponOrderCoroutine(repository, count, orderId, continuation, 4);
            default:
                return new CouponOrderCoroutine(repository, count, orderId, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0:
                return ((CouponOrderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CouponOrderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CouponOrderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CouponOrderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CouponOrderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CouponOrderCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList arrayList;
        switch (mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result is a failure; this sits outside the try, so such
                // a failure reaches the caller instead of being logged.
                ResultKt.throwOnFailure(result);
                try {
                    // Nothing is sent until the repository reports it is fully ready; otherwise
                    // the branch falls through to return null.
                    if (repository.isFullyReady()) {
                        LLog.d("bana_app_gift_order_cancel_update");
                        TlvBuffer tlvBuffer = new TlvBuffer("bana_app_gift_order_cancel_update");
                        // Flag derived from count: count 3 gives 1, while count 0 or -2 gives 0,
                        // and count itself is still sent as the third IN value.
                        tlvBuffer.writeIntField(count <= 0 ? 0 : 1, "IN");
                        tlvBuffer.writeIntField(orderId, "IN");
                        tlvBuffer.writeIntField(count, "IN");
                        // Only OUT slot here, 400 characters long; on a successful execute the
                        // branch returns child string 0.
                        tlvBuffer.writeStringField(TlvBuffer.paddedString(400), "OUT");
                        if (tlvBuffer.execute(repository.serverSettings)) {
                            return tlvBuffer.getChildString(0);
                        }
                    }
                } catch (Throwable error) {
                    // Any error while building, executing or reading is logged and swallowed, so
                    // callers see null rather than an exception.
                    LLog.e(error);
                }
                return null;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("bana_app_gift_order_cancel_check");
                        TlvBuffer tlvBuffer2 = new TlvBuffer("bana_app_gift_order_cancel_check");
                        // Same inputs and 400-character OUT slot as mode 0; only the procedure
                        // called differs.
                        tlvBuffer2.writeIntField(count <= 0 ? 0 : 1, "IN");
                        tlvBuffer2.writeIntField(orderId, "IN");
                        tlvBuffer2.writeIntField(count, "IN");
                        tlvBuffer2.writeStringField(TlvBuffer.paddedString(400), "OUT");
                        if (tlvBuffer2.execute(repository.serverSettings)) {
                            return tlvBuffer2.getChildString(0);
                        }
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                return null;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("bana_app_nice_card_payment_cancel");
                        TlvBuffer tlvBuffer3 = new TlvBuffer("bana_app_nice_card_payment_cancel");
                        // Sends count first and orderId second, then a fixed reason text; the
                        // reply comes back through a 200-character OUT slot.
                        tlvBuffer3.writeIntField(count, "IN");
                        tlvBuffer3.writeIntField(orderId, "IN");
                        tlvBuffer3.writeStringField("customer cancel", "IN");
                        tlvBuffer3.writeStringField(TlvBuffer.paddedString(200), "OUT");
                        if (tlvBuffer3.execute(repository.serverSettings)) {
                            return tlvBuffer3.getChildString(0);
                        }
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                return null;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("bana_app_pay_point_insert_2");
                        TlvBuffer tlvBuffer4 = new TlvBuffer("bana_app_pay_point_insert_2");
                        tlvBuffer4.writeIntField(count, "IN");
                        tlvBuffer4.writeIntField(orderId, "IN");
                        // Third IN value is the app's version name prefixed with ANDROID_, e.g.
                        // version 1.2 sends ANDROID_1.2.
                        tlvBuffer4.writeStringField("ANDROID_".concat(AppUtils.getAppVersionName(repository.application)), "IN");
                        if (tlvBuffer4.execute(repository.serverSettings)) {
                            // No OUT slot is declared, so the result is read by column name and
                            // returned as is, without the null-to-empty mapping other branches
                            // use.
                            return tlvBuffer4.getStringByKey("sError");
                        }
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                return null;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Guard: with count 0 or below no request is made and null is returned at once.
                if (count > 0) {
                    try {
                        if (repository.isFullyReady()) {
                            LLog.d("bana_app_temp_coupon_to_syvavia_coupon_2= " + count);
                            TlvBuffer tlvBuffer5 = new TlvBuffer("bana_app_temp_coupon_to_syvavia_coupon_2");
                            // Unlike the other modes, both ids are sent as decimal strings, e.g.
                            // count 42 goes out as "42".
                            tlvBuffer5.writeStringField(String.valueOf(count), "IN");
                            tlvBuffer5.writeStringField(String.valueOf(orderId), "IN");
                            // Two OUT slots, 2000 and 200 characters, read back as child strings 0
                            // and 1.
                            tlvBuffer5.writeStringField(TlvBuffer.paddedString(2000), "OUT");
                            tlvBuffer5.writeStringField(TlvBuffer.paddedString(200), "OUT");
                            if (tlvBuffer5.execute(repository.serverSettings)) {
                                String childString = tlvBuffer5.getChildString(0);
                                if (childString == null) {
                                    childString = "";
                                }
                                String childString2 = tlvBuffer5.getChildString(1);
                                // Both parts of the Pair are non-null because a missing child
                                // string becomes "", so callers can tell a failed call (null) from
                                // an empty reply.
                                return new Pair(childString, childString2 != null ? childString2 : "");
                            }
                        }
                    } catch (Throwable error) {
                        LLog.e(error);
                    }
                }
                return null;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("d2md_syvavia_select_pre_make_list");
                        TlvBuffer tlvBuffer6 = new TlvBuffer("d2md_syvavia_select_pre_make_list");
                        tlvBuffer6.writeIntField(count, "IN");
                        tlvBuffer6.writeIntField(orderId, "IN");
                        if (tlvBuffer6.execute(repository.serverSettings)) {
                            // The list is created only after a successful execute; one
                            // OrderItemEntry is added per row that passes the filter.
                            arrayList = new ArrayList();
                            while (!tlvBuffer6.endOfData) {
                                int intByKey = tlvBuffer6.getIntByKey("nOrderID");
                                // Rows of the requested order itself are skipped.
                                if (intByKey != count) {
                                    int intByKey2 = tlvBuffer6.getIntByKey("nTempOrderID");
                                    int intByKey3 = tlvBuffer6.getIntByKey("nCount");
                                    String stringByKey = tlvBuffer6.getStringByKey("sItem");
                                    // Throws NullPointerException when sItem or sIce is null; the
                                    // catch below then drops the whole list and returns null, not
                                    // a partial one.
                                    Intrinsics.checkNotNullExpressionValue(stringByKey, "getValueString(...)");
                                    String stringByKey2 = tlvBuffer6.getStringByKey("sIce");
                                    Intrinsics.checkNotNullExpressionValue(stringByKey2, "getValueString(...)");
                                    arrayList.add(new OrderItemEntry(intByKey, intByKey2, intByKey3, stringByKey, stringByKey2));
                                }
                                // Sits outside the if, so skipped rows also advance the buffer and
                                // the loop can reach endOfData.
                                tlvBuffer6.parseFields();
                            }
                            // An empty list means the call worked but no row passed the filter;
                            // null means it did not run or failed.
                            return arrayList;
                        }
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                return null;
        }
    }
}
