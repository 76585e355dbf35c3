/*
 * Abstract binding base with a public flag, forwarding its constructor arguments in
 * ViewDataBinding's order.
 */
package app.databinding;

import android.view.View;

public abstract class BaseFlagBinding extends androidx.databinding.ViewDataBinding {
    public boolean mFlag;

    public BaseFlagBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
