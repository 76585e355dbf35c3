/*
 * Holds a package-visible static NicknameViewModel reference and a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.nickname;

public final class NicknameInstanceHolder {
    static NicknameViewModel instance;
    public static final int defaultCode = 0;
}
