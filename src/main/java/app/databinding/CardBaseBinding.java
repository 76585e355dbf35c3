/*
 * Abstract data binding that holds a root view and a card view for its subclasses; its super call
 * passes zero local field slots, so it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    public static final int sDefault;
    public final View mRoot;
    public final CardView mCard;

    static {
        sDefault = 0;
    }

    public CardBaseBinding(DataBindingComponent dataBindingComponent, View view, View view2, CardView cardView) {
        super(dataBindingComponent, view, 0);
        this.mRoot = view2;
        this.mCard = cardView;
    }
}
