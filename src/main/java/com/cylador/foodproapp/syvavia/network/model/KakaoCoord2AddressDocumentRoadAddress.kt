/*
 * Gson model for the road address part: a name and a building name, both nullable.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoCoord2AddressDocumentRoadAddress(
    @SerializedName("address_name")
    val addressName: String?,
    @SerializedName("building_name")
    val buildingName: String?,
)
