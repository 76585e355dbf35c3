/*
 * Static helper used by the row holders that turns an order's place code into a fixed display
 * label.
 */
package com.cylador.foodproapp.syvavia.ui.settings.simple;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import place.PlaceTypeMapper;

import common.PickupType;

public interface PlaceLabels {
    // Maps the order's place code to its display label.
    static String getPlaceLabel(SimpleOrder order) {
        PlaceTypeMapper mapper = PickupType.Companion;
        int place = order.getPlace();
        mapper.getClass();
        // Relies on the declaration order of the enum constants. Ordinal 0 gets one label,
        // ordinals 1 and 5 share a second, ordinal 4 gets a third, and every other ordinal gets
        // the empty string. For example, ordinal 5 passes the ordinal-4 test and falls through to
        // the label for 1.
        int ordinal = PlaceTypeMapper.fromValue(place).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 4) {
                    return "\ud140\ube14\ub7ec";
                }
                if (ordinal != 5) {
                    return "";
                }
            }
            return "\ud14c\uc774\ud06c\uc544\uc6c3";
        }
        return "\ub9e4\uc7a5\uc774\uc6a9";
    }
}
