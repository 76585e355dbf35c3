// Stand-in for the Kakao SDK (com.kakao.sdk:v2-auth), which no package registry here serves.
// Only the members the app calls; the token is kept in memory, not in the app's preferences.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken

/** Holds the token manager that keeps the signed-in account's token. */
class TokenManagerProvider {
    val manager = TokenManager()

    companion object {
        @JvmStatic
        val instance by lazy { TokenManagerProvider() }
    }
}

/** The signed-in account's token: none until a sign-in, cleared by a logout or unlink. */
class TokenManager {
    @Volatile
    private var token: OAuthToken? = null

    fun getToken(): OAuthToken? = token

    fun setToken(token: OAuthToken) {
        this.token = token
    }

    fun clear() {
        token = null
    }
}
