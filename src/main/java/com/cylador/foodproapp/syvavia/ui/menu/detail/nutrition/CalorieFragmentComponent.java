/*
 * Empty interface that HiltCalorieFragment casts its generated component to when it first
 * attaches.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

public interface CalorieFragmentComponent {
}
