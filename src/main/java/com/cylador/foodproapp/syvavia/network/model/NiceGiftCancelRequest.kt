/*
 * Sends cancel parameters under params; apiGroup and apiQuery default to nice and cancel_req, so
 * callers pass only parameters.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NiceGiftCancelRequest(
    @SerializedName("apiGroup")
    val apiGroup: String = "nice",

    @SerializedName("apiQuery")
    val apiQuery: String = "cancel_req",

    @SerializedName("params")
    val parameter: NiceGiftCancelRequestParameter

)
