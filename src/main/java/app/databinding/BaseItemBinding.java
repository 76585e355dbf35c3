/*
 * Abstract item binding base with a public label; its constructor reorders its arguments into
 * ViewDataBinding's (component, root, field count) order.
 */
package app.databinding;

import android.view.View;

public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int LAYOUT_VERSION;
    public String label;

    public BaseItemBinding(final int fieldCount, final View root, final Object binding) {
        super(binding, root, fieldCount);
    }

    static {
        LAYOUT_VERSION = 0;
    }
}
