package mapping;

/**
 * The place code lookup (place.PlaceTypeMapper) under the name that the decompiled TimeSaleMenu
 * imports; each step is the one of the same name there.
 */
public final class PlaceTypeMapper {
    private PlaceTypeMapper() {
    }

    public static common.PickupType fromCode(int code) {
        return place.PlaceTypeMapper.fromCode(code);
    }
}
