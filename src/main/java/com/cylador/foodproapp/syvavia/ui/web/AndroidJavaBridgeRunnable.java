/*
 * Carries a message string from the page's script bridge and, when run, hands it to one static
 * dispatcher on the activity's bridge class. The kind chosen at construction selects the
 * dispatcher, so one Runnable class can serve every bridge call that needs to be posted.
 */
package com.cylador.foodproapp.syvavia.ui.web;

public final class AndroidJavaBridgeRunnable implements Runnable {
    public final int kind;
    public final WebActivity activity;
    public final String message;

    public AndroidJavaBridgeRunnable(WebActivity webActivity, String str, int i) {
        this.kind = i;
        this.activity = webActivity;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        WebActivity webActivity = this.activity;
        String str = this.message;
        // Kinds 0 to 5 each map to one dispatcher, and any other value, including a negative one,
        // goes to the billkey result dispatcher; the activity and message are always passed
        // through unchanged.
        switch (i) {
            case 0:
                WebActivity.AndroidJavaBridge.dispatchBadgeView(webActivity, str);
                return;
            case 1:
                WebActivity.AndroidJavaBridge.dispatchNicePayResult(webActivity, str);
                return;
            case 2:
                WebActivity.AndroidJavaBridge.dispatchIdentityVerification(webActivity, str);
                return;
            case 3:
                WebActivity.AndroidJavaBridge.dispatchAppLog(webActivity, str);
                return;
            case 4:
                WebActivity.AndroidJavaBridge.dispatchIntentView(webActivity, str);
                return;
            case 5:
                WebActivity.AndroidJavaBridge.dispatchAppLab(webActivity, str);
                return;
            default:
                WebActivity.AndroidJavaBridge.dispatchNiceBillkeyResult(webActivity, str);
                return;
        }
    }
}
