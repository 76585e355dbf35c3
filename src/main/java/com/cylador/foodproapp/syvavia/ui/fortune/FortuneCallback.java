/*
 * Declares an empty interface with no members.
 */
package com.cylador.foodproapp.syvavia.ui.fortune;

public interface FortuneCallback {
}
