package com.cylador.foodproapp.syvavia.ui.intro.agree

import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.data.common.LoginMessage

/**
 * The agreements step's collector of the phone's login results (the class is not in the decompile;
 * IntroAgreementActionCoroutine names it, as the authentication step's IntroAuthStateCollector):
 * [kind] 0, a login that failed shows the back end's message; none yet, or one that succeeded,
 * leaves the step as it is.
 */
class IntroAgreementStateCollector(
    private val kind: Int,
    private val fragment: IntroAgreementFragment,
) : suspend (LoginMessage?) -> Unit {

    override suspend fun invoke(message: LoginMessage?) {
        when (kind) {
            0 -> {
                if (message == null || message.success || message.message.isNullOrEmpty()) return
                DialogHelper.showAlert(fragment.requireContext(), "", message.message, null, null, false, false, null)
            }
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
