package com.cylador.foodproapp.syvavia.ui.intro.agree

import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthenticationFragment
import kotlinx.coroutines.CoroutineScope
import model.IntroAuthBaseLaunch

/**
 * The intro steps' setting writes, run on the IO dispatcher (the class is not in the decompile under
 * this name). Kind 1 runs [UiSuspendAction] case 1, the same body in the catch-all of the other
 * decompile: the authentication step's end ([IntroAuthBaseLaunch], second, for
 * [IntroAuthenticationFragment], first): Clear removes every stored setting; otherwise a sign-up
 * code keeps SettingKey_IS_SIGN_UP (the opposite of a login), and SettingKey_IS_CERTIFICATION and
 * SettingKey_IS_UPDATE_LOGIN tell whether the member logs in (the update flag not for codes 10 and
 * 11). Answers whether the settings were written. Kind 2 runs the same writes for the agreements
 * step's end ([IntroAgreementFragment], first; its login code), a3.k_2's default in the catch-all:
 * after a sign-up (None) the phone stands as signed up on this device, so the login screen logs it in.
 */
class AgreeCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        when (kind) {
            1 -> {
                // The decompiled body of these writes: UiSuspendAction case 1 (fragment, mode)
                val body = UiSuspendAction(first as IntroAuthenticationFragment, second as IntroAuthBaseLaunch, null, 1)
                return body.invoke(scope, null) as Boolean
            }
            2 -> {
                // ... and a3.k_2's default, the same writes for the agreements step (fragment, mode)
                val body = a3.k_2(first as IntroAgreementFragment, second as IntroAuthBaseLaunch, null, 29)
                return body.invoke(scope, null) as Boolean
            }
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
