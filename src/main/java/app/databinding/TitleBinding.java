/*
 * Holds the single title text view of a layout and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {

    // Binding Views
    public final TextView titleText;

    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);

        this.titleText = titleText;
    }
}
