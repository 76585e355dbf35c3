/*
 * Holds an address lookup response whose "meta" object and "documents" list may each be null.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoAddress(
    @SerializedName("meta")
    val meta: KakaoAddressMeta?,
    @SerializedName("documents")
    val documents: List<KakaoAddressDocument>?,
)
