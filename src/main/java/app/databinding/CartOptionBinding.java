package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionDialogFragment;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the cart option dialog layout: a header, an option list, a title and a price.
 */
public abstract class CartOptionBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public CartOptionViewModel optionViewModel;
    public CartOptionDialogFragment optionAdapter;
    public final View headerView;
    public final RecyclerView optionList;
    public final TextView titleView;
    public final TextView priceView;

    static {
        DEFAULT_INDEX = 0;
    }

    public CartOptionBinding(androidx.databinding.DataBindingComponent component, View view, View headerView, RecyclerView optionList, TextView titleView, TextView priceView) {
        // Five observable slots are reserved for the subclass's live values.
        super(component, view, 5);
        this.headerView = headerView;
        this.optionList = optionList;
        this.titleView = titleView;
        this.priceView = priceView;
    }

}
