/*
 * Base binding for a home section made of a category layout, a list and four text views, which it
 * keeps in final fields. It holds the home fragment and a custom order status as its variables,
 * and a subclass binds them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import home.model.HomeCustomOrderStatus;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

public abstract class HomeSectionBindingBase2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public HomeFragment fragment;
    public HomeCustomOrderStatus viewModel;
    public final LinearLayout categoryLayout;
    public final RecyclerView itemList;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView footerView;

    public HomeSectionBindingBase2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   LinearLayout layout, RecyclerView recyclerView,
                                   TextView mainLabel, TextView subLabel,
                                   TextView categoryLabel, TextView guideLabel) {
        // The 0 means this base registers no observable fields itself.
        super(bindingComponent, root, 0);

        categoryLayout = layout;
        itemList = recyclerView;
        titleView = mainLabel;
        subtitleView = subLabel;
        labelView = categoryLabel;
        footerView = guideLabel;
    }


    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    // The setters the home sheet's card adapter (HomeItemAdapter) calls; the whole row is rebound.

    public void setOrderStatus(home.model.HomeCustomOrderStatus orderStatus) {
        this.viewModel = orderStatus;
        invalidateAll();
    }

    public void setFragment(HomeFragment fragment) {
        this.fragment = fragment;
        invalidateAll();
    }
}
