/*
 * Copies five settings out of a LazyViewModel by casting its untyped fields. A field holding the
 * wrong type throws ClassCastException in the constructor, while a null field stays null.
 */
package app.core2;

import config.LazyViewModel;

public final class ConfigValues {
    public final Long updatedAt;
    public final IncludeOrderPromotionBinding payload;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean pinned;

    public ConfigValues(LazyViewModel map) {
        this.updatedAt = (Long) map.updatedAt;
        this.payload = (IncludeOrderPromotionBinding) map.payload;
        this.enabled = (Boolean) map.enabled;
        this.visible = (Boolean) map.visible;
        this.pinned = (Boolean) map.pinned;
    }
}
