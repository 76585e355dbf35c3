/*
 * Keeps the view model's login code within accepted types. Any non-zero label collects
 * loginCodeFlow and passes each value to a label 0 instance. That instance resets the flow to 11
 * whenever TypeChecks rejects the code.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree

import app.model.TypeChecks
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class LoginCodeCoroutine(
    private val viewModel: IntroAgreementViewModel,
    private val label: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (label) {
            0->{
                val loginType = (value as Number).toInt()
                val loginCode = viewModel.loginCodeFlow
                // fall back to the default login code
                if (!TypeChecks.isTypeThreeFiveEleven(loginType)) {
                    loginCode.update { 11 }
                }
            }
            else->{
                viewModel.loginCodeFlow.collectLatest(LoginCodeCoroutine(viewModel, 0))
            }
        }
    }
}
