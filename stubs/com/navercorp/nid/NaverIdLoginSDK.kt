// Stand-in for Naver's login SDK (com.navercorp.nid:oauth), which no package registry here serves.
// Only the members the app calls; nothing is sent anywhere.
package com.navercorp.nid

import android.content.Context

object NaverIdLoginSDK {
    var clientId: String = ""
        private set
    var clientSecret: String = ""
        private set
    var clientName: String = ""
        private set

    /** Records the OAuth client settings the later login calls would use. */
    @JvmStatic
    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
        this.clientId = clientId
        this.clientSecret = clientSecret
        this.clientName = clientName
    }
}
