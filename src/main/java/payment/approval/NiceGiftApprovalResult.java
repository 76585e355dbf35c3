/*
 * Immutable value from a caller-given card id plus MID, TID, Moid and nAmt read by key from a
 * TlvBuffer. Absent keys or null strings become empty strings, and absent numbers become 0.
 */
package payment.approval;

import app.membership2.HashHelper;
import app.tlv.TlvBuffer;

import h0.NumberParser;

import kotlin.jvm.internal.Intrinsics;

import u.StringBuild;

public final class NiceGiftApprovalResult {

    public final int cardId;
    public final String mid;
    public final String tid;
    /**
     * Unlike the auth result's String moid, this one is read as an integer from Moid.
     */
    public final int moid;
    public final int amount;

    public NiceGiftApprovalResult(int cardId, TlvBuffer buffer) {
        this.cardId = cardId;
        // Missing keys and null values both fall back to "" or 0
        String mid = buffer.keyIndex.containsKey("MID") ? buffer.getStringByKey("MID") : null;
        this.mid = mid != null ? mid : "";
        String tid = buffer.keyIndex.containsKey("TID") ? buffer.getStringByKey("TID") : null;
        this.tid = tid != null ? tid : "";
        this.moid = buffer.keyIndex.containsKey("Moid") ? buffer.getIntByKey("Moid") : 0;
        this.amount = buffer.keyIndex.containsKey("nAmt") ? buffer.getIntByKey("nAmt") : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NiceGiftApprovalResult)) {
            return false;
        }
        NiceGiftApprovalResult result = (NiceGiftApprovalResult) obj;
        if (this.cardId != result.cardId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mid, result.mid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tid, result.tid)) {
            return false;
        }
        if (this.moid != result.moid) {
            return false;
        }
        return this.amount == result.amount;
    }

    @Override
    public final int hashCode() {
        // Starts from cardId's hash times 31, folds in mid, tid and moid in order with 31 at each
        // step, then adds amount's hash; it uses the same five fields as equals.
        return Integer.hashCode(this.amount) + NumberParser.combine(this.moid, HashHelper.hashString(this.tid, HashHelper.hashString(this.mid, Integer.hashCode(this.cardId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Text reads NiceGiftApprovalResult(cardId=…, mid=…, tid=…, moid=…, amount=…); e.g. cardId
        // 7 with mid "A" starts NiceGiftApprovalResult(cardId=7, mid=A, tid=.
        StringBuilder builder = NumberParser.startWithInt(this.cardId, "NiceGiftApprovalResult(cardId=", ", mid=", this.mid, ", tid=");
        HashHelper.appendStringAndInt(builder, this.tid, ", moid=", this.moid, ", amount=");
        return StringBuild.finishInt(this.amount, ")", builder);
    }
}
