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
}
