package com.cylador.foodproapp.syvavia.ui.menu.detail;

/**
 * Adds nothing beyond the quantity-change callback it extends.
 */
public interface MenuDetailItemListener extends OnQuantityChangeListener {
}
