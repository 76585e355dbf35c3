/*
 * Gson model for the road-address part of a Kakao document, supplying the road name and the
 * building name.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.cylador.foodproapp.syvavia.data.common.Position
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoAddressDocumentRoadAddress(
    @SerializedName("address_name") val addressName: String?,
    @SerializedName("building_name") val buildingName: String?,
    @SerializedName("x") val x: String?,
    @SerializedName("y") val y: String?
) {
    /**
     * Recomputed on each access, with y before x. Any coordinate that cannot be parsed becomes
     * 0.0.
     */
    val position: Position
        get() = Position(
            this.y?.trim()?.toDoubleOrNull() ?: 0.0,
            this.x?.trim()?.toDoubleOrNull() ?: 0.0
        )
}
