/*
 * Binds one cart entry to a row. bindCart looks up the cart's menu in the owning adapter's menu
 * list and works out how many more units may be chosen. It then pushes the cart, menu, maximum,
 * quantity and selection into the data binding and refreshes two nested lists of options and
 * package menus. The holder reads the adapter's menus, selectedCarts and activity, so those must
 * be current before bindCart is called.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import app.databinding.CartItemBinding2;
import app.databinding.CartItemBinding3;
import app.menu.Cart;
import app.menu.Menu;
import kotlin.jvm.internal.Intrinsics;

public final class CartViewHolder
extends RecyclerView.ViewHolder {
    public final CartAdapter owner;
    public final CartItemBinding2 binding;
    public final DetailListAdapter optionsAdapter;
    public final DetailListAdapter menusAdapter;

    public CartViewHolder(CartAdapter cartAdapter, CartItemBinding2 cartItemBinding2) {
        super(cartItemBinding2.getRoot());
        this.owner = cartAdapter;
        this.binding = cartItemBinding2;
        // Each holder owns its two nested adapters, which are created once here and reused on
        // every bind.
        this.optionsAdapter = new DetailListAdapter(7);
        this.menusAdapter = new DetailListAdapter(8);
        cartItemBinding2.optionList.setAdapter(this.optionsAdapter);
        cartItemBinding2.subOptionList.setAdapter(this.menusAdapter);
    }

    public final void bindCart(Cart cart) {
        Intrinsics.checkNotNullParameter(cart, "cart");
        Menu menu = cart.findMenu(this.owner.menus);
        // When no menu matches, nothing is bound and the row keeps its previous content.
        if (menu != null) {
            int min = Math.min(menu.item.getMaxQuantity(), menu.item.getStock());
            // limit is the lower of the item's max quantity and its stock, floored at 0; e.g. max
            // 10 and stock 6 give 6.
            int limit = Math.max(0, min);
            int quantity = cart.menuIds.size();
            List menus = this.owner.menus;
            // Count how many carted menus share this item
            int sameItemCount;
            if (menus != null && menus.isEmpty()) {
                sameItemCount = 0;
            } else {
                Iterator iterator = menus.iterator();
                sameItemCount = 0;
                while (iterator.hasNext()) {
                    if (((Menu) iterator.next()).item.id == menu.item.id && ++sameItemCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Units of this item still free across the whole cart; e.g. a limit of 6 with 4
            // matching menus gives 2.
            int available = Math.max(0, limit - sameItemCount);
            CartItemBinding2 binding = this.binding;
            CartAdapter owner = this.owner;
            CartItemBinding3 bindingImpl = (CartItemBinding3) binding;
            bindingImpl.cartItem = cart;
            // Each property follows the same steps: store the value, set its dirty bit under the
            // binding's lock, notify its property id, then invalidate.
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 2L;
            }
            bindingImpl.notifyPropertyChanged(18);
            bindingImpl.invalidateAll();
            bindingImpl.cartOption = menu;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 1L;
            }
            bindingImpl.notifyPropertyChanged(61);
            bindingImpl.invalidateAll();
            // A sold-out or missing menu gets 0; otherwise this cart may grow to its own quantity
            // plus the free units, capped at limit; e.g. limit 6, available 2 and quantity 2 give
            // 4.
            bindingImpl.maxQuantity = !menu.item.isSoldOut(menu.ice) && menu.exists
                    ? Math.min(limit, available + quantity) : 0;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 0x10L;
            }
            bindingImpl.notifyPropertyChanged(58);
            bindingImpl.invalidateAll();
            bindingImpl.quantity = quantity;
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 0x20L;
            }
            bindingImpl.notifyPropertyChanged(23);
            bindingImpl.invalidateAll();
            bindingImpl.selected = owner.selectedCarts.contains(cart.getGroupKey());
            synchronized (bindingImpl) {
                bindingImpl.mDirtyFlags |= 8L;
            }
            bindingImpl.notifyPropertyChanged(86);
            bindingImpl.invalidateAll();
            binding.setCartOption(owner.activity);
            // executePendingBindings applies the changes now instead of on the next frame, so a
            // recycled row does not briefly show the old cart.
            this.binding.executePendingBindings();
            DetailListAdapter optionsAdapter = this.optionsAdapter;
            List options = menu.getOptions();
            Intrinsics.checkNotNullParameter(options, "options");
            // The nested list is reset only when the new list differs, which avoids a full redraw
            // when the same options arrive again.
            if (!Intrinsics.areEqual((List) optionsAdapter.items, options)) {
                optionsAdapter.items = options;
                synchronized (optionsAdapter) {
                    optionsAdapter.notifyDataSetChanged();
                }
            }
            DetailListAdapter menusAdapter = this.menusAdapter;
            List subMenus = menu.packageMenus;
            Intrinsics.checkNotNullParameter(subMenus, "menus");
            if (!Intrinsics.areEqual((List) menusAdapter.items, subMenus)) {
                menusAdapter.items = subMenus;
                menusAdapter.notifyDataSetChanged();
            }
        }
    }
}
