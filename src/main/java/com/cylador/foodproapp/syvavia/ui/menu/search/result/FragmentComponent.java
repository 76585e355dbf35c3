/*
 * Empty interface that ComponentFragment casts its generated component to during attach.
 */
package com.cylador.foodproapp.syvavia.ui.menu.search.result;

public interface FragmentComponent {
}
