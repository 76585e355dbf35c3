/*
 * Abstract binding base for a layout wrapped in one ConstraintLayout; it carries count and
 * position values for its subclass and watches no observable fields, hence the 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public int count;
    public int position;
    public final ConstraintLayout container;

    static {
        DEFAULT_INDEX = 0;
    }

    public ContainerBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout container) {
        super(component, view, 0);
        this.container = container;
    }

}
