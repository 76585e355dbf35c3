package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.data.payment.Business;

/**
 * Abstract binding of the credit receipt's business block (BusinessInfoBinding is its
 * implementation): the business's name, numbers and phones, bound from the business variable.
 * The views come in the data-binding compiler's order (by field name).
 */
public abstract class CreditReceiptBusinessBinding extends ViewDataBinding {
    public final View lineTel;
    public final TextView textBusinessNumber;
    public final TextView textCompanyName;
    public final TextView textMainTel;
    public final TextView textOwnerName;
    public final TextView textPhone;
    public final TextView textTel;
    public Business business;

    public CreditReceiptBusinessBinding(DataBindingComponent bindingComponent, View root, View lineTel, TextView textBusinessNumber, TextView textCompanyName, TextView textMainTel, TextView textOwnerName, TextView textPhone, TextView textTel) {
        super(bindingComponent, root, 0);
        this.lineTel = lineTel;
        this.textBusinessNumber = textBusinessNumber;
        this.textCompanyName = textCompanyName;
        this.textMainTel = textMainTel;
        this.textOwnerName = textOwnerName;
        this.textPhone = textPhone;
        this.textTel = textTel;
    }

    public abstract void setBusiness(Business business);
}
