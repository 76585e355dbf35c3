package com.cylador.foodproapp.syvavia.ui.more.config;

/**
 * Declares no members.
 */
public interface ConfigCallback {
}
