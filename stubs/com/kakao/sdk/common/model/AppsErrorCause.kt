// Stand-in for the Kakao SDK (com.kakao.sdk:v2-common), which no package registry here serves.
// Only what the app's AppsErrorCauseSerializer needs: the enum, read under the server's codes.
package com.kakao.sdk.common.model

import kotlinx.serialization.SerialName
import serializer.NameLabel

/** Cause of an error answered by Kakao's apps (talk channel / sharing) pages. */
enum class AppsErrorCause {
    @SerialName("KAE001") InternalServerError,
    @SerialName("KAE002") InvalidRequest,
    @SerialName("KAE003") InvalidParameter,
    @SerialName("KAE004") TimeExpired,
    @NameLabel Unknown
}
