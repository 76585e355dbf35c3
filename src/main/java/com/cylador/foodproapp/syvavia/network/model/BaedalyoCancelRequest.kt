/*
 * Describes the cancel request body, which Gson writes as a "header" object holding the key and a
 * "data" object holding the store and order codes.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import app.order.DeliveryCancelResult3
import com.google.gson.annotations.SerializedName

@Keep
data class BaedalyoCancelRequest(
    @SerializedName("header")
    val header: BaedalyoCancelRequestHeader,
    @SerializedName("data")
    val data: BaedalyoCancelRequestData,
) {
    companion object {
        @JvmStatic
        fun create(info: DeliveryCancelResult3): BaedalyoCancelRequest {
            return BaedalyoCancelRequest(
                header = BaedalyoCancelRequestHeader(
                    key = info.key
                ),
                data = BaedalyoCancelRequestData(
                    storeCode = info.storeCode,
                    orderCode = info.orderCode
                ),
            )
        }
    }
}
