package app.geo

import app.bridge.AppUtils
import com.cylador.foodproapp.syvavia.data.common.Position

/**
 * The distance in whole metres between two positions, as the address resolver (AddressResolver)
 * imports it: AppUtils.getDistanceMeters (Int.MAX_VALUE when either position is missing).
 */
fun getDistanceMeters(a: Position?, b: Position?): Int = AppUtils.getDistanceMeters(a, b)
