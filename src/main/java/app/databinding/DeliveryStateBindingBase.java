/*
 * Base for a binding that shows four text views and is filled from a CardInfo. Subclasses
 * implement bindState, and setCardInfo only forwards to it. Both sets of text fields point at the
 * same four views passed to the constructor, so code written against either naming reaches the
 * same views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import card.CardInfo;

public abstract class DeliveryStateBindingBase extends ViewDataBinding {
    public CardInfo state;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    /** The four texts under the names the receipt binding (ReceiptDetailBinding) uses: title, date, company, log. */
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;

    /**
     * Each view is stored under two names, text1 to text4 and primaryText to quaternaryText. The 0
     * passed to the superclass is the count of observed local fields, so this base registers none
     * itself.
     */
    public DeliveryStateBindingBase(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, 0);
        this.text1 = textView;
        this.text2 = textView2;
        this.text3 = textView3;
        this.text4 = textView4;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.quaternaryText = textView4;
    }

    public abstract void bindState(CardInfo cardInfo);

    /** {@link #bindState}, as the point receipt's binding (PointReceiptBinding2) names it. */
    public final void setCardInfo(CardInfo cardInfo) {
        bindState(cardInfo);
    }
}
