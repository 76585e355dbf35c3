// Stand-in for Naver's login SDK (com.navercorp.nid:oauth), which no package registry here serves.
// The SDK's sign-in page: here it shows nothing and answers the sign-in at once with the account the
// test chose (NaverIdLoginSDK.chooseAccount), or as a user who cancelled, then closes.
package com.navercorp.nid.oauth

import android.app.Activity
import android.os.Bundle
import com.navercorp.nid.NaverIdLoginSDK
import java.util.UUID

class NidOAuthBridgeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = NaverIdLoginSDK.oauthLoginCallback
        NaverIdLoginSDK.oauthLoginCallback = null
        val account = NaverIdLoginSDK.chosen
        if (account == null) {
            NidOAuthPreferencesManager.recordError(NidOAuthErrorCode.CLIENT_USER_CANCEL)
            callback?.onFailure(0, "user_cancel")
        } else {
            val token = UUID.randomUUID().toString()
            NaverIdLoginSDK.accounts[token] = account
            NidOAuthPreferencesManager.accessToken = token
            NidOAuthPreferencesManager.refreshToken = UUID.randomUUID().toString()
            NidOAuthPreferencesManager.expiresAt = System.currentTimeMillis() / 1000 + 3600
            NidOAuthPreferencesManager.tokenType = "bearer"
            NidOAuthPreferencesManager.recordError(NidOAuthErrorCode.NONE)
            callback?.onSuccess()
        }
        finish()
    }
}
