/*
 * Supplies one of HistoryDetailActivity's own view-model lookup parts on demand, chosen by kind: 0
 * the default factory, 1 the view-model store, any other value the default creation extras.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityProvider extends Lambda implements Function0 {

	public final HistoryDetailActivity activity;
	public final int kind;

	public ActivityProvider(HistoryDetailActivity activity, int i) {
		super(0);
		this.kind = i;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return this.activity.getDefaultViewModelProviderFactory();
			case 1:
				return this.activity.getViewModelStore();
			default:
				return this.activity.getDefaultViewModelCreationExtras();
		}
	}
}
