/*
 * Holds the response header's snake_case fields; both may be null, and BaedalyoCancelResult parses
 * resultCode as an integer.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaedalyoCancelResultHeader(
    @SerializedName("result_code")
    val resultCode: String?,
    @SerializedName("result_message")
    val resultMessage: String?
)
