/*
 * Parcelable cash receipt record whose getters turn raw fields into display values: a title and a
 * BusinessType from issueTypeName, a masked issueNumber, and dateLog reformatted for display or
 * for logging. Each getter recomputes on every access, and when a date fails to parse the getter
 * falls back to the raw dateLog string.
 */
package com.cylador.foodproapp.syvavia.data.payment

import android.os.Parcelable
import androidx.annotation.Keep
import app.bridge.AppUtils
import com.lantevik.utils.LLog
import kotlinx.parcelize.Parcelize
import z6.BusinessType
import z6.DateFormats

@Keep
@Parcelize
data class CashReceipt(
    val amount: Int = 0,
    val vat: Int = 0,
    val issueTypeName: String = "",
    val issueNumber: String = "",
    val okNumber: String = "",
    val dateLog: String = "",
    val business: Business = Business()
) : Parcelable {

    /**
     * Requires a positive amount and a recorded date; vat and business are not checked.
     */
    val available get() = amount > 0 && dateLog.isNotEmpty()

    val title
        get() = when (issueTypeName) {
            PRIVATE -> "소비자 소득공제용"
            BUSINESS -> "사업자 지출증빙용"
            else -> "소비자 소득공제용\nor 사업자 지출증빙용"
        }

    // Masks the middle of the issue number, keeping the first 3 and last 4 characters
    val encryptNumber: String
        get() {
            // Example: the 11-character number 12345678901 gives mn 3 and mx 7, so it becomes
            // 123****8901; numbers of 7 characters or fewer come back unmasked.
            val mn = if (issueNumber.length > 3) 3 else 0
            val mx = if (issueNumber.length > 7) issueNumber.length - 4 else 0
            return if (mx > mn) {
                val pre = if (mn > 0) issueNumber.substring(0, mn) else ""
                val star = "*".repeat(mx - mn)
                val sub = if (mx < issueNumber.length) issueNumber.substring(mx) else ""
                pre + star + sub
            } else issueNumber
        }

    /**
     * Returns the raw dateLog when parsing yields null or throws, so a malformed date is still
     * shown.
     */
    val formatDate: String
        get() = try {
            (AppUtils.parseDate(dateLog)?.let { DateFormats.displayFormat.format(it) }) ?: dateLog
        } catch (t: Throwable) {
            LLog.e(t)
            dateLog
        }

    /**
     * Uses the same fallback as formatDate but formats with DateFormats.logFormat.
     */
    val log: String
        get() = try {
            (AppUtils.parseDate(dateLog)?.let { DateFormats.logFormat.format(it) }) ?: dateLog
        } catch (t: Throwable) {
            LLog.e(t)
            dateLog
        }

    val self: Boolean
        get() = issueNumber == "0100001234" || issueNumber == "01000001234"

    val issueType: BusinessType
        get() = when (issueTypeName) {
            PRIVATE -> BusinessType.Private
            BUSINESS -> BusinessType.Business
            else -> BusinessType.None
        }

    companion object {

        const val SELF_NUMBER = ""
        const val PRIVATE = "개인"
        const val BUSINESS = "법인"
    }
}
