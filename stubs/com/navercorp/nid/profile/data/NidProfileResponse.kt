// Stand-in for Naver's login SDK (com.navercorp.nid:oauth), which no package registry here serves.
package com.navercorp.nid.profile.data

/** The profile call's answer. */
data class NidProfileResponse(val resultCode: String?, val message: String?, val profile: NidProfile?)

/** A Naver account's profile: its id and nickname. */
data class NidProfile(val id: String?, val nickname: String?)
