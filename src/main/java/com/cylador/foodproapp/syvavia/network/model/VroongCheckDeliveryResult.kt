package com.cylador.foodproapp.syvavia.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * success is true only when result, trimmed, equals SUCCESS in any case.
 */
@Keep
data class VroongCheckDeliveryResult(
    @SerializedName("result")
    var result: String?,
    @SerializedName("branch_code")
    var branchCode: String?
) {
    /**
     * 유효성 체크 검사 성공 여부
     *@return true: 검증 성공(배달 가능) / false: 검증 실패(배달 불가능)
     * */
    val success: Boolean
        get() = result?.trim()?.equals("SUCCESS", ignoreCase = true) ?: false

    /**
     * 부릉 브랜치 코드 (없거나 "null"이면 빈 문자열)
     * @return 브랜치 코드
     * */
    fun getVroong(): String {
        // Both a null code and the literal text "null" become "". Trimming happens first, so "
        // NULL " also gives "" and " B12 " gives "B12".
        return if (branchCode?.trim().equals("null", ignoreCase = true)) "" else branchCode?.trim() ?: ""
    }
}
