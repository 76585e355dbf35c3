package app.order;

/**
 * The place code lookup (place.PlaceTypeMapper) under the name that CartSummaryMapperKt
 * imports; each step is the one of the same name there.
 */
public final class PlaceTypeMapper {
    private PlaceTypeMapper() {
    }

    public static common.PickupType fromPlace(int code) {
        return place.PlaceTypeMapper.fromPlace(code);
    }
}
