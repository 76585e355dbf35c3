package com.cylador.foodproapp.syvavia.ui.order.point

import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity
import com.lantevik.utils.LLog

/**
 * The answer to a screen's location permission request, by [kind] (written from its callers; kind
 * 4 is the order settings): the answer marks the screen's location check as pending, so its resume
 * checks again, and a grant checks the location settings at once.
 */
class PermissionResultHandler(private val kind: Int, private val target: Any) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        when (kind) {
            4 -> {
                val activity = target as OrderSettingActivity
                activity.initialized = true
                if (granted) {
                    try {
                        activity.checkLocationSettings()
                    } catch (ex: Throwable) {
                        LLog.e(ex)
                    }
                }
            }
            else -> throw IllegalStateException("PermissionResultHandler kind $kind is not in the build")
        }
    }
}
