/*
 * Binds the gift-order success screen's message text. setText stores the text and marks bit 0x1,
 * and invalidateAll marks bit 0x2. executeBindings writes the text into mboundView1 whenever
 * either bit is set. The views are mapped once from the root: slot 0 is the root LinearLayout,
 * slot 1 is the message, and slots 2 to 7 come from sViewIds; slots 5 to 7 go to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class HistoryHeaderBinding extends TextItemBinding {
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.toolbar, 2);
    sViewIds.put(R.id.icon_back, 3);
    sViewIds.put(R.id.text_title, 4);
    sViewIds.put(R.id.btn_back, 5);
    sViewIds.put(R.id.btn_history, 6);
    sViewIds.put(R.id.btn_home, 7);
  }

  public long pendingFlags = -1;

  public final TextView mboundView1;

  public HistoryHeaderBinding(View root) {
    // Eight slots cover 0 through 7, the highest slot in sViewIds.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewIds));
  }

  // Maps the views once and hands them to the superclass constructor
  private HistoryHeaderBinding(View root, Object[] bindings) {
    super(root, (View) bindings[5], (TextView) bindings[6], (TextView) bindings[7], null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    // Clears the tag that mapBindings found this view by, then the next lines mark this as the
    // root's binding and schedule the first full rebind.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      flags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    String vmTextLabel = null;
    String vmText = this.mText;
    boolean vmTextIsNull = false;

    // A null text is shown as an empty string. The 0x8 and 0x4 bits added below only note which
    // branch ran; the later check tests 0x3 alone.
    if ((flags & 0x3L) != 0) {
        // read vm.text == null
        vmTextIsNull = (vmText) == (null);
    if((flags & 0x3L) != 0) {
        if(vmTextIsNull) {
                flags |= 0x8L;
        }
        else {
                flags |= 0x4L;
        }
    }
        // read vm.text == null ? "" : vm.text
        vmTextLabel = ((vmTextIsNull) ? ("") : (vmText));
  }
    if ((flags & 0x3L) != 0) {
        // bind property to inline expression
        TextViewBindingAdapter.setText(this.mboundView1, vmTextLabel);
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.pendingFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags == 0) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }


  /** Inflates activity_gift_order_success through the app's binder mapper, as generated bindings do. */
  public static HistoryHeaderBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the return type depends on the mapper
    // pairing that layout with this class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_gift_order_success, null, false);
  }

  /** The message text (mText), shown in mboundView1. */
  public void setText(String text) {
    this.mText = text;
    synchronized (this) {
      // Bit 0x1 on its own is enough, because executeBindings tests 0x3.
      this.pendingFlags |= 0x1L;
    }
    requestRebind();
  }

  /** The button under the message (btn_home), which closes the screen. */
  public TextView getActionButton() {
    return subtitleText;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
