package com.cylador.foodproapp.syvavia.ui.intro.agree

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * What runs once a message dialog of the agreements step closes (the class was not in the tree;
 * IntroAgreementActionCoroutine names it, as the authentication step's IntroAuthCallback): [kind]
 * 5, the message of a phone verification that failed: confirmed, the verification runs again
 * (IntroAgreementActionCoroutine mode 1); 6, the test account's notice, shown in place of the
 * identification page: the step goes on as after an identification ([IntroAgreementFragment.onConfirm]).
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
            6 -> fragment.onConfirm()
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
