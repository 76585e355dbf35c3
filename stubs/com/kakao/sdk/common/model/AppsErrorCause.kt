// Stand-in for the Kakao SDK (com.kakao.sdk:v2-common), which no package registry here serves.
// Only the constants that the app names, plus the fallback its serializer reads unknown values into;
// the service's own codes are not known here.
package com.kakao.sdk.common.model

import serializer.NameLabel

/** Cause of an error answered by Kakao's apps pages. */
enum class AppsErrorCause {
    @NameLabel Unknown
}
