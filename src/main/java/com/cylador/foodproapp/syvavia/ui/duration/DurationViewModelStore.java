package com.cylador.foodproapp.syvavia.ui.duration;

/**
 * Holds a static DurationViewModel reference and a DEFAULT_VALUE of zero.
 */
public final class DurationViewModelStore {
    static DurationViewModel viewModel;
    public static final int DEFAULT_VALUE = 0;
}
