/*
 * Holds the key that BaedalyoCancelRequest.create copies from info into the header.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaedalyoCancelRequestHeader(
    @SerializedName("key")
    val key: String,
)
