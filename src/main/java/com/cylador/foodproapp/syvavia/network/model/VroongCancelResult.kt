/*
 * Parses a response's result and error_message, either of which may be null.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VroongCancelResult(
    @SerializedName("result")
    val result: String?,
    @SerializedName("error_message")
    val errorMessage: String?
) {
    /**
     * Trims result and compares it to SUCCESS ignoring case, so " success " is true and a null
     * result is false.
     */
    val success: Boolean
        get() = result?.trim()?.equals("SUCCESS", true) ?: false
}
