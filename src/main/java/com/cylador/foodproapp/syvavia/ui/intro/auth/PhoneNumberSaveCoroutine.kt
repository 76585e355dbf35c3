/*
 * Confirms the auth number and then records the verified phone number. It shows loading and sends
 * the typed number, the view model's authSequence and the phoneNumber it was built with to
 * confirmAuthNumber. An empty reply counts as success. On success it stops the timer, clears the
 * session, picks Clear or Login, stores the number and login info, and sets the fragment's flags.
 */
package com.cylador.foodproapp.syvavia.ui.intro.auth

import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import dialog.DialogAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import model.IntroAuthBaseLaunch
import preference.PreferenceUtil
import util.DialogUtil

class PhoneNumberSaveCoroutine(
    val fragment: IntroAuthenticationFragment,
    val phoneNumber: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            fragment.viewModel.setLoading(true)
            val authPhoneNumber = fragment.viewModel.phoneInput.text.value
            val authSequence = fragment.viewModel.authSequence.value
            val viewModel = fragment.viewModel
            val result = viewModel.repository.dataSource.confirmAuthNumber(authPhoneNumber, authSequence, phoneNumber)

            // A null result maps to the server-failure message, and any non-empty text shows a
            // cancelable alert and returns with nothing saved.
            val error = result ?: fragment.getString(R.string.app_message_fail_connect_server)
            if (error.isNotEmpty()) {
                DialogUtil.showAlert(
                    fragment.requireContext(),
                    message = error,
                    cancelable = true,
                    onConfirm = DialogAction(5)
                )
                return
            }

            fragment.viewModel.stopTimer()
            fragment.viewModel.repository.dataSource.clearSession()
            // Compared after clearSession and before updatePhoneNumber. For example, stored "A"
            // and typed "A" give Login, isNewUser false and no preference write; typed "B" gives
            // Clear, isNewUser true and SettingKey_IS_UPDATE_LOGIN set to true.
            val isSameNumber = fragment.viewModel.repository.dataSource.phoneNumber == authPhoneNumber
            val isNewUser = !isSameNumber
            fragment.handleAuthAction(if (!isSameNumber) IntroAuthBaseLaunch.Clear else IntroAuthBaseLaunch.Login)

            val context = fragment.requireContext()
            // This must run before updatePhoneNumber, which makes the two numbers equal.
            if (fragment.viewModel.repository.dataSource.phoneNumber != authPhoneNumber) {
                PreferenceUtil.put(context, "SettingKey_IS_UPDATE_LOGIN", true)
            }
            val repository = fragment.viewModel.repository
            repository.dataSource.updatePhoneNumber(authPhoneNumber)
            repository.dataSource.saveLoginInfo()
            fragment.isNewUser = isNewUser
            fragment.isPhoneVerified = true
        } catch (e: CancellationException) {
            // Rethrown so cancelling the scope still stops the coroutine instead of showing an
            // error.
            throw e
        } catch (e: Throwable) {
            LLog.e(e)
            // context is null once the fragment is detached, and then the alert is skipped.
            val context = fragment.context
            if (context != null) {
                DialogUtil.showAlert(
                    context,
                    message = context.getString(R.string.app_message_fail_connect_server),
                    cancelable = true,
                    onConfirm = DialogAction(5)
                )
            }
        } finally {
            fragment.viewModel.setLoading(false)
        }
    }
}
