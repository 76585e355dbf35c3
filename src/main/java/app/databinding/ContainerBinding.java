package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import v2.ViewDataBinding;

/**
 * Base holding count and position values for a single container; neither field is observable.
 */
public abstract class ContainerBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    public int count;
    public int position;
    public final ConstraintLayout container;

    static {
        DEFAULT_INDEX = 0;
    }

    public ContainerBinding(v2.d_2 component, View view, ConstraintLayout container) {
        super(0, view, component);
        this.container = container;
    }

}
