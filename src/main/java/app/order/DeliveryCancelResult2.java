/*
 * Immutable DeliveryCall value holding a cancel request's url, apiKey, secret and deliveryId, with
 * equality over all four, a matching hash and a printed form.
 */
package app.order;

import app.membership2.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import app.util.NumberParser;
import app.util.StringBuild;

public final class DeliveryCancelResult2 implements DeliveryCall {
    public final String apiKey;
    public final String deliveryId;
    public final String secret;
    public final String url;

    /**
     * Arguments come in the order url, apiKey, secret, deliveryId, unlike the field declarations;
     * none is null-checked, yet hashCode dereferences url and deliveryId, so those two must be
     * non-null.
     */
    public DeliveryCancelResult2(String url, String apiKey, String secret, String deliveryId) {
        this.url = url;
        this.apiKey = apiKey;
        this.secret = secret;
        this.deliveryId = deliveryId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeliveryCancelResult2)) {
            return false;
        }
        DeliveryCancelResult2 cancel = (DeliveryCancelResult2) other;
        if (Intrinsics.areEqual(this.url, cancel.url) && Intrinsics.areEqual(this.apiKey, cancel.apiKey) && Intrinsics.areEqual(this.secret, cancel.secret) && Intrinsics.areEqual(this.deliveryId, cancel.deliveryId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.deliveryId.hashCode() + HashHelper.hashString(this.secret, HashHelper.hashString(this.apiKey, this.url.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints all four fields in constructor order under a prefix that differs from the class
        // name.
        StringBuilder builder = StringBuild.startWithStrings("VroongCancel(url=", this.url, ", apiKey=", this.apiKey, ", secret=");
        return NumberParser.finishWithStrings(builder, this.secret, ", deliveryId=", this.deliveryId, ")");
    }
}
