/*
 * One click listener serving two OrderSettingActivity buttons, chosen by kind. Both save the view
 * model's settings first. Kind 0 then closes the screen; any other kind opens CartActivity with
 * ORDER_TYPE set to "Basic".
 */
package com.cylador.foodproapp.syvavia.ui.settings;

import android.content.Intent;
import android.view.View;

import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.lantevik.utils.LLog;

public final class SettingClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderSettingActivity activity;

    public SettingClickListener(OrderSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrderSettingActivity activity = this.activity;
        switch (kind) {
            case 0:
                int i = OrderSettingActivity.classInitMarker;
                try {
                    // Save runs before finish; if saving throws, the error is logged and the
                    // screen still closes.
                    activity.getViewModel().saveSettings();
                    activity.finish();
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    activity.finish();
                    return;
                }
            default:
                int i2 = OrderSettingActivity.classInitMarker;
                try {
                    // If saving fails, startActivity is never reached, so the user stays on this
                    // screen with only a log entry; on success this activity is not finished
                    // either.
                    activity.getViewModel().saveSettings();
                    Intent intent = new Intent(activity, CartActivity.class);
                    intent.putExtra("ORDER_TYPE", "Basic");
                    intent.setFlags(603979776);
                    activity.startActivity(intent);
                    return;
                } catch (Throwable th2) {
                    LLog.e(th2);
                    return;
                }
        }
    }
}
