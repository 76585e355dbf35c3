/*
 * Holds the id field read from a response's params object.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScreenAnalyticsResultParameter(

    @SerializedName("id")
    val id: Int
)
