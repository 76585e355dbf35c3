package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import cg.SerializedName

/**
 * Field names are kept for JSON mapping; meta and documents are null when absent.
 */
@Keep
data class KakaoKeyword(
    @SerializedName("meta")
    val meta: KakaoKeywordMeta?,
    @SerializedName("documents")
    val documents: List<KakaoKeywordDocument>?,
)
