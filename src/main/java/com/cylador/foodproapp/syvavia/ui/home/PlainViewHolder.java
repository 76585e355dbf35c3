package com.cylador.foodproapp.syvavia.ui.home;

import android.view.View;

import e4.RecyclerViewHolder;

/**
 * Holder with no binding, for rows that need only a plain view.
 */
public final class PlainViewHolder extends RecyclerViewHolder {
    public PlainViewHolder(View view) {
        super(view);
    }
}
