/*
 * Package-visible static GroupRankViewModel reference alongside a constant index of zero.
 */
package com.cylador.foodproapp.syvavia.ui.order.rank;

public final class RankCache {
    public static final int defaultIndex = 0;

    static GroupRankViewModel cachedLoadParameter;
}
