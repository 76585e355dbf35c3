/*
 * Builds the body of a gift payment cancel request from an approval result, by either a full or a
 * partial cancel path. moid and amounts go out as strings, and the cancel message defaults to a
 * fixed Korean text.
 */
package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import payment.approval.NiceGiftApprovalResult

/**
 * The two-argument-free constructor taking only the approval result cancels its whole amount with
 * partialCancelCode 0. The partial constructor sends code 1 unless partialId is 0; for example,
 * partialId 3 sends partialCancelCode 1 and t_id 3.
 */
@Keep
data class NiceGiftCancelRequestParameter(
    @SerializedName("MID")
    val mid: String,
    @SerializedName("TID")
    val tid: String,
    @SerializedName("Moid")
    val moid: String,
    @SerializedName("cancelAmt")
    val cancelAmount: String,
    @SerializedName("cancelMsg")
    val cancelMessage: String = "결제 취소",
    @SerializedName("partialCancelCode")
    val partialCancel: String = "0",
    @SerializedName("t_id")
    val partialId: Int = 0

) {
    // 전체취소
    constructor(cancelApprovalResult: NiceGiftApprovalResult) : this(
        cancelApprovalResult.mid,
        cancelApprovalResult.tid,
        cancelApprovalResult.moid.toString(),
        cancelApprovalResult.amount.toString()
    )

    // 부분취소
    constructor(
        cancelApprovalResult: NiceGiftApprovalResult,
        cancelAmount: Int,
        partialId: Int
    ) : this(
        mid = cancelApprovalResult.mid,
        tid = cancelApprovalResult.tid,
        moid = cancelApprovalResult.moid.toString(),
        cancelAmount = cancelAmount.toString(),
        partialCancel = if (partialId == 0) "0" else "1",
        partialId = partialId
    )
}
