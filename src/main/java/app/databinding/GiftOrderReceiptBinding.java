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
    public GiftOrderReceiptViewModel viewModel;
    public GiftOrderReceiptActivity activity;
    public final ConstraintLayout contentLayout;
    public final View footerView;
    public final View headerView;
    public final RecyclerView receiptList;
    public final TextView subtitleView;
    public final TextView titleView;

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
    }

}
