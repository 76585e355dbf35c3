/*
 * Builds a parcelable copy of a card record whose number is kept only as a hex string produced
 * through AppEncoder. The secondary constructor takes a CreditCard, copies every other field
 * unchanged and routes the number through encryptNumber.
 */
package com.cylador.foodproapp.syvavia.data.payment

import androidx.annotation.Keep

import android.os.Parcelable

import com.lantevik.appcomm.encoder.AppEncoder
import com.lantevik.utils.LLog

import kotlinx.parcelize.Parcelize

import java.nio.charset.Charset

/**
 * 신용카드 정보
 */
@Parcelize
@Keep
data class EncryptedCreditCard(
    val id: String = "",
    val billkey: Int = 0, // 빌키값
    val number: String = "", // 카드번호 (암호화)
    val month: String = "", // 유효기간 월
    val year: String = "", // 유효기간 년
    val company: String = "", // 카드이름
    val nickname: String = "", // 카드별칭
    val agree: Int = 0, // 약관 동의확인 여부
) : Parcelable {
    constructor(
        credit: CreditCard
    ) : this(
        credit.id, credit.billkey, encryptNumber(credit.number), credit.month, credit.year, credit.company, credit.nickname, credit.agree
    )

    companion object {
        // EUC-KR 바이트 뒤에 32바이트 0을 붙여 암호화한 뒤 문자열로 변환
        private fun encryptNumber(value: String): String {
            return try {
                // Empty input yields an empty string. Any exception later in the block is logged
                // and also yields an empty string rather than propagating.
                if (value.isNotEmpty()) {
                    // If EUC-KR cannot be loaded, the error is logged and the platform default
                    // charset is used instead.
                    val charset =
                            try {
                                Charset.forName("EUC-KR")
                            } catch (ex: Throwable) {
                                LLog.e(ex)
                                Charset.defaultCharset()
                            }
                    val guide = value.toByteArray(charset)
                    val arr = ByteArray(32 + guide.size) { if(it < guide.size) guide[it] else 0  }
                    // The output is read back from arr itself, not from a return value, so the hex
                    // below reflects whatever this call leaves in the array.
                    AppEncoder.encodeAuthInfo(arr, true)
                    // Each byte becomes two lowercase hex digits, so a four-character input gives
                    // 4 + 32 = 36 bytes and a 72-character string.
                    val result = arr.joinToString("") { "%02x".format(it) }
                    result
                } else ""
            } catch(ex: Throwable) {
                LLog.e(ex)
                ""
            }
        }
    }
}
