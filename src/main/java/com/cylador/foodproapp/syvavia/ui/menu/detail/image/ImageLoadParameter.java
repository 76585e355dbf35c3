/*
 * Immutable key for an image load: a Config2, an id, an ice value and a time, all four of which
 * are used by equals and hashCode. The constructor rejects a null config, and hashCode
 * dereferences config without a further check.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.image;

import app.model.Config2;

public final class ImageLoadParameter {

    public final Config2 config;

    public final long time;

    public final int ice;
    public final int id;

    /**
     * After config, the argument order is id, ice, time.
     */
    public ImageLoadParameter(Config2 config, int id, int ice, long time) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.id = id;
        this.ice = ice;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoadParameter)) {
            return false;
        }
        ImageLoadParameter imageLoadParameter = (ImageLoadParameter) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.config, imageLoadParameter.config) && this.id == imageLoadParameter.id && this.ice == imageLoadParameter.ice && this.time == imageLoadParameter.time;
    }

    @Override
    public final int hashCode() {
        // config's hash times 31 is folded with id and then ice through helpers.NumberParser with
        // 31, and Long.hashCode(time) is added last.
        return Long.hashCode(this.time) + helpers.NumberParser.f(this.ice, helpers.NumberParser.f(this.id, this.config.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "LoadParameter(config=" + this.config + ", id=" + this.id + ", ice=" + this.ice + ", time=" + this.time + ")";
    }
}
