/*
 * Abstract binding for one saved credit card row. It stores the card container, card icon, check
 * icon and number text, which are passed in already found, and carries the card, its index, the
 * selectable and selected flags and an actions handler. Implementations set the handler through
 * setCardActions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.ui.more.card.CardEntryPoint;

public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView cardContainer;
    public final ImageView cardIcon;
    public final ImageView checkIcon;
    public final TextView cardNumber;
    public CreditCard creditCard;
    public CardEntryPoint cardActions;
    /**
     * These two flags are boxed Booleans, so they stay null until something sets them, unlike
     * cardIndex, which starts at 0.
     */
    public Boolean selectable;
    public Boolean isSelected;
    public int cardIndex;

    public CardItemBinding(final DataBindingComponent component, final View view, final CardView cardContainer, final ImageView cardIcon, final ImageView checkIcon, final TextView cardNumber) {
        super(component, view, 0);
        this.cardContainer = cardContainer;
        this.cardIcon = cardIcon;
        this.checkIcon = checkIcon;
        this.cardNumber = cardNumber;
    }

    public abstract void setCardActions(final CardEntryPoint p0);
}
