/*
 * Plain holder for the banner footer view; it keeps no binding or adapter reference.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class BannerFooterViewHolder extends ViewHolder {
    public BannerFooterViewHolder(View view) {
        super(view);
    }
}
