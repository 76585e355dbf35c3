/*
 * Base binding for a history order row. It holds left and right key layouts, a thumbnail and four
 * texts, plus selection, item and status variables. Subclasses implement bindStatus. setFragment
 * only stores the page and does not request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.history.HistoryRcp;
import app.dialog.ItemActionListener;

public abstract class StoreCardBinding2 extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_SELECTED = 0;
   public final LinearLayout layoutLeft;
   public final LinearLayout layoutRight;
   public final TextView priceText;
   public final ImageView thumbnailView;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView countText;
   public Boolean isSelected;
   public HistoryRcp viewModel;
   public ItemActionListener status;

   public StoreCardBinding2(androidx.databinding.DataBindingComponent component, View view, LinearLayout layoutLeft, LinearLayout layoutRight,
         ImageView thumbnailView, TextView titleText, TextView subtitleText, TextView priceText, TextView countText) {
      // A local field count of 0 means the runtime tracks no observable fields for this row.
      super(component, view, 0);
      this.layoutLeft = layoutLeft;
      this.layoutRight = layoutRight;
      this.thumbnailView = thumbnailView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.countText = countText;
      // detailLayout and cancelLayout are the same views as layoutLeft and layoutRight. They are
      // final fields declared below, and the constructor is still their one assignment.
      this.detailLayout = layoutLeft;
      this.cancelLayout = layoutRight;
   }

   /** The row's detail and cancel keys, as the order row's binding (OrderDetailBinding) names {@link #layoutLeft} and {@link #layoutRight}. */
   public final LinearLayout detailLayout;
   public final LinearLayout cancelLayout;

   public abstract void bindStatus(ItemActionListener status);

   // The order settings' history page's row (GiftCardHistoryAdapter type 13) calls back its page
   public com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment fragment;

   public void setFragment(com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment fragment) {
      this.fragment = fragment;
   }
}
