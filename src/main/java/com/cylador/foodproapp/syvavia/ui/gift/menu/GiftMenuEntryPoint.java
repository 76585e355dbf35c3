package com.cylador.foodproapp.syvavia.ui.gift.menu;

/**
 * Entry point that the generated component is cast to when the menu fragment is injected.
 */
public interface GiftMenuEntryPoint {}
