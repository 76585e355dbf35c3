/*
 * Reads the stored stamp count and builds one beverage stamp schedule entry per stamp, each dated
 * with the current date.
 */
package app.remote

import com.cylador.foodproapp.syvavia.R
import app.membership2.Coupon2
import app.settings.SettingsStore
import app.util.DateFormats
import java.util.Date

/**
 * 저장된 스탬프 개수만큼 음료 스탬프 일정 항목을 만듭니다.
 */
class StampScheduleLoader(private val repository: OrderRepository) {

    suspend fun load() {
        val remaining = SettingsStore.readInt(null, "nStampCount")
        SettingsStore.readInt(null, "change_stamp_count")
        val coupons = buildList {
            // A count of zero or less leaves the list empty; a count of 3 adds three entries that
            // share the same date string.
            if (remaining <= 0) return@buildList
            val date = DateFormats.dateFormat.format(Date())
            repeat(remaining) {
                add(Coupon2(date, repository.application.getString(R.string.word_stamp_schedule_beverage)))
            }
        }
        // 항목을 만든 뒤에는 항상 NullPointerException 으로 끝납니다.
        throw NullPointerException()
    }
}
