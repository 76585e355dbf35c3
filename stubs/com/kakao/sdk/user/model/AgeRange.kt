// Stand-in for the Kakao SDK (com.kakao.sdk:v2-user), which no package registry here serves.
// Only what the app's AgeRangeSerializer needs: the enum, read under the server's ranges.
package com.kakao.sdk.user.model

import kotlinx.serialization.SerialName
import serializer.NameLabel

/** Age range in a Kakao account. */
enum class AgeRange {
    @SerialName("1~9") AGE_0_9,
    @SerialName("10~14") AGE_10_14,
    @SerialName("15~19") AGE_15_19,
    @SerialName("20~29") AGE_20_29,
    @SerialName("30~39") AGE_30_39,
    @SerialName("40~49") AGE_40_49,
    @SerialName("50~59") AGE_50_59,
    @SerialName("60~69") AGE_60_69,
    @SerialName("70~79") AGE_70_79,
    @SerialName("80~89") AGE_80_89,
    @SerialName("90~") AGE_90_ABOVE,
    @NameLabel UNKNOWN
}
