// Stand-in for Naver's login SDK (com.navercorp.nid:oauth), which no package registry here serves.
// The SDK keeps these in encrypted preferences; the stand-in keeps them in memory.
package com.navercorp.nid.oauth

/** The client settings and the tokens of the sign-in on this device. */
object NidOAuthPreferencesManager {
    @JvmStatic var clientId: String? = null
    @JvmStatic var clientSecret: String? = null
    @JvmStatic var accessToken: String? = null
    @JvmStatic var refreshToken: String? = null
    @JvmStatic var expiresAt: Long = 0
    @JvmStatic var tokenType: String? = null
    @JvmStatic var lastErrorCode: NidOAuthErrorCode = NidOAuthErrorCode.NONE
    @JvmStatic var lastErrorDesc: String? = null

    /** Records the outcome of a sign-in call, which getLastErrorCode/getLastErrorDescription read. */
    internal fun recordError(error: NidOAuthErrorCode) {
        lastErrorCode = error
        lastErrorDesc = error.description
    }
}
