// Stand-in for the Kakao SDK (com.kakao.sdk:v2-common), which no package registry here serves.
// Only the members the app calls; nothing is sent anywhere.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    /** The native app key given at init; empty until [init] runs. */
    lateinit var appKey: String
        private set

    /** Records the app key; the real SDK also reads the app's key hash and sets up its clients. */
    @JvmStatic
    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
