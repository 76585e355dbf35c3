/*
 * Data binding for one row of the simple-order settings list. The checked flag drives a checkable
 * image and layout through BindingAdaptersKt. Clicks on either view call the fragment's
 * toggleOrderSelection with the row's order. An included SimpleOrderItemBinding receives the
 * order, label, position, fragment and the Delete action, and its pending work runs in the same
 * pass. The masks in executeBindings read 0x1 as label, 0x2 position, 0x4 fragment, 0x8 order,
 * 0x10 checked and 0x20 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

import common.DeleteAction;
import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import androidx.databinding.ViewDataBinding;

public final class OrderSettingSimpleBinding
  extends OrderSettingSimpleItemBinding
  implements ItemClickCallback
{
  /**
   * Four slots. The include sits inside the view at index 1 and lands in slot 3.
   */
  public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
  public long dirtyFlags = -1L;
  public final SimpleOrderItemBinding includedBinding;
  public final ItemClickListener onClickAll;
  public final ItemClickListener onClickItem;

  static {
    INCLUDES.setIncludes(1, new String[] { "include_item_order_setting_simple_order" }, new int[] { 3 }, new int[] { R.layout.include_item_order_setting_simple_order });
  }
  
  public OrderSettingSimpleBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 4, INCLUDES, null));
  }
  
  private OrderSettingSimpleBinding(View view, Object[] ids) {
    // Slot 2 becomes the superclass's imageView and slot 1 its itemLayout. Both are used as fields
    // below.
    super(null, view, (CheckableImageView)ids[2], (CheckableConstraintLayout)ids[1]);
    imageView.setTag(null);
    itemLayout.setTag(null);
    ((ConstraintLayout)ids[0]).setTag(null);
    includedBinding = (SimpleOrderItemBinding)ids[3];
    if (includedBinding != null)
      setContainedBinding(includedBinding);
    setRootTag(view);
    // The image carries id 2 and the layout carries id 1.
    onClickAll = new ItemClickListener(this, 2);
    onClickItem = new ItemClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int i) {
    OrderSettingSimpleFragment fragment;
    SimpleOrder order;
    // Both ids do the same thing and pass the order even when it is null. Without a fragment, a
    // click does nothing.
    if (i != 1) {
      if (i == 2) {
        fragment = this.fragment;
        order = this.order;
        if (fragment != null) {
          fragment.toggleOrderSelection(order);
        }
      } 
    } else {
      fragment = this.fragment;
      order = this.order;
      if (fragment != null) {
        fragment.toggleOrderSelection(order);
      }
    } 
  }
  
  @Override
  public final void executeBindings() {
    long dirty;
    String productItemLabel;
    int position;
    OrderSettingSimpleFragment fragment;
    SimpleOrder order;
    Boolean selected;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    } 
    
    productItemLabel = label;
    position = this.position;
    fragment = this.fragment;
    order = this.order;
    selected = checked;
    
    // Every mask includes 0x20, so a full invalidation rebinds the check state and every value
    // sent to the included binding.
    long res0 = 0x21L & dirty;
    long res1 = 0x22L & dirty;
    long res2 = 0x24L & dirty;
    long res3 = 0x28L & dirty;
    long res4 = 0x30L & dirty;
    boolean flag = false;
    if (res4 != 0L)
      flag = ViewDataBinding.safeUnbox(selected); 
    if (res4 != 0) {
      BindingAdaptersKt.setCheckedImage(imageView, flag);
      BindingAdaptersKt.setCheckedLayout(itemLayout, flag);
    } 
    if ((dirty & 0x20L) != 0L) {
      imageView.setOnClickListener(onClickAll);
      itemLayout.setOnClickListener(onClickItem);
      // The Delete action is fixed, so it is sent only on a full invalidation.
      includedBinding.setSettingItem(DeleteAction.Delete);
    }
    if (res3 != 0L)
      includedBinding.setOrder(order); 
    if (res0 != 0L)
      includedBinding.setLabel(productItemLabel);
    if (res1 != 0L)
      includedBinding.setCount(position); 
    if (res2 != 0L)
      includedBinding.setSettingFragment(fragment); 
    // The included binding's setters only mark it dirty, and this call applies them now.
    executeBindingsOn(includedBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    // Work still pending in the included binding also counts as pending here.
    if (includedBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 32 is 0x20, the bit every mask in executeBindings includes.
      dirtyFlags = 32L;
    } 
    // The included binding is invalidated as well, so its own views are redone.
    includedBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change is ever reported.
    return false;
  }

  // The adapter (GiftCardOrderAdapter type 15) sets the place's label background and rebinds the row
  public int background;

  @Override
  public final void requestRebind() {
    super.requestRebind();
  }

  // No variable of this row is set through the generic setter (the adapter sets the fields)
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
  
  @Override
  public final void setFragment(OrderSettingSimpleFragment fragment) {
    // Bit 0x4 makes the next pass send the fragment to the included binding. Click handling reads
    // the field when the click happens.
    this.fragment = fragment;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(55);
    requestRebind();
  }
}
