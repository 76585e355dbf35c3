package com.cylador.foodproapp.syvavia.ui.home;

import android.view.View;

import e4.RecyclerViewHolder;

/**
 * Footer of the banner mode; only holds its view, and nothing is bound to it.
 */
public final class BannerFooterViewHolder extends RecyclerViewHolder {
    public BannerFooterViewHolder(View view) {
        super(view);
    }
}
