/*
 * Click listener for ARFortuneCookieActivity: kind 0 calls the activity's dismiss, and any other
 * kind hides its content with setContentVisible(false).
 */
package app.ui.listeners;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.ar.cookie.ARFortuneCookieActivity;

/** Click listener for the fortune cookie screen (dismiss / hide content). */
public final class CookieClickListener implements View.OnClickListener {
    public final int kind;

    public final ARFortuneCookieActivity activity;

    /**
     * The kind is fixed here, so one listener always performs the same action on every click.
     */
    public CookieClickListener(ARFortuneCookieActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int flag = this.kind;
        Object obj = this.activity;
        switch (flag) {
            case 0:
                int i = ARFortuneCookieActivity.DEFAULT_FLAG;
                ((ARFortuneCookieActivity) obj).dismiss();
                return;
            default:
                int i2 = ARFortuneCookieActivity.DEFAULT_FLAG;
                ((ARFortuneCookieActivity) obj).setContentVisible(false);
                return;
        }
    }
}
