/*
 * Keeps a minimum and maximum package price for each of three channels: store, takeout and
 * delivery. getMinForType and getMaxForType pick a channel from a sale type id in the same way: 2
 * selects delivery, 1, 5 and 6 select takeout, and any other id selects store. The hot and ice
 * prices forward to the min and max, so both always come from the same channel.
 */
package app.menu;

import place.PlaceTypeMapper;
import common.PickupType;

public final class PackageItemCharge {
    public final int storeMin;
    public final int storeMax;
    public final int takeoutMin;
    public final int takeoutMax;
    public final int deliveryMin;
    public final int deliveryMax;

    /** Package price shown for the hot choice: the lowest price of the channel. */
    public final int getHotPrice(int saleTypeId) {
        return getMinForType(saleTypeId);
    }

    /** Package price shown for the ice choice: the highest price of the channel. */
    public final int getIcePrice(int saleTypeId) {
        return getMaxForType(saleTypeId);
    }

    /**
     * For example, id 2 gives deliveryMax, id 5 gives takeoutMax, and ids 0 or 3 give storeMax.
     */
    public final int getMaxForType(int saleTypeId) {
        int charge;
        // The labelled block lets the store case leave early with break resolve, which skips the
        // takeoutMax assignment below.
        resolve: {
            PlaceTypeMapper mapper = PickupType.placeTypeMapper;
            if (saleTypeId == 2) {
                charge = deliveryMax;
            } else {
                PlaceTypeMapper mapper1 = PickupType.placeTypeMapper;
                if (saleTypeId != 1) {
                    PlaceTypeMapper mapper2 = PickupType.placeTypeMapper;
                    if (saleTypeId != 5) {
                        PlaceTypeMapper mapper3 = PickupType.placeTypeMapper;
                        if (saleTypeId != 6) {
                            charge = storeMax;
                            break resolve;
                        }
                    }
                }

                // This line is reached only for ids 1, 5 and 6.
                charge = takeoutMax;
            }
        }

        return charge;
    }

    /**
     * Mirrors getMaxForType using the min fields, so any change to the id mapping must be made in
     * both methods.
     */
    public final int getMinForType(int saleTypeId) {
        int charge;
        resolve: {
            PlaceTypeMapper mapper = PickupType.placeTypeMapper;
            if (saleTypeId == 2) {
                charge = deliveryMin;
            } else {
                PlaceTypeMapper mapper1 = PickupType.placeTypeMapper;
                if (saleTypeId != 1) {
                    PlaceTypeMapper mapper2 = PickupType.placeTypeMapper;
                    if (saleTypeId != 5) {
                        PlaceTypeMapper mapper3 = PickupType.placeTypeMapper;
                        if (saleTypeId != 6) {
                            charge = storeMin;
                            break resolve;
                        }
                    }
                }

                charge = takeoutMin;
            }
        }

        return charge;
    }

    public PackageItemCharge(int storeMin, int storeMax, int takeoutMin, int takeoutMax, int deliveryMin, int deliveryMax) {
        super();
        this.storeMin = storeMin;
        this.storeMax = storeMax;
        this.takeoutMin = takeoutMin;
        this.takeoutMax = takeoutMax;
        this.deliveryMin = deliveryMin;
        this.deliveryMax = deliveryMax;
    }

    public PackageItemCharge() {
        // With all fields at 0, every min and max lookup returns 0.
        this(0, 0, 0, 0, 0, 0);
    }

    public int hashCode() {
        int result = Integer.hashCode(this.storeMin);
        result = result * 31 + this.storeMax;
        result = result * 31 + this.takeoutMin;
        result = result * 31 + this.takeoutMax;
        result = result * 31 + this.deliveryMin;
        result = result * 31 + this.deliveryMax;
        return result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PackageItemCharge) {
                PackageItemCharge other = (PackageItemCharge)o;
                if (this.storeMin != other.storeMin) {
                    return false;
                }

                if (this.storeMax != other.storeMax) {
                    return false;
                }

                if (this.takeoutMin != other.takeoutMin) {
                    return false;
                }

                if (this.takeoutMax != other.takeoutMax) {
                    return false;
                }

                if (this.deliveryMin != other.deliveryMin) {
                    return false;
                }

                if (this.deliveryMax != other.deliveryMax) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public String toString() {
        return "PackageItemCharge(storeMin=" + this.storeMin + ", storeMax=" + this.storeMax + ", takeoutMin=" + this.takeoutMin + ", takeoutMax=" + this.takeoutMax + ", deliveryMin=" + this.deliveryMin + ", deliveryMax=" + this.deliveryMax + ')';
    }
}
