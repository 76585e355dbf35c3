/*
 * Handles clicks on the gift order success screen. A kind fixed at construction selects the
 * action. In each case the activity finishes last, so any result code or new tab is in place
 * before the screen closes.
 */
package b8;

import android.app.Activity;
import android.view.View;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.success.GiftOrderSuccessActivity;
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;

import config.RemoteConfigValue;

import z6.MainTab;

public final class GiftOrderSuccessClickListener implements View.OnClickListener {

    /**
     * Chosen by whoever creates the listener. Values 0 and 1 set a result code, and any other
     * value opens the main screen.
     */
    public final int kind;

    public final GiftOrderSuccessActivity activity;

    public GiftOrderSuccessClickListener(GiftOrderSuccessActivity giftOrderSuccessActivity, int kind) {
        this.kind = kind;
        this.activity = giftOrderSuccessActivity;
    }

    // kind 0 cancels, kind 1 confirms, anything else returns to the home tab.
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        GiftOrderSuccessActivity giftOrderSuccessActivity = this.activity;
        switch (kind) {
            case 0: {
                int defaultFlag = GiftOrderSuccessActivity.DEFAULT_FLAG;
                // setResult runs before finish, so the activity that launched this screen receives
                // RESULT_CANCELED in its result callback.
                giftOrderSuccessActivity.setResult(Activity.RESULT_CANCELED);
                giftOrderSuccessActivity.finish();
                return;
            }
            case 1: {
                int defaultFlag = GiftOrderSuccessActivity.DEFAULT_FLAG;
                giftOrderSuccessActivity.setResult(Activity.RESULT_OK);
                giftOrderSuccessActivity.finish();
                return;
            }
            default: {
                int defaultFlag = GiftOrderSuccessActivity.DEFAULT_FLAG;
                int defaultInt = MainActivity.DEFAULT_INT;
                // The main screen's Home tab is opened before finish, so this screen closes after
                // the navigation has been started.
                RemoteConfigValue.openMainTab(giftOrderSuccessActivity, MainTab.Home, 4);
                giftOrderSuccessActivity.finish();
                return;
            }
        }
    }
}
