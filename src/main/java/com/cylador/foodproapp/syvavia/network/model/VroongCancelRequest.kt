package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import cg.b_2

@Keep
data class VroongCancelRequest(

    @b_2("delivery_id")
    val deliveryId: String
) {
    /**
     * Supplies the client-id and key header map needed alongside the cancel body.
     */
    companion object {
        @JvmStatic
        fun headers(clientId: String, key: String): Map<String, String> =
            mapOf("X-Client-Id" to clientId, "X-Api-Key" to key)
    }
}
