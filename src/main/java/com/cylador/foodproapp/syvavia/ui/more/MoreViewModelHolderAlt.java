/*
 * Second static slot for a MoreViewModel, also with ID zero.
 */
package com.cylador.foodproapp.syvavia.ui.more;

public final class MoreViewModelHolderAlt {
   static MoreViewModel viewModel;
   public static final int ID = 0;
}
