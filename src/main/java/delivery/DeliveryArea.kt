package delivery

/**
 * A store that delivers to the chosen address (`bana_app_delevery_franchise_list_2`): its store
 * code, its distance to the address in metres, its delivery agency branch code and the hours it
 * takes delivery orders.
 */
data class DeliveryArea(
    @JvmField val fcode: Int = 0,
    @JvmField val distance: Int = 0,
    @JvmField val vroongCode: String = "",
    @JvmField val startTime: String = "",
    @JvmField val endTime: String = "",
    /** The area's place in the back end's list (CouponComparator kind 19 puts higher ones first). */
    @JvmField val order: Int = 0,
) {
    /** An area as the franchise list's rows give it (MultiCaseSuspendLambda case 27), with no place in the list (order 0). */
    constructor(fcode: Int, distance: Int, vroongCode: String, startTime: String, endTime: String) :
        this(fcode, distance, vroongCode, startTime, endTime, 0)

    /** The store code, as the order check names it. */
    val storeId: Int
        get() = fcode

    /** The area's id in the order's comma lists (CardRegisterLambda kind 13): its store code. */
    @JvmField
    val id: Int = fcode
}
