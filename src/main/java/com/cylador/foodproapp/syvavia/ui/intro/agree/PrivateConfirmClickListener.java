/*
 * Closes a PrivateConfirmActivity when a view is clicked, setting the result its caller receives
 * according to the mode fixed at construction.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree;

import android.app.Activity;
import android.view.View;

public final class PrivateConfirmClickListener implements View.OnClickListener {

    public final int mode;
    public final PrivateConfirmActivity activity;

    public PrivateConfirmClickListener(PrivateConfirmActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 finishes without setting a result, so the caller gets any result set earlier,
            // or RESULT_CANCELED if none was set.
            case 0:
                var defaultCode = PrivateConfirmActivity.defaultCode;
                activity.finish();
                break;
            case 1:
                defaultCode = PrivateConfirmActivity.defaultCode;
                // RESULT_OK must be set before finish for the caller to receive it.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            // Any other mode, such as 2, sets RESULT_CANCELED explicitly before closing.
            default:
                defaultCode = PrivateConfirmActivity.defaultCode;
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                break;
        }
    }
}
