/*
 * Abstract data binding base for the option-change sheet's layout. It holds the header, option
 * list, title and price views, plus the view model and click listener that the layout's
 * expressions read, while a subclass created through inflate does the actual binding. Each setter
 * stores its value and then calls invalidateAll, so setting either one schedules a rebind of every
 * expression, not only the ones that read it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionDialogFragment;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionViewModel;
import androidx.databinding.ViewDataBinding;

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
        // The 5 tells the base class how many observable fields this binding can watch at once.
        super(component, view, 5);
        this.headerView = headerView;
        this.optionList = optionList;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    // What the option sheet (CartOptionDialogFragment) calls on its binding.

    public static CartOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_fragment_option_change and returns its generated binding, attached to
        // root only when attachToRoot is true.
        return (CartOptionBinding) ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_option_change, root, attachToRoot, null);
    }

    public CartOptionViewModel getViewModel() {
        return optionViewModel;
    }

    /** The sheet's view model; every value is bound again from it. */
    public void setViewModel(CartOptionViewModel viewModel) {
        optionViewModel = viewModel;
        invalidateAll();
    }

    public CartOptionDialogFragment getListener() {
        return optionAdapter;
    }

    /** The sheet that the header, tumbler, reset and change clicks go to. */
    public void setListener(CartOptionDialogFragment listener) {
        optionAdapter = listener;
        invalidateAll();
    }

}
