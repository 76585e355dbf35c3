/*
 * Holds a coupon item binding for a row of a menu detail section, along with the section adapter
 * it belongs to; it does no binding itself.
 */
package com.cylador.foodproapp.syvavia.ui.order;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailSectionAdapter;

import app.databinding.CouponItemBinding3;

public final class MenuDetailViewHolder extends RecyclerView.ViewHolder {
    public final MenuDetailSectionAdapter menuDetail;
    public final CouponItemBinding3 binding;

    public MenuDetailViewHolder(MenuDetailSectionAdapter menuDetail, CouponItemBinding3 binding) {
        super(binding.getRoot());
        this.menuDetail = menuDetail;
        this.binding=binding;
    }
}
