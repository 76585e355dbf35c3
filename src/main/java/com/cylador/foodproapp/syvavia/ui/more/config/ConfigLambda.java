/*
 * Bundles ConfigActivity callbacks into one Function1 chosen by kind: reloading properties after a
 * true result, handling an SNS profile link result, setting point auto-apply, starting a Play
 * in-app update from AppUpdateInfo, and opening password settings. onResult and deliver both
 * forward to invoke. The update path shares mainNavigator with ConfigResultListener, which
 * registers or drops that listener once the update flow returns.
 */
package com.cylador.foodproapp.syvavia.ui.more.config;

import com.cylador.foodproapp.syvavia.ui.main.InAppUpdateListener;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.RefundWithdrawCoroutine;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterLambda;

import app.dialog.DialogHelper;

import app.model.Profile2;

import com.lantevik.utils.LLog;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class ConfigLambda implements Function1 {
    public final int kind;
    public final ConfigActivity activity;

    public ConfigLambda(ConfigActivity configActivity, int i) {
        this.kind = i;
        this.activity = configActivity;
    }

    // The SNS sign-in helpers (app.syvavia.auth, NaverAuthHandler) answer under these names.
    public final void onResult(Object result) {
        invoke(result);
    }

    public final void deliver(Object result) {
        invoke(result);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ConfigActivity configActivity = this.activity;
                if (booleanValue) {
                    configActivity.getViewModel().reloadProperties();
                }
                return unit;
            case 1:
                ConfigActivity configActivity2 = this.activity;
                Profile2 profile2 = (Profile2) obj;
                ConfigViewModel viewModel = configActivity2.getViewModel();
                // A null profile is the failure case: properties are reloaded and a confirm dialog
                // with a fixed message opens; its callback, CardRegisterLambda(1), only returns
                // Unit.
                if (profile2 == null) {
                    viewModel.reloadProperties();
                    DialogHelper.showConfirmDialog(configActivity2, null, "SNS \uc5f0\ub3d9\uc5d0 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4.", null, null, false, false, new CardRegisterLambda(1), 250);
                    return unit;
                }
                // The current properties are read before the job starts, so the coroutine receives
                // both the old and the new profile.
                Profile2 profile22 = viewModel.propertiesState.getValue();
                // An invalid profile is ignored; a valid one cancels any pending job before the
                // new one is launched and stored.
                if (profile2.isValid()) {
                    Job job = viewModel.pendingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.pendingJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefundWithdrawCoroutine(viewModel, profile22, profile2, null, 3));
                }
                return unit;
            case 2:
                ConfigActivity configActivity3 = this.activity;
                configActivity3.getViewModel().setPointAutoApply(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                ConfigActivity configActivity4 = this.activity;
                try {
                    int i = 0;
                    // 2 is Play Core's UPDATE_AVAILABLE; resultFlag mirrors this and is set only
                    // on change.
                    boolean z = updateInfo.updateAvailability() == 2;
                    MutableLiveData resultFlag = configActivity4.getViewModel().resultFlag;
                    if (!Intrinsics.areEqual(resultFlag.getValue(), Boolean.valueOf(z))) {
                        resultFlag.setValue(Boolean.valueOf(z));
                    }
                    // Update type: flexible (0) is preferred, immediate (1) is the fallback, and
                    // if neither is allowed nothing starts. Example: with only immediate allowed,
                    // i = 1.
                    if (z) {
                        if (!updateInfo.isUpdateTypeAllowed(0)) {
                            if (!updateInfo.isUpdateTypeAllowed(1)) {
                                return unit;
                            }
                            i = 1;
                        }
                        // Any earlier listener is unregistered first, so an old one is not left
                        // attached; failures there are logged and do not stop the flow.
                        InAppUpdateListener inAppUpdateListener = configActivity4.mainNavigator;
                        if (inAppUpdateListener != null) {
                            try {
                                configActivity4.getAppUpdateManager().unregisterListener(inAppUpdateListener);
                            } catch (Throwable th) {
                                LLog.e(th);
                            }
                        }
                        // Only a flexible update gets a new InAppUpdateListener; for an immediate
                        // one mainNavigator becomes null.
                        configActivity4.mainNavigator = i == 0 ? new InAppUpdateListener(configActivity4, 1) : null;
                        configActivity4.getAppUpdateManager();
                        // The flow's outcome comes back through passwordResultLauncher, using
                        // options built for the chosen update type.
                        configActivity4.getAppUpdateManager().startUpdateFlowForResult(updateInfo, configActivity4.getPasswordResultLauncher(), AppUpdateOptions.newBuilder(i).build());
                    }
                } catch (Throwable th) {
                    // Any error while reading the info or starting the update is logged, and the
                    // callback still returns Unit.
                    LLog.e(th);
                }
                return unit;
            default:
                // A true value opens password settings; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    this.activity.launchPasswordSettings();
                }
                return unit;
        }
    }
}
