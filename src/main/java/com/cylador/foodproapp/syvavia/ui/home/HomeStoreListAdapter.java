/*
 * Store list adapter on HeaderFooterRecyclerAdapter that shows a single store as one header card
 * and any other number of stores as content rows; it never shows footers. Section holders assign a
 * new items list and then notify. Both bind methods index that list with the position they
 * receive. Every holder gets the HomeFragment on its binding when inflated and again when bound.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import home.model.HomeStore;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.HomeCheckBinding;
import app.databinding.ItemStoreCardBinding;
import app.databinding.BaseHomeItemBinding;
import app.databinding.HomeStoreItemBinding;

import androidx.databinding.ViewDataBinding;

public final class HomeStoreListAdapter extends HeaderFooterRecyclerAdapter {
    public final HomeFragment listener;
    /**
     * Starts as Kotlin's shared empty list, so both counts are 0 until the first assignment.
     * Holders replace the whole list rather than mutating it.
     */
    public List items = kotlin.collections.EmptyList.INSTANCE;

    public HomeStoreListAdapter(HomeFragment homeFragment) {
        Intrinsics.checkNotNullParameter(homeFragment, "listener");
        this.listener = homeFragment;
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindContentViewHolder(ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HomeCheckViewHolder) {
            HomeCheckViewHolder homeStoreContentViewHolder = (HomeCheckViewHolder) viewHolder;
            HomeStore homeStore = (HomeStore) this.items.get(i);
            Intrinsics.checkNotNullParameter(homeStore, "store");
            HomeCheckBinding homeCheckBinding = homeStoreContentViewHolder.binding;
            HomeStoreListAdapter homeStoreListAdapter = homeStoreContentViewHolder.owner;
            ((ItemStoreCardBinding) homeCheckBinding).homeViewModel = homeStore;
            synchronized (homeCheckBinding) {
                ((ItemStoreCardBinding) homeCheckBinding).mDirtyFlags |= 1;
            }
            ((ItemStoreCardBinding) homeCheckBinding).notifyPropertyChanged(51);
            ((ItemStoreCardBinding) homeCheckBinding).requestRebind();
            homeCheckBinding.setHomeFragment(homeStoreListAdapter.listener);
            // Forces the bindings to run immediately so a recycled row does not show the previous
            // store for a frame.
            homeStoreContentViewHolder.binding.executePendingBindings();
        }
    }

    /**
     * Left empty because getFooterItemCount is always 0, so no footer is ever bound.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindFooterViewHolder(ViewHolder viewHolder, int i) {
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindHeaderViewHolder(ViewHolder viewHolder, int i) {
        // The header exists only when items holds exactly one store, so the single header always
        // shows that store.
        if (viewHolder instanceof BaseHomeItemViewHolder) {
            BaseHomeItemViewHolder homeStoreHeaderViewHolder = (BaseHomeItemViewHolder) viewHolder;
            HomeStore homeStore = (HomeStore) this.items.get(i);
            Intrinsics.checkNotNullParameter(homeStore, "store");
            BaseHomeItemBinding baseHomeItemBinding = homeStoreHeaderViewHolder.binding;
            HomeStoreListAdapter homeStoreListAdapter = homeStoreHeaderViewHolder.owner;
            ((HomeStoreItemBinding) baseHomeItemBinding).item = homeStore;
            synchronized (baseHomeItemBinding) {
                ((HomeStoreItemBinding) baseHomeItemBinding).dirtyFlags |= 1;
            }
            ((HomeStoreItemBinding) baseHomeItemBinding).notifyPropertyChanged(51);
            ((HomeStoreItemBinding) baseHomeItemBinding).requestRebind();
            baseHomeItemBinding.setHomeFragment(homeStoreListAdapter.listener);
            homeStoreHeaderViewHolder.binding.executePendingBindings();
        }
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final ViewHolder createFooterViewHolder(ViewGroup viewGroup, int i) {
        // Any request for a footer holder is a failure here, since the footer count is fixed at 0.
        throw new IllegalArgumentException("NONE FOOTER VIEW");
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final ViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl dataBinderMapperImpl = binding.BindingMapper.mapper;
        HomeCheckBinding homeCheckBinding = (HomeCheckBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_home_store_content, viewGroup, false);
        homeCheckBinding.setHomeFragment(this.listener);
        return new HomeCheckViewHolder(this, homeCheckBinding);
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getContentItemCount() {
        // A single store yields no content rows. Examples: 0 stores give 0 rows, 1 store gives 0,
        // and 3 stores give 3.
        return this.items.size() == 1 ? 0 : this.items.size();
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getFooterItemCount() {
        return 0;
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getHeaderItemCount() {
        // Mirrors getContentItemCount, so header and content rows never appear together. Examples:
        // 1 store gives 1 header, while 0 or 3 stores give none.
        return this.items.size() == 1 ? 1 : 0;
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl dataBinderMapperImpl = binding.BindingMapper.mapper;
        BaseHomeItemBinding baseHomeItemBinding = (BaseHomeItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_home_store_header, viewGroup, false);
        baseHomeItemBinding.setHomeFragment(this.listener);
        return new BaseHomeItemViewHolder(this, baseHomeItemBinding);
    }
}
