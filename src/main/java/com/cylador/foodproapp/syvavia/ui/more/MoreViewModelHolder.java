/*
 * Static slot for a MoreViewModel with a fixed ID of zero.
 */
package com.cylador.foodproapp.syvavia.ui.more;

public final class MoreViewModelHolder {
   static MoreViewModel viewModel;
   public static final int ID = 0;
}
