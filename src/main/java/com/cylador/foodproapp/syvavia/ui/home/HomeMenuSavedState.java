package com.cylador.foodproapp.syvavia.ui.home;

import app.databinding.QuestBannerBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds the quest banner row; its owner is GiftOrderSuccessComponent, not the home section
 * adapter.
 */
public final class HomeMenuSavedState extends ViewHolder {

    public final GiftOrderSuccessComponent owner;
    public final QuestBannerBinding source;

    public HomeMenuSavedState(GiftOrderSuccessComponent giftOrderSuccessComponent, QuestBannerBinding questBannerBinding) {
        super(questBannerBinding.root);
        this.owner = giftOrderSuccessComponent;
        this.source = questBannerBinding;
    }


}
