// Stand-in for the Kakao SDK (com.kakao.sdk:v2-user), which no package registry here serves.
// Only the members the app reads.
package com.kakao.sdk.user.model

/** The signed-in Kakao user: its id and account. */
data class User(val id: Long?, val kakaoAccount: Account?)

/** A Kakao account's data the app reads: its profile. */
data class Account(val profile: Profile?)

/** A Kakao profile: the nickname. */
data class Profile(val nickname: String?)

/** What the token of the signed-in account says: the user's id. */
data class AccessTokenInfo(val id: Long?)
