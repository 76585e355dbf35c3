/*
 * Parcelable value that holds a Position and several address strings, all empty by default. The
 * derived properties pick jibunAddress or roadAddress and fall back to the other when the
 * preferred one is empty; two of them also join the pick with detail.
 */
package com.cylador.foodproapp.syvavia.data.common

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import lc.TextJoiner
import d8.RankingGrade

@kotlinx.parcelize.Parcelize
@Keep
data class Address(
    val position: Position = Position(),
    val jibunAddress: String = "",
    val roadAddress: String = "",
    val poi: String = "",
    val detail: String = "",
    val bDong: String = "",
    val bCode: String = "",
    val hDong: String = "",
    val hCode: String = ""
) : Parcelable {

    /**
     * Copies with overrides; unlike the generated copy(), the position default goes through
     * Position(src.position) rather than reusing the same reference.
     */
    constructor(
        src: Address,
        position: Position = Position(src.position),
        jibunAddress: String = src.jibunAddress,
        roadAddress: String = src.roadAddress,
        poi: String = src.poi,
        detail: String = src.detail,
        bDong: String = src.bDong,
        bCode: String = src.bCode,
        hDong: String = src.hDong,
        hCode: String = src.hCode
    ) : this(position, jibunAddress, roadAddress, poi, detail, bDong, bCode, hDong, hCode)

    companion object {
        const val KEY = "ADDRESS"
        const val KEY_TITLE = "TITLE"

        @JvmField
        val CALLBACK: DiffUtil.ItemCallback<Any> = RankingGrade(2)
    }

    /**
     * Example: jibunAddress "" with roadAddress "Main 1" gives "Main 1", and both empty gives an
     * empty string.
     */
    val jibunAddressIfEmptyRoad: String get() {
        return jibunAddress.ifEmpty { roadAddress }
    }

    val roadAddressIfEmptyJibun: String get() {
        return roadAddress.ifEmpty { jibunAddress }
    }

    /**
     * The chosen address and detail go to TextJoiner.joinNonEmpty with a single space as
     * separator.
     */
    val joinJibunAddressDetail: String get() {
        val address = jibunAddress.ifEmpty { roadAddress }
        return TextJoiner.joinNonEmpty(" ", address, detail)
    }

    val joinRoadAddressDetail: String get() {
        val address = roadAddress.ifEmpty { jibunAddress }
        return TextJoiner.joinNonEmpty(" ", address, detail)
    }

    /**
     * True only when position is available and at least one of jibunAddress and roadAddress is
     * non-empty; poi and detail are not checked.
     */
    val available: Boolean
        get() {
            if (!position.available) {
                return false
            }
            val mainAddress = jibunAddress.ifEmpty { roadAddress }
            return mainAddress.isNotEmpty()
        }
}
