package app.cart;

import android.content.Context;
import android.content.Intent;

import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;

/** The cart screen's intent, as the order page's cart icon ({@code HistoryDetailBinding}) opens it. */
public final class CartIntents {

    private CartIntents() {
    }

    public static Intent newIntent(Context context) {
        return CartActivity.newIntent(context);
    }

    /** The cart screen's intent under the name the presets' page opens it by ({@code OrderSettingSimpleObserver}'s cart event). */
    public static Intent create(Context context) {
        return newIntent(context);
    }
}
