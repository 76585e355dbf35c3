/*
 * Serves one of two lists, picked by the constructor. Kind 0, built with MenuDetailActivity, shows
 * recommended sections: each row has a title plus a nested CountableItemAdapter fed with the
 * section's options and count and with the shared config and selected list. Kind 1, built with
 * OrderActivity, shows one row per coupon id taken from the order charge, looks the coupon up in
 * items and shows its discount. updateRecommend and updateCoupons replace state and trigger one
 * full redraw.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.ui.order.MenuDetailViewHolder;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;

import base.BaseActivity;
import app.databinding.AbstractRecyclerBinding;
// The order screen's chosen coupons (kind 1)
import app.databinding.CouponItemBinding3;
import app.databinding.TitleRecyclerBinding;
import app.model.Config2;
import app.order.RcpCharge;
import recommend.ItemAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MenuDetailSectionAdapter extends RecyclerView.Adapter {
   // 0: recommended menu sections, 1: selected order coupons
   public final int kind;
   public final BaseActivity host;
   /**
    * Holds a Config2 for kind 0 and a RcpCharge for kind 1; each update method and bind branch
    * casts it to its own type.
    */
   public volatile Object charge;
   /**
    * For kind 0, the recommended sections; for kind 1, the Coupon objects searched by id when a
    * row binds.
    */
   public volatile List items;
   /**
    * For kind 0, the selected list shared by every nested adapter; for kind 1, the coupon ids
    * derived from the charge, one row each.
    */
   public volatile List selected;

   public MenuDetailSectionAdapter(MenuDetailActivity host) {
      super();
      this.kind = 0;
      this.host = host;
      this.charge = new Config2(0, 3, 0);
      EmptyList empty = EmptyList.INSTANCE;
      this.selected = this.items = empty;
   }

   public MenuDetailSectionAdapter(OrderActivity activity) {
      super();
      this.kind = 1;
      this.host = activity;
      this.charge = new RcpCharge();
      EmptyList empty = EmptyList.INSTANCE;
      this.selected = this.items = empty;
   }

   // Each set bit of fieldMask replaces the matching argument with the adapter's current value
   public static void updateCoupons(MenuDetailSectionAdapter section, RcpCharge charge, List coupons, int fieldMask) {
      // Example: fieldMask 2 keeps the passed charge and takes coupons from the adapter, so only a
      // charge change can cause a redraw.
      if ((fieldMask & 1) != 0) {
         charge = (RcpCharge)section.charge;
      }

      if ((fieldMask & 2) != 0) {
         coupons = section.items;
      }

      Intrinsics.checkNotNullParameter(charge, "charge");
      Intrinsics.checkNotNullParameter(coupons, "coupons");
      // The cast to RcpCharge runs on every call, so only a kind 1 adapter suits this method.
      if (!Intrinsics.areEqual((RcpCharge)section.charge, charge) || !Intrinsics.areEqual(section.items, coupons)) {
         if (!Intrinsics.areEqual((RcpCharge)section.charge, charge)) {
            section.charge = charge;
            // selected is recomputed only when the charge changes, so replacing coupons alone
            // never changes the row count.
            List couponIds = charge.couponIds();
            if (!Intrinsics.areEqual(section.selected, couponIds)) {
               section.selected = couponIds;
            }
         }

         if (!Intrinsics.areEqual(section.items, coupons)) {
            section.items = coupons;
         }

         // One full redraw covers both a new id list and new coupon objects, since either can
         // change any row.
         synchronized(section) {
            section.notifyDataSetChanged();
         }
      }
   }

   // Each set bit of fieldMask replaces the matching argument with the adapter's current value
   public static void updateRecommend(MenuDetailSectionAdapter section, Config2 config, List items, List selected, int fieldMask) {
      // Bit 1 takes config, bit 2 takes items and bit 4 takes selected from the adapter; because
      // of the Config2 cast below, only kind 0 adapters suit this method.
      if ((fieldMask & 1) != 0) {
         config = (Config2)section.charge;
      }

      if ((fieldMask & 2) != 0) {
         items = section.items;
      }

      if ((fieldMask & 4) != 0) {
         selected = section.selected;
      }

      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(selected, "selected");
      // Returns without redrawing when config, items and selected all equal the current values.
      if (!Intrinsics.areEqual((Config2)section.charge, config) || !Intrinsics.areEqual(section.items, items) || !Intrinsics.areEqual(section.selected, selected)) {
         if (!Intrinsics.areEqual((Config2)section.charge, config)) {
            section.charge = config;
         }

         if (!Intrinsics.areEqual(section.items, items)) {
            section.items = items;
         }

         if (!Intrinsics.areEqual(section.selected, selected)) {
            section.selected = selected;
         }

         synchronized(section) {
            section.notifyDataSetChanged();
         }
      }
   }

   @Override
   public final int getItemCount() {
      switch (this.kind) {
         case 0:
            int count = this.items.size();
            return count;
         default:
            // Kind 1 counts coupon ids, not coupons. Example: ids [a, b] with only coupon a in
            // items give two rows, and the second row is cleared.
            return this.selected.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.kind) {
         case 0: {
            RecommendViewHolder ownerHolder = (RecommendViewHolder)holder;
            ItemAdapter item = (ItemAdapter)this.items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            TitleRecyclerBinding titleBinding = (TitleRecyclerBinding)ownerHolder.binding;
            // Sets the title binding's adapter the way its setter would. executePendingBindings
            // then applies it at once rather than on the next frame, so a recycled row never shows
            // the old section title.
            titleBinding.adapter = item;
            synchronized(titleBinding) {
               titleBinding.mDirtyFlags |= 1L;
            }
            titleBinding.notifyPropertyChanged(81);
            titleBinding.requestRebind();
            ownerHolder.binding.executePendingBindings();
            CountableItemAdapter recommendAdapter = ownerHolder.recommendAdapter;
            // config and selected come from the parent, so every section shows the same selection
            // state; only the options and count differ per section.
            Config2 config = (Config2)ownerHolder.parentAdapter.charge;
            List options = item.items;
            int amount = item.count;
            List selected = ownerHolder.parentAdapter.selected;
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(selected, "selected");
            // The nested adapter is redrawn only if one of its four values differs, which avoids a
            // full inner redraw each time the same section is bound again.
            if (!Intrinsics.areEqual(recommendAdapter.config, config)
               || !Intrinsics.areEqual(recommendAdapter.items, options)
               || recommendAdapter.selectedCount != amount
               || !Intrinsics.areEqual(recommendAdapter.selected, selected)) {
               if (!Intrinsics.areEqual(recommendAdapter.config, config)) {
                  recommendAdapter.config = config;
               }

               if (!Intrinsics.areEqual(recommendAdapter.items, options)) {
                  recommendAdapter.items = options;
               }

               if (recommendAdapter.selectedCount != amount) {
                  recommendAdapter.selectedCount = amount;
               }

               if (!Intrinsics.areEqual(recommendAdapter.selected, selected)) {
                  recommendAdapter.selected = selected;
               }

               synchronized(recommendAdapter) {
                  recommendAdapter.notifyDataSetChanged();
               }
            }
            break;
         }
         // The order screen's chosen coupons, one row per coupon id of the charge
         default: {
            MenuDetailViewHolder couponHolder = (MenuDetailViewHolder)holder;
            // The row's position indexes selected, the coupon ids, not the coupon list.
            String couponId = (String)this.selected.get(position);
            Intrinsics.checkNotNullParameter(couponId, "couponId");
            Iterator iterator = couponHolder.menuDetail.items.iterator();
            Object found;

            // Linear search for the coupon whose id matches; a null result clears the row's
            // coupon, discount and listener so no data from reuse remains.
            while(true) {
               if (iterator.hasNext()) {
                  found = iterator.next();
                  Coupon candidate = (Coupon)found;
                  if (Intrinsics.areEqual(candidate.getId(), couponId)) {
                     break;
                  }
               } else {
                  found = null;
                  break;
               }
            }

            Coupon coupon = (Coupon)found;
            if (coupon != null) {
               // The discount comes from the current charge, so a charge update redraws every
               // coupon's amount.
               int discount = ((RcpCharge)couponHolder.menuDetail.charge).discountForCoupon(coupon);
               CouponItemBinding3 couponBinding = couponHolder.binding;
               MenuDetailSectionAdapter section = couponHolder.menuDetail;
               couponBinding.setCoupon(coupon);
               couponBinding.setDiscount(discount);
               // The listener is set again because an earlier miss on this recycled row cleared it
               // to null.
               couponBinding.setListener((OrderActivity)section.host);
               couponHolder.binding.executePendingBindings();
            } else {
               couponHolder.binding.setCoupon(null);
               couponHolder.binding.setDiscount(0);
               couponHolder.binding.setListener(null);
               couponHolder.binding.executePendingBindings();
            }
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.kind) {
         case 0: {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int defaultComponent1 = AbstractRecyclerBinding.DEFAULT_VALUE;
            DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
            AbstractRecyclerBinding binding = (AbstractRecyclerBinding)androidx.databinding.DataBindingUtil.inflate(
               layoutInflater, R.layout.item_menu_detail_recommend, parent, false, null
            );
            // Fails fast if inflation returned null, rather than building a holder around nothing.
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // RecommendViewHolder builds its nested adapter once, so each holder keeps one inner
            // adapter across rebinds.
            return new RecommendViewHolder(this, binding);
         }
         // The order screen's chosen coupons
         default: {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int defaultFlags = CouponItemBinding3.DEFAULT_FLAGS;
            DataBinderMapperImpl mapper = binding.BindingMapper.mapper;
            CouponItemBinding3 couponBinding = (CouponItemBinding3)androidx.databinding.DataBindingUtil.inflate(
               layoutInflater, R.layout.item_order_benefit_coupon, parent, false, null
            );
            // The OrderActivity host is the row listener from creation onward; this cast holds
            // only for kind 1.
            couponBinding.setListener((OrderActivity)this.host);
            return new MenuDetailViewHolder(this, couponBinding);
         }
      }
   }
}
