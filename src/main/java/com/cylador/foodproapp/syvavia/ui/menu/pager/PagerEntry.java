/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager;

public interface PagerEntry {
}
