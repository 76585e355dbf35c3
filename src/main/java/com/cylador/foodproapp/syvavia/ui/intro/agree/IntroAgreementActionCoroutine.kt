/*
 * Runs one of four agreement-screen actions as a suspend block picked by mode. Mode 0 saves the
 * agreement and leaves the screen. Mode 1 verifies the phone number and shows a dialog when
 * verification fails. Mode 2 opens the identification web page unless the stored phone number
 * equals the fixed test number. Any other mode collects the connection state. Each branch reads
 * the fragment's view model when it runs, so the fragment must already have one.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.agreement.AgreementMode
import app.dialog.DialogHelper
import app.terms.TermsType
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.lantevik.utils.LLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class IntroAgreementActionCoroutine(
    private val fragment: IntroAgreementFragment,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when(mode){
            0->{
                val viewModel = fragment.viewModel
                // Saving comes before either navigation path, so the agreement is stored however
                // the screen is left.
                viewModel.appRepository.dataSource.saveAgreement()

                // When true, the screen is popped. When false, it navigates forward to login with
                // the current login code.
                val isBackEnable = viewModel.backPressEnabled.value
                if (isBackEnable) {
                    fragment.awaitAgreementSelected(AgreementMode.None)
                    fragment.findNavController().popBackStack()
                } else {
                    fragment.awaitAgreementSelected(AgreementMode.None)
                    fragment.findNavController().navigate(
                        R.id.action_agreement_to_login, Bundle().apply {
                            // This value is 11 unless saved state held LOGIN_CODE.
                            // LoginCodeCoroutine also puts back 11 for codes that TypeChecks
                            // rejects.
                            putInt("login_code", viewModel.loginCodeFlow.value)
                        }
                    )
                }
            }
            1->{
                val viewModel = fragment.viewModel
                try {
                    // Loading is set before the request and cleared in finally, so it returns to
                    // false after success, after a dialog and after a thrown error.
                    viewModel.setLoading(true)
                    val phoneNumber = viewModel.phoneNumber.value
                    val errorMessage = viewModel.appRepository.dataSource.verifyPhoneNumber(phoneNumber)
                    // A null result counts as a failed connection, so message is never null. For
                    // example, null gives the fail-connect text, which is then shown in a dialog.
                    val message = errorMessage ?: fragment.getString(R.string.app_message_fail_connect_server)
                    // an empty message means the request succeeded
                    if (message.isEmpty()) {
                        fragment.onAgreementSelected(AgreementMode.Clear)
                    } else {
                        DialogHelper.showConfirmDialog(fragment.requireContext(), null, message, null, null, false, false, IntroAgreementCallback(fragment, 5), 154)
                    }
                } catch (ex: Throwable) {
                    // Errors are only logged, and no dialog is shown for them.
                    LLog.e(ex)
                } finally {
                    viewModel.setLoading(false)
                }
            }
            2->{

                val viewModel = fragment.viewModel

                // check test phone number
                val phoneNumber = viewModel.appRepository.dataSource.phoneNumber
                // This checks the repository's phone number, not the view model's phoneNumber
                // flow.
                if (phoneNumber == "01000000000"){
                    val context = fragment.requireContext()
                    val message = fragment.getString(R.string.message_intro_test_phone_number)
                    DialogHelper.showConfirmDialog(context, null, message, null, null, false, false, IntroAgreementCallback(fragment, 6), 154)
                }else{
                    fragment.awaitAgreementSelected(AgreementMode.None)
                    fragment.secondaryLauncher.launch(
                        WebActivity.launchTerms(
                            fragment.requireActivity(),
                            TermsType.NiceIdentification,
                            fragment.getString(R.string.word_identification),
                            fragment.getString(R.string.nice_auth_url)
                        )
                    )
                }
            }
            else->{
                val viewModel = fragment.viewModel
                // collectLatest suspends for as long as the flow runs. Each new state cancels the
                // collector's handling of the previous one.
                viewModel.connectionState.collectLatest(IntroAgreementStateCollector(0, fragment))
            }
        }
    }
}
