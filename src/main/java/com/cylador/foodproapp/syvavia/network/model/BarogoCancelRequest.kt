package com.cylador.foodproapp.syvavia.network.model

import android.os.SystemClock
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * time uses uptimeMillis, which counts from boot rather than wall-clock time and restarts after a
 * reboot.
 */
@Keep
data class BarogoCancelRequest(
    @SerializedName("time")
    val time: Long = SystemClock.uptimeMillis(),
    @SerializedName("cancelType")
    val cancelType: String = "CANCEL_BY_CUSTOMER",
    @SerializedName("cancelReason")
    val cancelReason: String = "고객 취소"
)
