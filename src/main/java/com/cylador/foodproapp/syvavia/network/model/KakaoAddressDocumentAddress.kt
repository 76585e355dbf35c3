/*
 * Gson model for the jibun part of a Kakao address document. Its fields feed address() in
 * KakaoAddressDocument, and it can also produce its own Position.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.cylador.foodproapp.syvavia.data.common.Position
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoAddressDocumentAddress(
    @SerializedName("address_name") val addressName: String?,
    @SerializedName("region_3depth_name") val bDong: String?,
    @SerializedName("region_3depth_h_name") val hDong: String?,
    @SerializedName("h_code") val hCode: String?,
    @SerializedName("b_code") val bCode: String?,
    @SerializedName("x") val x: String?,
    @SerializedName("y") val y: String?
) {
    /**
     * Computed again on every read rather than stored. y comes first, and a null, blank or
     * non-numeric string gives 0.0.
     */
    val position: Position
        get() = Position(
            this.y?.trim()?.toDoubleOrNull() ?: 0.0,
            this.x?.trim()?.toDoubleOrNull() ?: 0.0
        )
}
