/*
 * Abstract binding base that exposes four CheckedTextView option views; subclasses supply the
 * bound views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

public abstract class OptionTabsBinding extends androidx.databinding.ViewDataBinding {

    public final CheckedTextView option1;

    public final CheckedTextView option2;

    public final CheckedTextView option3;

    public final CheckedTextView option4;

    public OptionTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CheckedTextView option1, CheckedTextView option2, CheckedTextView option3, CheckedTextView option4) {
        // Zero local observable fields; the four views are stored as given, without null checks.
        super(bindingComponent, root, 0);
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }
}
