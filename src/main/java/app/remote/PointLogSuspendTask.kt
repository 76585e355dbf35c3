/*
 * Fetches the point log entries of one card over a date range. selectPointLogs sends cardId, a
 * start time at the beginning of startDate's day and an end time at the end of endDate's day, then
 * reads each returned row into a PointLog. Optional fields missing from the key index become an
 * empty string or 0. Disconnection, a failed execute or a non-cancellation error gives null, no
 * rows give an empty list, and cancellation is rethrown.
 */
package app.remote

import com.cylador.foodproapp.syvavia.data.membership.PointLog
import com.lantevik.utils.LLog
import app.tlv.TlvBuffer
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

internal class PointLogSuspendTask(
    private val repository: ApiRepository,
    private val startDate: Date,
    private val endDate: Date,
    private val cardId: Int
) {
    suspend fun selectPointLogs(): MutableList<PointLog>? {
        val logs = mutableListOf<PointLog>()
        return try {
            if (!repository.isConnected) return null
            LLog.d("bana_app_point_log_select_4")
            val buffer = TlvBuffer("bana_app_point_log_select_4")
            // The same key map is checked for every row's optional fields below.
            val keys = buffer.getKeyIndex()
            buffer.writeIntField(cardId, "IN")
            // Widening to whole days means a start of 14:30 becomes 00:00:00 that day and an end
            // becomes 23:59:59 on its day.
            val start = Calendar.getInstance().apply {
                time = startDate
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            // Fields are written in the order cardId, start, end.
            buffer.writeDateField(start)
            val end = Calendar.getInstance().apply {
                time = endDate
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
            buffer.writeDateField(end)
            if (!buffer.execute(repository.getSettings())) return null
            while (!buffer.getEndOfData()) {
                val sEtc = if (keys.containsKey("sEtc")) buffer.getStringByKey("sEtc") ?: "" else ""
                // Rows whose sEtc contains this fixed marker text are flagged as bonus.
                val bonus = sEtc.contains("보너스")
                val nPayPointCardID = if (keys.containsKey("nPayPointCardID")) buffer.getIntByKey("nPayPointCardID") else 0
                // A card name is looked up only for a positive card id on a non-bonus row;
                // otherwise, or when the lookup gives null, the fixed fallback message is used.
                val cardName = if (nPayPointCardID > 0 && !bonus) {
                    repository.getCardName(nPayPointCardID) ?: "카드결제 내역을 확인 할 수 없습니다"
                } else {
                    "카드결제 내역을 확인 할 수 없습니다"
                }
                // index is the entry's zero-based position in the result.
                logs.add(
                    PointLog(
                        index = logs.size,
                        date = if (keys.containsKey("dtGenerate")) buffer.getStringByKey("dtGenerate") ?: "" else "",
                        state = if (keys.containsKey("sState")) buffer.getStringByKey("sState") ?: "" else "",
                        use = if (keys.containsKey("nUsePoint")) buffer.getIntByKey("nUsePoint") else 0,
                        balance = if (keys.containsKey("nPoint")) buffer.getIntByKey("nPoint") else 0,
                        etc = sEtc,
                        bonus = bonus,
                        fcode = if (keys.containsKey("nFCode")) buffer.getIntByKey("nFCode") else 0,
                        pointType = if (keys.containsKey("nTypePoint")) buffer.getIntByKey("nTypePoint") else 0,
                        orderId = if (keys.containsKey("nOrderID")) buffer.getIntByKey("nOrderID") else 0,
                        stateType = if (keys.containsKey("sStateType")) buffer.getStringByKey("sStateType") else "",
                        cardId = nPayPointCardID,
                        cardCompany = if (keys.containsKey("sCardName")) buffer.getStringByKey("sCardName") ?: "" else "",
                        cardNumber = if (keys.containsKey("sCardNo")) buffer.getStringByKey("sCardNo") ?: "" else "",
                        cardOkNumber = if (keys.containsKey("sAuthCode")) buffer.getStringByKey("sAuthCode") ?: "" else "",
                        cardLog = if (keys.containsKey("dtLog")) buffer.getStringByKey("dtLog") ?: "" else "",
                        cancelableMessage = cardName
                    )
                )
                // Called after each row is read, before the next end-of-data check.
                buffer.parseFields()
            }
            logs
        } catch (e: Throwable) {
            // Rethrowing lets coroutine cancellation reach the caller instead of turning it into a
            // null result.
            if (e is CancellationException) throw e
            LLog.e(e)
            null
        }
    }
}
