package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.credit.HistoryDetailCreditReceiptFragment;

import receipt.ReceiptViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HistoryDetailCreditReceiptBinding extends ViewDataBinding  {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public HistoryDetailCreditReceiptBinding(DataBindingComponent dataBindingComponent, View view, View view2,
                                             View view3, ConstraintLayout constraintLayout, RecyclerView recyclerView,
                                             RecyclerView recyclerView2, RecyclerView recyclerView3) {
        // Seven observable slots are reserved, one per field the concrete binding may register for
        // change tracking.
        super(dataBindingComponent, view, 7);
        this.headerView = view2;
        this.dividerView = view3;
        this.layoutRoot = constraintLayout;
        this.receiptList = recyclerView;
        this.creditList = recyclerView2;
        this.historyList = recyclerView3;
    }

    public final View headerView;

    public final View dividerView;

    public final ConstraintLayout layoutRoot;

    public final RecyclerView receiptList;

    public final RecyclerView creditList;

    public final RecyclerView historyList;

    public ReceiptViewModel viewModel;

    public HistoryDetailCreditReceiptFragment fragment;

    public HistoryDetailViewModel detailViewModel;

    // What the card receipt page (HistoryDetailCreditReceiptFragment, which names this base
    // FragmentHistoryDetailCreditReceiptBinding) asks of it.

    /** The page's binding, through the app's binder mapper (the generated class is HistoryDetailCreditReceiptBinding2). */
    public static HistoryDetailCreditReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_history_detail_credit_receipt, root, attachToRoot);
    }

    /** The order's view model (variable detailViewModel: the store, the card and its business). */
    public HistoryDetailViewModel getHistoryDetailViewModel() {
        return detailViewModel;
    }

    public void setHistoryDetailViewModel(HistoryDetailViewModel viewModel) {
        setVariable(0, viewModel);
    }

    /** The order's menus by category. */
    public RecyclerView getRecyclerItems() {
        return creditList;
    }

    /** The amount rows (the receipt view model's cartData), shown while there are any. */
    public RecyclerView getRecyclerDefaultNotes() {
        return receiptList;
    }

    /** The payment rows (couponData), shown while there are any. */
    public RecyclerView getRecyclerTotalValue() {
        return historyList;
    }
}
