/*
 * Parcelable payment card with two extra constructors: one copies a card while overriding chosen
 * fields, and one builds a card from an EncryptedCreditCard after passing its number through
 * AppUtils.maskCardNumber. Getters derive a title, a short id, a validity check and two
 * dash-grouped forms of the number.
 */
package com.cylador.foodproapp.syvavia.data.payment

import android.os.Parcelable
import androidx.annotation.Keep
import app.bridge.AppUtils
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CreditCard constructor(
    val billkey: Int = 0,
    val number: String = "",
    val month: String = "",
    val year: String = "",
    val company: String = "",
    val nickname: String = "",
    val agree: Int = 0
) : Parcelable {

    /**
     * Each parameter defaults to the source card's value, so callers name only the fields they
     * change.
     */
    constructor(src: CreditCard,
                billkey: Int = src.billkey,
                number: String = src.number,
                month: String = src.month,
                year: String = src.year,
                company: String = src.company,
                nickname: String = src.nickname,
                agree: Int = src.agree
    ) : this(billkey, number, month, year, company, nickname, agree)

    constructor(encrypt: EncryptedCreditCard) : this(
        encrypt.billkey,
        AppUtils.maskCardNumber(encrypt.number),
        encrypt.month,
        encrypt.year,
        encrypt.company,
        encrypt.nickname,
        encrypt.agree
    )

    val title get() = nickname.ifEmpty { company }

    /**
     * Joins the first 8 and the last 4 characters, so 1234567890123456 gives 123456783456; a
     * number of 8 characters or fewer is returned whole.
     */
    val id
        get() = if (number.length > 8)
            number.substring(0,8) + number.substring(number.length - 4) else number

    // Without a billkey, the number must be set and month (1..12) and two-digit year (20..50) valid
    val available: Boolean
        get() {
            // A positive billkey makes the card available without checking the number, month or
            // year.
            if (billkey > 0) return true
            if (number.isEmpty()) return false

            val number = month.toIntOrNull() ?: -1
            if (1 > number || number >= 13) return false

            val year = year.toIntOrNull() ?: -1
            // The year is compared as written, so 19 and 51 fail while 20 and 50 pass.
            if (20 > year || year >= 51) return false

            return true
        }

    /**
     * Example: 1234-5678-9012-3456 becomes 1234-5678-****-3456; below 14 digits the original
     * string is returned with its dashes.
     */
    val formatEncryptedNumber: String
        get() =  number.replace("-", "").let {
            if (it.length >= 14) buildString {
                append(it.substring(0, 4))
                append("-")
                append(it.substring(4, 8))
                append("-")
                append("****")
                append("-")
                append(it.substring(it.length - 4))
            } else number
        }

    /**
     * Applies the same 14-digit threshold as formatEncryptedNumber but shows characters 8 to 12
     * where that getter prints ****.
     */
    val formatNumber: String
        get() =  number.replace("-", "").let {
            if (it.length >= 14) buildString {
                append(it.substring(0, 4))
                append("-")
                append(it.substring(4, 8))
                append("-")
                append(it.substring(8, 12))
                append("-")
                append(it.substring(it.length - 4))
            } else number
        }

    companion object {

        const val KEY = "CREDIT_CARD"
        const val KEY_SELECTABLE = "SELECTABLE"
        const val KEY_ID = "ID"
        /**
         * Shared default instance; it is not available because its billkey is 0 and its number is
         * empty.
         */
        @JvmField
        val EMPTY = CreditCard()
    }
}
