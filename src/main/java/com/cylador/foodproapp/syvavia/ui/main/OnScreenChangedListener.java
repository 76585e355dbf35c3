/*
 * Declares a callback that receives the MainTab the screen has changed to.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import navigation.MainTab;

public interface OnScreenChangedListener {
    void onScreenChanged(MainTab mainTab);
}
