/*
 * Drives a header-footer RecyclerView for the cart. Rows from disables come first as headers, rows
 * from enables follow as content, and one summary row always closes the list as the footer. Header
 * and content rows share the item_cart_menu layout and CartViewHolder, so the only difference
 * between them is which list feeds them. The footer binds config through CartSummaryBinding. State
 * changes go through update$default, which replaces only the fields that differ and then redraws
 * every row. Each view is given the owning CartActivity as its handler when its holder is created.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import app.databinding.CartItemBinding2;
import app.databinding.CartSummaryBinding;

import app.menu.Cart;

import app.model.Config2;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;

public final class CartAdapter extends HeaderFooterRecyclerAdapter {
	public final CartActivity activity;
	/**
	 * Starts with a fixed Config2 so the footer has a value to bind before the first update. It is
	 * volatile, so any thread that reads it sees the latest value written by update$default.
	 */
	public volatile Config2 config = new Config2(0, 3, 0);
	/**
	 * The lists start empty, so the header and content counts are zero until the first update.
	 */
	public List<? extends Cart> disables = EmptyList.INSTANCE;
	public List<? extends Cart> enables = EmptyList.INSTANCE;
	public List menus = EmptyList.INSTANCE;
	public List<? extends Cart> selectedCarts = EmptyList.INSTANCE;

	public CartAdapter(CartActivity activity) {
		this.activity = activity;
	}

	/** {@link #update$default} under the name the cart screen's handlers (CartUpdateAction, CartEventHandler) call. */
	public static void update(CartAdapter cartAdapter, Config2 config2, List list, List list2, List list3, List list4, int i) {
		update$default(cartAdapter, config2, list, list2, list3, list4, i);
	}

	// Each set bit of the mask keeps the adapter's current value for that argument.
	public static void update$default(CartAdapter cartAdapter, Config2 config2, List list, List list2, List list3, List list4, int i) {
		// For example, a mask of 5 (bits 1 and 4) keeps the current config and enables, and
		// applies the given disables, menus and selected list.
		if ((i & 1) != 0) {
			config2 = cartAdapter.config;
		}
		if ((i & 2) != 0) {
			list = cartAdapter.disables;
		}
		if ((i & 4) != 0) {
			list2 = cartAdapter.enables;
		}
		if ((i & 8) != 0) {
			list3 = cartAdapter.menus;
		}
		if ((i & 16) != 0) {
			list4 = cartAdapter.selectedCarts;
		}
		// These checks run after the defaults are filled in. A null passed under a set bit is
		// therefore replaced, but a null under a clear bit throws.
		Intrinsics.checkNotNullParameter(config2, "config");
		Intrinsics.checkNotNullParameter(list, "disables");
		Intrinsics.checkNotNullParameter(list2, "enables");
		Intrinsics.checkNotNullParameter(list3, "menus");
		Intrinsics.checkNotNullParameter(list4, "selected");

		// Equality, not identity, decides whether anything changed. A new list with the same
		// elements as the old one triggers no redraw.
		if (!Intrinsics.areEqual(cartAdapter.config, config2) ||
				!Intrinsics.areEqual(cartAdapter.disables, list) ||
				!Intrinsics.areEqual(cartAdapter.enables, list2) ||
				!Intrinsics.areEqual(cartAdapter.menus, list3) ||
				!Intrinsics.areEqual(cartAdapter.selectedCarts, list4)) {

			if (!Intrinsics.areEqual(cartAdapter.config, config2)) cartAdapter.config = config2;

			if (!Intrinsics.areEqual(cartAdapter.disables, list)) cartAdapter.disables = list;

			if (!Intrinsics.areEqual(cartAdapter.enables, list2)) cartAdapter.enables = list2;

			if (!Intrinsics.areEqual(cartAdapter.menus, list3)) cartAdapter.menus = list3;

			if (!Intrinsics.areEqual(cartAdapter.selectedCarts, list4)) cartAdapter.selectedCarts = list4;

			// notifyDataSetChanged rebinds every header, content and footer row, since both the
			// counts and any single row may have changed.
			synchronized (cartAdapter) {
				cartAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public final int getContentItemCount() {
		// The footer always adds exactly one row, so an empty cart still shows the summary.
		return this.enables.size();
	}

	@Override
	public final int getFooterItemCount() {
		return 1;
	}

	@Override
	public final int getHeaderItemCount() {
		return this.disables.size();
	}

	@Override
	public final void bindContentViewHolder(ViewHolder holder, int position) {
		// position is used directly as an index into enables, so the base adapter must pass a
		// position relative to the content rows. Holders of any other type are left unbound.
		if (holder instanceof CartViewHolder) {
			((CartViewHolder) holder).bindCart((Cart) this.enables.get(position));
		}
	}

	@Override
	public final void bindFooterViewHolder(ViewHolder holder, int position) {
		if (holder instanceof CartBindingHolder) {
			CartBindingHolder footerHolder = (CartBindingHolder) holder;
			CartSummaryBinding binding = footerHolder.binding;
			CartAdapter owner = footerHolder.owner;
			// The config is copied into the binding, which is then flagged and invalidated so that
			// executePendingBindings redraws the summary at once rather than on the next frame.
			binding.mCartSummary = owner.config;
			// Marks the config property dirty before rebinding.
			synchronized (binding) {
				binding.mDirtyFlags |= 2L;
			}
			binding.notifyPropertyChanged(21);
			binding.invalidateAll();
			binding.setHandler(owner.activity);
			footerHolder.binding.executePendingBindings();
		}
	}

	@Override
	public final void bindHeaderViewHolder(ViewHolder holder, int position) {
		// Header rows use the same holder as content rows, but position indexes into disables.
		if (holder instanceof CartViewHolder) {
			((CartViewHolder) holder).bindCart((Cart) this.disables.get(position));
		}
	}

	@Override
	public final ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToParent is false because RecyclerView adds the row view to the parent itself.
		CartItemBinding2 binding = (CartItemBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_cart_menu, parent, false);
		binding.setCartOption(this.activity);
		return new CartViewHolder(this, binding);
	}

	@Override
	public final ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		CartSummaryBinding binding = (CartSummaryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_cart_footer, parent, false);
		binding.setHandler(this.activity);
		return new CartBindingHolder(this, binding);
	}

	@Override
	public final ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		CartItemBinding2 binding = (CartItemBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_cart_menu, parent, false);
		binding.setCartOption(this.activity);
		return new CartViewHolder(this, binding);
	}

	/** The cart's menus as the screen observes them (CartViewModel.menuList): CartEventHandler's default kind. */
	public final void submitList(List<app.menu.Menu> menus) {
		// A new handler bound to the activity is built for every call, and the menus go to its
		// invoke.
		new CartEventHandler(this.activity, 5).invoke(menus);
	}
}
