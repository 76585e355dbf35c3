/*
 * Data binding for a discount row. The label shows the discount's reason, and the value shows its
 * amount negated and passed to AppUtils.formatWon. For example, a value of 1000 is shown as
 * formatWon(-1000). A null item clears the label and shows formatWon(0). invalidateAll sets bit
 * 0x2, which lies inside the 0x3 mask, so a full invalidation redoes both texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bridge.AppUtils;
import app.menu.Discount;
import androidx.databinding.ViewDataBinding;

public final class SimpleInfoItemBinding
  extends ViewDataBinding
{
  public static final int ID_DEFAULT = 0;
  public long dirtyFlags = -1L;
  public final TextView labelView;
  public Discount item;
  public final TextView valueView;
  
  public SimpleInfoItemBinding(View view) {
    super(null, view, 0);
    
    // Three slots, all found by their binding tags, so no id map is needed.
    Object[] ids = ViewDataBinding.mapBindings(null, view, 3, null, null);
    ((LinearLayout)ids[0]).setTag(null);
    labelView = (TextView)ids[1];
    labelView.setTag(null);
    valueView = (TextView)ids[2];
    valueView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirty;
    Discount discount;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    } 

    discount = item;
    // Bit 0x1 stands for the item and 0x2 for a full invalidation. Either one redoes both texts.
    long itemMask = 3L;
    String reasonText = null;
    String reasonPriceText = null;

    if ((dirty & itemMask) != 0L) {
      int amount = 0;
      if (discount != null) {
        amount = discount.value;
        reasonText = discount.reason;
      }

      // The amount is negated so a discount reads as a deduction. With no item, it formats zero.
      reasonPriceText = AppUtils.formatWon(-amount);
    }
    
    if ((dirty & itemMask) != 0) {
      TextViewBindingAdapter.setText(labelView, reasonText);
      TextViewBindingAdapter.setText(valueView, reasonPriceText);
    } 
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L)
        return false; 
    } 
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this)
    {
      // 2 lies inside itemMask, so the first pass after construction binds both texts.
      dirtyFlags = 2L;
    }
    
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object value, int fieldId)
  {
    // No observable is registered, so no field change is ever reported.
    return false;
  }
  /**
   * No variable is accepted by id.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }

    // The discount sheet's adapter (DetailListAdapter) rebinds the row after setting its item.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
