package app.ui.giftcoupon;

/**
 * The fragment component as the gift coupon fragments' Hilt bases cast it (Hilt's generated entry
 * point of GiftCouponChoiceFragment and GiftCouponRunFragment); the component's application
 * component provides what they inject.
 */
public interface GiftCouponEntryPoint {
}
