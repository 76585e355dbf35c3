package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for a layout with a single title text and no variables.
 */
public abstract class TitleBinding extends v2.i {

    // Binding Views
    public final TextView titleText;

    public TitleBinding(v2.d_2 bindingComponent, View root, TextView titleText) {
        super(0, root, bindingComponent);

        this.titleText = titleText;
    }
}
