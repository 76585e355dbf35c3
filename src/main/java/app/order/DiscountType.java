package app.order;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kinds of price reduction on an order. sort (also kind) orders them on receipts, reason (also
 * code) is the key of the order's charge-discount reason list and description (also label) the
 * text shown. Callers switch on ordinal(): Promotion must stay 14 and Coupon 15.
 */
public enum DiscountType {
    None(0, "", ""),
    Set(1, "세트할인", "세트 할인"),
    Plus(2, "플러스할인", "플러스 이벤트 할인"),
    Package(3, "패키지할인", "패키지 할인"),
    EventMenu(4, "이벤트메뉴할인", "이벤트 메뉴 할인"),
    Event(5, "이벤트할인", "이벤트 할인"),
    StockTime(6, "타임세일할인", "타임세일 할인"),
    TakeoutDiscount(7, "포장할인", "포장 할인"),
    StoreDiscount(8, "매장할인", "매장 할인"),
    ChargePoint(9, "충전포인트", "충전 포인트"),
    FreePoint(10, "무료포인트", "무료 포인트"),
    BonusPoint(11, "보너스포인트", "보너스 포인트"),
    SmallChangePoint(12, "잔돈포인트", "잔돈 포인트"),
    StorePoint(13, "매장포인트", "매장 포인트"),
    Promotion(14, "홍보_", "프로모션 할인"),
    Coupon(15, "쿠폰_", "쿠폰 할인"),
    AlliancePoint(16, "제휴포인트", "제휴 포인트"),
    AllianceCoupon(17, "제휴쿠폰", "제휴사 쿠폰");

    /** The companion, under the name callers use. */
    public static final DiscountType companion = None;

    /** Kinds kept apart from the menu discounts (points and coupons paid with). */
    public static final List<DiscountType> discountTypes = Collections.unmodifiableList(Arrays.asList(ChargePoint, FreePoint, BonusPoint, SmallChangePoint, StorePoint, AlliancePoint, Coupon, AllianceCoupon, Promotion));

    public static final List<DiscountType> pointTypes = Collections.unmodifiableList(Arrays.asList(ChargePoint, FreePoint, BonusPoint, SmallChangePoint, StorePoint, AlliancePoint));

    public static final List<DiscountType> couponTypes = Collections.unmodifiableList(Arrays.asList(Coupon, AllianceCoupon, Promotion));

    /** Kinds deducted from the price before payment (all but the points). */
    public static final List<DiscountType> deductedTypes = Collections.unmodifiableList(Arrays.asList(Set, Plus, Package, EventMenu, Event, StockTime, TakeoutDiscount, StoreDiscount, Coupon, AllianceCoupon, Promotion));

    public final int sort;
    public final int kind;
    public final String reason;
    public final String code;
    public final String description;
    public final String label;

    DiscountType(int sort, String reason, String description) {
        this.sort = sort;
        this.kind = sort;
        this.reason = reason;
        this.code = reason;
        this.description = description;
        this.label = description;
    }
}
