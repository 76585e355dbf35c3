/*
 * Abstract holder for a two-line text row with a divider; it keeps mText as its variable and the
 * three views passed in by a concrete binding, and it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    public static final int sNoFlags;

    public String mText;

    public final View dividerView;

    public final TextView titleText;

    public final TextView subtitleText;

    static {
        sNoFlags = 0;
    }

    public TextItemBinding(
            final View root,
            final View dividerView,
            final TextView titleText,
            final TextView subtitleText,
            final DataBindingComponent dataBindingComponent) {
        // The binding component comes last in this constructor but first in the superclass call.
        super(dataBindingComponent, root, 0);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
