/*
 * Holds one Kakao address result as parsed by Gson and turns it into the app's Address through
 * address(). Missing strings become empty strings, and coordinates that cannot be parsed become
 * 0.0. The nested jibun and road parts supply most fields.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.cylador.foodproapp.syvavia.data.common.Address
import com.cylador.foodproapp.syvavia.data.common.Position
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoAddressDocument(
    @SerializedName("address_name") val addressName: String?,
    @SerializedName("address_type") val addressType: String?,
    @SerializedName("x") val x: String?,
    @SerializedName("y") val y: String?,
    @SerializedName("address") val address: KakaoAddressDocumentAddress?,
    @SerializedName("road_address") val roadAddress: KakaoAddressDocumentRoadAddress?
) {
    /**
     * Coordinates go into Position as y first and then x. For example, " 37.5 " is trimmed and
     * parsed to 37.5, while null or "abc" yields 0.0.
     */
    fun address(): Address {
        val addressAddress = address?.addressName ?: ""
        val roadAddressRoadAddress = roadAddress?.addressName ?: ""
        return Address(
            position = Position(
                this.y?.trim()?.toDoubleOrNull() ?: 0.0,
                this.x?.trim()?.toDoubleOrNull() ?: 0.0
            ),
            jibunAddress = if (this.address?.addressName.isNullOrEmpty()) {
                // When the nested jibun name is null or empty, the top-level addressName is used
                // only if addressType is exactly "REGION_ADDR". Otherwise the value is "".
                if (this.addressType == "REGION_ADDR") this.addressName ?: "" else ""
            } else {
                addressAddress
            },
            roadAddress = if (this.roadAddress?.addressName.isNullOrEmpty()) {
                // Follows the jibun rule for road addresses, falling back only when addressType is
                // "ROAD_ADDR". poi and detail below both take buildingName.
                if (this.addressType == "ROAD_ADDR") this.addressName ?: "" else ""
            } else {
                roadAddressRoadAddress
            },
            poi = this.roadAddress?.buildingName ?: "",
            detail = this.roadAddress?.buildingName ?: "",
            bDong = this.address?.bDong ?: "",
            bCode = this.address?.bCode ?: "",
            hDong = this.address?.hDong ?: "",
            hCode = this.address?.hCode ?: ""
        )
    }
}
