package app.core2;

import android.content.Intent;

import base.BaseActivity;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity;
import types.OrderType;

public abstract class ActivityIntents {
    /**
     * The order type is sent as its enum name under "ORDER_TYPE", so the receiving side must map
     * the same name back.
     */
    public static Intent createIntent(BaseActivity activity, OrderType orderType) {
        Intent intent = new Intent(activity, StoreResultActivity.class);
        intent.putExtra("ORDER_TYPE", orderType.name());
        return intent;
    }

    /** {@link #createIntent(BaseActivity, OrderType)} from any screen, as the order settings' delivery page opens the store choice. */
    public static Intent createIntent(android.content.Context context, OrderType orderType) {
        Intent intent = new Intent(context, StoreResultActivity.class);
        intent.putExtra("ORDER_TYPE", orderType.name());
        return intent;
    }
}
