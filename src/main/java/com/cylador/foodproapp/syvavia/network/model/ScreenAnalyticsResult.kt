/*
 * Response wrapper for a screen analytics request, whose parameter stays null when params is
 * absent.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScreenAnalyticsResult(

    @SerializedName("params")
    val parameter: ScreenAnalyticsResultParameter?
)
