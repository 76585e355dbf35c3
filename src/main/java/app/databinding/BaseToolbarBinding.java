package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the toolbar layout (the data-binding compiler's base class of ToolbarBinding):
 * a divider and the card holding the toolbar, no variables.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final View divider;
    public final CardView cardView;

    public BaseToolbarBinding(DataBindingComponent bindingComponent, View root, View divider, CardView cardView) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.cardView = cardView;
    }
}
