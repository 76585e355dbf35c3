/*
 * Lists countable menu rows from item_menu_detail_countable and binds each one through
 * MenuItemHolder with four shared values: one config, the visible items, the selected list and a
 * selected count. Nothing here changes those volatile fields after construction.
 * MenuDetailSectionAdapter writes them directly when it binds a recommended section, then calls
 * notifyDataSetChanged.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

import app.databinding.OrderDetailBinding3;
import app.delegate.DelegateAdapter;
import app.dialog.MenuItemHolder;
import app.menu.VisibleItem;
import app.model.Config2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CountableItemAdapter extends RecyclerView.Adapter {
   public final MenuDetailItemListener listener;
   public final DelegateAdapter callback;
   public volatile Config2 config;
   public volatile List items;
   public volatile int selectedCount;
   public volatile List selected;

   public CountableItemAdapter(MenuDetailActivity activity) {
      super();
      Intrinsics.checkNotNullParameter(activity, "listener");
      this.listener = activity;
      // Built once per adapter. onCreateViewHolder hands this same instance to every row's
      // binding, and onBindViewHolder passes it again on each bind.
      this.callback = new DelegateAdapter(7, this);
      this.config = new Config2(0, 3, 0);
      EmptyList empty = EmptyList.INSTANCE;
      // Both lists start as Kotlin's shared empty list, so getItemCount is 0 until items is
      // replaced.
      this.selected = this.items = empty;
   }

   @Override
   public final int getItemCount() {
      // The row count follows items only; selected and selectedCount are passed to every row but
      // never change the count.
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((MenuItemHolder)holder)
         .bind(
            this.config,
            (VisibleItem)this.items.get(position),
            this.selected,
            this.selectedCount,
            this.callback
         );
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      int defaultComponent1 = OrderDetailBinding3.DEFAULT_INDEX;
      DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
      OrderDetailBinding3 binding = (OrderDetailBinding3)androidx.databinding.DataBindingUtil.inflate(
         layoutInflater, R.layout.item_menu_detail_countable, parent, false, null
      );
      binding.setOrder(this.callback);
      return new MenuItemHolder(binding);
   }
}
