// Stand-in for the Kakao SDK (com.kakao.sdk:v2-common), which no package registry here serves.
// Only the members the app reads.
package com.kakao.sdk.common.model

/** An error answered by Kakao's OAuth server: its HTTP status and cause. */
class AuthError(val statusCode: Int, val reason: AuthErrorCause, message: String? = reason.name) : KakaoSdkError(message)

/** An error answered by a Kakao API: its HTTP status and cause. */
class ApiError(val statusCode: Int, val reason: ApiErrorCause, message: String? = reason.name) : KakaoSdkError(message)
