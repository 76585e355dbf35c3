/*
 * Gson model for a keyword search response: paging metadata plus place documents, both nullable.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoKeyword(
    @SerializedName("meta")
    val meta: KakaoKeywordMeta?,
    @SerializedName("documents")
    val documents: List<KakaoKeywordDocument>?,
)
