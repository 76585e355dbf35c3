// Stand-in for Naver's login SDK (com.navercorp.nid:oauth), which no package registry here serves.
package com.navercorp.nid.oauth

import android.os.Handler
import android.os.Looper
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse

/** The calls made with the sign-in's token. */
class NidOAuthLogin {
    /** The signed-in account's profile, on the main thread; 401 without a signed-in account. */
    fun callProfileApi(callback: NidProfileCallback<NidProfileResponse>) {
        val profile = NidOAuthPreferencesManager.accessToken?.let { NaverIdLoginSDK.accounts[it] }
        Handler(Looper.getMainLooper()).post {
            if (profile == null) callback.onFailure(401, "authentication failed")
            else callback.onSuccess(NidProfileResponse("00", "success", profile))
        }
    }

    /** Deletes the sign-in's token at Naver (the account's link to the app) and signs out on this device. */
    fun callDeleteTokenApi(callback: OAuthLoginCallback) {
        val token = NidOAuthPreferencesManager.accessToken
        Handler(Looper.getMainLooper()).post {
            if (token.isNullOrEmpty() || NaverIdLoginSDK.accounts.remove(token) == null) {
                NidOAuthPreferencesManager.recordError(NidOAuthErrorCode.SERVER_ERROR_INVALID_REQUEST)
                callback.onFailure(400, "invalid_request")
            } else {
                NaverIdLoginSDK.logout()
                NidOAuthPreferencesManager.recordError(NidOAuthErrorCode.NONE)
                callback.onSuccess()
            }
        }
    }
}
