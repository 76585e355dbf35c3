package com.cylador.foodproapp.syvavia.ui.more.config;

import android.content.Context;

import app.prefs.AlertPrefs;

import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;

import hm.h1_2;
import hm.x_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import o3.h0_2;
import o3.t0_2;

/**
 * Kind 0 restarts the load job; any other kind works out the biometrics setting.
 */
public final class ConfigBiometricLambda implements Function1 {
    public final int kind;
    public final ConfigViewModel viewModel;

    public ConfigBiometricLambda(ConfigViewModel configViewModel, int i) {
        this.kind = i;
        this.viewModel = configViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LoadParameter loadParameter = (LoadParameter) obj;
                ConfigViewModel configViewModel = this.viewModel;
                h1_2 job = configViewModel.loadJob;
                // The previous load is cancelled, so only the newest parameter's load runs.
                if (job != null) {
                    job.d(null);
                }
                configViewModel.loadJob = x_2.u(t0_2.h(configViewModel), null, null, new MainSuspendLambda(configViewModel, null, 21), 3);
                return unit;
            default:
                BiometricParameter biometricParameter = (BiometricParameter) obj;
                biometricParameter.getClass();
                ConfigViewModel configViewModel2 = this.viewModel;
                Context context = configViewModel2.context;
                h0_2 biometricsSetting = configViewModel2.biometricsSetting;
                boolean z = false;
                // Biometrics can be on only when it is available, a password is set and the app
                // uses it; otherwise it is forced off.
                if (biometricParameter.availableBioMetric && biometricParameter.password.password.length() > 0 && biometricParameter.password.useApp) {
                    Boolean bool = (Boolean) biometricsSetting.d();
                    // With no value in memory yet, falls back to the stored preference, which
                    // defaults to false.
                    if (bool == null) {
                        bool = (Boolean) AlertPrefs.get(context, "SettingKey_IS_BIOMETRICS", Boolean.FALSE);
                    }
                    z = bool.booleanValue();
                }
                // The setting is saved to preferences only when it changes, keeping memory and
                // storage in step.
                if (!Intrinsics.areEqual(biometricsSetting.d(), Boolean.valueOf(z))) {
                    biometricsSetting.k(Boolean.valueOf(z));
                    AlertPrefs.put(context, "SettingKey_IS_BIOMETRICS", Boolean.valueOf(z));
                }
                return unit;
        }
    }
}
