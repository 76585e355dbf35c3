// Stand-in for Naver's login SDK (com.navercorp.nid:oauth), which no package registry here serves.
package com.navercorp.nid.oauth

/** The error of the last sign-in call: the code the SDK reports and its description. */
enum class NidOAuthErrorCode(val code: String, val description: String) {
    NONE("", ""),
    CLIENT_USER_CANCEL("user_cancel", "사용자가 로그인을 취소하였습니다."),
    SERVER_ERROR_INVALID_REQUEST("invalid_request", "인증 토큰이 없습니다."),
}
