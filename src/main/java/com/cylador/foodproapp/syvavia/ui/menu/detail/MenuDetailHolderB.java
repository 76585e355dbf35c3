/*
 * Holds one static MenuDetailViewModel reference and a zero DEFAULT constant.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

public final class MenuDetailHolderB {
   static MenuDetailViewModel viewModel;
   public static final int DEFAULT = 0;
}
