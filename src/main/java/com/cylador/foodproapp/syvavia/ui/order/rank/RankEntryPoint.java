/*
 * Empty interface that BaseRankFragment casts its Hilt component to while attaching.
 */
package com.cylador.foodproapp.syvavia.ui.order.rank;

public interface RankEntryPoint {
}
