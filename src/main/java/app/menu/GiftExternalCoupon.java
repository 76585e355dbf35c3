/*
 * Value object for an external gift coupon: an amount, a title, the item ids it covers, an integer
 * imageIce value and a link, compared and hashed by all five fields.
 */
package app.menu;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GiftExternalCoupon {
    public final int amount;
    public final String title;
    public final List<Integer> itemIds;
    public final int imageIce;
    public final String kakaoUrl;

    /**
     * Argument order (amount, imageIce, title, kakaoUrl, itemIds) differs from field order;
     * nothing is null-checked, and the itemIds list is stored as the same reference.
     */
    public GiftExternalCoupon(int amount, int imageIce, String title, String kakaoUrl, List<Integer> itemIds) {
        this.amount = amount;
        this.title = title;
        this.itemIds = itemIds;
        this.imageIce = imageIce;
        this.kakaoUrl = kakaoUrl;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GiftExternalCoupon(amount=");
        sb.append(this.amount);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", itemIds=");
        sb.append(this.itemIds);
        sb.append(", imageIce=");
        sb.append(this.imageIce);
        sb.append(", kakaoUrl=");
        return sb.append(this.kakaoUrl).append(")").toString();
    }

    public int hashCode() {
        // title, itemIds and kakaoUrl are hashed without null checks, so hashing needs them
        // non-null while equals accepts nulls through Intrinsics.areEqual.
        int result = Integer.hashCode(this.amount) * 31;
        result = (result + this.title.hashCode()) * 31;
        // A list's hash depends on its elements, so changing the shared list changes this object's
        // hash.
        result = (result + this.itemIds.hashCode()) * 31;
        result = (result + Integer.hashCode(this.imageIce)) * 31;
        return this.kakaoUrl.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GiftExternalCoupon)) {
            return false;
        }
        GiftExternalCoupon that = (GiftExternalCoupon) other;
        if (this.amount != that.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemIds, that.itemIds)) {
            return false;
        }
        if (this.imageIce != that.imageIce) {
            return false;
        }
        return Intrinsics.areEqual(this.kakaoUrl, that.kakaoUrl);
    }
}
