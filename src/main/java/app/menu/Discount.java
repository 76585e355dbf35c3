/*
 * Immutable value for one discount on an order: a kind name, a sort key, a reason code, a display
 * description, an integer amount and an extra id. Every constructor delegates down to the
 * six-argument one, which rejects null strings, so equals, hashCode and toString use each field
 * without null checks. Coupon discounts take their reason code and title from the coupon's type
 * and applyValue, and keep the alliance id only for type 5. The kind is stored as text and
 * resolved to a DiscountType on demand, and several getters return the same amount and kind under
 * different names.
 */
package app.menu;

import app.bridge.AppUtils;
import app.membership2.CategoryFilter;
import kotlin.jvm.internal.Intrinsics;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.lantevik.utils.LLog;
import app.order.DiscountType;

public final class Discount {
    /**
     * Kept as text and resolved against DiscountType by kind() on each call.
     */
    public final String kindName;
    public final int sort;
    public final String reason;
    public final String description;
    public final int value;
    /**
     * Empty unless built from a type-5 coupon, where it holds the coupon's alliance id.
     */
    public final String extraId;

    public Discount(String kindName, int sort, String reason, String description, int value, String extraId) {
        Intrinsics.checkNotNullParameter(kindName, "kindName");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(extraId, "extraId");
        this.kindName = kindName;
        this.sort = sort;
        this.reason = reason;
        this.description = description;
        this.value = value;
        this.extraId = extraId;
    }

    public Discount() {
        // Goes through the DiscountType constructor, so a default discount takes None's sort,
        // name, reason and description with value 0.
        this(DiscountType.None, 0);
    }

    // Falls back to None when kindName is not a DiscountType constant.
    public DiscountType kind() {
        try {
            return DiscountType.valueOf(this.kindName);
        } catch (Throwable e7) {
            // The failure is logged before the fallback, so an unknown name shows up in the log
            // instead of propagating.
            LLog.e(e7);
            return DiscountType.None;
        }
    }

    public int getValue() {
        return this.value;
    }

    public String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Discount)) {
            return false;
        }
        Discount that = (Discount) other;
        return Intrinsics.areEqual(this.kindName, that.kindName)
            && this.sort == that.sort
            && Intrinsics.areEqual(this.reason, that.reason)
            && Intrinsics.areEqual(this.description, that.description)
            && this.value == that.value
            && Intrinsics.areEqual(this.extraId, that.extraId);
    }

    @Override
    public int hashCode() {
        // Strings are hashed directly because the primary constructor refuses nulls; the chain
        // multiplies by 31 after each field and covers the same six fields equals compares.
        int result = this.kindName.hashCode() * 31;
        result = (result + Integer.hashCode(this.sort)) * 31;
        result = (result + this.reason.hashCode()) * 31;
        result = (result + this.description.hashCode()) * 31;
        result = (result + Integer.hashCode(this.value)) * 31;
        return this.extraId.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Discount(kindName=");
        sb.append(this.kindName);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", value=");
        return sb.append(this.value).append(", extraId=").append(this.extraId).append(")").toString();
    }

    /**
     * Argument order differs from the primary constructor, with sort and value first; extraId is
     * left empty.
     */
    public Discount(int sort, int value, String kindName, String reason, String description) {
        this(kindName, sort, reason, description, value, "");
    }

    public Discount(Discount src) {
        // Copies kind, sort, reason, description and value, but extraId becomes empty instead of
        // src's, so the copy is not equal to a source that had one.
        this(src.kindName, src.sort, src.reason, src.description, src.value, "");
    }

    public Discount(CategoryFilter categoryFilter, int value) {
        // Reason is the fixed prefix joined to the filter's code, so a code ABC gives 홍보_ABC; the
        // description is fixed text.
        this(
            "Promotion",
            0,
            "홍보_" + categoryFilter.code,
            "할인코드 사용",
            value,
            ""
        );
    }

    public Discount(Coupon coupon, int value) {
        // Reason comes from couponCode: type 2 with applyValue 1000 gives 쿠폰_2_1000, and type 5
        // with applyValue 3000 gives 쿠폰_5_1_3000.
        this(
            "Coupon",
            0,
            couponCode(coupon),
            couponTitle(coupon),
            value,
            coupon.getType() == 5 ? coupon.getAllianceId() : ""
        );
    }

    public Discount(Coupon coupon, int index, int value) {
        // Same as the two-argument form except that a type-5 coupon puts index into its code:
        // index 2 gives 쿠폰_5_2_3000, and index 1 gives the two-argument result.
        this(
            "Coupon",
            0,
            couponCode(coupon, index),
            couponTitle(coupon),
            value,
            coupon.getType() == 5 ? coupon.getAllianceId() : ""
        );
    }

    public Discount(DiscountType discountType, int value) {
        // Uses the constant's name() as kindName, so kind() maps the result back to the same
        // constant.
        this(discountType.sort, value, discountType.name(), discountType.reason, discountType.description);
    }

    // Builds "쿠폰_<type><separator><applyValue>"; alliance coupons (type 5) use "_1_" as separator.
    private static String couponCode(Coupon coupon) {
        return "쿠폰_"
            + coupon.getType()
            + (coupon.getType() == 5 ? "_1_" : "_")
            + coupon.getApplyValue();
    }

    // Alliance coupons (type 5) carry the given index between type and applyValue.
    private static String couponCode(Coupon coupon, int index) {
        if (coupon.getType() == 5) {
            return "쿠폰_"
                + coupon.getType()
                + "_"
                + index
                + "_"
                + coupon.getApplyValue();
        }
        return "쿠폰_"
            + coupon.getType()
            + "_"
            + coupon.getApplyValue();
    }

    private static String couponTitle(Coupon coupon) {
        // Types 1, 2, 5 and 6 pass applyValue through AppUtils as an amount, types 3 and 4 show it
        // as a percentage, type 0 uses no value, and any other type falls back to the coupon's own
        // title.
        switch (coupon.getType()) {
            case 0:
                return "무료쿠폰";
            case 1:
                return AppUtils.formatKoreanNumberWord(
                    coupon.getApplyValue(),
                    "일"
                ) + "원 배달쿠폰";
            case 2:
                return AppUtils.formatKoreanNumberWord(
                    coupon.getApplyValue(),
                    "일"
                ) + "원 할인쿠폰";
            case 3:
                return coupon.getApplyValue() + "% 할인쿠폰";
            case 4:
                return "장바구니 쿠폰 " + coupon.getApplyValue() + "%";
            case 5:
                return "제휴사 쿠폰(" + AppUtils.formatKoreanNumberWord(
                    coupon.getApplyValue(),
                    "일"
                ) + "원)";
            case 6:
                return "최종금액 쿠폰(" + AppUtils.formatKoreanNumberWord(
                    coupon.getApplyValue(),
                    "일"
                ) + "원)";
            default:
                return coupon.getTitle();
        }
    }

    /** The amount of the discount ([value]), as the order summary reads it. */
    public final int getDiscount() {
        return value;
    }

    // Under the names the order detail reads.

    public int getAmount() {
        // Same value that getValue and getDiscount return.
        return this.value;
    }

    public DiscountType getType() {
        // Parses kindName on every call, so an unknown name is logged and mapped to None each
        // time.
        return kind();
    }

    /** The discount's reason code ("쿠폰_5_..." for a partner's coupon). */
    public String getCode() {
        return this.reason;
    }
}
