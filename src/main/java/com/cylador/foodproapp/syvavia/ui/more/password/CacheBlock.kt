package com.cylador.foodproapp.syvavia.ui.more.password

import androidx.biometric.BiometricPrompt

/**
 * The biometric prompt's answer on the payment password screen (PasswordEventHandler, branch 1).
 * Written for the build (the class was not in the tree): a recognised biometric passes the check
 * as the right password does (attempt count 1: the screen closes with RESULT_OK); an error or a
 * refusal leaves the screen on the password input.
 */
class CacheBlock(private val activity: PasswordActivity) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.viewModel.mutableAttemptCount.value = 1
    }
}
