/*
 * Immutable value built from a caller-given moid and ten values read by key from a TlvBuffer. Each
 * lookup first checks the buffer's key index; absent keys or null strings become empty strings,
 * and absent numbers become 0. equals compares all eleven fields, hashCode folds the same eleven
 * into one value, and toString lists them in declaration order.
 */
package payment.approval;

import app.membership2.HashHelper;
import app.tlv.TlvBuffer;

import h0.NumberParser;

import kotlin.jvm.internal.Intrinsics;

import u.StringBuild;

public final class NiceAuthApprovalResult {

    public final String moid;
    public final String tid;
    public final String tranTypeName;
    public final int tranType;
    /**
     * Kept as the raw integer from bSuccess, not turned into a boolean; 0 also results when the
     * key is absent.
     */
    public final int success;
    public final String resultCode;
    public final String resultMessage;
    public final String okNumber;
    public final String orgTranDay;
    public final int cardId;
    public final int orderId;

    public NiceAuthApprovalResult(String moid, TlvBuffer buffer) {
        Intrinsics.checkNotNullParameter("moid", moid);
        this.moid = moid;
        // Missing keys and null values both fall back to "" or 0
        String tid = buffer.keyIndex.containsKey("TID") ? buffer.getStringByKey("TID") : null;
        this.tid = tid != null ? tid : "";
        String tranTypeName = buffer.keyIndex.containsKey("sTranType") ? buffer.getStringByKey("sTranType") : null;
        this.tranTypeName = tranTypeName != null ? tranTypeName : "";
        // Integer fields have no separate missing marker: a buffer without nTranType and one
        // holding 0 give the same tranType.
        this.tranType = buffer.keyIndex.containsKey("nTranType") ? buffer.getIntByKey("nTranType") : 0;
        this.success = buffer.keyIndex.containsKey("bSuccess") ? buffer.getIntByKey("bSuccess") : 0;
        String resultCode = buffer.keyIndex.containsKey("sResultCode") ? buffer.getStringByKey("sResultCode") : null;
        this.resultCode = resultCode != null ? resultCode : "";
        String resultMessage = buffer.keyIndex.containsKey("sRetCodeMsg") ? buffer.getStringByKey("sRetCodeMsg") : null;
        this.resultMessage = resultMessage != null ? resultMessage : "";
        String okNumber = buffer.keyIndex.containsKey("OKNumber") ? buffer.getStringByKey("OKNumber") : null;
        this.okNumber = okNumber != null ? okNumber : "";
        String orgTranDay = buffer.keyIndex.containsKey("OrgTranDay") ? buffer.getStringByKey("OrgTranDay") : null;
        this.orgTranDay = orgTranDay != null ? orgTranDay : "";
        this.cardId = buffer.keyIndex.containsKey("nCardID") ? buffer.getIntByKey("nCardID") : 0;
        this.orderId = buffer.keyIndex.containsKey("nOrderID") ? buffer.getIntByKey("nOrderID") : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NiceAuthApprovalResult)) {
            return false;
        }
        NiceAuthApprovalResult result = (NiceAuthApprovalResult) obj;
        // areEqual accepts nulls, though only moid can be null here, since every other String
        // field falls back to an empty string.
        if (!Intrinsics.areEqual(this.moid, result.moid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tid, result.tid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tranTypeName, result.tranTypeName)) {
            return false;
        }
        if (this.tranType != result.tranType) {
            return false;
        }
        if (this.success != result.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultCode, result.resultCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultMessage, result.resultMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.okNumber, result.okNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgTranDay, result.orgTranDay)) {
            return false;
        }
        if (this.cardId != result.cardId) {
            return false;
        }
        return this.orderId == result.orderId;
    }

    @Override
    public final int hashCode() {
        // Starts from moid.hashCode() times 31 and folds in tid through cardId in order, each step
        // passing the running value and 31 to a helper, then adds orderId's hash. It covers
        // exactly the fields equals compares, so equal results hash alike.
        return Integer.hashCode(this.orderId) + NumberParser.combine(this.cardId, HashHelper.hashString(this.orgTranDay, HashHelper.hashString(this.okNumber, HashHelper.hashString(this.resultMessage, HashHelper.hashString(this.resultCode, NumberParser.combine(this.success, NumberParser.combine(this.tranType, HashHelper.hashString(this.tranTypeName, HashHelper.hashString(this.tid, this.moid.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form NiceAuthApprovalResult(moid=…, tid=…, …, orderId=…), the helpers
        // appending each label and value in turn; e.g. moid "M1" and tid "T9" begin it as
        // NiceAuthApprovalResult(moid=M1, tid=T9, tranTypeName=.
        StringBuilder startBuilder = StringBuild.start("NiceAuthApprovalResult(moid=", this.moid, ", tid=", this.tid, ", tranTypeName=");
        HashHelper.appendStringAndInt(startBuilder, this.tranTypeName, ", tranType=", this.tranType, ", success=");
        HashHelper.appendIntAndString(startBuilder, this.success, ", resultCode=", this.resultCode, ", resultMessage=");
        HashHelper.appendTwoStrings(startBuilder, this.resultMessage, ", okNumber=", this.okNumber, ", orgTranDay=");
        HashHelper.appendStringAndInt(startBuilder, this.orgTranDay, ", cardId=", this.cardId, ", orderId=");
        return StringBuild.finishInt(this.orderId, ")", startBuilder);
    }
}
