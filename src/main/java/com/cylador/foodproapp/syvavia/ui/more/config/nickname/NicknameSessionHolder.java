/*
 * Holds a package-visible static NicknameViewModel reference and a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.nickname;

public final class NicknameSessionHolder {
    static NicknameViewModel instance;
    public static final int defaultCode = 0;
}
