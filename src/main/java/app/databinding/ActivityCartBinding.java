/*
 * Abstract data-binding base for the cart screen's layout: it keeps each view of the layout in a
 * public final field, plus two binding variables, a CartViewModel and a CartActivity, that start
 * out null. It has no behavior of its own beyond handing the root view and component to
 * ViewDataBinding and storing each view reference for callers.
 */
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
public abstract class ActivityCartBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Several buttons are typed as plain View, so callers get only View methods such as click
    * listeners and visibility without a cast.
    */
   public final View buttonDeleteSelected;
   public final View buttonHome;
   /**
    * CheckedTextView keeps its own checked state, read through isChecked and set through
    * setChecked.
    */
   public final CheckedTextView checkSelectAll;
   public final MaterialCardView cardDiscount;
   public final ConstraintLayout layoutDeliveryAddress;
   public final ConstraintLayout layoutDisabledMessage;
   public final ConstraintLayout layoutStoreInfo;
   public final TextView buttonStoreSelect;
   public final TextView buttonCartOption;
   public final TextView buttonOrder;
   public final TextView buttonSimpleOrder;
   public final TextView textSelectedStore;
   public final TextView textTakeoutCharge;
   public final TextView textTitle;
   public final TextView textDiscountMessage;
   public final TextView textCharge;
   /**
    * A RecyclerView shows nothing until it has an adapter and a layout manager.
    */
   public final RecyclerView recyclerCart;
   public final ImageView imageMotion;
   public final LinearLayout layoutCartList;
   public final View buttonSelectAll;
   public final TextView textStoreCharge;
   public final TextView textAddress;
   public final View buttonBack;
   /**
    * Both variables are non-final and start null; code that reads them must check for null until
    * they are assigned.
    */
   public CartViewModel mViewModel;
   public CartActivity mActivity;

   /**
    * The view parameters are positional; reordering them mismatches the views silently, because
    * all are plain View or TextView types.
    */
   public ActivityCartBinding(androidx.databinding.DataBindingComponent component, View view, View buttonBack, View buttonDeleteSelected, TextView buttonCartOption,
         View buttonHome, TextView buttonOrder, View buttonSelectAll, TextView buttonSimpleOrder, TextView buttonStoreSelect,
         CheckedTextView checkSelectAll, ImageView imageMotion, LinearLayout layoutCartList, MaterialCardView cardDiscount,
         ConstraintLayout layoutDeliveryAddress, ConstraintLayout layoutDisabledMessage, ConstraintLayout layoutStoreInfo,
         RecyclerView recyclerCart, TextView textDiscountMessage, TextView textAddress, TextView textSelectedStore,
         TextView textCharge, TextView textTakeoutCharge, TextView textStoreCharge, TextView textTitle) {
      // super must run first in a Java constructor; it hands the component and root view to
      // ViewDataBinding before any field is stored.
      super(component, view, 15);
      // Each final field is assigned exactly once from the parameter of the same role; adding a
      // view means a new parameter, field and assignment together, or the class will not compile.
      this.buttonBack = buttonBack;
      this.buttonDeleteSelected = buttonDeleteSelected;
      this.buttonCartOption = buttonCartOption;
      this.buttonHome = buttonHome;
      this.buttonOrder = buttonOrder;
      this.buttonSelectAll = buttonSelectAll;
      this.buttonSimpleOrder = buttonSimpleOrder;
      this.buttonStoreSelect = buttonStoreSelect;
      this.checkSelectAll = checkSelectAll;
      this.imageMotion = imageMotion;
      this.layoutCartList = layoutCartList;
      this.cardDiscount = cardDiscount;
      this.layoutDeliveryAddress = layoutDeliveryAddress;
      this.layoutDisabledMessage = layoutDisabledMessage;
      this.layoutStoreInfo = layoutStoreInfo;
      this.recyclerCart = recyclerCart;
      this.textDiscountMessage = textDiscountMessage;
      this.textAddress = textAddress;
      this.textSelectedStore = textSelectedStore;
      this.textCharge = textCharge;
      this.textTakeoutCharge = textTakeoutCharge;
      this.textStoreCharge = textStoreCharge;
      this.textTitle = textTitle;
   }
}
