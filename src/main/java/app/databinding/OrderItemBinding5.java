/*
 * Binds a home-tab order card, whose click opens the order through the home fragment. The card
 * shows an order's thumbnail, name, item title and store name, plus a label text and a label
 * background. executeBindings rebinds each group only when its own dirty bit or the
 * full-invalidation bit 16 is set. Its masks read the label as bit 1, the background as bit 2 and
 * the order as bit 8. The fragment is read only at click time, so the bit 4 that setFragment sets
 * drives no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import app.binding.adapters.BindingAdaptersKt;
import uk.ImageLoader;

public final class OrderItemBinding5 extends HomeOrderItemBinding implements ItemClickCallback {
   /**
    * Only the barrier and the guide need ids; the other views are found by their binding tags in
    * slots 0 to 5.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final CardView cardView;
   public final TextView nameText2;
   public final TextView itemTitleText;
   public final ItemClickListener callback;

   static {
      VIEW_IDS.put(R.id.barrier_store, 6);
      VIEW_IDS.put(R.id.guide_content, 7);
   }

   public OrderItemBinding5(View view) {
      this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, VIEW_IDS));
   }

   // Receives the views mapped once from the layout.
   private OrderItemBinding5(View view, Object[] bindings) {
      // Slots 3, 2 and 1 go to the superclass's image parameter and its two text parameters. Slot
      // 0 is the card, and slots 4 and 5 are the extra texts.
      super(null, view, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
      Barrier barrier = (Barrier) bindings[6];
      View guideContent = (View) bindings[7];
      this.thumbnail.setTag(null);
      this.cardView = (CardView) bindings[0];
      this.cardView.setTag(null);
      this.nameText2 = (TextView) bindings[4];
      this.nameText2.setTag(null);
      this.itemTitleText = (TextView) bindings[5];
      this.itemTitleText.setTag(null);
      this.nameText.setTag(null);
      this.priceText.setTag(null);
      this.setRootTag(view);
      this.callback = new ItemClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int sourceId) {
      HomeFragment fragment = this.fragment;
      SimpleOrder order = this.order;
      if (fragment != null) {
         // The order is passed on even when it is null; a click does nothing only when no fragment
         // is set.
         fragment.onOrderClick(order);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String label = this.label;
      int labelBackground = this.labelBackground;
      SimpleOrder order = this.order;
      long labelDirty = 17L & dirtyFlags;
      long backgroundDirty = 18L & dirtyFlags;
      long orderDirty = 24L & dirtyFlags;
      String itemTitle;
      String thumbnailUrl;
      String storeName;
      String name;
      // With no order, all four strings stay null and are still bound, which empties the texts and
      // passes a null URL to the image loader.
      if (orderDirty != 0L && order != null) {
         itemTitle = order.getItemTitle();
         thumbnailUrl = order.thumbnail();
         storeName = order.getStoreName();
         name = order.getName();
      } else {
         name = null;
         itemTitle = null;
         thumbnailUrl = null;
         storeName = null;
      }

      if (orderDirty != 0L) {
         ImageView thumbnail = this.thumbnail;
         // The thumbnail URL is given along with the no_img_thumb_s drawable resource; the store
         // name is bound to priceText below.
         ImageLoader.loadImage(thumbnail, R.drawable.no_img_thumb_s, thumbnail, thumbnailUrl, null);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText2, name);
         BindingAdaptersKt.setHtmlText(this.itemTitleText, itemTitle);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, storeName);
      }

      if ((dirtyFlags & 16L) != 0L) {
         // Attached only on a full invalidation, since callback is final.
         this.cardView.setOnClickListener(this.callback);
      }

      if (labelDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, label);
      }

      if (backgroundDirty != 0L) {
         BindingAdaptersKt.setBackgroundRes(this.nameText, labelBackground);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 16 alone triggers every group because each mask includes it; for example,
         // orderDirty = 16 & 24 = 16.
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setFragment(HomeFragment fragment) {
      this.fragment = fragment;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(55);
      this.requestRebind();
   }

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The home tab sets the row's fields itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
