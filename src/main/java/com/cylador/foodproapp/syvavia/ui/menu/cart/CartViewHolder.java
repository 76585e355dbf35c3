package com.cylador.foodproapp.syvavia.ui.menu.cart;

import e4.v1_2;

import java.util.Iterator;
import java.util.List;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import app.databinding.CartItemBinding2;
import app.databinding.CartItemBinding3;
import app.menu.Cart;
import app.menu.Menu;
import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for one cart row, with nested lists for the chosen options and sub-menus.
 */
public final class CartViewHolder
extends v1_2 {
    public final CartAdapter owner;
    public final CartItemBinding2 binding;
    public final DetailListAdapter optionsAdapter;
    public final DetailListAdapter menusAdapter;

    public CartViewHolder(CartAdapter cartAdapter, CartItemBinding2 cartItemBinding2) {
        this.owner = cartAdapter;
        super(cartItemBinding2.e);
        this.binding = cartItemBinding2;
        this.optionsAdapter = new DetailListAdapter(7);
        this.menusAdapter = new DetailListAdapter(8);
        cartItemBinding2.optionList.setAdapter(this.optionsAdapter);
        cartItemBinding2.subOptionList.setAdapter(this.menusAdapter);
    }

    public final void bindCart(Cart cart) {
        Intrinsics.checkNotNullParameter(cart, "cart");
        Menu menu = cart.findMenu(this.owner.menus);
        // A cart whose menu is not found in the adapter's menus leaves the row unbound.
        if (menu != null) {
            int min = Math.min(menu.item.getMaxQuantity(), menu.item.getStock());
            // The limit is the smaller of max quantity and stock, floored at 0, so negative stock
            // never gives a negative limit.
            int limit = Math.max(0, min);
            int quantity = cart.items.size();
            List menus = this.owner.menus;
            // Count how many carted menus share this item
            int sameItemCount;
            if (menus != null && menus.isEmpty()) {
                sameItemCount = 0;
            } else {
                Iterator iterator = menus.iterator();
                sameItemCount = 0;
                while (iterator.hasNext()) {
                    // The count overflow check throws if more than Integer.MAX_VALUE matches are
                    // seen.
                    if (((Menu) iterator.next()).item.id == menu.item.id && ++sameItemCount < 0) {
                        aj.o_2.k();
                        throw null;
                    }
                }
            }
            // Free capacity is the limit minus carted menus of the same item, never below 0; for
            // example limit 5 with 3 carted gives 2.
            int available = Math.max(0, limit - sameItemCount);
            CartItemBinding2 binding = this.binding;
            CartAdapter owner = this.owner;
            CartItemBinding3 bindingImpl = (CartItemBinding3) binding;
            bindingImpl.cart = cart;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 2L;
            }
            bindingImpl.d(18);
            bindingImpl.s();
            bindingImpl.menu = menu;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.d(61);
            bindingImpl.s();
            // Sold-out or disabled items get 0. Otherwise the cap is this row's quantity plus the
            // free capacity, never above the limit; quantity 2 with 2 free and limit 5 gives 4.
            bindingImpl.maxQuantity = !menu.item.isSoldOut(menu.ice) && !menu.item.disabled
                    ? Math.min(limit, available + quantity) : 0;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 0x10L;
            }
            bindingImpl.d(58);
            bindingImpl.s();
            bindingImpl.quantity = quantity;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 0x20L;
            }
            bindingImpl.d(23);
            bindingImpl.s();
            bindingImpl.selected = owner.selectedCarts.contains(cart.getGroupKey());
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 8L;
            }
            bindingImpl.d(86);
            bindingImpl.s();
            binding.setCartOption(owner.activity);
            this.binding.i();
            DetailListAdapter optionsAdapter = this.optionsAdapter;
            List options = menu.options;
            Intrinsics.checkNotNullParameter(options, "options");
            // The nested adapters are refreshed only when their list actually changes, which
            // avoids needless redraws.
            if (!Intrinsics.areEqual((List) optionsAdapter.items, options)) {
                optionsAdapter.items = options;
                synchronized (optionsAdapter) {
                    optionsAdapter.d();
                }
            }
            DetailListAdapter menusAdapter = this.menusAdapter;
            List subMenus = menu.menus;
            Intrinsics.checkNotNullParameter(subMenus, "menus");
            if (!Intrinsics.areEqual((List) menusAdapter.items, subMenus)) {
                menusAdapter.items = subMenus;
                menusAdapter.d();
            }
        }
    }
}
