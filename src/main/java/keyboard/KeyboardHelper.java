package keyboard;

import android.content.Context;
import android.os.IBinder;

import app.bridge.AppUtils;

/** The soft keyboard helper ({@link AppUtils#hideKeyboard}) under the name the rank sheet's binding (OrderRankBinding) imports. */
public final class KeyboardHelper {
    private KeyboardHelper() {
    }

    /** Hides the soft keyboard of the window that [windowToken] belongs to. */
    public static void hideKeyboard(Context context, IBinder windowToken) {
        AppUtils.hideKeyboard(context, windowToken);
    }
}
