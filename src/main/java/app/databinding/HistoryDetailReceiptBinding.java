package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.CashReceiptViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.HistoryDetailCashReceiptFragment;

/**
 * Base for the cash receipt screen; the detail view model, receipt view model and fragment are set
 * by subclasses or callers before binding.
 */
public abstract class HistoryDetailReceiptBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    public CashReceiptViewModel mReceiptViewModel;

    public HistoryDetailCashReceiptFragment mReceiptFragment;

    public HistoryDetailViewModel mDetailViewModel;

    public final ConstraintLayout contentLayout;

    public final RecyclerView firstList;

    public final TextView firstText;

    public final RecyclerView secondList;

    public final TextView secondText;

    public final RecyclerView thirdList;

    static {
        NONE = 0;
    }

    public HistoryDetailReceiptBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, View view2, View view3, ConstraintLayout constraintLayout, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView, TextView textView2) {
        // Reserves 7 observable slots; a subclass must use indices 0 to 6 only.
        super(dataBindingComponent, view, 7);
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.contentLayout = constraintLayout;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.thirdList = recyclerView3;
        this.firstText = textView;
        // Only two text views are stored; the constructor receives no third text.
        this.secondText = textView2;
        this.rootLayout = view2;
        this.confirmButton = view3;
        this.textTitle = textView2;
    }

    public final View bottomDivider;

    public final View topDivider;

    // The layout's variables and views under the names the cash receipt's binding
    // (HistoryDetailCashReceiptBinding) reads: the page, its two view models, the close button
    // (topDivider's view), the save button (bottomDivider's) and the receipt's title (secondText's).
    public HistoryDetailCashReceiptFragment fragment;
    public CashReceiptViewModel cashReceiptViewModel;
    public HistoryDetailViewModel historyDetailViewModel;
    public final View rootLayout;
    public final View confirmButton;
    public final TextView textTitle;

    /** A click on one of the page's buttons (the listener's action: 1 close, 2 save). */
    public abstract void onClick(int clickAction);

    /** The buttons' listeners (ItemClickListener) report their action here. */
    public final void onItemClick(int clickAction) {
        onClick(clickAction);
    }

    // What the cash receipt page (HistoryDetailCashReceiptFragment, which names this base
    // FragmentHistoryDetailCashReceiptBinding) asks of it.

    /** The page's binding, through the app's binder mapper (the generated class is HistoryDetailCashReceiptBinding). */
    public static HistoryDetailReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_history_detail_cash_receipt, root, attachToRoot);
    }

    /** The receipt's view model (variable viewModel: its date, amounts and rows). */
    public CashReceiptViewModel getViewModel() {
        return cashReceiptViewModel;
    }

    public void setViewModel(CashReceiptViewModel viewModel) {
        setVariable(0, viewModel);
    }

    /** The order's menus by category. */
    public RecyclerView getRecyclerItems() {
        return secondList;
    }

    /** The amount rows (coupons, points, the delivery fee), shown while there are any. */
    public RecyclerView getRecyclerDefaultNotes() {
        return firstList;
    }

    /** The payment rows, shown while there are any. */
    public RecyclerView getRecyclerTotalValue() {
        return thirdList;
    }
}
