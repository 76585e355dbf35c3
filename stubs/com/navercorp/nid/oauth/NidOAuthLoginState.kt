// Stand-in for Naver's login SDK (com.navercorp.nid:oauth), which no package registry here serves.
package com.navercorp.nid.oauth

/** Where the sign-in on this device stands, in the SDK's order. */
enum class NidOAuthLoginState { NEED_INIT, NEED_LOGIN, NEED_REFRESH_TOKEN, OK }
