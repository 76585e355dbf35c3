/*
 * Holds one region entry filled by Gson from JSON; region_3depth_name maps to dong, and absent
 * keys leave null.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoRegionDocument(

    @SerializedName("region_type")
    val regionType: String?,
    @SerializedName("region_3depth_name")
    val dong: String?,
    @SerializedName("code")
    val code: String?
)
