/*
 * Abstract binding for the point receipt screen. It keeps the barcode, cancellable and receipt
 * layouts, plus the activity and view model the layout reads. Each setter stores its value and
 * calls invalidateAll, so every binding the subclass defines runs again.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptViewModel;

public abstract class PointReceiptBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View barcodeLayout;
    public final View cancellableLayout;
    public final ConstraintLayout receiptLayout;
    public PointReceiptActivity receiptActivity;
    public PointReceiptViewModel receiptViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public PointReceiptBinding(androidx.databinding.DataBindingComponent component, View view, View barcodeLayout, View cancellableLayout, ConstraintLayout receiptLayout) {
        // Passes 3 as the number of observable fields the binding tracks.
        super(component, view, 3);
        this.barcodeLayout = barcodeLayout;
        this.cancellableLayout = cancellableLayout;
        this.receiptLayout = receiptLayout;
    }

    /** Binds the screen's view model: the point log and its card payment. */
    public void setViewModel(PointReceiptViewModel viewModel) {
        this.receiptViewModel = viewModel;
        invalidateAll();
    }

    /** The activity that the close and save clicks go back to. */
    public void setActivity(PointReceiptActivity activity) {
        this.receiptActivity = activity;
        invalidateAll();
    }

    /**
     * Both getters return the last value set, or null before the matching setter has run.
     */
    public PointReceiptViewModel getViewModel() {
        return receiptViewModel;
    }

    public PointReceiptActivity getActivity() {
        return receiptActivity;
    }
}
