package repository

import app.address.NaverAuthHandler
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda

/**
 * The SNS account link of the settings screen (ConfigActivity): the app's sign-in helper
 * [NaverAuthHandler] under the name the screen uses. Types 2 (Kakao) and 3 (Naver) sign in through
 * their SDKs (stand-ins in stubs/, see the README); any other type answers null (link) or false (unlink).
 */
class SnsRepository(private val handler: NaverAuthHandler) {

    /** Signs in with the SNS of [snsType]; [callback] gets the account's profile, or null when it failed or was cancelled. */
    fun link(snsType: Int, callback: ConfigLambda) = handler.handleLogin(snsType, callback)

    /** Signs the SNS account of [snsType] out on this device; [callback] gets true once it is. */
    fun unlink(snsType: Int, callback: ConfigLambda) = handler.checkLoginStatus(snsType, callback)
}
