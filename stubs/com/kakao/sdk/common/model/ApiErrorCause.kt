// Stand-in for the Kakao SDK (com.kakao.sdk:v2-common), which no package registry here serves.
// Only what the app's ApiErrorCauseSerializer needs: the enum, read under the server's codes.
package com.kakao.sdk.common.model

import kotlinx.serialization.SerialName
import serializer.NameLabel

/** Cause of an error answered by a Kakao API, by its numeric code. */
enum class ApiErrorCause {
    @SerialName("-1") InternalError,
    @SerialName("-2") IllegalParams,
    @SerialName("-3") UnsupportedApi,
    @SerialName("-4") BlockedAction,
    @SerialName("-5") PermissionDenied,
    @SerialName("-10") ApiLimitExceeded,
    @SerialName("-401") InvalidToken,
    @SerialName("-402") InsufficientScope,
    @NameLabel Unknown
}
