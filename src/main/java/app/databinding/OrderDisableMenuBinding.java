/*
 * Abstract binding for the order-disable screen: it holds an empty view plus category and menu
 * RecyclerViews, with public activity and view-model fields that the caller assigns directly.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.disable.DisableOrderViewModel;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableMenuActivity;

public abstract class OrderDisableMenuBinding extends androidx.databinding.ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;
    public final RecyclerView categoryList;
	public final View emptyView;
    public final RecyclerView menuList;
    public OrderDisableMenuActivity activity;
    public DisableOrderViewModel viewModel;

    public OrderDisableMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View emptyView, RecyclerView categoryList, RecyclerView menuList) {
        // Reserves seven observable local-field slots in the base binding.
        super(bindingComponent, root, 7);
        this.emptyView=emptyView;
        this.categoryList = categoryList;
        this.menuList = menuList;
    }
}
