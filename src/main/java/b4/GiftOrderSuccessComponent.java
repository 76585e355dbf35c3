package b4;

import android.app.Activity;

import com.cylador.foodproapp.syvavia.R;

/**
 * The close transition of a screen that finishes without movement (the store search screen's
 * close, Android 14 and later): the activity's close transition is set to do_not_move both ways.
 */
public final class GiftOrderSuccessComponent {
    private GiftOrderSuccessComponent() {
    }

    public static void overrideCloseTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.do_not_move, R.anim.do_not_move);
    }
}
