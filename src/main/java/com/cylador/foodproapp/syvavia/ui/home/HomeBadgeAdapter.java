/*
 * RecyclerView adapter over a list that is either quest items or store statuses, chosen once for
 * the whole adapter by the viewType given at construction rather than per row. onCreateViewHolder
 * inflates the matching layout into a HomeMenuSavedState or ComponentProvider holder.
 * onBindViewHolder casts back to that holder, writes the item and the host fragment into its
 * binding and flushes it. items starts as an empty list and must hold QuestItem entries in mode 0
 * and StoreStatus entries otherwise.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;

import kotlin.collections.EmptyList;
import app.creators.QuestItem;
import app.databinding.HomeHeaderBinding;
import app.databinding.QuestBannerBinding;
import app.databinding.StoreStatusBinding;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.store.StoreStatus;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class HomeBadgeAdapter extends Adapter {
    public final HomeFragment fragment;
    /**
     * Volatile, so a list assigned to this field on another thread is seen by the next count or
     * bind call, each of which reads the field anew.
     */
    public volatile List items;
    /**
     * Mode of the whole adapter: 0 shows quest badges, and any other value shows store status
     * rows.
     */
    public final int viewType;

    public HomeBadgeAdapter(HomeFragment fragment, int i) {
        this.viewType = i;
        // Both branches reject a null fragment; they differ only in the parameter name put into
        // the error.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "_listener");
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "listener");
                break;
        }
        this.fragment = fragment;
        this.items = EmptyList.INSTANCE;
    }

    @Override // e4.RecyclerViewAdapter
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // e4.RecyclerViewAdapter
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row view type i is ignored and the layout depends only on this.viewType, so create
        // and bind always agree on the holder class.
        switch (this.viewType) {
            case 0:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                int i2 = QuestBannerBinding.DEFAULT_FLAG;
                DataBinderMapperImpl dataBinderMapperImpl = binding.BindingMapper.mapper;
                QuestBannerBinding questBannerBinding = (QuestBannerBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_home_badge_quest, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(questBannerBinding, "inflate(...)");
                return new HomeMenuSavedState(this, questBannerBinding);
            default:
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                int i3 = HomeHeaderBinding.DEFAULT_ID;
                DataBinderMapperImpl dataBinderMapperImpl2 = binding.BindingMapper.mapper;
                HomeHeaderBinding homeHeaderBinding = (HomeHeaderBinding) androidx.databinding.DataBindingUtil.inflate(from2, R.layout.item_home_store_status, viewGroup, false);
                // The fragment is set here at creation and again at bind, so a recycled holder
                // always points at this adapter's fragment.
                homeHeaderBinding.setFragment(this.fragment);
                return new ComponentProvider(this, homeHeaderBinding);
        }
    }

    @Override // e4.RecyclerViewAdapter
    public final void onBindViewHolder(ViewHolder recyclerViewHolder, int i) {
        switch (this.viewType) {
            case 0:
                HomeMenuSavedState homeMenuSavedState = (HomeMenuSavedState) recyclerViewHolder;
                QuestItem cacheBlock = (QuestItem) this.items.get(i);
                // A null entry in items throws here, before any binding field is touched.
                Intrinsics.checkNotNullParameter(cacheBlock, "item");
                QuestBannerBinding questBannerBinding = homeMenuSavedState.source;
                HomeBadgeAdapter homeBadgeAdapter = homeMenuSavedState.owner;
                questBannerBinding.item = cacheBlock;
                // The binding's dirtyFlags are guarded by the binding's own lock; OR-ing in a bit
                // marks that property as changed for the next rebind.
                synchronized (questBannerBinding) {
                    questBannerBinding.dirtyFlags |= 1;
                }
                questBannerBinding.notifyPropertyChanged(77);
                questBannerBinding.requestRebind();
                questBannerBinding.fragment = homeBadgeAdapter.fragment;
                synchronized (questBannerBinding) {
                    questBannerBinding.dirtyFlags |= 2;
                }
                questBannerBinding.notifyPropertyChanged(55);
                questBannerBinding.requestRebind();
                // executePendingBindings applies the new values now instead of on the next frame,
                // so a recycled row does not briefly show its previous quest.
                homeMenuSavedState.source.executePendingBindings();
                break;
            default:
                ComponentProvider componentProvider = (ComponentProvider) recyclerViewHolder;
                StoreStatus storeStatus = (StoreStatus) this.items.get(i);
                Intrinsics.checkNotNullParameter(storeStatus, "item");
                HomeHeaderBinding homeHeaderBinding = componentProvider.binding;
                HomeBadgeAdapter homeBadgeAdapter2 = componentProvider.owner;
                // The inflated HomeHeaderBinding must be the StoreStatusBinding implementation;
                // any other subclass throws ClassCastException here.
                StoreStatusBinding storeStatusBinding = (StoreStatusBinding) homeHeaderBinding;
                storeStatusBinding.viewModel = storeStatus;
                synchronized (storeStatusBinding) {
                    storeStatusBinding.dirtyFlags |= 1;
                }
                storeStatusBinding.notifyPropertyChanged(92);
                storeStatusBinding.requestRebind();
                homeHeaderBinding.setFragment(homeBadgeAdapter2.fragment);
                componentProvider.binding.executePendingBindings();
                break;
        }
    }
}
