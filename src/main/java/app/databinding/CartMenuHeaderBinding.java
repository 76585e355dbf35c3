/*
 * Binds the cart menu sheet's header and list. A full rebind formats a count-and-title message
 * into the empty-state text and adds a divider decoration to the list. executeBindings reads the
 * superclass's mTitle and mItems, and pendingFlags decides which parts run. Bit 0x4 is the
 * full-rebind bit that invalidateAll sets. pendingFlags starts at zero and the constructor never
 * calls invalidateAll, so nothing is bound until invalidateAll or another caller sets a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

import app.ui.divider.DividerDecoration;
import java.util.List;
import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CartMenuHeaderBinding extends RecyclerListBinding {
  /**
   * Maps the ids of views without binding tags to slots 3 to 7 of the array that mapBindings
   * fills; the lower slots hold the views found by their tags.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.drag_top, 3);
    sViewIds.put(R.id.icon_close, 4);
    sViewIds.put(R.id.btn_close, 5);
    sViewIds.put(R.id.barrier_title_bottom, 6);
    sViewIds.put(R.id.divider_header_bottom, 7);
  }

  public long pendingFlags;

  /** The title under the name the app's binding mapper sets it by (dialog_fragment_discount_list). */
  public final TextView titleText;

  public CartMenuHeaderBinding(DataBindingComponent bindingComponent, View root,  View header, RecyclerView recyclerView, TextView title) {
    super(bindingComponent, root,  header, recyclerView, title);
    this.titleText = title;
  }

  /** The views of [root] in their slots (ViewDataBinding.mapBindings with the layout's ids), as the app's binding mapper makes this binding. */
  public static Object[] mapViews(View root, int count) {
    // count must reach past the highest slot in sViewIds, so at least 8.
    return mapBindings(null, root, count, null, sViewIds);
  }

  /** Makes this the binding of its root view (ViewDataBinding.setRootTag, under the name the app's binding mapper calls). */
  public final void w(View root) {
    setRootTag(root);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
      float recyclerViewAdaptDividerRecyclerViewResourcesGetDimensionDpdp1 = 0f;
      float recyclerViewAdaptDividerRecyclerViewResourcesGetDimensionDpdp15 = 0f;

    long flags;
    // Takes and clears the pending bits under one lock, so a change marked while the views are
    // being set waits for the next pass instead of being lost.
    synchronized(this) {
      flags = CartMenuHeaderBinding.this.pendingFlags;
      CartMenuHeaderBinding.this.pendingFlags = 0;
    }
    String title = this.mTitle;
    List items = this.mItems;
    String idmessagecartmenucounthasDiscountCountTitle = null;
    int itemsSize = 0;

    if ((flags & 0x7L) != 0) {
        // A null list counts as zero items, so the message is still formatted, with 0 and the
        // title.
        if (items != null) {
            // read items.size()
            itemsSize = items.size();
        }

        // read R.string.message_cart_menu_count_has_discount
        idmessagecartmenucounthasDiscountCountTitle = this.emptyText.getResources().getString(R.string.message_cart_menu_count_has_discount, itemsSize, title);
    }
    // Runs only on the full-rebind bit. getDimension gives pixel sizes, and each invalidateAll
    // adds one more DividerDecoration with the c_e8e8e8 colour and these two sizes.
    if ((flags & 0x4L) != 0) {
        // read recyclerView.getResources().getDimension(R.dimen.dp_1)
        recyclerViewAdaptDividerRecyclerViewResourcesGetDimensionDpdp1 = this.recyclerView.getResources().getDimension(R.dimen.dp_1);
        // read recyclerView.getResources().getDimension(R.dimen.dp_15)
        recyclerViewAdaptDividerRecyclerViewResourcesGetDimensionDpdp15 = this.recyclerView.getResources().getDimension(R.dimen.dp_15);

        this.recyclerView.addItemDecoration(new DividerDecoration(ViewDataBinding.getColorFromResource(this.recyclerView, R.color.c_e8e8e8), recyclerViewAdaptDividerRecyclerViewResourcesGetDimensionDpdp1, recyclerViewAdaptDividerRecyclerViewResourcesGetDimensionDpdp15));
    }
    // Mask 0x7 also takes any bit the superclass's setters mark for the title or the list.
    if ((flags & 0x7L) != 0) {
        // bind property to inline expression
        BindingAdaptersKt.setHtmlText(this.emptyText, idmessagecartmenucounthasDiscountCountTitle);
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.pendingFlags = 0x4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is still set.
      if (pendingFlags == 0) {
        return false;
      }
    }
    return true;
  }

  // The sheet sets its list and title through setItems/setTitle.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
