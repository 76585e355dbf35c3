package com.cylador.foodproapp.syvavia.ui.settings;

import android.view.View;

import com.lantevik.utils.LLog;

import navigation.OrderSettingTab;

/**
 * The order settings' tab row (written from OrderSettingActivity): tab 0 shows the store order
 * page, tab 1 the simple (preset) order page.
 */
public final class TabClickListener implements View.OnClickListener {
    public final OrderSettingActivity activity;
    public final int tab;

    public TabClickListener(OrderSettingActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        try {
            (tab == 0 ? OrderSettingTab.Store : OrderSettingTab.Simple).navigate(activity.navController);
        } catch (Throwable throwable) {
            LLog.e(throwable);
        }
    }
}
