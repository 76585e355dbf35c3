/*
 * Holds one parsed result entry with an optional jibun address and an optional road address, and
 * converts it into an Address at a position the caller supplies.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.common.Position

@Keep
data class KakaoCoord2AddressDocument(
    @SerializedName("address")
    val address: KakaoCoord2AddressDocumentAddress?,
    @SerializedName("road_address")
    val roadAddress: KakaoCoord2AddressDocumentRoadAddress?,
) {
    /**
     * Missing parts become empty strings, never null. The road address's building name fills both
     * poi and detail, and the position is wrapped in Position(position).
     */
    fun address(position: Position): Address {
        return Address(
            position = Position(position),
            jibunAddress = address?.addressName.orEmpty(),
            roadAddress = roadAddress?.addressName.orEmpty(),
            poi = roadAddress?.buildingName.orEmpty(),
            detail = roadAddress?.buildingName.orEmpty()
        )
    }
}
