/*
 * Holds a cancel response read by Gson, with each JSON key mapped onto a field by @SerializedName
 * and a derived success flag. All fields are nullable Strings except moid, and success checks
 * resultCode against a fixed code.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NiceGiftCancelResult(
    @field:SerializedName("CancelAmt")
    val cancelAmt: String?,
    @field:SerializedName("CancelDate")
    val cancelDate: String?,
    @field:SerializedName("CancelNum")
    val cancelNum: String?,
    @field:SerializedName("CancelTime")
    val cancelTime: String?,
    @field:SerializedName("ClickpayCl")
    val clickpayCl: String?,
    @field:SerializedName("CouponAmt")
    val couponAmt: String?,
    @field:SerializedName("ErrorCD")
    val errorCD: String?,
    @field:SerializedName("ErrorMsg")
    val errorMsg: String?,
    @field:SerializedName("MID")
    val mid: String?,
    @field:SerializedName("MallReserved")
    val mallReserved: String?,
    @field:SerializedName("Moid")
    val moid: String,
    @field:SerializedName("MultiCardAcquAmt")
    val multiCardAcquAmt: String?,
    @field:SerializedName("MultiCouponAmt")
    val multiCouponAmt: String?,
    @field:SerializedName("MultiPointAmt")
    val multiPointAmt: String?,
    @field:SerializedName("PayMethod")
    val payMethod: String?,
    @field:SerializedName("RemainAmt")
    val remainAmt: String?,
    @field:SerializedName("ResultCode")
    val resultCode: String?,
    @field:SerializedName("ResultMsg")
    val resultMsg: String?,
    @field:SerializedName("Signature")
    val signature: String?,
    @field:SerializedName("TID")
    val tid: String?
) {
    companion object {
        /**
         * The only resultCode value that counts as a successful cancel.
         */
        const val RESULT_SUCCESS_CODE = "2001"
    }

    /**
     * The comparison is exact, so a null resultCode (the key missing) or any other code, including
     * one with extra spaces, gives false.
     */
    val success: Boolean get() = resultCode == RESULT_SUCCESS_CODE
}
