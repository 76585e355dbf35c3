/*
 * Abstract binding for a layout with a single TextView and a StoreQrCoupon variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.creators.StoreQrCoupon;

public abstract class SingleTextBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView textView;

    public StoreQrCoupon viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView textView) {
        // 0 means this binding observes no LiveData or observable fields.
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
