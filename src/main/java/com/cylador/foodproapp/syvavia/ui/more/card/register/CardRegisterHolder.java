/*
 * Same shape as CardRegisterCache: a static CardRegisterViewModel slot and a zero flag.
 */
package com.cylador.foodproapp.syvavia.ui.more.card.register;

public final class CardRegisterHolder {
    static CardRegisterViewModel cache;
    public static final int DEFAULT_FLAG = 0;
}
