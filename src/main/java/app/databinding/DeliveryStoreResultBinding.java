/*
 * Declares the abstract binding for the fragment_delivery_store_result layout. It holds the list,
 * the refresh layout, the title and two plain views, plus the fragment and view model variables
 * that a generated subclass binds. inflate returns whichever concrete binding DataBindingUtil
 * creates for that layout. The constructor stores each view twice, once under its field name and
 * once under the layout-side alias.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultFragment;
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel;

public abstract class DeliveryStoreResultBinding extends androidx.databinding.ViewDataBinding {
    public final View headerView;
    public final View footerView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    public DeliveryStoreResultFragment fragment;
    public DeliveryStoreResultViewModel deliveryViewModel;
    // The search's cancel, the map button and the pull to refresh, as the layout's binding names them
    public final View layoutCancel;
    public final View layoutMap;
    public final SwipeRefreshLayout layoutRefresh;
    public static final int BINDING_VERSION = 0;

    public DeliveryStoreResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View headerView, View footerView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText) {
        // The third argument reserves 4 local observer slots for the subclass's registrations.
        super(bindingComponent, root, 4);
        this.headerView = headerView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        // The aliases point at the same objects as headerView, footerView and refreshLayout, so
        // code using either name sees identical views.
        this.layoutCancel = headerView;
        this.layoutMap = footerView;
        this.layoutRefresh = refreshLayout;
    }

    // The delivery store result page (DeliveryStoreResultFragment) inflates fragment_delivery_store_result through this type
    public static DeliveryStoreResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_delivery_store_result, root, attachToRoot);
    }
}
