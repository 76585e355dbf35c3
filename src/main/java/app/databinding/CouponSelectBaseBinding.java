/*
 * Declares the abstract data-binding base for a layout with a title, a dim overlay, an empty
 * state, a subtitle, a footer, select-all and tab texts and a ViewPager2, with a StoreViewModel
 * and a StoreFragment2 as its variables. The constructor passes the root to ViewDataBinding and
 * stores each view twice, once under a generic name and once under a store-sheet name, so both
 * names reach the same view objects. inflate goes through DataBindingUtil, which builds the
 * concrete subclass for the layout. Storing the two variables is left to that subclass's setters,
 * while the getters only read the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.order.store.StoreFragment2;
import com.cylador.foodproapp.syvavia.ui.order.store.StoreViewModel;

public abstract class CouponSelectBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Constant 0, assigned in the static block rather than at its declaration.
     */
    public static final int NONE;
    /**
     * Both variable fields stay null until something assigns them; the getters below return them
     * unchanged.
     */
    public StoreFragment2 storeEventHandler;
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
    // The same views under the names the concrete binding (StoreDetailBinding2) binds them by (the
    // layout's ids text_close, view_dim, layout_previous, ...).
    public final TextView textClose;
    public final View viewDim;
    public final ConstraintLayout layoutPrevious;
    public final TextView textMapLink;
    public final TextView textSelectStore;
    public final ConstraintLayout layoutNext;
    public final TextView textStoreDetail;
    public final TextView textStoreInfo;

    static {
        NONE = 0;
    }

    public CouponSelectBaseBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView titleText, View dimView,
            ConstraintLayout emptyLayout, TextView emptyText, TextView subtitleText, ConstraintLayout footerLayout,
            TextView selectAllText, TextView tabText, ViewPager2 viewPager) {
        // The 3 tells ViewDataBinding how many observable objects this binding can register for
        // change callbacks.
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
        // From here each alias gets the very object its partner above received, so text,
        // visibility or listeners set through either name land on one view.
        this.textClose = titleText;
        this.viewDim = dimView;
        this.layoutPrevious = emptyLayout;
        this.textMapLink = emptyText;
        this.textSelectStore = subtitleText;
        this.layoutNext = footerLayout;
        this.textStoreDetail = selectAllText;
        this.textStoreInfo = tabText;
    }

    /** Inflates dialog_fragment_order_store_confirm (the order's store confirm sheet, StoreFragment2) and binds it. */
    public static CouponSelectBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // CouponSelectBaseBinding; with attachToRoot false, root only supplies layout parameters.
        return (CouponSelectBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_order_store_confirm, root, attachToRoot);
    }

    /**
     * Returns the stored view model, or null if none has been stored yet.
     */
    public StoreViewModel getViewModel() {
        return storeViewModel;
    }

    /** The sheet's view model; the views rebind from it. */
    public abstract void setViewModel(StoreViewModel viewModel);

    /**
     * Returns the stored fragment, or null if none has been stored yet.
     */
    public StoreFragment2 getListener() {
        return storeEventHandler;
    }

    /** The sheet that the binding's clicks call back. */
    public abstract void setListener(StoreFragment2 listener);
}
