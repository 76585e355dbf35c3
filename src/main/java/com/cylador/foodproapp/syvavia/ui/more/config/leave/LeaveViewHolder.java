package com.cylador.foodproapp.syvavia.ui.more.config.leave;

import e4.v1_2;

import app.databinding.BaseItemBinding;

/**
 * Row holder that keeps the binding so its views can be reached after creation.
 */
public final class LeaveViewHolder extends v1_2 {

    public final BaseItemBinding binding;

    public LeaveViewHolder(BaseItemBinding baseItemBinding) {
        super(baseItemBinding.e);
        this.binding = baseItemBinding;
    }
}
