/*
 * Wraps a given View as a RecyclerView view holder with no binding logic of its own.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PlainViewHolder2 extends ViewHolder {
    public PlainViewHolder2(View view) {
        super(view);
    }
}
