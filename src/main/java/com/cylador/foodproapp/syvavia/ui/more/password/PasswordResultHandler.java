/*
 * Biometric callback that ends PasswordActivity on a successful authentication. It sets result
 * code -1 (RESULT_OK) before finish, so the caller receives success. Failure and error callbacks
 * are not overridden here.
 */
package com.cylador.foodproapp.syvavia.ui.more.password;

import androidx.biometric.BiometricPrompt;


import kotlin.jvm.internal.Intrinsics;

public final class PasswordResultHandler extends BiometricPrompt.AuthenticationCallback {
    public final PasswordActivity activity;

    public PasswordResultHandler(PasswordActivity passwordActivity) {
        this.activity = passwordActivity;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult menuGlobals) {
        Intrinsics.checkNotNullParameter(menuGlobals, "result");
        PasswordActivity passwordActivity = this.activity;
        passwordActivity.setResult(-1);
        passwordActivity.finish();
    }
}
