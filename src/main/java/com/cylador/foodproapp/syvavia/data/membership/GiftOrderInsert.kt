/*
 * Carries a mobile gift-voucher order draft between Android components as a Parcelable: order
 * type, message, per-gift amount and count, total payment, card, sender, and the joined receiver
 * names and phones. The copy constructor changes only the fields a caller passes and keeps the
 * rest from an existing draft. The available property checks that the draft is complete and
 * consistent, and goodsName and goodsType build the product labels. The Parcel write and read
 * orders must stay identical.
 */
package com.cylador.foodproapp.syvavia.data.membership

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class GiftOrderInsert (
    val orderType: Int = 0, // 주문형태
    val messageId: Int = 0, // 축하메시지& 축하카드 index
    val message: String = "", // 축하메시지 텍스트
    val giftAmount: Int = 0, // 선물가액
    val giftCount: Int = 0, // 선물 수량
    val payAmount: Int = 0, // 결제 금액 {giftAmount * giftCount}
    val cardId: Int = 0, // 카드 ID
    val sendName: String = "", // 발신인 이름
    val joinReceiveNames: String = "", // 수신인 이름
    val joinReceivePhones: String = "" // 수신인 휴대폰번호
) : Parcelable {

    companion object {
        /**
         * Fixed key string exposed with the class.
         */
        const val KEY = "GIFT_ORDER_INSERT"

        @JvmField
        val CREATOR: Parcelable.Creator<GiftOrderInsert> = object : Parcelable.Creator<GiftOrderInsert> {
            // The order here must match writeToParcel field by field, with ints and strings
            // interleaved the same way.
            override fun createFromParcel(source: Parcel): GiftOrderInsert = GiftOrderInsert(
                orderType = source.readInt(),
                messageId = source.readInt(),
                message = source.readString().toString(),
                giftAmount = source.readInt(),
                giftCount = source.readInt(),
                payAmount = source.readInt(),
                cardId = source.readInt(),
                sendName = source.readString().toString(),
                joinReceiveNames = source.readString().toString(),
                joinReceivePhones = source.readString().toString()
            )

            override fun newArray(size: Int): Array<GiftOrderInsert?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(orderType)
        dest.writeInt(messageId)
        dest.writeString(message)
        dest.writeInt(giftAmount)
        dest.writeInt(giftCount)
        dest.writeInt(payAmount)
        dest.writeInt(cardId)
        dest.writeString(sendName)
        dest.writeString(joinReceiveNames)
        dest.writeString(joinReceivePhones)
    }

    /**
     * Works like a named-argument copy, because each parameter defaults to src's value. For
     * example, passing only giftCount = 3 keeps every other field and sets the count to 3, but
     * payAmount is not recomputed.
     */
    constructor(
        src: GiftOrderInsert,
        orderType: Int = src.orderType, // 주문형태
        messageId: Int = src.messageId, // 축하메시지& 축하카드 index
        message: String = src.message, // 축하메시지 텍스트
        giftAmount: Int = src.giftAmount, // 선물가액
        giftCount: Int = src.giftCount, // 선물 수량
        payAmount: Int = src.payAmount, // 결제 금액 {giftAmount * giftCount}
        cardId: Int = src.cardId, // 카드 ID
        sendName: String = src.sendName, // 발신인 이름
        joinReceiveNames: String = src.joinReceiveNames, // 수신인 이름
        joinReceivePhones: String = src.joinReceivePhones // 수신인 휴대폰번호
    ) : this(
        orderType = orderType,
        messageId = messageId,
        message = message,
        giftAmount = giftAmount,
        giftCount = giftCount,
        payAmount = payAmount,
        cardId = cardId,
        sendName = sendName,
        joinReceiveNames = joinReceiveNames,
        joinReceivePhones = joinReceivePhones
    )

    val available: Boolean
        get() = when (orderType) {
            // Only order types 1 and 2 can pass. They also need positive giftAmount and giftCount,
            // a payAmount equal to their product, a positive cardId and non-empty sender, receiver
            // names and phones. For example, giftAmount 10000 with giftCount 3 passes only when
            // payAmount is 30000.
            1, 2 -> giftAmount > 0 && giftCount > 0 && payAmount == (giftAmount * giftCount) && cardId > 0 && sendName.isNotEmpty() && joinReceiveNames.isNotEmpty() && joinReceivePhones.isNotEmpty()
            else -> false
        }

    /**
     * Joins the amount and count into a label, so giftAmount 5000 and giftCount 2 give "5000포인트
     * 모바일쿠폰(2장)".
     */
    val goodsName: String
        get() = giftAmount.toString() + "포인트 " + "모바일쿠폰(" + giftCount + "장)"

    /**
     * Returns the same label whatever the field values.
     */
    val goodsType: String
        get() = "모바일상품권"
}
