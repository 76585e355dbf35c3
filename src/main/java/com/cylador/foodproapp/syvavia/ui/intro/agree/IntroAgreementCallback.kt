package com.cylador.foodproapp.syvavia.ui.intro.agree

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cylador.foodproapp.syvavia.R
import model.IntroAuthBaseLaunch
import kotlinx.coroutines.launch

/**
 * What runs once a message dialog of the agreements step closes (the class is not in the decompile;
 * IntroAgreementActionCoroutine names it, as the authentication step's IntroAuthCallback): [kind]
 * 5, the message of a phone verification that failed: confirmed, the verification runs again
 * (IntroAgreementActionCoroutine mode 1); 6, the test account's notice, shown in place of the
 * identification page: the phone logs in (IntroAgreementLambda's default, the Java decompile of these
 * callbacks: the step's end with Login) and the login screen signs the member in, as after the
 * authentication step's notice.
 */
class IntroAgreementCallback(
    private val fragment: IntroAgreementFragment,
    private val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        when (kind) {
            5 -> if (confirmed) {
                fragment.lifecycleScope.launch { IntroAgreementActionCoroutine(fragment, 1).invoke(this) }
            }
            6 -> fragment.lifecycleScope.launch {
                fragment.awaitAgreementSelected(IntroAuthBaseLaunch.Login)
                val navController = fragment.findNavController()
                if (!navController.popBackStack(R.id.intro_login, false)) {
                    navController.navigate(R.id.action_agreement_to_login)
                }
            }
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
