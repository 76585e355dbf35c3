/*
 * Holds a point-refund snapshot and derives display text from it. Eligibility comes from the
 * current balance, the refundable amount able and the transfer fee. The getters recompute on every
 * access, while formatLastDate is fixed once at construction.
 */
package com.cylador.foodproapp.syvavia.data.payment

import android.os.Parcelable

import androidx.annotation.Keep

import app.bridge.AppUtils

import app.format.DateFormats
import app.core2.TextJoiner

import com.lantevik.utils.LLog

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class WithdrawInfo(
        val pointType: Int,
        val lastDate: String,
        val lastBalance: Int,
        val current: Int,
        val able: Int,
        val fee: Int,
        val bonusRemove: Int,
) : Parcelable {
    companion object {
        const val KEY = "WITHDRAW_INFO"
    }

    /**
     * True only when able is positive, current exceeds fee and current is within able. For
     * example, fee 500, current 3000 and able 5000 give true.
     */
    val available: Boolean get() = able > 0 && fee + 1 <= current && current <= able

    val formatLastDate: String = try {
        AppUtils.parseDate(lastDate)?.let { DateFormats.dateFormat.format(it) } ?: lastDate.replace("-", "/").trim()
    } catch(ex: Throwable) {
        LLog.e(ex)
        lastDate.replace("-","/").trim()
    }

    val formatAvailablePoint: String get() {
        return if(available) "${TextJoiner.formatCount(able)}P"
        else {
            if(able>0) "${TextJoiner.formatCount(able)}P이하"
            else "0P"
        }
    }

    val formatUsePercent: String get() {
        // Gives the share of lastBalance already spent: lastBalance 10000 with current 3000 gives
        // 70.0%. It is empty when lastBalance is zero or negative.
        return if(lastBalance > 0) {
            "%.1f%%".format((lastBalance - current).toDouble() * 100.0 / lastBalance.toDouble())
        } else ""
    }

    val message: String get() {

        // Branch order matters because the fee check runs first. Fee 500 with current 400 shows
        // the fee text even when able is 0.
        return if(fee > 0 && current <= fee) {
            "잔액이 송금수수료(${TextJoiner.formatCount(fee)}원)보다 적어 환불이 불가합니다."
        } else if(able in 1 until current) {
            "현재 사용률이 60% 미만으로 환불 신청이 불가합니다."
        } else if(able==0) {
            "환불 신청이 불가능합니다."
        } else {
            "환불 신청이 가능합니다."
        }
    }
}
