package app.databinding;

import android.view.View;

/**
 * Adds only a flag field to the binding base.
 */
public abstract class BaseFlagBinding extends v2.i {
    public boolean mFlag;

    public BaseFlagBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
