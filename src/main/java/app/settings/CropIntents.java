package app.settings;

import android.content.Context;
import android.content.Intent;

import navigation.OrderSettingIntents;
import types.OrderType;

/**
 * Intents that the bindings start. createIntent(context, orderType, 4) is the decompiled order
 * settings intent (app.util.CropIntents.createOrderSettingIntent; OrderSettingItemBinding and
 * OrderSettingItemBinding2 call it in the same form), called in Kotlin's defaults form: the order
 * settings (OrderSettingActivity) open on the tab of the type's name, as the menu detail's pickup
 * sheet opens them on its delivery tab (the delivery address and store); bit 2 of [defaultsMask]
 * leaves the type at its default, the settings' stored start tab.
 */
public final class CropIntents {
    private CropIntents() {
    }

    public static Intent createIntent(Context context, OrderType orderType, int defaultsMask) {
        return OrderSettingIntents.intent(context, (defaultsMask & 2) != 0 ? null : app.type.OrderType.valueOf(orderType.name()));
    }
}
