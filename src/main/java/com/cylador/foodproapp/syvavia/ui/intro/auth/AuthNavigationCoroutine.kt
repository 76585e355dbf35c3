/*
 * Runs one of five auth-screen jobs inside a coroutine, chosen by mode, and the fragment starts it
 * with launch(block = ...). Modes 0 to 2 are one-shot steps: leave after a login check, request an
 * auth number for the typed phone number, or check membership and then route to the agreement
 * screen or a dialog. Mode 3 and every other value collect the view model's eventFlow or
 * messageFlow into an AuthEventCollector. All steps reach state through fragment.viewModel, and
 * modes 1 and 2 wrap their work in setLoading(true) and setLoading(false).
 */
package com.cylador.foodproapp.syvavia.ui.intro.auth

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.lantevik.utils.LLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import model.IntroAuthBaseLaunch
import util.DialogUtil

class AuthNavigationCoroutine(
    val fragment: IntroAuthenticationFragment,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> navigateAfterLoginCheck()
            1 -> requestAuthNumber()
            2 -> checkMembership()
            // collectLatest does not return on its own, so this branch and the else branch keep
            // the coroutine alive until its scope is cancelled; mode 4 and any unlisted value both
            // land in the else branch.
            3 -> fragment.viewModel.eventFlow.collectLatest(AuthEventCollector(fragment, 0))
            else -> fragment.viewModel.messageFlow.collectLatest(AuthEventCollector(fragment, 1))
        }
    }

    // Goes back when back navigation is allowed, otherwise opens the login screen.
    private suspend fun navigateAfterLoginCheck() {
        // The session is cleared first, so it happens on both the back branch and the login
        // branch.
        fragment.viewModel.repository.dataSource.clearSession()
        if (fragment.viewModel.enableBackPressed.value) {
            fragment.handleAuthAction(IntroAuthBaseLaunch.None)
            fragment.findNavController().popBackStack()
            return
        }
        fragment.handleAuthAction(IntroAuthBaseLaunch.None)
        val navController = fragment.findNavController()
        val loginCode = fragment.viewModel.loginArgs.loginCode.value
        val bundle = Bundle()
        // The login destination gets the code under "login_code", while the agreement destination
        // below gets it under "LOGIN_CODE".
        bundle.putInt("login_code", loginCode)
        navController.navigate(R.id.action_auth_to_login, bundle, null)
    }

    private suspend fun requestAuthNumber() {
        try {
            fragment.viewModel.setLoading(true)
            val phoneNumber = fragment.viewModel.phoneInput.text.value
            val viewModel = fragment.viewModel
            val result = viewModel.repository.dataSource.requestAuthNumber(phoneNumber)
            // A null result becomes the server-failure message, and an empty string means success:
            // "" launches Clear, while null or any non-empty text shows a non-cancelable alert
            // whose confirm goes to AuthCallback 7.
            val message = result ?: fragment.getString(R.string.app_message_fail_connect_server)
            if (message.isEmpty()) {
                fragment.launchAuthAction(IntroAuthBaseLaunch.Clear)
            } else {
                DialogUtil.showAlert(
                    fragment.requireContext(),
                    message = message,
                    cancelable = false,
                    showCancel = false,
                    onConfirm = AuthCallback(fragment, 7)
                )
            }
        } catch (e: Throwable) {
            // Every throwable, cancellation included, is only logged here, and finally still turns
            // loading off.
            LLog.e(e)
        } finally {
            fragment.viewModel.setLoading(false)
        }
    }

    private suspend fun checkMembership() {
        try {
            fragment.viewModel.setLoading(true)
            val viewModel = fragment.viewModel
            viewModel.repository.dataSource.checkMember()

            val loginCode = fragment.viewModel.loginArgs.loginCode.value
            // When Login.needsAgreement accepts the code, the agreement screen opens with the code
            // and the back flag, and the method returns before any dialog is shown.
            if (Login.needsAgreement(loginCode)) {
                fragment.handleAuthAction(IntroAuthBaseLaunch.None)
                val navController = fragment.findNavController()
                val code = fragment.viewModel.loginArgs.loginCode.value
                val enableBackPressed = fragment.viewModel.enableBackPressed.value
                val bundle = Bundle()
                bundle.putInt("LOGIN_CODE", code)
                bundle.putBoolean("ENABLE_BACK_PRESSED", enableBackPressed)
                navController.navigate(R.id.action_auth_to_agreement, bundle, null)
                return
            }

            // The test account number only gets a notice.
            if (fragment.viewModel.repository.dataSource.phoneNumber == "01012345678") {
                val context = fragment.requireContext()
                val message = fragment.getString(R.string.message_intro_test_phone_number)
                DialogUtil.showAlert(
                    context,
                    message = message,
                    cancelable = false,
                    showCancel = false,
                    onConfirm = AuthCallback(fragment, 8)
                )
                // Returning here skips the membership dialog below.
                return
            }

            fragment.handleAuthAction(IntroAuthBaseLaunch.None)
            val context = fragment.requireContext()
            val message = fragment.getString(R.string.message_identification_exist_membership)
            val positiveText = fragment.getString(R.string.word_identification)
            // Only this dialog shows a cancel button, and its confirm goes to AuthCallback 9.
            DialogUtil.showAlert(
                context,
                message = message,
                positiveText = positiveText,
                cancelable = false,
                showCancel = true,
                onConfirm = AuthCallback(fragment, 9)
            )
        } catch (e: Throwable) {
            LLog.e(e)
        } finally {
            fragment.viewModel.setLoading(false)
        }
    }
}
