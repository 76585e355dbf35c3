package repository

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda

/**
 * Stand-in (stubs/) for the SNS sign-in services (Kakao, Naver, Facebook SDKs) behind the settings screen's
 * account link: those services are not rebuilt here and none answers on this machine, so a link
 * gets no account (the screen shows that the SNS link failed) and an unlink is not confirmed.
 */
class SnsRepository {

    /** Links the SNS account of [snsType]: the sign-in service gives no profile here ([callback] gets null). */
    fun link(snsType: Int, callback: ConfigLambda) {
        callback.invoke(null)
    }

    /** Unlinks the SNS account of [snsType]: the sign-in service does not confirm it here ([callback] gets false). */
    fun unlink(snsType: Int, callback: ConfigLambda) {
        callback.invoke(false)
    }
}
