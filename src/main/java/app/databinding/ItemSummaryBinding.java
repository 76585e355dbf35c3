package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.gift.GiftOrderReceipt;

/**
 * Binding for a gift receipt summary row with two text fields.
 */
public abstract class ItemSummaryBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;
    /** The constant the receipt adapter reads before it inflates a row (the same as DEFAULT_ID). */
    public static final int DEFAULT_POSITION = 0;

    public GiftOrderReceipt item;

    public final TextView firstText;
    public final TextView secondText;
    /** The views under the names of the tree's row binding (OrderLineBinding): the amount and the goods. */
    public final TextView textAmount;
    public final TextView textGoodsName;

    static {
        DEFAULT_ID = 0;
    }

    public ItemSummaryBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        TextView firstText1,
        TextView secondText1
    ) {
        super(component, view, 0);

        firstText = firstText1;
        secondText = secondText1;
        textAmount = firstText1;
        textGoodsName = secondText1;
    }
}
