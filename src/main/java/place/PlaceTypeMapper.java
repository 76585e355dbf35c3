package place;

import common.PickupType;

/** Looks a PickupType up by its place code; an unknown code gives PickupType.None. */
public final class PlaceTypeMapper {
    public static final PlaceTypeMapper INSTANCE = new PlaceTypeMapper();

    private PlaceTypeMapper() {
    }

    public static PickupType fromCode(int code) {
        for (PickupType type : PickupType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return PickupType.None;
    }

    public static PickupType toPickupType(int code) {
        return fromCode(code);
    }

    public static PickupType fromPlace(int place) {
        return fromCode(place);
    }

    public static PickupType fromValue(int value) {
        return fromCode(value);
    }

    public static PickupType toPlaceType(int place) {
        return fromCode(place);
    }

    /** The type of a place code (the benefit refresh's name for fromCode). */
    public static PickupType from(int place) {
        return fromCode(place);
    }
}
