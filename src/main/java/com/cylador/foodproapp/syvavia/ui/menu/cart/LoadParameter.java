/*
 * Pairs a config with a cart list as the input of one load, with value equality over both fields.
 * The constructor rejects null for either field.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart;

import kotlin.jvm.internal.Intrinsics;

import app.menu.Cart;

import app.model.Config2;

import java.util.List;

public final class LoadParameter {

	public final Config2 config;
	public final List<Cart> datas;

	public LoadParameter(Config2 config, List<Cart> cartlist) {
		Intrinsics.checkNotNullParameter(config, "config");
		// The null message names the field datas rather than the cartlist argument.
		Intrinsics.checkNotNullParameter(cartlist, "datas");
		this.config = config;
		this.datas = cartlist;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LoadParameter)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) this.config, (Object) ((LoadParameter) other).config)) {
			return false;
		}
		return Intrinsics.areEqual((Object) this.datas, (Object) ((LoadParameter) other).datas);
	}

	@Override
	public final int hashCode() {
		// For example, a config hash of 2 and a datas hash of 5 give 5 + 2 * 31 = 67.
		return this.datas.hashCode() + (this.config.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "LoadParameter(config=" + this.config + ", datas=" + this.datas + ')';
	}
}
