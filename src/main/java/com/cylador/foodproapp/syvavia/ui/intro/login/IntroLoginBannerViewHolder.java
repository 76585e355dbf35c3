package com.cylador.foodproapp.syvavia.ui.intro.login;

import android.view.View;

import e4.v1_2;

/**
 * Holder for the first login banner page.
 */
public final class IntroLoginBannerViewHolder extends v1_2 {
    public IntroLoginBannerViewHolder(View view) {
        super(view);
    }
}
