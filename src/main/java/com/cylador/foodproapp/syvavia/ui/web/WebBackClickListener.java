/*
 * Handles the web screen's back button by finishing the activity. When the view model's navigation
 * mode is primary or secondary, the activity first sets result code 0 (RESULT_CANCELED), so its
 * caller sees a cancel.
 */
package com.cylador.foodproapp.syvavia.ui.web;

import android.view.View;

import z6.NavigationMode;

public final class WebBackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public WebBackClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebActivity webActivity = this.activity;
        NavigationMode navigationMode = webActivity.getViewModel().getKindState().getValue();
        if (navigationMode.isPrimaryMode() || navigationMode.isSecondaryMode()) {
            // The result is set before finish because a result set after finishing may not be
            // delivered to the caller.
            webActivity.setResult(0);
            webActivity.finish();
            return;
        }
        webActivity.finish();
    }
}
