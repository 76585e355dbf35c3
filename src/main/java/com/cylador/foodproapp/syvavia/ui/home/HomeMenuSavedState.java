package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.QuestBannerBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds the quest banner row; its owner is HomeBadgeAdapter, not the home section
 * adapter.
 */
public final class HomeMenuSavedState extends ViewHolder {

    public final HomeBadgeAdapter owner;
    public final QuestBannerBinding source;

    public HomeMenuSavedState(HomeBadgeAdapter giftOrderSuccessComponent, QuestBannerBinding questBannerBinding) {
        super(questBannerBinding.getRoot());
        this.owner = giftOrderSuccessComponent;
        this.source = questBannerBinding;
    }


}
