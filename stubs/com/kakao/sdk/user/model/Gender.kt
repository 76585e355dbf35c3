// Stand-in for the Kakao SDK (com.kakao.sdk:v2-user), which no package registry here serves.
// Only what the app's GenderSerializer needs: the enum, read under the server's names.
package com.kakao.sdk.user.model

import kotlinx.serialization.SerialName
import serializer.NameLabel

/** Gender in a Kakao account. */
enum class Gender {
    @SerialName("female") FEMALE,
    @SerialName("male") MALE,
    @NameLabel UNKNOWN
}
