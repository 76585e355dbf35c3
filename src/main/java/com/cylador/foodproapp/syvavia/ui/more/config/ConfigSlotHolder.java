package com.cylador.foodproapp.syvavia.ui.more.config;

/**
 * Holds a package-visible static slot with no synchronisation, so every reader in the process sees
 * the same shared value.
 */
public final class ConfigSlotHolder {
    static ConfigViewModel slot;
    public static final int DEFAULT_INDEX = 0;
}
