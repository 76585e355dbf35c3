/*
 * Holds a package-visible static LeaveMemberViewModel reference and a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.leave;

public final class LeaveMemberInstanceHolder {
    static LeaveMemberViewModel instance;
    public static final int defaultCode = 0;
}
