/*
 * Reads a cancel response's "data" object; success follows its flag and is false when data is
 * missing.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import analytics.AnalyticsResult
import com.google.gson.annotations.SerializedName

@Keep
data class BarogoCancelResult(
    @SerializedName("data")
    val data: AnalyticsResult?
) {
    val success: Boolean
        get() = data?.success ?: false
}
