package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import store.ItemInfo;

/**
 * Binding for an item row: shows the item's title and subtitle and hides the container and title
 * when the title is empty.
 */
public final class ItemInfoBinding extends ViewDataBinding {
  public static final int sNoFlags = 0;

  public long pendingFlags;

  public final TextView subtitleText;

  public final TextView titleText;

  public final View infoContainer;

  public ItemInfo item;

  public ItemInfoBinding(View root, View infoContainer, TextView titleText, TextView subtitleText,
      DataBindingComponent bindingComponent) {
    super(bindingComponent, root, sNoFlags);
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      // Flags are read and cleared under the lock so a change queued during the bind stays pending
      // for the next pass.
      flags = ItemInfoBinding.this.pendingFlags;
      ItemInfoBinding.this.pendingFlags = 0;
    }
    ItemInfo item = this.item;

    String itemTitle = null;
    boolean itemTitleVisibility = false;
    String itemSubtitle = null;

    // Bit 0x2 is set by invalidateAll; nothing else sets any bit here, so only a full invalidate
    // triggers a rebind.
    if ((flags & 0x3L) != 0) {
        if (item != null) {
            // read item.title
            itemTitle = item.title;
            // read item.subtitle
            itemSubtitle = item.subtitle;
        }

        // read !isEmpty(item.title)
        itemTitleVisibility = !TextUtils.isEmpty(itemTitle);
    }
    if ((flags & 0x3L) != 0) {
        // bind property to property
        BindingAdaptersKt.setVisible(this.infoContainer, itemTitleVisibility);
        BindingAdaptersKt.setVisible(this.titleText, itemTitleVisibility);
        // bind property to inline expression
        TextViewBindingAdapter.setText(this.titleText, itemTitle);
        // bind property to inline expression
        TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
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
      // Only a non-zero flag word counts as pending; the check runs under the same lock the
      // writers use.
      if (pendingFlags == 0) {
        return false;
      }
    }
    return true;
  }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }

  /**
   * Maps the row layout item_store_detail_sale_time: the root (0), the text (1), the dot before
   * the title (2, the container hidden with an empty title) and the title (3).
   */
  public ItemInfoBinding(View root) {
    this(root, mapBindings(null, root, 4, null, null));
  }

  private ItemInfoBinding(View root, Object[] bindings) {
    this(root, (View) bindings[2], (TextView) bindings[3], (TextView) bindings[1], null);
    ((View) bindings[0]).setTag(null);
    infoContainer.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** Public here so that the list adapter can ask for the rebind after it sets the item. */
  @Override
  public void requestRebind() {
    super.requestRebind();
  }
}
