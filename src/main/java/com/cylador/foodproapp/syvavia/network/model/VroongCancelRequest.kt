/*
 * Request body carrying only delivery_id, plus a helper that builds the two-entry header map of
 * X-Client-Id and X-Api-Key from values the caller passes in.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VroongCancelRequest(

    @SerializedName("delivery_id")
    val deliveryId: String
) {
    companion object {
        @JvmStatic
        fun headers(clientId: String, key: String): Map<String, String> =
            mapOf("X-Client-Id" to clientId, "X-Api-Key" to key)
    }
}
