package common;

import place.PlaceTypeMapper;

/**
 * Where an order is received. code is the place code of the server and the option types
 * (0 store, 1 takeout, 2 delivery, 3 tumbler, 5 outside, 6 both, 99 none); the declaration order
 * is relied on by callers switching on ordinal() (1, 4, 5 take out, 2 delivery, others in store;
 * 4 is the tumbler, as HistoryRcp and PlaceLabels label it).
 */
public enum PickupType {
    Store(0),
    TakeOut(1),
    Delivery(2),
    OutSide(5),
    Tumbler(3),
    Both(6),
    None(99);

    /** The companion lookup, under the names callers use. */
    public static final PlaceTypeMapper Companion = PlaceTypeMapper.INSTANCE;

    public static final PlaceTypeMapper mapper = PlaceTypeMapper.INSTANCE;

    public static final PlaceTypeMapper placeTypeMapper = PlaceTypeMapper.INSTANCE;

    public final int code;
    /** The place's code ({@link #code}), as the order screen's coupon checks read it (GiftCouponSuspendAction kind 3). */
    public final int id;

    PickupType(int code) {
        this.code = code;
        this.id = code;
    }

    /** Same as PlaceTypeMapper.fromCode: the type of a place code, None when unknown. */
    /** The place's code, as menu lookups name it (Rcp.getMenuGroup). */
    public final int getId() {
        return code;
    }

    public static PickupType of(int code) {
        return PlaceTypeMapper.fromCode(code);
    }

    /** The type of a place code, None when unknown (the order check's name for of). */
    public static PickupType fromCode(int code) {
        return PlaceTypeMapper.fromCode(code);
    }

    /** Whether a place was chosen: the order check asks for one while it is None. */
    /** Eaten in the store: the home list's simple orders and past orders label it apart (the pink label). */
    public final boolean isDineIn() {
        return this == Store;
    }

    /** Every order not eaten in the store gets the blue label of the home list's past orders. */
    public final boolean usesBlueLabel() {
        return !isDineIn();
    }

    /** Coupons are chosen for an order only once its place is chosen (as the charge's refresh asks for one). */
    public final boolean isCouponSupported() {
        return this != None;
    }

    /** Whether a place was chosen, as the order's coupon row asks before it opens the coupon choice ([isSelectable]). */
    public final boolean isChosen() {
        return isSelectable();
    }

    /** Whether a place was chosen, as the order's coupon choice asks before its best choice ([isSelectable]). */
    public final boolean isLocal() {
        return isSelectable();
    }

    public final boolean isSelectable() {
        return this != None;
    }

    /** Korean name of the place ("매장", "포장", ...); withOrder adds "주문" to it. */
    public final String label(boolean withOrder) {
        String label;
        switch (this) {
            case Store: label = "매장"; break;
            case TakeOut: label = "포장"; break;
            case Delivery: label = "배달"; break;
            case Tumbler: label = "텀블러"; break;
            case OutSide: label = "야외"; break;
            case Both: label = "매장/포장"; break;
            default: return "";
        }
        return withOrder ? label + " 주문" : label;
    }

    public final int getCode() {
        return this.code;
    }

    /** Orders collected at the store (in store, take out, tumbler, outside, both): all but delivery and none. */
    public final boolean isPickup() {
        return this != Delivery && this != None;
    }

    public final boolean isDelivery() {
        return this == Delivery;
    }

    public final boolean isTakeOut() {
        return isTakeout();
    }

    public final boolean isTakeout() {
        return this == TakeOut || this == Tumbler || this == Both;
    }

    /** The note shown after the pickup way on the order detail: the tumbler to bring along, nothing for the others. */
    public final String getDescription() {
        return this == Tumbler ? "\ud154\ube14\ub7ec \uc9c0\ucc38" : "";
    }

    /** The type of a place code (the order screen's name for of). */
    public static PickupType toPlaceType(int code) {
        return PlaceTypeMapper.fromCode(code);
    }

    /** The type of a place code (the order check's name for of). */
    public static PickupType from(int code) {
        return PlaceTypeMapper.fromCode(code);
    }

    /** Whether a place was chosen (the order screen's name for isSelectable). */
    public final boolean isValid() {
        return isSelectable();
    }

    /** Whether a place was chosen (the benefit refresh's name for isSelectable). */
    public final boolean isSelected() {
        return isSelectable();
    }

    // The names the order screen's pickup include reads.
    /** Whether a place was chosen: the include shows it, else asks for one ([isSelectable]). */
    public final boolean hasPickupTime() {
        return isSelectable();
    }

    /** The note after the place ([getDescription]). */
    public final String getPickupNote() {
        return getDescription();
    }

    /** The place's name as the include shows it ([label]). */
    public final String getPickupTimeText(boolean withOrder) {
        return label(withOrder);
    }
}
