// Stand-in for Naver's login SDK (com.navercorp.nid:oauth), which no package registry here serves.
package com.navercorp.nid.oauth

/** The answer of a sign-in: success, or a failure with the server's status or an error code. */
interface OAuthLoginCallback {
    fun onSuccess()
    fun onFailure(httpStatus: Int, message: String)
    fun onError(errorCode: Int, message: String)
}
