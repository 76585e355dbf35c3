/*
 * Builds the request body for sending one screen analytics log: create copies the log's main
 * category, subcategory and description, plus the caller's insert id, into a
 * ScreenAnalyticsRequestParameter whose remaining fields keep their defaults.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ScreenAnalyticsRequest(

    @SerializedName("ws")
    val ws: String = "fprocess",

    @SerializedName("query")
    val query: String = "8473045B39D8969A6D3F80A4A2FB0F56",

    @SerializedName("params")
    val parameter: ScreenAnalyticsRequestParameter
) {
    companion object {

        @JvmStatic
        fun create(log: ScreenAnalyticsLog, insertId: Int): ScreenAnalyticsRequest {
            // Only parameter is passed here, so ws and query always serialize with their default
            // values.
            return ScreenAnalyticsRequest(
                parameter = ScreenAnalyticsRequestParameter(
                    mainCategory = log.mainCategory,
                    subCategory = log.subCategory,
                    description = log.description,
                    insertId = insertId
                )
            )
        }

        /** [create], under the name MultiActionCoroutine's screen log calls. */
        @JvmStatic
        fun of(log: ScreenAnalyticsLog, insertId: Int): ScreenAnalyticsRequest = create(log, insertId)

    }
}
