package app.settings;

import android.content.Context;
import android.content.Intent;

import types.OrderType;

/**
 * Intents that the bindings start. createIntent(context, orderType, 4) opens the store choice
 * (StoreResultActivity) for the order type, as the cart and the menu detail open it: the type's name
 * goes in the "ORDER_TYPE" extra. The activity is named by class name, so the screens that start it
 * need not link to it.
 */
public final class CropIntents {
    static final String STORE_RESULT = "com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity";

    private CropIntents() {
    }

    public static Intent createIntent(Context context, OrderType orderType, int kind) {
        Intent intent = new Intent().setClassName(context, STORE_RESULT);
        intent.putExtra("ORDER_TYPE", orderType.name());
        return intent;
    }
}
