/*
 * Holds two ConfigViewModel callbacks chosen by kind. Kind 0 restarts the settings load for a new
 * LoadParameter and cancels any load still running. Any other kind recomputes the biometrics
 * switch from a BiometricParameter and, when the value changes, writes it to both the LiveData and
 * AlertPrefs.
 */
package com.cylador.foodproapp.syvavia.ui.more.config;

import android.content.Context;

import app.prefs.AlertPrefs;

import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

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
                // The previous load is cancelled before the new one is launched and stored, so the
                // replaced job is told to stop first.
                Job job = configViewModel.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                configViewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(configViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainSuspendLambda(configViewModel, loadParameter, null, 21));
                return unit;
            default:
                BiometricParameter biometricParameter = (BiometricParameter) obj;
                biometricParameter.getClass();
                ConfigViewModel configViewModel2 = this.viewModel;
                Context context = configViewModel2.context;
                MediatorLiveData biometricsSetting = configViewModel2.biometricsSetting;
                boolean z = false;
                // Biometrics stay on only if the device supports them, a non-empty app password
                // exists and that password is used for the app; failing any of these forces false.
                if (biometricParameter.availableBioMetric && biometricParameter.password.password.length() > 0 && biometricParameter.password.useApp) {
                    Boolean bool = (Boolean) biometricsSetting.getValue();
                    // With no value yet, the stored preference (default false) is used, so the
                    // first run restores the saved choice.
                    if (bool == null) {
                        bool = (Boolean) AlertPrefs.get(context, "SettingKey_IS_BIOMETRICS", Boolean.FALSE);
                    }
                    z = bool.booleanValue();
                }
                // Writes only on change. Example: on an unsupported device while the switch shows
                // true, z is false, so the LiveData and the stored preference both become false.
                // With all conditions met and a non-null value, z equals that value and nothing is
                // written.
                if (!Intrinsics.areEqual(biometricsSetting.getValue(), Boolean.valueOf(z))) {
                    biometricsSetting.setValue(Boolean.valueOf(z));
                    AlertPrefs.put(context, "SettingKey_IS_BIOMETRICS", Boolean.valueOf(z));
                }
                return unit;
        }
    }
}
