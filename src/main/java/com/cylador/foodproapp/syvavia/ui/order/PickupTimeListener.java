package com.cylador.foodproapp.syvavia.ui.order;

/**
 * Told the minutes chosen on the pickup time sheet when it is confirmed (PickupSheetBinding2); the order
 * screen hands them to its view model as the order's pickup time.
 */
public interface PickupTimeListener {
    void onTimeSelected(Integer minutes);
}
