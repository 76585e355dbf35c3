package com.cylador.foodproapp.syvavia.ui.more.config;

import androidx.activity.result.ActivityResultCallback;

import com.cylador.foodproapp.syvavia.ui.main.InAppUpdateListener;

import com.lantevik.utils.LLog;

import aj.o_2;

import km.q0_2;

/**
 * Handles two activity results chosen by kind; a result code of -1 is Activity.RESULT_OK.
 */
public final class ConfigResultListener implements ActivityResultCallback {
    public final int kind;
    public final ConfigActivity activity;

    public ConfigResultListener(ConfigActivity configActivity, int i) {
        this.kind = i;
        this.activity = configActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                e.a_2 activityResult = (e.a_2) obj;
                ConfigActivity configActivity = this.activity;
                activityResult.getClass();
                try {
                    if (activityResult.a == -1) {
                        InAppUpdateListener inAppUpdateListener2 = configActivity.mainNavigator;
                        if (inAppUpdateListener2 != null) {
                            // On success the listener stays registered with the update manager.
                            configActivity.getAppUpdateManager().c(inAppUpdateListener2);
                            return;
                        }
                        return;
                    }
                    InAppUpdateListener inAppUpdateListener3 = configActivity.mainNavigator;
                    if (inAppUpdateListener3 != null) {
                        configActivity.getAppUpdateManager().e(inAppUpdateListener3);
                    }
                    // On cancel or failure the listener is removed and cleared, so a later result
                    // finds none.
                    configActivity.mainNavigator = null;
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            default:
                e.a_2 activityResult2 = (e.a_2) obj;
                ConfigActivity configActivity2 = this.activity;
                activityResult2.getClass();
                if (activityResult2.a == -1) {
                    // Card types "A" and "K" reload gift card history; any other type goes to the
                    // coupon settings flow instead.
                    if (o_2.g(new String[]{"A", "K"}).contains(configActivity2.pendingCardType)) {
                        configActivity2.getViewModel().loadGiftCardHistory(configActivity2.pendingCardType, false);
                    } else {
                        q0_2 couponSettingsFlow = configActivity2.getViewModel().couponSettingsFlow;
                        Object expected;
                        Object value;
                        do {
                            // Compare-and-set loop: it reads the value and retries until the
                            // update succeeds against the value it read.
                            expected = value = couponSettingsFlow.getValue();
                        } while (!uk.b_2.j((Number) value, couponSettingsFlow, expected));
                    }
                }
                // Cleared on every result, OK or not, so a stale type is never used twice.
                configActivity2.pendingCardType = "";
                return;
        }
    }
}
