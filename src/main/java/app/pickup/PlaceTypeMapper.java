package app.pickup;

/**
 * The place code lookup (place.PlaceTypeMapper) under the name that the decompiled Menu
 * imports; each step is the one of the same name there.
 */
public final class PlaceTypeMapper {
    private PlaceTypeMapper() {
    }

    public static common.PickupType toPickupType(int code) {
        return place.PlaceTypeMapper.toPickupType(code);
    }
}
