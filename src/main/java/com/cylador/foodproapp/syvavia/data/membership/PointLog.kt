/*
 * Holds one point-history entry as an immutable value that can be passed between Android
 * components as a Parcelable. The CREATOR rebuilds an entry by reading fields in exactly the order
 * writeToParcel writes them. Derived properties decide whether the entry can be cancelled or can
 * show a receipt. Two date methods format the raw date string for display and fall back to an
 * empty string when parsing fails.
 */
package com.cylador.foodproapp.syvavia.data.membership

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.bridge.AppUtils
import com.lantevik.utils.LLog
import formats.DateFormats

@Keep
data class PointLog constructor(
    val index:Int = 0,
    val date:String = "",
    val state:String = "",
    val use:Int = 0,
    val balance:Int = 0,
    val etc:String = "",
    val bonus:Boolean = false,
    val fcode:Int = 0,
    val pointType:Int = 0,
    val orderId:Int = 0,
    val stateType:String = "",
    val cardId:Int = 0,
    val cardCompany:String = "",
    val cardNumber:String = "",
    val cardOkNumber:String = "",
    val cardLog:String = "",
    val cancelableMessage:String = ""): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointLog> = object : Parcelable.Creator<PointLog> {
            override fun createFromParcel(parcel: Parcel): PointLog {
                // Argument order must match writeToParcel field for field, since reordering either
                // side shifts every later value. orEmpty turns a null string read from the parcel
                // into "" so the non-null String properties stay valid.
                return PointLog(
                    parcel.readInt(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString().orEmpty(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString().orEmpty(),
                    parcel.readInt(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<PointLog?> {
                return arrayOfNulls(size)
            }
        }

        const val KEY = "POINT_LOG"
    }

    /** The history filter of this entry's state type (null for a type without one). */
    val category: app.membership.PointHistoryFilter?
        get() = app.membership.PointHistoryFilter.fromStateType(stateType)

    /**
     * True only for card payments (cardId > 0) that are not bonus and have no cancelableMessage;
     * any message blocks cancelling. For example, cardId 5, bonus false and message "" gives true.
     */
    val cancelable: Boolean
        get() = cardId > 0 && !bonus && cancelableMessage.isEmpty()

    fun getDateHourMin(): String {
        return try {
            // A null parse result yields "", and any thrown error is logged and also yields "", so
            // callers never receive null.
            val reserveDate = AppUtils.parseDate(date)
            reserveDate?.let { DateFormats.dateHourMin.format(it) } ?: ""
        }catch (e:Throwable){
            LLog.e(e)
            ""
        }
    }

    /**
     * Section header text derived from the log's date.
     */
    fun getSection(): String {
        return try {
            val reserveDate = AppUtils.parseDate(date)
            reserveDate?.let { DateFormats.section.format(it) } ?: ""
        }catch (e:Throwable){
            LLog.e(e)
            ""
        }
    }

    /**
     * Unlike cancelable, a non-empty message still allows the receipt unless it contains this
     * exact phrase.
     */
    val visibleReceipt: Boolean
        get() = cardId > 0 && !bonus && (cancelableMessage.isEmpty() || !cancelableMessage.contains("카드결제 내역을 확인 할 수 없습니다"))

    fun getStateTypeIfEmpty(): String {
        // An empty stateType falls back to a fixed label, so callers always get non-empty text.
        return stateType.ifEmpty { "기타" }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeString(date)
        dest.writeString(state)
        dest.writeInt(use)
        dest.writeInt(balance)
        dest.writeString(etc)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (bonus) 1 else 0)
        dest.writeInt(fcode)
        dest.writeInt(pointType)
        dest.writeInt(orderId)
        dest.writeString(stateType)
        dest.writeInt(cardId)
        dest.writeString(cardCompany)
        dest.writeString(cardNumber)
        dest.writeString(cardOkNumber)
        dest.writeString(cardLog)
        dest.writeString(cancelableMessage)
    }
}
