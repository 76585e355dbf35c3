package app.membership;

/**
 * State of a coupon in the member's coupon history, as the history row shows it: none, expired
 * (기간만료), used (사용완료) or given as a gift (선물완료). Written for the build (the class was not in
 * the tree); the row binding (CouponItemBinding7) picks its label, badge and colour by ordinal.
 */
public enum CouponState {
    None,
    Expiration,
    UseComplete,
    GiftComplete
}
