/*
 * Abstract data-binding base for a card layout: it keeps the root together with the body view and
 * CardView that the layout exposes, and it observes no fields (count 0).
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class CardContainerBinding extends androidx.databinding.ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;
    public final View bodyView;
    public final CardView cardView;

    public CardContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View bodyView, CardView cardView) {
        super(bindingComponent, root, 0);
        this.bodyView = bodyView;
        this.cardView = cardView;
    }
}
