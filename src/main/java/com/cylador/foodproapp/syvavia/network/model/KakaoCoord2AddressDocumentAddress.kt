/*
 * Gson model for the jibun address part, holding only its nullable name.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoCoord2AddressDocumentAddress(
    @SerializedName("address_name")
    val addressName: String?,
)
