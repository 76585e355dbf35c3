package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.ui.settings.SettingCallback;

import model.OrderType;

/**
 * Base class for card bindings; subclasses render an order type and settings callback into the
 * card.
 */
public abstract class BaseCardBinding extends v2.i {
    public OrderType orderType;
    public SettingCallback settingCallback;
    public final CardView card;

    public BaseCardBinding(v2.d_2 bindingComponent, View view, CardView card) {
        super(0, view, bindingComponent);
        this.card = card;
    }

    public abstract void setCardData(OrderType orderType);

    public abstract void setSettingsData(SettingCallback settingCallback);
}
