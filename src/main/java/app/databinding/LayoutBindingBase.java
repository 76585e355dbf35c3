/*
 * Abstract binding base whose constructor reorders its arguments into ViewDataBinding's component,
 * root, localFieldCount order.
 */
package app.databinding;

import android.view.View;

public abstract class LayoutBindingBase extends androidx.databinding.ViewDataBinding {

  public LayoutBindingBase(final int localFieldCount, final View root, final Object component) {
    super(component, root, localFieldCount);
  }
}
