package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.binding.BindingComponent;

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

    public CashReceiptBinding(BindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(0, view, dataBindingComponent);
        this.titleText = textView;
        this.dateText = textView2;
        this.amountText = textView3;
        this.methodText = textView4;
    }
}
