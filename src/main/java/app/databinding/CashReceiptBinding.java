package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.data.payment.CashReceipt;

/**
 * Holds the four text views of a cash-receipt layout; 0 means no observable fields are registered.
 */
public abstract class CashReceiptBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView dateText;
    public CashReceipt mReceipt;
    public final TextView methodText;
    public final TextView titleText;

    public CashReceiptBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
        this.dateText = textView2;
        this.amountText = textView3;
        this.methodText = textView4;
        // The same views under the names the cash receipt info's binding (CashReceiptBinding2) reads
        this.encryptNumberText = textView2;
        this.logText = textView3;
        this.okNumberText = textView4;
    }

    /** The receipt's number as issued (the view of dateText). */
    public final TextView encryptNumberText;
    /** The receipt's log number (the view of amountText). */
    public final TextView logText;
    /** The receipt's approval number (the view of methodText). */
    public final TextView okNumberText;
}
