/*
 * Immutable result of a payment call: a long id, a status, an orderId, a required message and a
 * NiceRequestInfo, with equality over all five fields, a matching hash and a printed form.
 * getCount and getLink expose orderId and the NiceRequestInfo under other names.
 */
package app.order;

import app.membership2.HashHelper;
import app.nice.NiceRequestInfo;
import kotlin.jvm.internal.Intrinsics;
import app.util.NumberParser;

public final class PaymentResult {
    public final long resultId;
    public final int status;
    public final int orderId;
    public final String message;
    public final NiceRequestInfo url;

    public PaymentResult(long id, int status, int orderId, String message, NiceRequestInfo url) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.resultId = id;
        this.status = status;
        this.orderId = orderId;
        this.message = message;
        this.url = url;
    }

    /** The order id under the name the payment screen reads (the count it goes on with). */
    public final int getCount() {
        return this.orderId;
    }

    /** The web step of the payment (Kotlin callers read it as link). */
    public final NiceRequestInfo getLink() {
        return this.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentResult)) {
            return false;
        }
        PaymentResult result = (PaymentResult) other;
        if (this.resultId != result.resultId || this.status != result.status || this.orderId != result.orderId || !Intrinsics.areEqual(this.message, result.message) || !Intrinsics.areEqual(this.url, result.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences url, so the main constructor's url must be non-null; only message is
        // checked there.
        int hash = this.url.hashCode() + HashHelper.hashString(this.message, NumberParser.hashInt(this.orderId, NumberParser.hashInt(this.status, Long.hashCode(this.resultId) * 31, 31), 31), 31);
        return hash;
    }

    @Override
    public final String toString() {
        // The printed prefix differs from the class name and shows resultId as id.
        return "RcpResult(id=" + this.resultId + ", status=" + this.status + ", orderId=" + this.orderId + ", message=" + this.message + ", url=" + this.url + ")";
    }

    /**
     * The argument order differs from the main constructor, with message second; the
     * NiceRequestInfo is fixed to "Normal" with two empty strings.
     */
    public PaymentResult(long id, String message, int status, int orderId) {
        this(id, status, orderId, message, new NiceRequestInfo("Normal", "", ""));
    }
}
