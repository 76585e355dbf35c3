package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import cg.b_2

@Keep
data class VroongCancelResult(
    @b_2("result")
    val result: String?,
    @b_2("error_message")
    val errorMessage: String?
) {
    /**
     * Trims and ignores case, so " success " counts; a null result means failure.
     */
    val success: Boolean
        get() = result?.trim()?.equals("SUCCESS", true) ?: false
}
