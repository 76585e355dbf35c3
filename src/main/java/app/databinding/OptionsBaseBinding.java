/*
 * Base binding for a layout holding a divider and three text views. It passes 0 observable fields
 * to ViewDataBinding, so it only keeps the views; any binding of values is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class OptionsBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    public final View dividerView;

    public final TextView firstText;

    static {
        NONE = 0;
    }

    public OptionsBaseBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, View view2, TextView textView, TextView textView2, TextView textView3) {
        super(dataBindingComponent, view, 0);
        this.dividerView = view2;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    public final TextView secondText;

    public final TextView thirdText;
}
