/*
 * Abstract base for a card layout binding that holds the root CardView and two layout variables,
 * an OrderType and a SettingCallback; each subclass implements the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.ui.settings.SettingCallback;

import app.type.OrderType;

public abstract class BaseCardBinding extends androidx.databinding.ViewDataBinding {
    public OrderType cardData;
    public SettingCallback settingsData;
    public final CardView cardView;

    public BaseCardBinding(Object bindingComponent, View view, CardView card) {
        super(bindingComponent, view, 0);
        this.cardView = card;
    }

    public abstract void setCardData(OrderType orderType);

    public abstract void setSettingsData(SettingCallback settingCallback);
}
