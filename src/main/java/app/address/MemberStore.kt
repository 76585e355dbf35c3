package app.address

import kotlinx.coroutines.flow.MutableStateFlow

/** The nickname the member goes by in the app (shown on the More screens and in settings). */
data class MemberNickname(val nickname: String)

/**
 * The signed-in member's values that the More and settings screens read and change
 * ([AppRepository.store]); each is a flow, so every screen showing one follows its changes.
 */
class MemberStore {
    val nicknameFlow = MutableStateFlow(MemberNickname(""))
}
