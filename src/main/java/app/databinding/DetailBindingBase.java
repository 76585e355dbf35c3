/*
 * Adds the order page's own field names on top of HistoryDetailBinding10. The single constructor
 * passes every argument, in the same order, to the tree base's constructor. It narrows four of the
 * includes to that constructor's parameter types. It then stores each argument again in a final
 * field, so each field holds exactly the object handed to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The order page's binding base (layout fragment_history_detail) under the name its generated
 * class ({@link HistoryDetailBinding}) gives it: the tree's base {@link HistoryDetailBinding10}, which
 * keeps the same views and includes under other names, with them under the names the page binds
 * (the toolbar's back, home and cart, the receipts and the order's actions, and the ten includes).
 */
public abstract class DetailBindingBase extends HistoryDetailBinding10 {

    /**
     * Each field is assigned only in the constructor, and stays null until the tree base's
     * constructor has returned.
     */
    public final IncludeHistoryDetailDeliveryAddressBinding includeDeliveryAddress;
    public final TextView buttonDeliveryAction;
    public final View viewBack;
    public final View viewCart;
    public final TextView textCashReceipt;
    public final TextView textCardReceipt;
    public final TextView buttonOrderAction;
    public final View viewHome;
    public final TextView buttonMenuInfo;
    /**
     * Each include field keeps its own Include type, even where the base constructor receives a
     * cast of the same argument.
     */
    public final IncludeHistoryDetailCartBinding includeCart;
    public final IncludeHistoryDetailChargeBinding includeCharge;
    public final IncludeHistoryDetailDeliveryPayBinding includeDeliveryPay;
    public final IncludeHistoryDetailMakingBinding includeMaking;
    public final IncludeHistoryDetailMakingNoticeBinding includeMakingNotice;
    public final IncludeHistoryDetailMobilePayBinding includeMobilePay;
    public final IncludeHistoryDetailStampExpectedBinding includeStampExpected;
    public final IncludeHistoryDetailStateMessageBinding includeStateMessage;
    public final IncludeHistoryDetailStoreBinding includeStore;

    /** In the order of the tree base's constructor; the includes' generated classes are the tree's. */
    protected DetailBindingBase(DataBindingComponent bindingComponent, View root,
            IncludeHistoryDetailDeliveryAddressBinding includeDeliveryAddress, TextView buttonDeliveryAction,
            View viewBack, View viewCart, TextView textCashReceipt, TextView textCardReceipt,
            TextView buttonOrderAction, View viewHome, TextView buttonMenuInfo,
            IncludeHistoryDetailCartBinding includeCart, IncludeHistoryDetailChargeBinding includeCharge,
            IncludeHistoryDetailDeliveryPayBinding includeDeliveryPay, IncludeHistoryDetailMakingBinding includeMaking,
            IncludeHistoryDetailMakingNoticeBinding includeMakingNotice,
            IncludeHistoryDetailMobilePayBinding includeMobilePay,
            IncludeHistoryDetailStampExpectedBinding includeStampExpected,
            IncludeHistoryDetailStateMessageBinding includeStateMessage, IncludeHistoryDetailStoreBinding includeStore) {
        // The four casts (charge, delivery pay, mobile pay and store) throw ClassCastException at
        // construction unless each include object is an instance of the tree base's parameter
        // type. The arguments must therefore come from a layout whose generated includes extend
        // those types.
        super(bindingComponent, root, includeDeliveryAddress, buttonDeliveryAction, viewBack,
                viewCart, textCashReceipt, textCardReceipt, buttonOrderAction, viewHome, buttonMenuInfo, includeCart,
                (HistoryDetailBinding7) includeCharge, (HistoryDetailStatusBinding) includeDeliveryPay, includeMaking,
                includeMakingNotice, (HistoryDetailBinding2) includeMobilePay, includeStampExpected,
                includeStateMessage, (HistoryDetailBinding4) includeStore);
        // Assignment has to follow the super call, so anything the tree base's constructor runs
        // that reads these fields through this class sees null.
        this.includeDeliveryAddress = includeDeliveryAddress;
        this.buttonDeliveryAction = buttonDeliveryAction;
        this.viewBack = viewBack;
        this.viewCart = viewCart;
        this.textCashReceipt = textCashReceipt;
        this.textCardReceipt = textCardReceipt;
        this.buttonOrderAction = buttonOrderAction;
        this.viewHome = viewHome;
        this.buttonMenuInfo = buttonMenuInfo;
        this.includeCart = includeCart;
        // The uncast argument is kept here, so this field keeps its
        // IncludeHistoryDetailChargeBinding type even though super received it as
        // HistoryDetailBinding7.
        this.includeCharge = includeCharge;
        this.includeDeliveryPay = includeDeliveryPay;
        this.includeMaking = includeMaking;
        this.includeMakingNotice = includeMakingNotice;
        this.includeMobilePay = includeMobilePay;
        this.includeStampExpected = includeStampExpected;
        this.includeStateMessage = includeStateMessage;
        this.includeStore = includeStore;
    }
}
