/*
 * Runs one of three remote calls, chosen by mode, as a coroutine body over an OrderRepository, two
 * ints (storeCode, menuId) and an orderNo string. invoke builds a fresh copy through create and
 * runs its invokeSuspend with Unit. Each branch rethrows a failed incoming result and proceeds
 * only while the repository is fully ready. It then fills and executes a TlvBuffer against
 * repository.serverSettings and converts the reply into a FreeEventMenu list, a success flag with
 * a message, or a plain boolean. Errors inside a call are logged; the first two modes then give
 * null, the last gives false.
 */
package app.remote;

import app.menu.FreeEventMenu;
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

import java.util.ArrayList;
import java.util.HashMap;

public final class OrderActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 and 1 pick their own case; any other value runs the update branch, and create rebuilds
     * such an instance through the shortcut constructor, which fixes mode to 2.
     */
    public final int mode;
    public final int storeCode;
    public final int menuId;
    public final String orderNo;
    public final OrderRepository repository;

    public OrderActionCoroutine(OrderRepository orderRepository, int storeCode, String orderNo, int menuId, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        repository = orderRepository;
        this.storeCode = storeCode;
        this.orderNo = orderNo;
        this.menuId = menuId;
    }

    /**
     * Always mode 2; menuId comes after the continuation here, unlike the full constructor, so
     * arguments in the same position mean different things.
     */
    public OrderActionCoroutine(OrderRepository orderRepository, int storeCode, String orderNo, Continuation continuation, int menuId) {
        super(2, continuation);
        mode = 2;
        repository = orderRepository;
        this.storeCode = storeCode;
        this.menuId = menuId;
        this.orderNo = orderNo;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new OrderActionCoroutine(repository, storeCode, orderNo, menuId, continuation, 0);
            case 1:
                return new OrderActionCoroutine(repository, storeCode, orderNo, menuId, continuation, 1);
            default:
                // Passes menuId in the shortcut's last slot; the copy has mode 2 whatever value
                // mode held here.
                return new OrderActionCoroutine(repository, storeCode, orderNo, continuation, menuId);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0:
                return ((OrderActionCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((OrderActionCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OrderActionCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("bana_app_event_menu_select");
                        TlvBuffer tlvBuffer = new TlvBuffer("bana_app_event_menu_select");
                        // keyIndex is used below to test which columns the reply carries before
                        // reading them.
                        HashMap hashMap = tlvBuffer.keyIndex;
                        tlvBuffer.writeIntField(storeCode, "IN");
                        tlvBuffer.writeStringField(orderNo, "IN");
                        tlvBuffer.writeIntField(menuId, "IN");
                        if (tlvBuffer.execute(repository.serverSettings)) {
                            ArrayList arrayList = new ArrayList();
                            while (!tlvBuffer.endOfData) {
                                String eventItems = null;
                                // Columns are read only when present, so a reply without
                                // event_items or popup_ment yields "" for that field rather than a
                                // lookup on a missing key.
                                if (hashMap.containsKey("event_items")) {
                                    eventItems = tlvBuffer.getStringByKey("event_items");
                                }
                                if (eventItems == null) {
                                    eventItems = "";
                                }
                                String popupMent = null;
                                if (hashMap.containsKey("popup_ment")) {
                                    popupMent = tlvBuffer.getStringByKey("popup_ment");
                                }
                                if (popupMent == null) {
                                    popupMent = "";
                                }
                                arrayList.add(new FreeEventMenu(eventItems, popupMent));
                                // Moves to the next row; the loop ends once endOfData is set, and
                                // an empty reply returns an empty list.
                                tlvBuffer.parseFields();
                            }
                            return arrayList;
                        }
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                return null;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Defaults the message to "" so a null child string 2 never reaches the Pair.
                String str2 = "";
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("bana_app_nice_pay_req_auth_cancel");
                        TlvBuffer tlvBuffer = new TlvBuffer("bana_app_nice_pay_req_auth_cancel");
                        tlvBuffer.writeIntField(storeCode, "IN");
                        tlvBuffer.writeStringField(orderNo, "IN");
                        tlvBuffer.writeIntField(menuId, "IN");
                        // Three OUT slots in order: a 20-character string, an int and a
                        // 1000-character string, read back as children 0, 1 and 2.
                        tlvBuffer.writeStringField(TlvBuffer.paddedString(20), "OUT");
                        tlvBuffer.writeIntField(0, "OUT");
                        tlvBuffer.writeStringField(TlvBuffer.paddedString(1000), "OUT");
                        if (tlvBuffer.execute(repository.serverSettings)) {
                            String childString = tlvBuffer.getChildString(0);
                            if (childString == null) {
                                childString = "";
                            }
                            // Child 0 is only logged, not returned.
                            LLog.d("cancelNum = ".concat(childString));
                            // Success only when child int 1 equals exactly 1; 0, 2 or -1 all give
                            // false.
                            boolean success = tlvBuffer.getChildInt(1) == 1;
                            String childString2 = tlvBuffer.getChildString(2);
                            if (childString2 != null) {
                                str2 = childString2;
                            }
                            return new Pair(Boolean.valueOf(success), str2);
                        }
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                return null;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("d2md_syvavia_update_simple_order_title");
                        TlvBuffer tlvBuffer = new TlvBuffer("d2md_syvavia_update_simple_order_title");
                        // Field order here is storeCode, menuId, orderNo, unlike the other
                        // branches, which send orderNo before menuId.
                        tlvBuffer.writeIntField(storeCode, "IN");
                        tlvBuffer.writeIntField(menuId, "IN");
                        tlvBuffer.writeStringField(orderNo, "IN");
                        // Returns execute's own boolean; no OUT slot is declared and nothing is
                        // read back.
                        return tlvBuffer.execute(repository.serverSettings);
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                // Reached when the repository is not ready or a call threw, so this branch never
                // returns null.
                return Boolean.FALSE;
            }
        }
    }
}
