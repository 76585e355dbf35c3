package com.cylador.foodproapp.syvavia.ui.home;

/**
 * Injector marker of HomeFragment: the fragment component implements it and the Hilt base casts its
 * generated component to it before injecting.
 */
public interface DetailViewModel {
}
