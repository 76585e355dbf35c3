/*
 * Plain view holder that marks the first banner row, so the adapter knows to bind its image.
 */
package com.cylador.foodproapp.syvavia.ui.intro.login;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class IntroLoginBannerViewHolder extends RecyclerView.ViewHolder {
    public IntroLoginBannerViewHolder(View view) {
        super(view);
    }
}
