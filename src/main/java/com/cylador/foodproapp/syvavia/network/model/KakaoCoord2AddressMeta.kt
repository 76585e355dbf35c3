/*
 * Gson model for response metadata holding a nullable total result count.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoCoord2AddressMeta(
    @SerializedName("total_count")
    val totalCount: Int?,
)
