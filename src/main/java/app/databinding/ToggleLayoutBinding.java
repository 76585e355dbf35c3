/*
 * Data binding that shows or hides its root layout according to checked. It does this by passing
 * the unboxed value to BindingAdaptersKt.setVisible. setChecked sets bit 0x1 and invalidateAll
 * sets 0x2, and either bit in the 0x3 mask redoes the visibility. setIsLoading and setLoading only
 * forward to setChecked. A null value unboxes to false.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;

public class ToggleLayoutBinding
  extends ViewDataBinding
{
  public long dirtyFlags = -1L;
  public Boolean checked;
  public final ConstraintLayout root;
  
  public ToggleLayoutBinding(View view) {
    super(null, view, 0);
    
    // One slot, the tagged root layout.
    Object[] ids = ViewDataBinding.mapBindings(null, view, 1, null, null);
    root = (ConstraintLayout)ids[0];
    root.setTag(null);
    setRootTag(view);
    // Bit 2 lies in the 0x3 mask, so the first pass applies the visibility even before checked is
    // set.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long dirty;
    Boolean checked;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    } 
    
    checked = this.checked;
    boolean flag = false;
    // For example, a null or false checked value passes false to setVisible, and true passes true.
    if ((dirty & 0x3L) != 0L)
      flag = ViewDataBinding.safeUnbox(checked);
    
    if ((dirty & 0x3L) != 0)
      BindingAdaptersKt.setVisible(root, flag); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change is ever reported.
    return false;
  }
  
  public final void setChecked(Boolean checked) {
    this.checked = checked;
    synchronized (this) {
      // Bit 0x1 alone is enough for the next pass to redo the visibility.
      dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(56);
    requestRebind();
  }
  /**
   * No variable is accepted by id, so callers must use setChecked or its two aliases.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }

  /** {@link #setChecked}, as the including bindings (cart, settings, fortune, gift order) name it. */
  public final void setIsLoading(Boolean isLoading) {
    setChecked(isLoading);
  }

  /** {@link #setChecked}, as the order, point charge and profile bindings name it. */
  public final void setLoading(Boolean loading) {
    setChecked(loading);
  }
}
