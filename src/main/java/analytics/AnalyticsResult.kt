package analytics

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The data block of a Barogo cancel reply; success is null when the server leaves it out.
 */
@Keep
data class AnalyticsResult(
    @SerializedName("success")
    val success: Boolean?
)
