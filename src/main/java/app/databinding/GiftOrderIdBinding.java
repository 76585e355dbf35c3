/*
 * Abstract holder for the gift order detail screen's views and two layout variables, the screen's
 * activity and an OrderHistoryDetailViewModel. The Kotlin screen reaches those variables through
 * getViewModel/setViewModel and getListener/setListener, and each setter stores its value and then
 * asks for a rebind. inflate builds the layout through DataBindingUtil with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.OrderHistoryDetailViewModel;

public abstract class GiftOrderIdBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public GiftOrderIdActivity mActivity;

    public OrderHistoryDetailViewModel mViewModel;

    public final View dividerView;

    public final View backgroundView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public GiftOrderIdBinding(View _root, View dividerView, View backgroundView, TextView titleView,
            TextView subtitleView, ConstraintLayout contentLayout, RecyclerView recyclerView,
            androidx.databinding.DataBindingComponent _bindingComponent) {
        // Unlike the other bindings here, this constructor takes the component as its last
        // argument; 9 is the observable local field count passed on to ViewDataBinding.
        super(_bindingComponent, _root, 9);
        this.dividerView = dividerView;
        this.backgroundView = backgroundView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    // The names GiftOrderIdActivity (Kotlin) uses

    public OrderHistoryDetailViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(OrderHistoryDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        // This setter only asks for a rebind: it sets no dirty bit and sends no property-change
        // notification.
        requestRebind();
    }

    /** The screen that gets the clicks (back, the cancel mode, the status tabs, the receipt). */
    public GiftOrderIdActivity getListener() {
        return mActivity;
    }

    public void setListener(GiftOrderIdActivity activity) {
        this.mActivity = activity;
        requestRebind();
    }

    /** Inflates activity_gift_order_id through the app's binding mapper. */
    public static GiftOrderIdBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and false, the root is built detached and gets no layout params from
        // a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_gift_order_id, null, false);
    }
}
