// Stand-in for the Kakao SDK (com.kakao.sdk:v2-user), which no package registry here serves.
// Only what the app's BirthdayTypeSerializer needs: the enum (the server sends the constant names).
package com.kakao.sdk.user.model

import serializer.NameLabel

/** Calendar of the birthday in a Kakao account. */
enum class BirthdayType {
    SOLAR,
    LUNAR,
    @NameLabel UNKNOWN
}
