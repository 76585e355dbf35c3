/*
 * Wraps any given view as a RecyclerView holder, adding no binding or behaviour.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PlainViewHolder extends ViewHolder {
    public PlainViewHolder(View view) {
        super(view);
    }
}
