/*
 * Declares the abstract binding for a point history row: date and point text views plus a
 * ViewModelCallback slot, with zero observable slots passed to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.bridge2.ViewModelCallback;

public abstract class PointLogBinding extends androidx.databinding.ViewDataBinding {

    public static final int bindingIndex;
    public final TextView dateText;
    public final TextView pointText;
    public ViewModelCallback viewModel;

    public PointLogBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.dateText = textView;
        this.pointText = textView2;
    }

    static {
        bindingIndex = 0;
    }
}
