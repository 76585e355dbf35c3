/*
 * Supplies view-model lookup parts from the host activity rather than the fragment, so a view
 * model obtained with them is scoped to that activity: 0 the store, 1 the creation extras,
 * otherwise the factory. requireActivity throws when the fragment is detached.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda<Object> implements Function0<Object> {

	public final HistoryDetailFragment fragment;
	public final int kind;

	public FragmentProvider(HistoryDetailFragment fragment, int i) {
		super(0);
		this.kind = i;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return fragment.requireActivity().getViewModelStore();
			case 1:
				return fragment.requireActivity().getDefaultViewModelCreationExtras();
			default:
				return fragment.requireActivity().getDefaultViewModelProviderFactory();
		}
	}
}
