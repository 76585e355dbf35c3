package com.cylador.foodproapp.syvavia.ui.intro.agree

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The agreement step's confirm, as IntroAgreementBinding2 launches it (the class
 * is not in the decompile; its confirm button, kind 2, in the fragment's agreeJob): with every
 * agreement given, the view model keeps them and the step signs the phone up and goes on
 * (IntroAgreementActionCoroutine mode 0), as IntroAgreementFragment.onConfirm does.
 */
class IntroAgreementTask(
    private val fragment: IntroAgreementFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> if (fragment.viewModel.confirm()) IntroAgreementActionCoroutine(fragment, 0).invoke(scope)
            else -> throw IllegalStateException("case $kind is not in the build")
        }
    }
}
