/*
 * Base binding for the order screen's payment option block: a mobile pay check image, three policy
 * check texts, a pay logo and an expandable agreement layout, held in final fields. Its two
 * variables, the order header listener and the order options view model, are set through abstract
 * setters that a subclass implements. setViewModel and setActivity are alternate names that only
 * forward to those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class OrderOptionBindingBase extends androidx.databinding.ViewDataBinding {
    public OrderUpdateListener orderHeader;
    public OrderCheckViewModel orderOptions;
    public final CheckableImageView checkMobilePay;
    public final CheckedTextView checkPolicyCollectPrivacy;
    public final CheckedTextView checkPolicyElectronicFinance;
    public final CheckedTextView checkPolicyProvideOther;
    public final ImageView iconPayLogo;
    public final ExpandableLayout layoutExpandableMobileAgreement;

    public OrderOptionBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, CheckableImageView checkableImageView, CheckedTextView checkedTextView, CheckedTextView checkedTextView2, CheckedTextView checkedTextView3, ImageView imageView, ExpandableLayout expandableLayout) {
        // The 8 tells ViewDataBinding to reserve eight local observable field ids, which the
        // subclass uses for what it registers.
        super(bindingComponent, view, 8);
        this.checkMobilePay = checkableImageView;
        this.checkPolicyCollectPrivacy = checkedTextView;
        this.checkPolicyElectronicFinance = checkedTextView2;
        this.checkPolicyProvideOther = checkedTextView3;
        this.iconPayLogo = imageView;
        this.layoutExpandableMobileAgreement = expandableLayout;
    }

    public abstract void setOrderHeader(OrderUpdateListener orderUpdateListener);

    public abstract void setOrderOptions(OrderCheckViewModel orderCheckViewModel);

    // The names the order screen's binding (OrderActivityBinding2) calls on this include.

    /** The order's view model ([setOrderOptions]). */
    public void setViewModel(com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel viewModel) {
        // Forwarding keeps a single implementation of each setter, so the dirty-bit handling stays
        // in the subclass.
        setOrderOptions(viewModel);
    }

    /** The order screen ([setOrderHeader]). */
    public void setActivity(com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener activity) {
        setOrderHeader(activity);
    }
}
