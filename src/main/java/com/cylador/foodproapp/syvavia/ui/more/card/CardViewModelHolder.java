/*
 * Static slot for a CardViewModel with a fixed ID of zero.
 */
package com.cylador.foodproapp.syvavia.ui.more.card;

public final class CardViewModelHolder {
   static CardViewModel viewModel;
   public static final int ID = 0;
}
