package com.cylador.foodproapp.syvavia.data.nice

import android.os.Parcelable
import androidx.annotation.Keep
import com.lantevik.utils.LLog
import dates.DateFormats
import java.util.Calendar
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NiceIdentification(
	val request: String = "",
	val response: String = "",
	val type: String = "",
	val name: String = "",
	val birthDate: String = "",
	val gender: String = "",
	val nationalInfo: String = "",
	val dupInfo: String = "",
	val connInfo: String = "",
	val mobileNo: String = "",
	val mobileCo: String = "",
) : Parcelable {
	// Full years since birthDate as of today; 0 if birthDate can't be parsed.
	fun age(): Int =
				runCatching {
					val birth = Calendar.getInstance()
					birth.time = DateFormats.format.parse(birthDate)
					birth.set(birth[Calendar.YEAR], birth[Calendar.MONTH], birth[Calendar.DAY_OF_MONTH], 0, 0, 0)

					val now = Calendar.getInstance()
					now.set(now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH], 0, 0, 0)
					now.set(Calendar.MILLISECOND, 0)

					val birthday = Calendar.getInstance()
					// Uses this year's month and day of birth, so the year count drops by one
					// until that date arrives.
					birthday.set(now[Calendar.YEAR], birth[Calendar.MONTH], birth[Calendar.DAY_OF_MONTH], 0, 0, 0)
					birthday.set(Calendar.MILLISECOND, 0)

					val age = now[Calendar.YEAR] - birth[Calendar.YEAR]
					// Because times are zeroed, a birthday falling today is not before now, so the
					// full year counts. Example: born 2000-06-10, today 2024-06-09 gives 23.
					if (now.before(birthday)) age - 1 else age
				}
						.onFailure {
							// A parse failure is logged, and age then falls back to 0.
							LLog.e(it)
						}
						.getOrElse { 0 }

	/**
	 * True while this identification is not a finished one, that is the NICE answer gave no DI
	 * (dupInfo) yet; the identification screen shows failure then, success otherwise.
	 */
	val checkIdentifying: Boolean get() = dupInfo.isEmpty()

	companion object {
		const val KEY = "NICE_IDENTIFICATION"
	}
}
