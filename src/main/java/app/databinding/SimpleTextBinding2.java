/*
 * Abstract binding for a layout with one TextView and a Coupon2 variable. The base class is told
 * that no observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.membership2.Coupon2;

public abstract class SimpleTextBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView textView;
    public Coupon2 viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleTextBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
