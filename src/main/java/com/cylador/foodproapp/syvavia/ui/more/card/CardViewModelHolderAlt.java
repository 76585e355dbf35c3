/*
 * Second static slot for a CardViewModel, also with ID zero.
 */
package com.cylador.foodproapp.syvavia.ui.more.card;

public final class CardViewModelHolderAlt {
   static CardViewModel viewModel;
   public static final int ID = 0;
}
