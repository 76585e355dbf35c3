// Stand-in for the Kakao SDK (com.kakao.sdk:v2-common), which no package registry here serves.
// Only the members and constants the app calls.
package com.kakao.sdk.common.model

/** An error of a Kakao SDK call. */
open class KakaoSdkError(message: String?) : RuntimeException(message)

/** An error on the app's side of a call: the user cancelled, nothing is signed in, ... */
class ClientError(val reason: ClientErrorCause, message: String? = reason.name) : KakaoSdkError(message)

enum class ClientErrorCause {
    Cancelled,
    NotSupported,
    TokenNotFound,
    Unknown
}
