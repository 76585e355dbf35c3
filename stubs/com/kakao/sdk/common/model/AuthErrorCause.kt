// Stand-in for the Kakao SDK (com.kakao.sdk:v2-common), which no package registry here serves.
// Only what the app's AuthErrorCauseSerializer needs: the enum, read under the OAuth error names.
package com.kakao.sdk.common.model

import kotlinx.serialization.SerialName
import serializer.NameLabel

/** Cause of an error answered by Kakao's OAuth server. */
enum class AuthErrorCause {
    @SerialName("invalid_request") InvalidRequest,
    @SerialName("invalid_client") InvalidClient,
    @SerialName("invalid_scope") InvalidScope,
    @SerialName("invalid_grant") InvalidGrant,
    @SerialName("misconfigured") Misconfigured,
    @SerialName("unauthorized") Unauthorized,
    @SerialName("access_denied") AccessDenied,
    @SerialName("server_error") ServerError,
    @NameLabel Unknown
}
