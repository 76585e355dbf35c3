package com.cylador.foodproapp.syvavia.network.model

import android.os.SystemClock
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * time uses currentTimeMillis, the wall-clock time in milliseconds since the epoch.
 */
@Keep
data class BarogoCancelRequest(
    @SerializedName("time")
    val time: Long = System.currentTimeMillis(),
    @SerializedName("cancelType")
    val cancelType: String = "CANCEL_BY_CUSTOMER",
    @SerializedName("cancelReason")
    val cancelReason: String = "고객 취소"
)
