package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A null header or null resultCode makes success false, so a missing header counts as failure.
 */
@Keep
data class BaedalyoCancelResult(
    @SerializedName("header")
    val header: BaedalyoCancelResultHeader?
) {
    // A result code of 0 means the cancellation went through
    val success: Boolean
        get() = header?.resultCode?.toIntOrNull() == 0
}
