package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptViewModel;

/**
 * Abstract binding for the gift order receipt screen that holds the header, footer, titles and the
 * receipt list.
 */
public abstract class GiftOrderReceiptBinding extends androidx.databinding.ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;
    public GiftOrderReceiptViewModel mViewModel;
    public GiftOrderReceiptActivity mActivity;
    public final ConstraintLayout contentLayout;
    public final View footerView;
    public final View headerView;
    public final RecyclerView receiptList;
    public final TextView subtitleView;
    public final TextView titleView;
    /** The close and save buttons (the header and footer views), under the names the binding reads. */
    public final View closeButton;
    public final View saveButton;
    /** The receipt's content under the name a3.k_2 case 13 (the capture) reads. */
    public final ConstraintLayout receipt;

    public GiftOrderReceiptBinding(View root, View headerView, View footerView, TextView titleView, TextView subtitleView, ConstraintLayout contentLayout, RecyclerView receiptList, androidx.databinding.DataBindingComponent bindingComponent) {
        // The first argument, 4, is the number of observable fields, so the screen tracks four
        // observed sources.
        super(bindingComponent, root, 4);
        // Assignment order need not match the parameter order; each view is stored by its own
        // name.
        this.headerView = headerView;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
        this.receiptList = receiptList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.closeButton = headerView;
        this.saveButton = footerView;
        this.receipt = contentLayout;
    }

    /** Inflates activity_gift_order_receipt (GiftOrderReceiptActivity). */
    public static GiftOrderReceiptBinding inflate(android.view.LayoutInflater inflater) {
        return (GiftOrderReceiptBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_gift_order_receipt, null, false, null);
    }

    /** The receipt's rows. */
    public RecyclerView getDetail() {
        return receiptList;
    }

    /** The receipt's content, as the capture of the screen reads it. */
    public ConstraintLayout getReceipt() {
        return contentLayout;
    }

    public void setViewModel(GiftOrderReceiptViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    public GiftOrderReceiptViewModel getViewModel() {
        return mViewModel;
    }

    /** The activity that the close and save clicks go back to. */
    public void setHandler(GiftOrderReceiptActivity activity) {
        this.mActivity = activity;
        invalidateAll();
    }

    public GiftOrderReceiptActivity getHandler() {
        return mActivity;
    }

}
