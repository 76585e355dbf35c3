// Stand-in for the Kakao SDK (com.kakao.sdk:v2-user), which no package registry here serves.
// Kakao's sign-in service is not rebuilt: the sign-in page (KakaoTalk's or the account page) is this
// stand-in, which answers with the account that a test chose with chooseAccount, or as a user who
// left the page (a cancel) when none was chosen. Each answer comes on the main thread, after the
// call, as the SDK's callbacks do.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.Profile
import com.kakao.sdk.user.model.User
import java.util.UUID

class UserApiClient {
    private val main = Handler(Looper.getMainLooper())

    /** The accounts signed in on this stand-in, by their access token. */
    private val accounts = HashMap<String, User>()

    /** The account the next sign-in page answers with; null: the user leaves the page. */
    @Volatile
    private var chosen: User? = null

    /** The test's choice: the next sign-in gives this account. */
    fun chooseAccount(id: Long, nickname: String) {
        chosen = User(id, Account(Profile(nickname)))
    }

    /** The test's choice: the user cancels the next sign-in. */
    fun chooseCancel() {
        chosen = null
    }

    /** Whether KakaoTalk is installed, so that its sign-in can be used. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage("com.kakao.talk") != null

    fun loginWithKakaoTalk(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) = signIn(callback)

    fun loginWithKakaoAccount(context: Context, callback: (OAuthToken?, Throwable?) -> Unit) = signIn(callback)

    private fun signIn(callback: (OAuthToken?, Throwable?) -> Unit) {
        val user = chosen
        main.post {
            if (user == null) {
                callback(null, ClientError(ClientErrorCause.Cancelled, "User cancelled the sign-in"))
            } else {
                val token = OAuthToken(UUID.randomUUID().toString(), UUID.randomUUID().toString())
                accounts[token.accessToken] = user
                TokenManagerProvider.instance.manager.setToken(token)
                callback(token, null)
            }
        }
    }

    private fun signedIn(): User? = TokenManagerProvider.instance.manager.getToken()?.let { accounts[it.accessToken] }

    /** The signed-in user, or TokenNotFound. */
    fun me(callback: (User?, Throwable?) -> Unit) {
        val user = signedIn()
        main.post { if (user == null) callback(null, ClientError(ClientErrorCause.TokenNotFound)) else callback(user, null) }
    }

    /**
     * What the signed-in account's token says; TokenNotFound without a saved token, and, as Kakao's
     * API answers a token it does not know (a stale saved sign-in), InvalidToken (HTTP 401).
     */
    fun accessTokenInfo(callback: (AccessTokenInfo?, Throwable?) -> Unit) {
        val token = TokenManagerProvider.instance.manager.getToken()
        val user = signedIn()
        main.post {
            when {
                token == null -> callback(null, ClientError(ClientErrorCause.TokenNotFound))
                user == null -> callback(null, com.kakao.sdk.common.model.ApiError(401, com.kakao.sdk.common.model.ApiErrorCause.InvalidToken))
                else -> callback(AccessTokenInfo(user.id), null)
            }
        }
    }

    /** Signs the account out: its token is dropped. */
    fun logout(callback: (Throwable?) -> Unit) = drop(callback)

    /** Unlinks the account from the app: its token is dropped. */
    fun unlink(callback: (Throwable?) -> Unit) = drop(callback)

    private fun drop(callback: (Throwable?) -> Unit) {
        val token = TokenManagerProvider.instance.manager.getToken()
        token?.let { accounts.remove(it.accessToken) }
        TokenManagerProvider.instance.manager.clear()
        main.post { callback(if (token == null) ClientError(ClientErrorCause.TokenNotFound) else null) }
    }

    companion object {
        @JvmStatic
        val instance by lazy { UserApiClient() }
    }
}
