/*
 * Bundles a config, a menu list and the selected carts into one value. Equality, hashing and the
 * printed form all cover all three fields, so two parameters built from equal contents compare
 * equal.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import kotlin.jvm.internal.Intrinsics;

import helpers.NumberParser;

import app.menu.Cart;

import app.model.Config2;



import java.util.List;

public final class ChargeParameter {
	public final Config2 config;
	public final List menus;
	public final List<Cart> selectedCarts;

	/**
	 * No null checks run here. hashCode calls hashCode on config and selectedCarts directly, so
	 * both must be non-null for hashing to work.
	 */
	public ChargeParameter(Config2 config, List menus, List selectedCarts) {
		this.config = config;
		this.menus = menus;
		this.selectedCarts = selectedCarts;
	}

	@Override
	public final boolean equals(Object other) {

		if (this == other) {
			return true;
		}

		if (!(other instanceof ChargeParameter)) {
			return false;
		}

		if (!Intrinsics.areEqual((Object) this.config, (Object) ((ChargeParameter) other).config)) {
			return false;
		}

		if (!Intrinsics.areEqual((Object) this.menus, (Object) ((ChargeParameter) other).menus)) {
			return false;
		}

		if (!Intrinsics.areEqual((Object) this.selectedCarts, (Object) ((ChargeParameter) other).selectedCarts)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The config hash is multiplied by 31 and combined with menus through
		// NumberParser.hashObject, and the selectedCarts hash is then added to that result.
		int hash = NumberParser.hashObject(this.config.hashCode() * 31, this.menus, 31);
		return this.selectedCarts.hashCode() + hash;
	}

	@Override
	public final String toString() {
		return new StringBuilder("ChargeParameter(config=").append(this.config).append(", menus=").append(this.menus).append(", selectedCarts=").append(this.selectedCarts).append(")").toString();
	}
}
