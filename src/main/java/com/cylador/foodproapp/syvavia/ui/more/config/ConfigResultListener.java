/*
 * Handles two activity results for ConfigActivity, chosen by kind. Kind 0 follows the in-app
 * update flow: on RESULT_OK it registers the listener kept in mainNavigator; otherwise it
 * unregisters that listener and clears it. Any other kind, on RESULT_OK, either reloads gift card
 * history when lastLanguage is "A" or "K" or bumps the couponSettingsFlow counter. It clears
 * lastLanguage afterwards in every case.
 */
package com.cylador.foodproapp.syvavia.ui.more.config;

import androidx.activity.result.ActivityResultCallback;

import com.cylador.foodproapp.syvavia.ui.main.InAppUpdateListener;

import com.lantevik.utils.LLog;

import androidx.activity.result.ActivityResult;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConfigResultListener implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final ConfigActivity activity;

    public ConfigResultListener(ConfigActivity configActivity, int i) {
        this.kind = i;
        this.activity = configActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                ConfigActivity configActivity = this.activity;
                activityResult.getClass();
                try {
                    // -1 is Activity.RESULT_OK; with no stored listener nothing is registered.
                    if (activityResult.getResultCode() == -1) {
                        InAppUpdateListener inAppUpdateListener2 = configActivity.mainNavigator;
                        if (inAppUpdateListener2 != null) {
                            configActivity.getAppUpdateManager().registerListener(inAppUpdateListener2);
                            return;
                        }
                        return;
                    }
                    // Any other result code detaches and drops the listener, so no update listener
                    // stays attached after the flow ends.
                    InAppUpdateListener inAppUpdateListener3 = configActivity.mainNavigator;
                    if (inAppUpdateListener3 != null) {
                        configActivity.getAppUpdateManager().unregisterListener(inAppUpdateListener3);
                    }
                    configActivity.mainNavigator = null;
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                ConfigActivity configActivity2 = this.activity;
                activityResult2.getClass();
                if (activityResult2.getResultCode() == -1) {
                    // Only "A" and "K" go to gift card history, passed with false as the second
                    // argument.
                    if (kotlin.collections.CollectionsKt.listOf(new String[]{"A", "K"}).contains(configActivity2.lastLanguage)) {
                        configActivity2.getViewModel().loadGiftCardHistory(configActivity2.lastLanguage, false);
                    } else {
                        MutableStateFlow couponSettingsFlow = configActivity2.getViewModel().couponSettingsFlow;
                        Object expected;
                        Object value;
                        // This compare-and-set loop increments the counter atomically: it rereads
                        // and retries if another writer changed the value in between. Example: 4
                        // becomes 5.
                        do {
                            expected = value = couponSettingsFlow.getValue();
                        } while (!couponSettingsFlow.compareAndSet(expected, ((Number) value).longValue() + 1));
                    }
                }
                // Cleared for every result, OK or not, so a stale value cannot steer the next
                // result.
                configActivity2.lastLanguage = "";
                return;
        }
    }
}
