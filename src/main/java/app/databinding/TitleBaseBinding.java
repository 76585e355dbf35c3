/*
 * Base binding that keeps a title and a subtitle text view. It registers no observable fields
 * (count 0), so any binding of values is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    public final TextView subtitleText;

    public final TextView titleText;

    static {
        NONE = 0;
    }

    public TitleBaseBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
