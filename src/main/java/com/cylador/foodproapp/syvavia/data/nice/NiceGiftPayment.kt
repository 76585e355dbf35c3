/*
 * Holds a gift payment's oid, amount, result code and message as a Parcelable, with @Parcelize
 * generating the parceling code.
 */
package com.cylador.foodproapp.syvavia.data.nice

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NiceGiftPayment(
	val oid: Int,
	val amount: Int,
	val resultCode: Int,
	val resultMessage: String,
) : Parcelable {
	companion object {
		const val KEY = "NICE_GIFT_PAYMENT"
		const val FAIL_CHARGE_POINT = "FAIL_CHARGE_POINT"
	}
}
