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
}
