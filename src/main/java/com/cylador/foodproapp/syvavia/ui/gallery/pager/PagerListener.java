/*
 * Has no members; the Hilt fragment casts its generated component to it.
 */
package com.cylador.foodproapp.syvavia.ui.gallery.pager;

public interface PagerListener {
}
