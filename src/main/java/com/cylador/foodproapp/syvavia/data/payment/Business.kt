/*
 * Parcelable holder of a business's contact and registration fields, all empty by default. It
 * counts as available only once businessNumber is non-empty.
 */
package com.cylador.foodproapp.syvavia.data.payment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Business(
    val companyName: String = "",
    val ownerName: String = "",
    val businessNumber: String = "",
    val mainTel: String = "",
    val phone: String = "",
    val location: String = ""
) : Parcelable {

    val available get() = businessNumber.isNotEmpty()
}
