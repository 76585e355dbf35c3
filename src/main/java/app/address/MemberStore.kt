package app.address

import com.cylador.foodproapp.syvavia.data.common.Login
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The nickname the member goes by in the app (shown on the More screens and in settings). */
data class MemberNickname(val nickname: String) {
    /** The nickname, as the order check reads it for the order's name. */
    val name: String
        get() = nickname
}

/**
 * The signed-in member's values that the More and settings screens read and change
 * ([AppRepository.store]); each is a flow, so every screen showing one follows its changes.
 */
class MemberStore(loginFlow: StateFlow<Login>, private val phoneFlow: StateFlow<String>, nickname: MutableStateFlow<MemberNickname>) {
    /** The member's nickname: the sign-in's ([app.remote.OrderRepository.nicknameFlow]), then the one saved. */
    val nicknameFlow = nickname

    /** The signed-in member whose saved cash receipt setting the settings screens read. */
    val cashFlow: StateFlow<Login> = loginFlow

    /** The member signed in, as the card screen's email switch names it. */
    val login: StateFlow<Login> = loginFlow

    /** The member signed in, as the menu search names it. */
    val loginState: StateFlow<Login> = loginFlow

    /** The member signed in, as the leave screen names it. */
    val memberFlow: StateFlow<Login> = loginFlow

    /** The signed-in member, as the order check names it. */
    val loginUser: StateFlow<Login> = loginFlow

    /**
     * The number a private cash receipt is issued to: the member's phone number, the one this device
     * signs in with ([app.remote.OrderRepository.phoneNumberFlow]); empty before one.
     */
    val name: String
        get() = phoneFlow.value

    /** The member's nickname, as the order check reads it for the order's name. */
    val lastLoginUser: StateFlow<MemberNickname>
        get() = nicknameFlow

    /** The member's phone number ([name]). */
    val phoneNumber: String
        get() = name

    /** The member's phone number ([name]), as UiSuspendAction case 11 names it for the stamp page's member name. */
    val regionCode: String
        get() = name

    /** The time an order is made at, in ms: the order's id before the back end gives it one. */
    fun timestamp(): Long = System.currentTimeMillis()

    // The stamp page's member level (ui.membership.stamp.StampViewModel).

    /** The signed-in member, as the stamp page names it. */
    val user: Login
        get() = loginUser.value

    /** The stamps the member earned in all ([AppRepository.fetchStampCard] sets it). */
    val profile = MutableStateFlow(StampProfile(null, 0, STAMPS_PER_COUPON))
}

/**
 * The stamps that [member] earned in all and how many fill a coupon. The member's level on the
 * stamp page is the number of coupons those stamps have filled; another member's is 0.
 */
class StampProfile(val member: Login?, val earned: Int, val stampsPerCoupon: Int) {
    fun levelOf(user: Login): Int =
        if (member == null || member.ano != user.ano || stampsPerCoupon <= 0) 0 else earned / stampsPerCoupon
}
