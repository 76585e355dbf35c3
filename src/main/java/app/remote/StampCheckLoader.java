/*
 * Runs as a coroutine body that, once the repository is ready, writes a branch code, two names and
 * a 1/0 flag into a TlvBuffer, sends it with the repository's settings and scans the reply rows
 * for a message. It returns the first non-empty sMsg, an empty string when no row carries one, and
 * null when the repository is not ready, the send fails or anything throws. create copies the
 * captured values for a new continuation and invoke runs that copy from the start.
 */
package app.remote;

import app.tlv.TlvBuffer;

import com.lantevik.utils.LLog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StampCheckLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderRepository owner;
    public final boolean enabled;
    public final int branchCode;
    public final String sourceName;
    public final String targetName;

    public StampCheckLoader(OrderRepository owner, int branchCode, String sourceName, String targetName, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.branchCode = branchCode;
        this.sourceName = sourceName;
        this.targetName = targetName;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StampCheckLoader(this.owner, this.branchCode, this.sourceName, this.targetName, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StampCheckLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OrderRepository orderRepository = this.owner;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown outside the try, so it is neither logged nor turned into
        // null.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            if (!orderRepository.isFullyReady()) {
                return null;
            }
            LLog.d("d2md_syvavia_select_multi_stamp_check");
            TlvBuffer tlvBuffer = new TlvBuffer("d2md_syvavia_select_multi_stamp_check");
            int i = this.branchCode;
            String str = this.sourceName;
            String str2 = this.targetName;
            // The flag goes out as an integer: true becomes 1, false 0.
            int i2 = this.enabled ? 1 : 0;
            tlvBuffer.writeIntField(i, "IN");
            tlvBuffer.writeStringField(str, "IN");
            tlvBuffer.writeStringField(str2, "IN");
            tlvBuffer.writeIntField(i2, "IN");
            if (tlvBuffer.send(orderRepository.settings)) {
                while (!tlvBuffer.endOfData) {
                    // sMsg is read only if the reply has that key; an absent key or a null value
                    // gives an empty string.
                    String string = tlvBuffer.keyIndex.containsKey("sMsg") ? tlvBuffer.getStringByKey("sMsg") : "";
                    if (string == null) {
                        string = "";
                    }
                    // The first row with a non-empty message ends the scan and later rows are not
                    // read; for rows "", "ok", "x" the result is "ok".
                    if (string.length() > 0) {
                        return string;
                    }
                    tlvBuffer.parseFields();
                }
                // The empty string marks a reply with no message, so callers can tell it apart
                // from the null returned on failure.
                return "";
            }
            return null;
        } catch (Throwable th) {
            LLog.e(th);
            return null;
        }
    }
}
