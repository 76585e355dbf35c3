/*
 * Click handler for the AR dessert intro screen. Mode 0 only finishes the intro activity. Any
 * other value starts ARDessertActivity and then finishes the intro.
 */
package app.dessert;

import android.content.Intent;
import android.view.View;

import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertIntroActivity;
import com.lantevik.utils.LLog;

public final class IntroStartClickListener implements View.OnClickListener {
    public final int mode;
    public final ARDessertIntroActivity activity;

    public IntroStartClickListener(ARDessertIntroActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default:
                try {
                    Intent intent = new Intent(activity, ARDessertActivity.class);
                    // setFlags replaces any flags already on the intent with this combined value.
                    intent.setFlags(603979776);
                    activity.startActivity(intent);
                    // Finished after startActivity, so the intro closes only once the AR screen
                    // launch has been requested.
                    activity.finish();
                } catch (Throwable e) {
                    // If starting fails, the error is logged and finish is skipped, so the intro
                    // stays open.
                    LLog.e(e);
                }
                return;
        }
    }
}
