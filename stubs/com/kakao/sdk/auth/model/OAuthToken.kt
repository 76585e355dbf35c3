// Stand-in for the Kakao SDK (com.kakao.sdk:v2-auth), which no package registry here serves.
// Only the members the app calls.
package com.kakao.sdk.auth.model

/** The tokens a Kakao sign-in issues. */
data class OAuthToken(val accessToken: String, val refreshToken: String)
