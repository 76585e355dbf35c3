package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import cg.b_2

/**
 * Reply of a gift cancel call; every field is kept as the raw string, and only moid is non-null,
 * so amounts and dates must be parsed by the caller.
 */
@Keep
data class NiceGiftCancelResult(
    @field:b_2("CancelAmt")
    val cancelAmt: String?,
    @field:b_2("CancelDate")
    val cancelDate: String?,
    @field:b_2("CancelNum")
    val cancelNum: String?,
    @field:b_2("CancelTime")
    val cancelTime: String?,
    @field:b_2("ClickpayCl")
    val clickpayCl: String?,
    @field:b_2("CouponAmt")
    val couponAmt: String?,
    @field:b_2("ErrorCD")
    val errorCD: String?,
    @field:b_2("ErrorMsg")
    val errorMsg: String?,
    @field:b_2("MID")
    val mid: String?,
    @field:b_2("MallReserved")
    val mallReserved: String?,
    @field:b_2("Moid")
    val moid: String,
    @field:b_2("MultiCardAcquAmt")
    val multiCardAcquAmt: String?,
    @field:b_2("MultiCouponAmt")
    val multiCouponAmt: String?,
    @field:b_2("MultiPointAmt")
    val multiPointAmt: String?,
    @field:b_2("PayMethod")
    val payMethod: String?,
    @field:b_2("RemainAmt")
    val remainAmt: String?,
    @field:b_2("ResultCode")
    val resultCode: String?,
    @field:b_2("ResultMsg")
    val resultMsg: String?,
    @field:b_2("Signature")
    val signature: String?,
    @field:b_2("TID")
    val tid: String?
) {
    companion object {
        /**
         * Compared as a string, so "2001" with padding or as a number would not match.
         */
        const val RESULT_SUCCESS_CODE = "2001"
    }

    /**
     * Success only when resultCode is exactly "2001"; a null or any other code, including a blank
     * one, reads as failure whatever errorCD says.
     */
    val success: Boolean get() = resultCode == RESULT_SUCCESS_CODE
}
