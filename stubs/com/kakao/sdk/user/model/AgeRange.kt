// Stand-in for the Kakao SDK (com.kakao.sdk:v2-user), which no package registry here serves.
// Only the constants that the app names, plus the fallback its serializer reads unknown values into;
// the service's own codes are not known here.
package com.kakao.sdk.user.model

import serializer.NameLabel

/** Age range in a Kakao account. */
enum class AgeRange {
    @NameLabel UNKNOWN
}
