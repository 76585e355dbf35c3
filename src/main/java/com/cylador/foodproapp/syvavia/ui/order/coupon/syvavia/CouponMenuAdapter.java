/*
 * Shows the menus a coupon can apply to as a RecyclerView list, with one bound row per menu. Five
 * volatile fields hold the whole screen state: config, coupon, items, the item-to-coupon map and
 * the selected menu id. Every change goes through the static update, whose bit mask lets a caller
 * replace only some of these fields; it redraws all rows only when something differs.
 * onBindViewHolder reads the fields through the holder to build each row's option text, price,
 * sold-out flag and selected flag, and pushes them into the row's data binding.
 */
package com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.ui.order.OrderTextMapper;

import z6.AmountFormatter;

import app.databinding.CouponItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.Menu;
import app.menu.Option;

import app.model.Config2;

import app.core2.TextJoiner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CouponMenuAdapter extends RecyclerView.Adapter {
    public final SyvaviaCouponFragment fragment;
    /**
     * Each row's price is computed for this config's place; it starts as Config2(0, 3, 0) until
     * update replaces it.
     */
    public volatile Config2 config = new Config2(0, 3, 0);
    public volatile Coupon coupon = new Coupon();
    public volatile List items = kotlin.collections.EmptyList.INSTANCE;
    /**
     * Maps a menu id (as a boxed Long) to the coupon id that menu is tied to; a menu with no entry
     * is never marked sold out.
     */
    public volatile Map itemCouponIds = kotlin.collections.MapsKt.emptyMap();
    /**
     * Id of the highlighted row; it starts at 0, so no row is marked unless some menu's id is 0.
     */
    public volatile long selectedMenuId;

    public CouponMenuAdapter(SyvaviaCouponFragment fragment) {
        this.fragment = fragment;
    }

    // Each set bit of defaultMask keeps the adapter's current value for that argument
    public static void update(CouponMenuAdapter adapter, Config2 newConfig, Coupon newCoupon, List newItems, Map newCouponIds, long newSelectedId, int defaultMask) {
        // Example: mask 15 (1+2+4+8) keeps the first four fields and takes only newSelectedId,
        // which is a primitive and so has no null check.
        if ((defaultMask & 1) != 0) {
            newConfig = adapter.config;
        }
        if ((defaultMask & 2) != 0) {
            newCoupon = adapter.coupon;
        }
        if ((defaultMask & 4) != 0) {
            newItems = adapter.items;
        }
        if ((defaultMask & 8) != 0) {
            newCouponIds = adapter.itemCouponIds;
        }
        if ((defaultMask & 0x10) != 0) {
            newSelectedId = adapter.selectedMenuId;
        }
        // A null argument must come with its bit set; otherwise these checks throw before any
        // field changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newConfig, "config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCoupon, "coupon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItems, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCouponIds, "itemCouponIds");
        // Equality here is by equals, so a new list or map with the same contents counts as
        // unchanged and causes no redraw.
        if (kotlin.jvm.internal.Intrinsics.areEqual(adapter.config, newConfig) && kotlin.jvm.internal.Intrinsics.areEqual(adapter.coupon, newCoupon) && kotlin.jvm.internal.Intrinsics.areEqual(adapter.items, newItems) && kotlin.jvm.internal.Intrinsics.areEqual(adapter.itemCouponIds, newCouponIds) && adapter.selectedMenuId == newSelectedId) {
            return;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(adapter.config, newConfig)) {
            adapter.config = newConfig;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adapter.coupon, newCoupon)) {
            adapter.coupon = newCoupon;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adapter.items, newItems)) {
            adapter.items = newItems;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(adapter.itemCouponIds, newCouponIds)) {
            adapter.itemCouponIds = newCouponIds;
        }
        if (adapter.selectedMenuId != newSelectedId) {
            adapter.selectedMenuId = newSelectedId;
        }

        // All fields are written before the notify, so rows rebound from it see the whole new
        // state; any single change redraws every row.
        synchronized (adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CouponChoiceViewHolder couponChoiceViewHolder = (CouponChoiceViewHolder) viewHolder;
        Object item = this.items.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");

        Menu menu = (Menu) item;
        String fullName = menu.getName();
        // Options with zero extra charge go on the first line after the name, joined by '/';
        // options with a positive charge get one line each below it; an option with a negative
        // charge falls in neither group.
        ArrayList baseOptions = new ArrayList<>();
        for (Object option : menu.getOptions()) {
            if (((app.menu.MenuOption) option).option.addOptionCharge == 0) {
                baseOptions.add(option);
            }
        }
        String itemMenusToString = TextJoiner.joinNonEmpty("/", fullName, baseOptions.isEmpty() ? "" : kotlin.collections.CollectionsKt.joinToString(baseOptions, "/", "", "", -1, "...", new OrderTextMapper(10)));

        ArrayList chargedOptions = new ArrayList<>();
        for (Object option : menu.getOptions()) {
            if (((app.menu.MenuOption) option).option.addOptionCharge > 0) {
                chargedOptions.add(option);
            }
        }
        String joinOptions = TextJoiner.joinNonEmpty("\n", itemMenusToString, chargedOptions.isEmpty() ? "" : kotlin.collections.CollectionsKt.joinToString(chargedOptions, "\n", "", "", -1, "...", new OrderTextMapper(11)));

        // If the joined text is empty, the row shows a fixed placeholder label instead of a blank.
        if (joinOptions.length() == 0) {
            joinOptions = "옵션없음";
        }
        kotlin.Pair price = menu.calcPrice(couponChoiceViewHolder.adapter.config.place);
        // The shown price is the pair's first value minus its second: if calcPrice returns (5000,
        // 1000), the row shows the formatted 4000 followed by 원.
        int intValue = ((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue();

        String menuName = AmountFormatter.format(intValue).concat("원");

        String couponId = (String) couponChoiceViewHolder.adapter.itemCouponIds.get(menu.id);
        boolean isSoldOut = false;
        // A menu is sold out when it is tied to a coupon other than the current one: with the map
        // {7 → "A"} and coupon id "B", menu 7 is sold out, while a menu with no entry is not.
        if (couponId != null) {
            isSoldOut = !kotlin.jvm.internal.Intrinsics.areEqual(couponChoiceViewHolder.adapter.coupon.getId(), couponId);
        }

        boolean isVisible = false;
        if (couponChoiceViewHolder.adapter.selectedMenuId == menu.id) {
            isVisible = true;
        }

        CouponItemBinding couponItemBinding = couponChoiceViewHolder.binding;
        CouponMenuAdapter couponMenuAdapter = couponChoiceViewHolder.adapter;

        // For each binding field the code sets the value, raises its dirty bit under the binding's
        // lock and requests a rebind; menuName receives the option text and menuDescription
        // receives the price.
        couponItemBinding.menu = menu;
        synchronized (couponItemBinding) {
            couponItemBinding.dirtyFlags |= 1L;
        }
        couponItemBinding.notifyPropertyChanged(61);
        couponItemBinding.requestRebind();
        couponItemBinding.menuName = joinOptions;
        synchronized (couponItemBinding) {
            couponItemBinding.dirtyFlags |= 2L;
        }
        couponItemBinding.notifyPropertyChanged(67);
        couponItemBinding.requestRebind();
        couponItemBinding.menuDescription = menuName;
        synchronized (couponItemBinding) {
            couponItemBinding.dirtyFlags |= 8L;
        }
        couponItemBinding.notifyPropertyChanged(4);
        couponItemBinding.requestRebind();
        couponItemBinding.isSoldOut = isSoldOut;
        synchronized (couponItemBinding) {
            couponItemBinding.dirtyFlags |= 4L;
        }
        couponItemBinding.notifyPropertyChanged(5);
        couponItemBinding.requestRebind();
        couponItemBinding.isVisible = isVisible;
        synchronized (couponItemBinding) {
            couponItemBinding.dirtyFlags |= 0x20L;
        }
        couponItemBinding.notifyPropertyChanged(86);
        couponItemBinding.requestRebind();
        couponItemBinding.setViewModel(couponMenuAdapter.fragment);

        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // its previous menu's values.
        couponChoiceViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int defaultInt = CouponItemBinding.DEFAULT_INT;
        // attachToParent is false because RecyclerView adds the row view itself.
        CouponItemBinding couponItemBinding = (CouponItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_order_item_coupon_menu, viewGroup, false, null);
        // The fragment serves as every row's view model, and onBindViewHolder sets it again on
        // each bind.
        couponItemBinding.setViewModel(this.fragment);

        return new CouponChoiceViewHolder(this, couponItemBinding);
    }

    /** The menus the coupon may take as the rows (SyvaviaCouponFragment); the rest stays. */
    public final void submitList(List newItems) {
        // 27 = 1+2+8+16, so only the items come from the caller.
        update(this, null, null, newItems, null, 0L, 27);
    }
}
