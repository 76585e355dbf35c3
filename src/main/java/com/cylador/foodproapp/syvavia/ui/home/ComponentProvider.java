package com.cylador.foodproapp.syvavia.ui.home;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.databinding.HomeHeaderBinding;

/**
 * A store state row of the home list's store states section (HomeBadgeAdapter in its store mode):
 * its binding and the adapter that made it.
 */
public final class ComponentProvider extends ViewHolder {
    public final HomeBadgeAdapter owner;
    public final HomeHeaderBinding binding;

    public ComponentProvider(HomeBadgeAdapter owner, HomeHeaderBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
