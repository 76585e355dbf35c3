package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.PointReceiptViewModel;

/**
 * Base binding for the point receipt screen, holding the barcode, cancellable and receipt layouts
 * and the activity and view model variables.
 */
public abstract class PointReceiptBinding extends v2.i {
    public static final int DEFAULT_VALUE;
    public final View barcodeLayout;
    public final View cancellableLayout;
    public final ConstraintLayout receiptLayout;
    public PointReceiptActivity receiptActivity;
    public PointReceiptViewModel receiptViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public PointReceiptBinding(v2.d_2 component, View view, View barcodeLayout, View cancellableLayout, ConstraintLayout receiptLayout) {
        super(3, view, component);
        this.barcodeLayout = barcodeLayout;
        this.cancellableLayout = cancellableLayout;
        this.receiptLayout = receiptLayout;
    }
}
