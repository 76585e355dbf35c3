package com.cylador.foodproapp.syvavia.ui.menu.detail;

/**
 * Adds nothing beyond the quantity-change callback it extends.
 */
public interface MenuDetailItemListener extends OnQuantityChangeListener {
    /** An option row chosen (option [optionId] at [position] of its group), as the menu detail screen takes it. */
    void onOptionSelected(int optionId, int position);
}
