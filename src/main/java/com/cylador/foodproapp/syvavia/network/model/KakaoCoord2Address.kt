/*
 * Top-level Gson envelope for a Kakao coordinate-to-address response, pairing metadata with a
 * nullable document list.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoCoord2Address(
    @SerializedName("meta") val meta: KakaoCoord2AddressMeta?,
    @SerializedName("documents") val documents: List<KakaoCoord2AddressDocument>?
)
