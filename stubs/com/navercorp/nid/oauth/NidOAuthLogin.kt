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
}
