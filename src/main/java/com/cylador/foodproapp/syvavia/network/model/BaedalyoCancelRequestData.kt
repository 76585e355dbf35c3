/*
 * Gson writes both codes under the syvavia-prefixed JSON names, not the Kotlin property names.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaedalyoCancelRequestData(
    @SerializedName("syvaviaStoreCode")
    val storeCode: String,
    @SerializedName("syvaviaOrderCode")
    val orderCode: String,
)
