package app.model;

import parsing.NumberParser;
import place.PlaceTypeMapper;

import common.PickupType;

public final class Config2 {
    public final int fcode;
    public final int place;
    /** The place ({@link #place}) under the name the grid's price key (StampActionLambda kind 9) reads. */
    public final int index;

    public Config2(int fcode, int place) {
        this.fcode = fcode;
        this.place = place;
        this.index = place;
    }

    /**
     * Place 2 is the only value tested here. The 99 set by the mask constructor never satisfies
     * it.
     */
    public final boolean isPlaceTwo() {
        PlaceTypeMapper b = PickupType.placeTypeMapper;
        return this.place == 2;
    }

    /** True for a delivery order (place 2, {@link #isPlaceTwo()}), as the simple-order list names it. */
    public final boolean isEnabled() {
        return isPlaceTwo();
    }

    /** Delivery is order place two. */
    public final boolean isDelivery() {
        return isPlaceTwo();
    }

    /** The ordering store's code, under the names the order check reads it by. */
    public final int getStoreId() {
        return this.fcode;
    }

    public final int getOrderStoreId() {
        return this.fcode;
    }

    public final int getStoreCode() {
        return this.fcode;
    }

    /** The ordering store's code as text, empty while no store is chosen (the event detail's order). */
    public final String getCode() {
        return this.fcode > 0 ? String.valueOf(this.fcode) : "";
    }

    /** The place code (PickupType's code), under the names the order check reads it by. */
    public final int getOrderType() {
        return this.place;
    }

    public final int getPlaceType() {
        return this.place;
    }

    /** Whether the order is delivered, as the order check's menu cache key names it. */
    public final boolean getDelivery() {
        return isDelivery();
    }

    /** The store code, under the name the pickup check reads it by. */
    public final int getKind() {
        return this.fcode;
    }

    /** The chosen store ({@link #fcode}), as the menu load names it. */
    public final int getDivisionId() {
        return this.fcode;
    }

    /** The chosen store, as the home tab reads its order setting (MenuCategory.id). */
    public final int getId() {
        return this.fcode;
    }

    public final int getFcode() {
        return this.fcode;
    }

    public final int getPlace() {
        return this.place;
    }

    /** The chosen store and the order place, as the web screen's QR order reads them. */
    public final int getPrimaryId() {
        return this.fcode;
    }

    public final int getSecondaryId() {
        return this.place;
    }

    /**
     * If bit 1 of mask is set, fcode is forced to 0. Otherwise it is kept. place is always 99,
     * whatever mask or marker hold.
     */
    public Config2(int fcode, int mask, int marker) {
        this(((mask & 1) != 0 ? 0 : fcode), 99);
        PlaceTypeMapper b = PickupType.placeTypeMapper;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Config2)) return false;
            Config2 cmp = (Config2) other;
            if (this.fcode != cmp.fcode) return false;
            if (this.place != cmp.place) return false;
        }
        return true;
    }

    /**
     * Computed as fcode * 31 + place. For example, fcode 5 and place 2 give 157.
     */
    public final int hashCode() {
        return Integer.hashCode(this.place) + Integer.hashCode(this.fcode) * 31;
    }

    public final String toString() {
        return NumberParser.formatIntPair(this.fcode, this.place, "Config(fcode=", ", place=", ")");
    }

    /** The order type the home cards look their menus up by (HomeViewModel's `selectedStore.brandId`). */
    public final int getBrandId() {
        return getOrderType();
    }

    // The name the order screen's delivery address include reads.
    /** Whether the order is a delivery: its delivery address shows ([isPlaceTwo]). */
    public final boolean isStampOn() {
        return isPlaceTwo();
    }

    // The name the order settings' delivery page (DeliveryAddressViewModel) reads.
    /** Whether a store is chosen for delivery (a store, at place 2). */
    public final boolean isSelected() {
        return this.fcode > 0 && isPlaceTwo();
    }
}
