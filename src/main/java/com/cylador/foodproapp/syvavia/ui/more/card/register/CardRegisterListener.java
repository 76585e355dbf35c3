package com.cylador.foodproapp.syvavia.ui.more.card.register;

/**
 * Declares no members.
 */
public interface CardRegisterListener {
}
