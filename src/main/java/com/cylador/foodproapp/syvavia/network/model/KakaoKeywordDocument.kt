/*
 * Gson model for one keyword search hit, whose address property builds an Address from its names
 * and text coordinates.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.common.Position

@Keep
data class KakaoKeywordDocument(
    @SerializedName("place_name")
    val placeName: String?,
    @SerializedName("address_name")
    val addressName: String?,
    @SerializedName("road_address_name")
    val roadAddressName: String?,
    @SerializedName("x")
    val x: String?,
    @SerializedName("y")
    val y: String?,
){
    /**
     * Rebuilt on every access. y is the first Position argument and x the second; each is trimmed
     * and parsed, falling back to 0.0 when null or unparseable. For example, " 37.5 " gives 37.5.
     * The place name fills both poi and detail.
     */
    val address: Address
        get() = Address(
            position = Position(
                y?.trim()?.toDoubleOrNull() ?: 0.0,
                x?.trim()?.toDoubleOrNull()
                    ?: 0.0
            ),
            jibunAddress = addressName.orEmpty(),
            roadAddress = roadAddressName.orEmpty(),
            poi = placeName.orEmpty(),
            detail = placeName.orEmpty()
        )
}
