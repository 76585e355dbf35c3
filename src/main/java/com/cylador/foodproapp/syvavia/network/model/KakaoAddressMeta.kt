/*
 * Paging metadata from a Kakao address response. Every field is nullable, so callers must handle
 * missing counts.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoAddressMeta(
    @SerializedName("total_count") val totalCount: Int?,
    @SerializedName("pageable_count") val pageableCount: Int?,
    @SerializedName("is_end") val isEnd: Boolean?
)
