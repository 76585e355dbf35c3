/*
 * Abstract data-binding base for a gift card history row. A subclass constructor passes in the
 * binding component, the root view, the row's root layout and four text views, and the base keeps
 * them. It also holds public viewModel (a GiftOrder) and historyFragment fields for the subclass's
 * bindings to read. The 0 passed up tells ViewDataBinding the row observes no local fields, and
 * subclasses supply setHistoryFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment;

import app.membership2.GiftOrder;

public abstract class BaseGiftCardHistoryBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_TYPE;
    public GiftOrder viewModel;
    public GiftCardHistoryFragment historyFragment;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView balanceText;

    static {
        DEFAULT_TYPE = 0;
    }

    public BaseGiftCardHistoryBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout rootLayout, TextView titleText,
            TextView dateText, TextView amountText, TextView balanceText) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.balanceText = balanceText;
    }

    public abstract void setHistoryFragment(GiftCardHistoryFragment fragment);
}
