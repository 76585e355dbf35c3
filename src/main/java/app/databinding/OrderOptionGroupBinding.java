/*
 * Abstract binding for an expandable group of order options: a checked header, an expandable
 * layout and a recycler of options, plus the order screen's listener and view model for a subclass
 * to bind. setActivity is an alias that forwards to setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class OrderOptionGroupBinding extends androidx.databinding.ViewDataBinding {

    public OrderUpdateListener listener;
    public OrderCheckViewModel viewModel;
    public final CheckedTextView headerView;
    public final ExpandableLayout expandableView;
    public final RecyclerView optionsView;

    public OrderOptionGroupBinding(androidx.databinding.DataBindingComponent component, View view, CheckedTextView headerView, ExpandableLayout expandableView, RecyclerView optionsView) {
        // One observed-field slot is reserved for the subclass's onFieldChange.
        super(component, view, 1);
        this.headerView = headerView;
        this.expandableView = expandableView;
        this.optionsView = optionsView;
    }

    /**
     * Both setters are left to the subclass, including how it stores each value and when it
     * rebinds.
     */
    public abstract void setViewModel(OrderCheckViewModel item);
    public abstract void setListener(OrderUpdateListener listener);

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order screen ([setListener]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setListener(activity);
    }
}
