package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import cg.b_2

/**
 * Request body whose ws and query defaults are fixed; callers normally supply only the parameter
 * block.
 */
@Keep
data class ScreenAnalyticsRequest(

    @b_2("ws")
    val ws: String = "fprocess",

    @b_2("query")
    val query: String = "8473045B39D8969A6D3F80A4A2FB0F56",

    @b_2("params")
    val parameter: ScreenAnalyticsRequestParameter
) {
    companion object {

        /**
         * Copies the three category fields from the log and attaches the caller's insertId; ws and
         * query keep their defaults.
         */
        @JvmStatic
        fun create(log: ScreenAnalyticsLog, insertId: Int): ScreenAnalyticsRequest {
            return ScreenAnalyticsRequest(
                parameter = ScreenAnalyticsRequestParameter(
                    mainCategory = log.mainCategory,
                    subCategory = log.subCategory,
                    description = log.description,
                    insertId = insertId
                )
            )
        }

    }
}
