package app.membership2

/**
 * The member's stamp card as the stamp page shows it ([app.address.AppRepository.fetchStampCard]):
 * the stamps not yet turned into a coupon, oldest first, and how many fill one coupon.
 */
class StampCard(val stampsPerCoupon: Int, val stamps: List<Coupon2>)
