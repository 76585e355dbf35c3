package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;

/**
 * Holds the order screen's views. Each holder field is a nested binding object.
 */
public abstract class OrderActivityBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * The fields are declared in a different order from the constructor parameters. Callers must
     * follow the constructor order.
     */
    public final AbstractOrderBinding listHolder;

    public final View maskView;

    public final AbstractOrderBinding2 deliveryHolder;

    public final OrderCouponBinding toolbarHolder;

    public final AbstractOrderSettingBinding couponHolder;

    public final OrderSelectionBinding2 addressHolder;

    public final OrderItemBinding3 bottomHolder;

    public final OrderItemBinding4 payHolder;

    public final OrderFragmentBinding footerHolder;

    public final OrderSelectionBinding cartHolder;

    public final OrderSelectBinding optionHolder;

    public final OrderOptionBinding memoHolder;

    public final OrderSummaryBinding2 sheetHolder;

    public final NestedScrollView scrollView;

    public final OrderPromotionBinding confirmHolder;

    public final OrderOptionGroupBinding summaryHolder;

    public final OrderBinding headerHolder;

    public final OrderDetailBinding2 priceHolder;

    public final OrderBinding2 toolbarTitleHolder;

    public final TextView totalPriceView;

    public final OrderBaseBinding pointHolder;

    public final View dimView;

    public final OrderOptionBindingBase paymentHolder;

    /**
     * mActivity and mViewModel are not set by the constructor, so they stay null until assigned.
     */
    public OrderActivity mActivity;

    public OrderCheckViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameters have distinct types, so the compiler rejects swapped holder arguments. The
     * four View and TextView arguments can still be swapped unnoticed.
     */
    public OrderActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            OrderCouponBinding toolbarHolder, OrderBinding2 toolbarTitleHolder, View dimView,
            View maskView, OrderBinding headerHolder, OrderFragmentBinding footerHolder,
            AbstractOrderBinding listHolder, OrderSelectionBinding cartHolder,
            OrderItemBinding4 payHolder, OrderDetailBinding2 priceHolder,
            AbstractOrderSettingBinding couponHolder, OrderBaseBinding pointHolder,
            OrderOptionGroupBinding summaryHolder, OrderOptionBindingBase paymentHolder,
            AbstractOrderBinding2 deliveryHolder, OrderOptionBinding memoHolder,
            OrderSelectionBinding2 addressHolder, OrderSelectBinding optionHolder,
            OrderPromotionBinding confirmHolder, NestedScrollView scrollView,
            OrderItemBinding3 bottomHolder, OrderSummaryBinding2 sheetHolder,
            TextView totalPriceView) {
        super(_bindingComponent, _root, 23);
        this.toolbarHolder = toolbarHolder;
        this.toolbarTitleHolder = toolbarTitleHolder;
        this.dimView = dimView;
        this.maskView = maskView;
        this.headerHolder = headerHolder;
        this.footerHolder = footerHolder;
        this.listHolder = listHolder;
        this.cartHolder = cartHolder;
        this.payHolder = payHolder;
        this.priceHolder = priceHolder;
        this.couponHolder = couponHolder;
        this.pointHolder = pointHolder;
        this.summaryHolder = summaryHolder;
        this.paymentHolder = paymentHolder;
        this.deliveryHolder = deliveryHolder;
        this.memoHolder = memoHolder;
        this.addressHolder = addressHolder;
        this.optionHolder = optionHolder;
        this.confirmHolder = confirmHolder;
        this.scrollView = scrollView;
        this.bottomHolder = bottomHolder;
        this.sheetHolder = sheetHolder;
        this.totalPriceView = totalPriceView;
    }
}
