/*
 * Pushes a received list into the fragment's gift card order adapter. Kind 0 supplies it as the
 * items; any other kind supplies it as the selection list.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

import java.util.List;

import kotlin.Unit;

public final class OrderListAction implements kotlin.jvm.functions.Function1 {

   public final int kind;
   public final CartOptionDialogFragment fragment;

   public OrderListAction(CartOptionDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      List list = (List)value;
      switch (kind) {
         case 0:
            GiftCardOrderAdapter adapter = this.fragment.adapter;
            kotlin.jvm.internal.Intrinsics.checkNotNull(list);
            // Mask 2 lets the second list parameter take its default, so only the items are
            // replaced.
            GiftCardOrderAdapter.updateItemsAndSelectionList$default(adapter, list, null, 2);
            break;
         default:
            adapter = this.fragment.adapter;
            // A null list throws here before the adapter is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNull(list);
            // Mask 1 lets the first list parameter take its default, so only the selection is
            // replaced.
            GiftCardOrderAdapter.updateItemsAndSelectionList$default(adapter, null, list, 1);
      }
      return Unit.INSTANCE;
   }
}
