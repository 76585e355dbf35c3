package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.ui.order.store.StoreConfirmDialog;
import com.cylador.foodproapp.syvavia.ui.order.store.StoreViewModel;

/**
 * Abstract base binding for the store coupon selection view; holds the bound views and the store
 * handler and view model variables.
 */
public abstract class CouponSelectBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public StoreConfirmDialog storeEventHandler;
    public StoreViewModel storeViewModel;
    public final TextView titleText;
    public final View dimView;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyText;
    public final TextView subtitleText;
    public final ConstraintLayout footerLayout;
    public final TextView selectAllText;
    public final TextView tabText;
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    public CouponSelectBaseBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView titleText, View dimView,
            ConstraintLayout emptyLayout, TextView emptyText, TextView subtitleText, ConstraintLayout footerLayout,
            TextView selectAllText, TextView tabText, ViewPager2 viewPager) {
        // The 3 is passed to v2.i as the number of observed local fields for subclasses of this
        // binding.
        super(dataBindingComponent, view, 3);
        this.titleText = titleText;
        this.dimView = dimView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.selectAllText = selectAllText;
        this.tabText = tabText;
        this.viewPager = viewPager;
    }
}
