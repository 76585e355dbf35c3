package com.cylador.foodproapp.syvavia.ui.more.config;

/**
 * Same shape as ConfigSlotHolder, but it keeps its own separate static slot field.
 */
public final class ConfigSlotRegistry {
    static ConfigViewModel slot;
    public static final int DEFAULT_INDEX = 0;
}
