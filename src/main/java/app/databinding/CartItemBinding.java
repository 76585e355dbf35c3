package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for a cart line item. The 15 passed to super is the number of observed fields that
 * subclasses track.
 */
public abstract class CartItemBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final View bottomView;
   public final View divider;
   public final CheckedTextView checkBox;
   public final MaterialCardView cardView;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout actionLayout;
   public final ConstraintLayout footerLayout;
   public final TextView nameText;
   public final TextView titleText;
   public final TextView priceText;
   public final TextView countText;
   public final TextView discountText;
   public final TextView extraText;
   public final TextView memoText;
   public final TextView quantityText;
   public final TextView sizeText;
   public final RecyclerView optionList;
   public final ImageView thumbnailView;
   public final LinearLayout optionLayout;
   public final View optionView;
   public final TextView statusText;
   public final TextView totalText;
   public final View topView;
   public CartViewModel cartViewModel;
   public CartActivity activity;

   /**
    * The view parameters are positional; reordering them mismatches the views silently, because
    * all are plain View or TextView types.
    */
   public CartItemBinding(androidx.databinding.DataBindingComponent component, View view, View topView, View bottomView, TextView titleText,
         View divider, TextView priceText, View optionView, TextView countText, TextView nameText,
         CheckedTextView checkBox, ImageView thumbnailView, LinearLayout optionLayout, MaterialCardView cardView,
         ConstraintLayout contentLayout, ConstraintLayout actionLayout, ConstraintLayout footerLayout,
         RecyclerView optionList, TextView quantityText, TextView totalText, TextView discountText,
         TextView sizeText, TextView extraText, TextView statusText, TextView memoText) {
      super(component, view, 15);
      this.topView = topView;
      this.bottomView = bottomView;
      this.titleText = titleText;
      this.divider = divider;
      this.priceText = priceText;
      this.optionView = optionView;
      this.countText = countText;
      this.nameText = nameText;
      this.checkBox = checkBox;
      this.thumbnailView = thumbnailView;
      this.optionLayout = optionLayout;
      this.cardView = cardView;
      this.contentLayout = contentLayout;
      this.actionLayout = actionLayout;
      this.footerLayout = footerLayout;
      this.optionList = optionList;
      this.quantityText = quantityText;
      this.totalText = totalText;
      this.discountText = discountText;
      this.sizeText = sizeText;
      this.extraText = extraText;
      this.statusText = statusText;
      this.memoText = memoText;
   }
}
