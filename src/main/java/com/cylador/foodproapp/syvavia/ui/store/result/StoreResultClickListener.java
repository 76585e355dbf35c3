/*
 * Handles clicks on the store result screen, chosen by kind. Kind 0 closes the screen with result
 * code 0, which is Activity.RESULT_CANCELED. Any other value opens the main screen on its Home tab
 * and then closes this one.
 */
package com.cylador.foodproapp.syvavia.ui.store.result;

import android.app.Activity;
import android.view.View;

import config.RemoteConfigValue;
import z6.MainTab;

public final class StoreResultClickListener implements View.OnClickListener {
    public final int kind;
    public final StoreResultActivity activity;

    public StoreResultClickListener(StoreResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Activity activity = this.activity;

        switch (kind) {
            case 0:
                activity.setResult(0);
                activity.finish();
                break;
            case 1:
            default:
                RemoteConfigValue.openMain(activity, MainTab.Home, 4);
                activity.finish();
                break;
        }
    }
}
