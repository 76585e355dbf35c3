/*
 * Plain holder that keeps the home header binding and a GiftOrderSuccessComponent as final fields.
 * The binding's root becomes the item view, and no binding logic lives here.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.HomeHeaderBinding;
import app.dispatch.GiftOrderSuccessComponent;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HomeHeaderViewHolder extends ViewHolder {
    public final GiftOrderSuccessComponent component;
    public final HomeHeaderBinding binding;

    public HomeHeaderViewHolder(GiftOrderSuccessComponent giftOrderSuccessComponent, HomeHeaderBinding homeHeaderBinding) {
        super(homeHeaderBinding.getRoot());
        this.component = giftOrderSuccessComponent;
        this.binding = homeHeaderBinding;
    }
}
