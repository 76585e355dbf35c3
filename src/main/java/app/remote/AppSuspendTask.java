/*
 * Runs one of several background calls, chosen by an integer kind. Kinds 0 through 6 each send one
 * named request through a TlvBuffer to the OrderRepository's socket client and turn the reply into
 * a value. Kind 12 handles a scanned barcode for the fortune screen, and kind 14, which also
 * covers any other index, passes a device location to the store list. create copies the kind,
 * scope and capture into a fresh instance, invoke builds one and runs invokeSuspend at once, and
 * invokeSuspend switches on the kind. No branch suspends; request kinds return null or false when
 * the repository is not ready or a call fails.
 */
package app.remote;

import android.location.Location;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneViewModel;
import com.cylador.foodproapp.syvavia.ui.fortune.barcode.TodayFortuneBarcodeFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.choice.GiftCouponChoiceFragment;
import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment;
import com.lantevik.utils.LLog;

import java.util.ArrayList;
import java.util.List;

import app.callback.DialogCallback;
import model.PayType;
/* Import of case 11's DeliveryConfig, aside with case 11 below (it reads a position: delivery.DeliveryConfig, the tree's, holds none)
import app.delivery.DeliveryConfig;
*/
import app.dialog.DialogHelper;
import app.lookup.PlaceTypeMapper;
import app.order.PaymentResult;
import app.order.Rcp;
import app.order.RcpArgument;
import app.tlv.SocketClient;
import app.tlv.TlvBuffer;
/* Import of case 11 (another decompile, aside below; ClickCallbacks is nowhere), aside
import app.ui.ClickCallbacks;
*/
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import home.model.HomeCustomData;
import home.model.HomeInteractiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
/* library copies (androidx.lifecycle internals): imports of case 10, aside
import o3.q_2;
import o3.r_2;
import o3.s_2;
import o3.x_2;
*/
import kotlin.jvm.internal.Intrinsics;
import com.google.mlkit.vision.barcode.common.Barcode;
/* library copies (case 13, androidx.paging internals): imports aside
import x2.p0_2;
*/

public final class AppSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; every value other than 0 to 6 and 12
     * falls to the location branch.
     */
    public final int taskIndex;
    /**
     * Not final because create assigns it after construction for the location kind. It holds the
     * OrderRepository for the request kinds, the Barcode for kind 12 and the Location for kind 14.
     */
    public Object scope;
    /**
     * Per-call input: the feature list, RcpArgument, HomeInteractiveData, Rcp, HomeCustomData,
     * SimpleOrder or NiceIdentification for the request kinds, and the fragment for kinds 12 and
     * 14.
     */
    public final Object capture;

    /**
     * Used for the location kind, whose scope is filled in afterwards by create; the arity 2
     * passed to super matches Function2.
     */
    public AppSuspendTask(int taskIndex, Continuation continuation, Object capture) {
        super(2, continuation);
        this.taskIndex = taskIndex;
        this.capture = capture;
    }

    /**
     * Form for kinds that know both scope and capture up front; create uses it for kinds 0, 2 to 6
     * and 12.
     */
    public AppSuspendTask(Object scope, Object capture, Continuation continuation, int taskIndex) {
        super(2, continuation);
        this.taskIndex = taskIndex;
        this.scope = scope;
        this.capture = capture;
    }

    /**
     * Kind 1 only. The argument goes to capture and the repository to scope, the reverse of the
     * parameter order, and that is where create's and invokeSuspend's case 1 read them.
     */
    public AppSuspendTask(RcpArgument argument, OrderRepository repository, Continuation continuation) {
        super(2, continuation);
        this.taskIndex = 1;
        this.capture = argument;
        this.scope = repository;
    }

    /**
     * Builds the instance that actually runs, copying this kind's scope and capture. value is
     * ignored except by the location kind, where it becomes scope, so the Location handed to
     * invoke reaches invokeSuspend.
     */
    @Override // fj.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        switch (taskIndex) {
            case 0:
                return new AppSuspendTask((OrderRepository) scope, (List) capture, continuation, 0);
            case 1:
                return new AppSuspendTask((RcpArgument) capture, (OrderRepository) scope, continuation);
            case 2:
                return new AppSuspendTask((OrderRepository) scope, (HomeInteractiveData) capture, continuation, 2);
            case 3:
                return new AppSuspendTask((OrderRepository) scope, (Rcp) capture, continuation, 3);
            case 4:
                return new AppSuspendTask((OrderRepository) scope, (HomeCustomData) capture, continuation, 4);
            case 5:
                return new AppSuspendTask((OrderRepository) scope, (SimpleOrder) capture, continuation, 5);
            case 6:
                return new AppSuspendTask((OrderRepository) scope, (NiceIdentification) capture, continuation, 6);
            /* Case 7, another decompile (GiftCouponChoiceFragment's list update): the fragment's adapter (GiftCardOrderAdapter, viewType 16) is private and GiftCardOrderAdapter.updateItems is written nowhere; the built fragment submits the coupons and their selected ids together (selectedCoupons, submitList(GiftCouponSelectedParameter)), and nothing in the tree launches kind 7: aside
            case 7:
                AppSuspendTask appSuspendTask7 = new AppSuspendTask(7, continuation, (GiftCouponChoiceFragment) capture);
                appSuspendTask7.scope = value;
                return appSuspendTask7;
            */
            /* library copies (androidx.lifecycle internals, o3/g1): cases 8 to 10, aside; the library is built
            case 8:
                return new AppSuspendTask((o3.i0_2) scope, (g1.d_2) capture, continuation, 8);
            case 9:
                return new AppSuspendTask((o3.i0_2) scope, (o3.j0_2) capture, continuation, 9);
            case 10:
                AppSuspendTask appSuspendTask10 = new AppSuspendTask(10, continuation, (s_2) capture);
                appSuspendTask10.scope = value;
                return appSuspendTask10;
            */
            /* Case 11, another decompile (the delivery address map's camera move): ClickCallbacks is nowhere and DeliveryAddressMapActivity moves its own map's camera; nothing in the tree launches kind 11: aside
            case 11:
                AppSuspendTask appSuspendTask11 = new AppSuspendTask(11, continuation, (ClickCallbacks) capture);
                appSuspendTask11.scope = value;
                return appSuspendTask11;
            */
            case 12:
                // Keeps the Barcode as scope and the fragment as capture so invokeSuspend can
                // compare the raw value with the fragment's last scanned code.
                return new AppSuspendTask((Barcode) scope, (TodayFortuneBarcodeFragment) capture, continuation, 12);
            /* library copies (androidx.paging internals, x2): case 13, aside; the library is built
            case 13:
                AppSuspendTask appSuspendTask13 = new AppSuspendTask(13, continuation, (p0_2) capture);
                appSuspendTask13.scope = value;
                return appSuspendTask13;
            */
            // Case 14, the default: the order setting's store list takes the device's location
            default:
                // Any kind not matched above also lands here and casts capture to
                // OrderSettingStoreFragment.
                AppSuspendTask appSuspendTask14 = new AppSuspendTask(14, continuation, (OrderSettingStoreFragment) capture);
                appSuspendTask14.scope = value;
                return appSuspendTask14;
        }
    }

    /**
     * Entry point of the Function2: each call gets a fresh instance from create and runs it
     * immediately. Kinds 0 to 6 hand invokeSuspend's value back to the caller, while kind 12 and
     * the default return Unit and drop it.
     */
    @Override // nj.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (taskIndex) {
            case 0:
                // The cast to CoroutineScope only checks the first argument's type; create ignores
                // that argument for kinds 0 to 6.
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3:
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 4:
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 5:
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 6:
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            /* Case 7, another decompile (GiftCouponChoiceFragment's list update): the fragment's adapter (GiftCardOrderAdapter, viewType 16) is private and GiftCardOrderAdapter.updateItems is written nowhere; the built fragment submits the coupons and their selected ids together (selectedCoupons, submitList(GiftCouponSelectedParameter)), and nothing in the tree launches kind 7: aside
            case 7:
                AppSuspendTask appSuspendTask = (AppSuspendTask) create((List) obj, (Continuation) obj2);
                zi.Unit unit = zi.Unit.INSTANCE;
                appSuspendTask.invokeSuspend(unit);
                return unit;
            */
            /* library copies (androidx.lifecycle internals, o3/g1): cases 8 to 10, aside; the library is built
            case 8:
                AppSuspendTask appSuspendTask2 = (AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                zi.Unit unit2 = zi.Unit.INSTANCE;
                appSuspendTask2.invokeSuspend(unit2);
                return unit2;
            case 9:
                AppSuspendTask appSuspendTask3 = (AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                zi.Unit unit3 = zi.Unit.INSTANCE;
                appSuspendTask3.invokeSuspend(unit3);
                return unit3;
            case 10:
                AppSuspendTask appSuspendTask4 = (AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                zi.Unit unit4 = zi.Unit.INSTANCE;
                appSuspendTask4.invokeSuspend(unit4);
                return unit4;
            */
            /* Case 11, another decompile (the delivery address map's camera move): ClickCallbacks is nowhere and DeliveryAddressMapActivity moves its own map's camera; nothing in the tree launches kind 11: aside
            case 11:
                AppSuspendTask appSuspendTask5 = (AppSuspendTask) create((DeliveryConfig) obj, (Continuation) obj2);
                zi.Unit unit5 = zi.Unit.INSTANCE;
                appSuspendTask5.invokeSuspend(unit5);
                return unit5;
            */
            case 12:
                // The barcode branch works through side effects on the fragment, so Unit is
                // returned whatever invokeSuspend yields.
                AppSuspendTask appSuspendTask6 = (AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit6 = kotlin.Unit.INSTANCE;
                appSuspendTask6.invokeSuspend(unit6);
                return unit6;
            /* library copies (androidx.paging internals, x2): case 13, aside; the library is built
            case 13:
                return ((AppSuspendTask) create((p0_2) obj, (Continuation) obj2)).invokeSuspend(zi.Unit.INSTANCE);
            */
            // Case 14, the default: the order setting's store list takes the device's location
            default:
                // Here the first argument is the Location, possibly null, which create stores as
                // scope.
                AppSuspendTask appSuspendTask7 = (AppSuspendTask) create((Location) obj, (Continuation) obj2);
                kotlin.Unit unit7 = kotlin.Unit.INSTANCE;
                appSuspendTask7.invokeSuspend(unit7);
                return unit7;
        }
    }

    /**
     * Runs the work for taskIndex on the instance made by create. Every branch first calls
     * throwOnFailure so a failed resume value is rethrown before any request is sent. Request
     * branches check isFullyReady and write their fields in a fixed order, because each field
     * carries only a direction tag and no name. They then call execute with the repository's
     * settings client and read the reply.
     */
    @Override // fj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.taskIndex) {
            case 0:
                OrderRepository orderRepository2 = (OrderRepository) this.scope;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    // Without a ready repository there is no filter result; callers see null, the
                    // same as for a failed call.
                    if (!orderRepository2.isFullyReady()) {
                        return null;
                    }
                    // Each feature contributes only its name to the request.
                    TlvBuffer tlvBufferC = new TlvBuffer("bana_app_menu_filter_select_item");
                    List list = (List) this.capture;
                    // The count is capped at ten, but ten name slots are always written, padded
                    // with empty strings. Three features send count 3, their three names, then
                    // seven empty strings; a list of more than ten sends only the first ten names.
                    tlvBufferC.writeIntField(Math.min(10, list.size()), "IN");
                    for (int i = 0; i < 10; i++) {
                        tlvBufferC.writeStringField((i < 0 || i >= list.size()) ? "" : ((ItemFeature) list.get(i)).getName(), "IN");
                    }
                    if (tlvBufferC.execute(orderRepository2.settings)) {
                        ArrayList arrayList = new ArrayList();
                        // Reads one reply row per pass: it takes the row's menu_item, or 0 when
                        // the row lacks the key, then parseFields moves on until endOfData.
                        while (!tlvBufferC.endOfData) {
                            arrayList.add(new Integer(tlvBufferC.keyIndex.containsKey("menu_item") ? tlvBufferC.getIntByKey("menu_item") : 0));
                            tlvBufferC.parseFields();
                        }
                        // distinct drops repeated item ids and keeps first-seen order, so rows 5,
                        // 7, 5 yield the list 5, 7.
                        return kotlin.collections.CollectionsKt.distinct(arrayList);
                    }
                } catch (Throwable th) {
                    // Any failure while building, sending or parsing is logged and becomes the
                    // null below.
                    LLog.e(th);
                }
                return null;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    PaymentResult paymentResult = null;
                    // Resolved before the readiness check so the failure path below can compare
                    // the pay type.
                    PayType payType = PayType.fromCode(((RcpArgument) this.capture).argument.mobilePay);
                    if (((OrderRepository) this.scope).isFullyReady()) {
                        LLog.d("bana_app_rcp_insert_with_json_1");
                        TlvBuffer tlvBufferC2 = new TlvBuffer("bana_app_rcp_insert_with_json_1");
                        RcpArgument rcpArgument = (RcpArgument) this.capture;
                        OrderRepository orderRepository3 = (OrderRepository) this.scope;
                        tlvBufferC2.writeIntField(rcpArgument.nFCodeSub, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sItem, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sItemOption, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nCount, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sPackageMenuItem, "IN");
                        tlvBufferC2.writeIntField(0, "IN");
                        tlvBufferC2.writeStringField("", "IN");
                        // Sends the stored auth token, or the push handler's current token when
                        // the auth token is empty.
                        tlvBufferC2.writeStringField(orderRepository3.authToken.length() == 0 ? (String) ((app.push.FcmPushHandler) orderRepository3.pushHandler).token.getValue() : orderRepository3.authToken, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nCharge, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nChargeTotal, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nChargeDis, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sCouponID, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sCouponBasketID, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sECouponBasketID, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sIce, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sRcpType, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nDelivery, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.bDeliveryReserve, "IN");
                        tlvBufferC2.writeStringField("", "IN");
                        tlvBufferC2.writeIntField(1, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sAddress, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sAddressDetail, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nPosX, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nPosY, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sRequestEtc, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nDeliveryCharge, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sDeliveryCouponID, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nDeliveryPayType, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sCharge, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sChargeDis, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nCarrier, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nArriveMinute, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nUsePoint, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sUsePoint, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.bEatInStore, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.bNotDisposable, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sOptionCharge, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sChargeDisReason, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sChargeDisDetail, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.nNextDeliveryFCode, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.sPickupEtc, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.syvaviaPayType, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.syvaviaPlatformPayType, "IN");
                        tlvBufferC2.writeIntField(rcpArgument.groupRankCheck, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.groupName, "IN");
                        tlvBufferC2.writeStringField(rcpArgument.syvaviaJson, "IN");
                        // The four OUT fields reserve reply slots: two padded strings of 8000 and
                        // 60 and two ints. Child indexes 0, 1 and 2 read them back below.
                        tlvBufferC2.writeStringField(TlvBuffer.paddedString(8000), "OUT");
                        tlvBufferC2.writeStringField(TlvBuffer.paddedString(60), "OUT");
                        tlvBufferC2.writeIntField(0, "OUT");
                        tlvBufferC2.writeIntField(0, "OUT");
                        if (tlvBufferC2.execute(((OrderRepository) this.scope).settings)) {
                            // Null child strings become empty, so parseResponse always receives
                            // non-null text.
                            String childString = tlvBufferC2.getChildString(0);
                            if (childString == null) {
                                childString = "";
                            }
                            String childString2 = tlvBufferC2.getChildString(1);
                            // parseResponse gets the repository, the original argument, both reply
                            // strings and the int from child 2.
                            paymentResult = OrderRepository.parseResponse((OrderRepository) this.scope, (RcpArgument) this.capture, childString, childString2 != null ? childString2 : "", tlvBufferC2.getChildInt(2));
                        } else {
                            // A failed call yields a fallback result only for this one pay type.
                            // It carries the argument's id and Integer.MIN_VALUE as its third
                            // value; other pay types get null.
                            if (payType == PayType.Syvavia) {
                                paymentResult = new PaymentResult(((RcpArgument) this.capture).id, "", Integer.MIN_VALUE, 0);
                            }
                        }
                    }
                    // Null when the repository is not ready, or when the call failed for any other
                    // pay type.
                    return paymentResult;
                } catch (Throwable th2) {
                    LLog.e(th2);
                    return null;
                }
            case 2:
                OrderRepository orderRepository4 = (OrderRepository) this.scope;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    // Logging a home item needs a ready repository; otherwise it reports false
                    // without sending.
                    if (!orderRepository4.isFullyReady()) {
                        return Boolean.FALSE;
                    }
                    LLog.d("bana_app_top_content_item_log_insert");
                    TlvBuffer tlvBufferC3 = new TlvBuffer("bana_app_top_content_item_log_insert");
                    tlvBufferC3.writeIntField(((HomeInteractiveData) this.capture).logId, "IN");
                    // The result is only whether execute succeeded; no reply field is read.
                    return tlvBufferC3.execute(orderRepository4.settings) ? Boolean.TRUE : Boolean.FALSE;
                } catch (Throwable th3) {
                    LLog.e(th3);
                    return Boolean.FALSE;
                }
            // Case 3, the member's cancel of an order (OrderRepository.cancelOrder)
            case 3:
                Rcp rcp = (Rcp) this.capture;
                OrderRepository orderRepository5 = (OrderRepository) this.scope;
                // The socket client is taken once and reused for both the cancel call and the
                // receipt call.
                SocketClient socketClient = orderRepository5.settings;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    if (!orderRepository5.isFullyReady()) {
                        return null;
                    }
                    LLog.d("bana_app_update_rcp_cancel_customer_1");
                    TlvBuffer tlvBufferC4 = new TlvBuffer("bana_app_update_rcp_cancel_customer_1");
                    // The id is sent once as input. The same id and the Rcp's fcode are kept for
                    // the notices sent after a completed cancel.
                    int i2 = rcp.id;
                    int i3 = rcp.id;
                    int i4 = rcp.fcode;
                    tlvBufferC4.writeIntField(i2, "IN");
                    // Two OUT int slots come back as flags. Child 0 equal to 1 triggers
                    // sendMenuChange, and child 1 equal to 1 triggers the cash receipt cancel
                    // call.
                    tlvBufferC4.writeIntField(0, "OUT");
                    tlvBufferC4.writeIntField(0, "OUT");
                    boolean zH = tlvBufferC4.execute(socketClient);
                    String str = "";
                    // A failed call returns null, unlike the message or empty string of a
                    // completed one.
                    if (!zH) {
                        return null;
                    }
                    boolean z = tlvBufferC4.getChildInt(0) == 1;
                    boolean z2 = tlvBufferC4.getChildInt(1) == 1;
                    // sOutput is read by key and ends up empty when the reply lacks it or holds
                    // null.
                    String stringByKey = tlvBufferC4.keyIndex.containsKey("sOutput") ? tlvBufferC4.getStringByKey("sOutput") : "";
                    if (stringByKey != null) {
                        str = stringByKey;
                    }
                    // A non-empty sOutput is returned as the message and skips every follow-up: no
                    // state change, menu change or receipt cancel is sent.
                    if (str.length() != 0) {
                        return str;
                    }
                    int i5 = rcp.state;
                    // Sends the state field of the captured Rcp; this runs only when sOutput was
                    // empty.
                    OrderRepository.sendOrderStateChange(orderRepository5, i4, i3, i5);
                    if (z) {
                        OrderRepository.sendMenuChange(orderRepository5, i4);
                    }
                    try {
                        // The receipt cancel rechecks readiness and ignores its reply text. Any
                        // exception in it is swallowed, so the cancel still returns an empty
                        // string.
                        if (z2 && orderRepository5.isFullyReady()) {
                            LLog.d("bana_app_nice_cash_receipt_cancel");
                            TlvBuffer tlvBufferC5 = new TlvBuffer("bana_app_nice_cash_receipt_cancel");
                            tlvBufferC5.writeIntField(i4, "IN");
                            tlvBufferC5.writeIntField(i3, "IN");
                            tlvBufferC5.writeStringField(TlvBuffer.paddedString(200), "OUT");
                            if (tlvBufferC5.execute(socketClient)) {
                                // The receipt reply is read but not used; success and failure of
                                // this call both end with the same empty string.
                                tlvBufferC5.getChildString(0);
                                return str;
                            }
                        }
                    } catch (Throwable th4) {
                    }
                    // An empty string means the cancel went through.
                    return str;
                } catch (Throwable th5) {
                    LLog.e(th5);
                    return null;
                }
            case 4:
                OrderRepository orderRepository6 = (OrderRepository) this.scope;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    // Not ready reports false without sending.
                    if (!orderRepository6.isFullyReady()) {
                        return Boolean.FALSE;
                    }
                    LLog.d("bana_bottom_top_content_item_log_insert");
                    TlvBuffer tlvBufferC6 = new TlvBuffer("bana_bottom_top_content_item_log_insert");
                    HomeCustomData homeCustomData = (HomeCustomData) this.capture;
                    // Ten strings are sent in this fixed order: title, the six ment lines, image
                    // URL, button and action.
                    tlvBufferC6.writeStringField(homeCustomData.title, "IN");
                    tlvBufferC6.writeStringField(homeCustomData.ment1, "IN");
                    tlvBufferC6.writeStringField(homeCustomData.ment2, "IN");
                    tlvBufferC6.writeStringField(homeCustomData.ment3, "IN");
                    tlvBufferC6.writeStringField(homeCustomData.ment4, "IN");
                    tlvBufferC6.writeStringField(homeCustomData.ment5, "IN");
                    tlvBufferC6.writeStringField(homeCustomData.ment6, "IN");
                    tlvBufferC6.writeStringField(homeCustomData.imageUrl, "IN");
                    tlvBufferC6.writeStringField(homeCustomData.button, "IN");
                    tlvBufferC6.writeStringField(homeCustomData.action, "IN");
                    return tlvBufferC6.execute(orderRepository6.settings) ? Boolean.TRUE : Boolean.FALSE;
                } catch (Throwable th6) {
                    LLog.e(th6);
                    return Boolean.FALSE;
                }
            case 5:
                SimpleOrder simpleOrder = (SimpleOrder) this.capture;
                OrderRepository orderRepository7 = (OrderRepository) this.scope;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    if (!orderRepository7.isFullyReady()) {
                        return null;
                    }
                    LLog.d("d2md_syvavia_insert_simple_order_3");
                    // The place code is sent as a 0 or 1 takeout flag, not as the code itself.
                    boolean zIsTakeout = PlaceTypeMapper.fromCode(simpleOrder.getPlace()).isTakeout();
                    TlvBuffer tlvBufferC7 = new TlvBuffer("d2md_syvavia_insert_simple_order_3");
                    tlvBufferC7.writeIntField(simpleOrder.getFcode(), "IN");
                    tlvBufferC7.writeStringField(simpleOrder.getJoinItemId(), "IN");
                    tlvBufferC7.writeStringField(simpleOrder.getJoinItemOptionId(), "IN");
                    tlvBufferC7.writeStringField(simpleOrder.getJoinItemIce(), "IN");
                    tlvBufferC7.writeIntField(zIsTakeout ? 1 : 0, "IN");
                    tlvBufferC7.writeStringField(simpleOrder.getName(), "IN");
                    tlvBufferC7.writeStringField(simpleOrder.getJoinPackageItemId(), "IN");
                    // On success the reply's sError text is returned; a failed call, a not-ready
                    // repository or an exception returns null.
                    return tlvBufferC7.execute(orderRepository7.settings) ? tlvBufferC7.getStringByKey("sError") : null;
                } catch (Throwable th7) {
                    LLog.e(th7);
                    return null;
                }
            case 6:
                NiceIdentification niceIdentification = (NiceIdentification) this.capture;
                OrderRepository orderRepository8 = (OrderRepository) this.scope;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    if (!orderRepository8.isFullyReady()) {
                        return Boolean.FALSE;
                    }
                    LLog.d("d2md_insert_syvavia_app_client_nicecheck");
                    TlvBuffer tlvBufferC8 = new TlvBuffer("d2md_insert_syvavia_app_client_nicecheck");
                    // The identification record goes out as eleven strings in this order, followed
                    // by a fixed int.
                    tlvBufferC8.writeStringField(niceIdentification.getRequest(), "IN");
                    tlvBufferC8.writeStringField(niceIdentification.getResponse(), "IN");
                    tlvBufferC8.writeStringField(niceIdentification.getType(), "IN");
                    tlvBufferC8.writeStringField(niceIdentification.getName(), "IN");
                    tlvBufferC8.writeStringField(niceIdentification.getBirthDate(), "IN");
                    tlvBufferC8.writeStringField(niceIdentification.getGender(), "IN");
                    tlvBufferC8.writeStringField(niceIdentification.getNationalInfo(), "IN");
                    tlvBufferC8.writeStringField(niceIdentification.getDupInfo(), "IN");
                    tlvBufferC8.writeStringField(niceIdentification.getConnInfo(), "IN");
                    tlvBufferC8.writeStringField(niceIdentification.getMobileNo(), "IN");
                    tlvBufferC8.writeStringField(niceIdentification.getMobileCo(), "IN");
                    tlvBufferC8.writeIntField(1, "IN");
                    boolean zH2 = tlvBufferC8.execute(orderRepository8.settings);
                    if (zH2) {
                        // On success historyState is set to the record's dupInfo. The
                        // compareAndSet loop retries until it wins, so the final value is dupInfo
                        // even if another writer changed it between getValue and the swap.
                        MutableStateFlow addressStateFlow = orderRepository8.historyState;
                        Object value;
                        do {
                            value = addressStateFlow.getValue();
                        } while (!addressStateFlow.compareAndSet(value, niceIdentification.getDupInfo()));
                    }
                    // Mirrors execute's result; the state flow changes only when that result is
                    // true.
                    return Boolean.valueOf(zH2);
                } catch (Throwable th8) {
                    LLog.e(th8);
                    return Boolean.FALSE;
                }
            /* Case 7, another decompile (GiftCouponChoiceFragment's list update): the fragment's adapter (GiftCardOrderAdapter, viewType 16) is private and GiftCardOrderAdapter.updateItems is written nowhere; the built fragment submits the coupons and their selected ids together (selectedCoupons, submitList(GiftCouponSelectedParameter)), and nothing in the tree launches kind 7: aside
            case 7:
                List list2 = (List) this.scope;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.crypto.tink.shaded.protobuf.o1_2.e(obj);
                GiftCardOrderAdapter giftCardOrderAdapter = ((GiftCouponChoiceFragment) this.capture).adapter;
                giftCardOrderAdapter.updateItems((List) giftCardOrderAdapter.items, list2);
                return zi.Unit.INSTANCE;
            */
            /* library copies (androidx.lifecycle internals, o3/g1): cases 8 to 10, aside; the library is built
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.crypto.tink.shaded.protobuf.o1_2.e(obj);
                ((o3.i0_2) this.scope).f((g1.d_2) this.capture);
                return zi.Unit.INSTANCE;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.crypto.tink.shaded.protobuf.o1_2.e(obj);
                ((o3.i0_2) this.scope).i((o3.j0_2) this.capture);
                return zi.Unit.INSTANCE;
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.crypto.tink.shaded.protobuf.o1_2.e(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                s_2 lifecycleScope = (s_2) this.capture;
                r_2 lifecycle = lifecycleScope.a;
                if (((x_2) lifecycle).d.compareTo(q_2.INITIALIZED) >= 0) {
                    lifecycle.a(lifecycleScope);
                } else {
                    hm.a1_2 job = (hm.a1_2) coroutineScope.v().I(hm.s_2.b);
                    if (job != null) {
                        job.d(null);
                    }
                }
                return zi.Unit.INSTANCE;
            */
            /* Case 11, another decompile (the delivery address map's camera move): ClickCallbacks is nowhere and DeliveryAddressMapActivity moves its own map's camera; nothing in the tree launches kind 11: aside
            case 11:
                DeliveryConfig deliveryConfig = (DeliveryConfig) this.scope;
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.crypto.tink.shaded.protobuf.o1_2.e(obj);
                o5.e_2 map = ((ClickCallbacks) this.capture).map;
                if (map != null) {
                    ClickCallbacks.moveCamera(map, deliveryConfig.position);
                }
                return zi.Unit.INSTANCE;
            */
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here, before the try, so neither scannedCode
                // nor loading is updated in that case.
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    // Only URL barcodes can open the web page; any other type goes to the dialog
                    // branch at the bottom.
                    if (((Barcode) this.scope).getValueType() == Barcode.TYPE_URL) {
                        String str2 = "";
                        Barcode.UrlBookmark url = ((Barcode) this.scope).getUrl();
                        if (url != null) {
                            String urlText = url.getUrl();
                            if (urlText != null) {
                                str2 = urlText;
                            }
                        }
                        // A bookmark without a URL leaves str2 empty, which fails the length check
                        // below. String.valueOf turns a null host into the text null, so contains
                        // never receives null.
                        String host = android.net.Uri.parse(str2).getHost();
                        // Opens the web screen only when the URL is non-empty, its host matches
                        // one of the accepted hosts, and the URL contains cookie.
                        if (str2.length() > 0
                                && (kotlin.text.StringsKt.contains(String.valueOf(host), "cafebrand", false) || "203.0.113.10".equals(host))
                                && kotlin.text.StringsKt.contains(str2, "cookie", false)) {
                            TodayFortuneViewModel viewModel = ((TodayFortuneBarcodeFragment) this.capture).getViewModel();
                            // Adds app=1 once, joining with ? when the URL has no query yet and
                            // with & otherwise. p/cookie becomes p/cookie?app=1, and p/cookie?a=b
                            // becomes p/cookie?a=b&app=1.
                            if (!kotlin.text.StringsKt.contains(str2, "app=1", false)) {
                                str2 = String.join(kotlin.text.StringsKt.contains(str2, "?", false) ? "&" : "?", str2, "app=1");
                            }
                            Intrinsics.checkNotNull(str2);
                            viewModel.setUrl(str2);
                            // setUrl runs first, so the view model already holds the URL when this
                            // action opens the web screen.
                            androidx.navigation.fragment.NavHostFragment.findNavController((TodayFortuneBarcodeFragment) this.capture).navigate(R.id.action_barcode_to_web, androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[0]), null);
                        } else if (!Intrinsics.areEqual(((TodayFortuneBarcodeFragment) this.capture).scannedCode, ((Barcode) this.scope).getRawValue())) {
                            // Shows the not-a-fortune-code dialog only when this raw value differs
                            // from the last scanned code, so the same code held in front of the
                            // camera does not reopen it.
                            DialogHelper.showConfirmDialog(((TodayFortuneBarcodeFragment) this.capture).requireContext(), null, "운세 QR코드가 아닙니다.", null, null, true, false, null, 218);
                        }
                    } else if (!Intrinsics.areEqual(((TodayFortuneBarcodeFragment) this.capture).scannedCode, ((Barcode) this.scope).getRawValue())) {
                        // The same repeat guard applies to barcodes that are not URLs.
                        DialogHelper.showConfirmDialog(((TodayFortuneBarcodeFragment) this.capture).requireContext(), null, "운세 QR코드가 아닙니다.", null, null, true, false, null, 218);
                    }
                } catch (Throwable th9) {
                    // On an exception the error is logged and Unit is returned, while the finally
                    // still records the code and clears loading. Both paths therefore leave the
                    // fragment in the same state.
                    try {
                        LLog.e(th9);
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        ((TodayFortuneBarcodeFragment) this.capture).scannedCode = ((Barcode) this.scope).getRawValue();
                        ((TodayFortuneBarcodeFragment) this.capture).getViewModel().setLoading(false);
                    }
                }
                ((TodayFortuneBarcodeFragment) this.capture).scannedCode = ((Barcode) this.scope).getRawValue();
                ((TodayFortuneBarcodeFragment) this.capture).getViewModel().setLoading(false);
                // scannedCode now holds this scan, so the next barcode is compared against it.
                return kotlin.Unit.INSTANCE;
            /* library copies (androidx.paging internals, x2): case 13, aside; the library is built
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.google.crypto.tink.shaded.protobuf.o1_2.e(obj);
                p0_2 state = (p0_2) this.scope;
                p0_2 target = (p0_2) this.capture;
                return Boolean.valueOf((state instanceof x2.d_2) && state.a <= target.a);
            */
            // Case 14, the default: the order setting's store list takes the device's location
            // (StoreViewModel.updateLocation); no location leaves its position as it is
            default:
                OrderSettingStoreFragment orderSettingStoreFragment = (OrderSettingStoreFragment) this.capture;
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Location location = (Location) this.scope;
                if (location != null) {
                    // Only latitude and longitude are passed on, wrapped in a new Position.
                    orderSettingStoreFragment.getStoreViewModel().updateLocation(new Position(location.getLatitude(), location.getLongitude()));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
