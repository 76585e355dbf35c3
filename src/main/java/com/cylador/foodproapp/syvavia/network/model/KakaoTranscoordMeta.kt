/*
 * Carries the response total_count; it is null when the key is absent.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoTranscoordMeta(
	@SerializedName("total_count")
	val totalCount: Int?
)
