/*
 * Runs one of two remote calls keyed by a Position, as a coroutine body over an OrderRepository.
 * Mode 0 lists StoreStatus rows for the position's coordinates; any other mode fetches a single
 * string for them. invoke builds a fresh copy through create and runs its invokeSuspend with Unit.
 * Both branches rethrow a failed incoming result and proceed only while the repository is fully
 * ready. They return null when not ready, when execute fails or when a call throws.
 */
package app.remote;

import app.bridge.AppUtils;
import app.store.StoreStatus;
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

import java.util.ArrayList;

public final class PositionPopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Position position;
    /**
     * 0 selects the status-list branch; any other value runs the string branch, and create
     * rebuilds it as 1.
     */
    public final int mode;
    public final OrderRepository repository;

    public PositionPopupCoroutine(OrderRepository orderRepository, Position position, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.repository = orderRepository;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new PositionPopupCoroutine(repository, position, continuation, 0);
            default:
                return new PositionPopupCoroutine(repository, position, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0:
                return ((PositionPopupCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PositionPopupCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
                        LLog.d("bana_app_franchise_delay_state_1");
                        TlvBuffer tlvBuffer = new TlvBuffer("bana_app_franchise_delay_state_1");
                        // Coordinates go out as given here, while the other branch converts them
                        // first with AppUtils.toGeoPosition.
                        tlvBuffer.writeIntField(position.getX(), "IN");
                        tlvBuffer.writeIntField(position.getY(), "IN");
                        if (tlvBuffer.execute(repository.serverSettings)) {
                            ArrayList arrayList = new ArrayList();
                            while (!tlvBuffer.endOfData) {
                                int intByKey = tlvBuffer.getIntByKey("fcode");
                                int intByKey2 = tlvBuffer.getIntByKey("label_wait_count");
                                int intByKey3 = tlvBuffer.getIntByKey("make_wait_count");
                                int intByKey4 = tlvBuffer.getIntByKey("state");
                                String stringByKey = tlvBuffer.getStringByKey("etc");
                                // A missing etc value becomes "", so every StoreStatus holds a
                                // non-null string; the int columns are used as returned.
                                if (stringByKey == null) {
                                    stringByKey = "";
                                }
                                arrayList.add(new StoreStatus(stringByKey, intByKey, intByKey2, intByKey3, intByKey4));
                                // Moves to the next row; an empty reply gives an empty list,
                                // distinct from null for a failed call.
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
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("bana_app_notice_popup_select");
                        // toGeoPosition receives only the two ints, so position itself is not
                        // altered; the converted pair is what gets sent.
                        Position geoPosition = AppUtils.toGeoPosition(position.getX(), position.getY());
                        TlvBuffer tlvBuffer = new TlvBuffer("bana_app_notice_popup_select");
                        // Platform text and app version name travel as two separate IN strings
                        // here, not joined.
                        tlvBuffer.writeStringField("ANDROID", "IN");
                        tlvBuffer.writeStringField(AppUtils.getAppVersionName(repository.application), "IN");
                        tlvBuffer.writeIntField(geoPosition.getX(), "IN");
                        tlvBuffer.writeIntField(geoPosition.getY(), "IN");
                        // Single 200-character OUT slot; on success child string 0 is returned,
                        // possibly null.
                        tlvBuffer.writeStringField(TlvBuffer.paddedString(200), "OUT");
                        if (tlvBuffer.execute(repository.serverSettings)) {
                            return tlvBuffer.getChildString(0);
                        }
                    }
                } catch (Throwable error) {
                    LLog.e(error);
                }
                return null;
            }
        }
    }
}
