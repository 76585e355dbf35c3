// Stand-in for Naver's login SDK (com.navercorp.nid:oauth), which no package registry here serves.
// Naver's sign-in service is not rebuilt: its sign-in page (NidOAuthBridgeActivity) answers with the
// account that a test chose with chooseAccount, or as a user who left the page (a cancel) when none
// was chosen. Only the members the app calls.
package com.navercorp.nid

import android.content.Context
import android.content.Intent
import com.navercorp.nid.oauth.NidOAuthBridgeActivity
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.NidOAuthLoginState
import com.navercorp.nid.oauth.NidOAuthPreferencesManager
import com.navercorp.nid.oauth.OAuthLoginCallback
import com.navercorp.nid.profile.data.NidProfile

object NaverIdLoginSDK {
    var clientId: String = ""
        private set
    var clientSecret: String = ""
        private set
    var clientName: String = ""
        private set

    /** The application context, kept by the first sign-in. */
    @JvmStatic
    var applicationContext: Context? = null

    /** The callback of the sign-in that the sign-in page answers. */
    @JvmStatic
    var oauthLoginCallback: OAuthLoginCallback? = null

    /** The accounts signed in on this stand-in, by their access token. */
    internal val accounts = HashMap<String, NidProfile>()

    /** The account the next sign-in page answers with; null: the user leaves the page. */
    @Volatile
    internal var chosen: NidProfile? = null

    /** The test's choice: the next sign-in gives this account. */
    @JvmStatic
    fun chooseAccount(id: String, nickname: String) {
        chosen = NidProfile(id, nickname)
    }

    /** The test's choice: the user cancels the next sign-in. */
    @JvmStatic
    fun chooseCancel() {
        chosen = null
    }

    /** Records the OAuth client settings the later login calls use. */
    @JvmStatic
    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
        this.clientId = clientId
        this.clientSecret = clientSecret
        this.clientName = clientName
        NidOAuthPreferencesManager.clientId = clientId
        NidOAuthPreferencesManager.clientSecret = clientSecret
    }

    /** NEED_INIT without client settings; OK with an access token; NEED_REFRESH_TOKEN with a refresh token only; else NEED_LOGIN. */
    @JvmStatic
    fun getState(): NidOAuthLoginState = when {
        NidOAuthPreferencesManager.clientId.isNullOrEmpty() || NidOAuthPreferencesManager.clientSecret.isNullOrEmpty() -> NidOAuthLoginState.NEED_INIT
        !NidOAuthPreferencesManager.accessToken.isNullOrEmpty() -> NidOAuthLoginState.OK
        !NidOAuthPreferencesManager.refreshToken.isNullOrEmpty() -> NidOAuthLoginState.NEED_REFRESH_TOKEN
        else -> NidOAuthLoginState.NEED_LOGIN
    }

    @JvmStatic
    fun getAccessToken(): String? = NidOAuthPreferencesManager.accessToken

    @JvmStatic
    fun getRefreshToken(): String? = NidOAuthPreferencesManager.refreshToken

    /** The error of the last sign-in call (NONE after one that succeeded). */
    @JvmStatic
    fun getLastErrorCode(): NidOAuthErrorCode = NidOAuthPreferencesManager.lastErrorCode

    @JvmStatic
    fun getLastErrorDescription(): String? = NidOAuthPreferencesManager.lastErrorDesc

    /** Opens the sign-in page, which answers [callback]. */
    @JvmStatic
    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        if (applicationContext == null) applicationContext = context.applicationContext
        oauthLoginCallback = callback
        context.startActivity(Intent(context, NidOAuthBridgeActivity::class.java)
            .putExtra("orientation", context.resources.configuration.orientation))
    }

    /** Signs out on this device: the tokens are dropped. */
    @JvmStatic
    fun logout() {
        NidOAuthPreferencesManager.accessToken?.let { accounts.remove(it) }
        NidOAuthPreferencesManager.accessToken = ""
        NidOAuthPreferencesManager.refreshToken = ""
    }
}
