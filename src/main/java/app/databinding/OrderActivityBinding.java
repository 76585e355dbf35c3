/*
 * Abstract holder for the order screen's layout: the scroll view, the title text, back and home
 * buttons, and one nested binding for each included section (store, menu list, pickup, delivery,
 * coupons, points, payment and others). It also holds the OrderActivity and OrderCheckViewModel
 * layout variables. The constructor only stores the views and nested bindings it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;

public abstract class OrderActivityBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Each include field holds the binding of an included layout, typed by that layout's binding
     * class, so that section's views are reached through it rather than by id.
     */
    public final AbstractOrderBinding includeDeliveryAddress;

    public final View homeButton;

    public final AbstractOrderBinding2 includePickup;

    public final OrderCouponBinding includeAllianceLsmCoupon;

    public final AbstractOrderSettingBinding includeIssueCashSetting;

    public final OrderSelectionBinding2 includePickupTime;

    public final OrderItemBinding3 includeStampExpected;

    public final OrderItemBinding4 includeDeliveryPay;

    public final OrderFragmentBinding includeChargeAmount;

    public final OrderSelectionBinding includeDeliveryMemo;

    public final OrderSelectBinding includePoint;

    public final OrderOptionBinding includePickupMessage;

    public final OrderSummaryBinding2 includeStore;

    public final NestedScrollView scroll;

    public final OrderPromotionBinding includePromotion;

    public final OrderOptionGroupBinding includeMenuList;

    public final OrderBinding includeCarrier;

    public final OrderDetailBinding2 includeGroupRank;

    public final OrderBinding2 includeSyvaviaCoupon;

    public final TextView titleText;

    public final OrderBaseBinding includeLabelMessage;

    public final View backButton;

    public final OrderOptionBindingBase includeMobilePay;

    /**
     * These layout variables have no setter here and stay null until they are assigned directly.
     */
    public OrderActivity mActivity;

    public OrderCheckViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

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
        // 23 is the observable local field count handed to ViewDataBinding.
        super(_bindingComponent, _root, 23);
        // The parameter names don't match the fields they fill; the assignment order decides where
        // each argument lands. For example, toolbarHolder fills includeAllianceLsmCoupon, dimView
        // becomes backButton, maskView becomes homeButton and totalPriceView becomes titleText.
        this.includeAllianceLsmCoupon = toolbarHolder;
        this.includeSyvaviaCoupon = toolbarTitleHolder;
        this.backButton = dimView;
        this.homeButton = maskView;
        // Callers must keep this argument order: swapping two arguments of the same type, such as
        // the two plain View parameters, still compiles but puts the back and home buttons into
        // each other's fields.
        this.includeCarrier = headerHolder;
        this.includeChargeAmount = footerHolder;
        this.includeDeliveryAddress = listHolder;
        this.includeDeliveryMemo = cartHolder;
        this.includeDeliveryPay = payHolder;
        this.includeGroupRank = priceHolder;
        this.includeIssueCashSetting = couponHolder;
        this.includeLabelMessage = pointHolder;
        this.includeMenuList = summaryHolder;
        this.includeMobilePay = paymentHolder;
        this.includePickup = deliveryHolder;
        this.includePickupMessage = memoHolder;
        this.includePickupTime = addressHolder;
        this.includePoint = optionHolder;
        this.includePromotion = confirmHolder;
        this.scroll = scrollView;
        this.includeStampExpected = bottomHolder;
        this.includeStore = sheetHolder;
        this.titleText = totalPriceView;
    }
}
