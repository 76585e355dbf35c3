package com.cylador.foodproapp.syvavia.ui.home;

import android.view.View;

import e4.v1_2;

/**
 * Holds only its view, for rows that need no extra state.
 */
public final class PlainViewHolder2 extends v1_2 {
    public PlainViewHolder2(View view) {
        super(view);
    }
}
