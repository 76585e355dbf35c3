/*
 * Turns three kinds of results into side effects on HistoryDetailActivity, with kind choosing the
 * branch. A boolean may start a location-settings check. A NavigationTarget builds the navigation
 * graph, once only. An Rcp's id either finishes the screen or updates pendingState. Each branch
 * returns Unit.INSTANCE.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import errors.InvalidOrderTypeException;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import app.history.NavigationTarget;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import app.order.Rcp;

import kotlin.Unit;

public final class ActivityCallback implements Function1 {
	public final HistoryDetailActivity activity;
	/**
	 * Fixed at construction; 0 and 1 pick the first two branches and every other value falls to
	 * the Rcp branch.
	 */
	public final int kind;

	public ActivityCallback(HistoryDetailActivity activity, int i) {
		this.kind = i;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				HistoryDetailActivity historyDetailActivity = this.activity;
				boolean booleanValue = (Boolean) obj;
				// The pending flag is raised for both true and false results; only true goes on to
				// the check.
				historyDetailActivity.locationCheckPending = true;
				if (booleanValue) {
					try {
						historyDetailActivity.checkLocationSettings3();
					} catch (Throwable throwable) {
						LLog.e(throwable);
					}
				}
				return Unit.INSTANCE;
			case 1:
				HistoryDetailActivity htm = this.activity;
				NavigationTarget navigationTarget = (NavigationTarget) obj;
				int requestCode = HistoryDetailActivity.REQUEST_CODE;
				Intrinsics.checkNotNull(navigationTarget);
				// Guarded so the graph is set only once; the flag is raised before the try, so a
				// failed setup is never retried.
				if (!htm.navInitialized) {
					htm.navInitialized = true;
					try {
						NavController navController = htm.navController;
						if (navController == null) {
							Intrinsics.throwUninitializedPropertyAccessException("navController");
							throw null;
						}
						NavGraph graph = navController.getNavInflater().inflate(R.navigation.nav_history_detail);
						int ordinal = navigationTarget.ordinal();
						int i15 = R.id.history_detail;
						// Ordinal 0 keeps history_detail, 1 picks card_receipt and 2 picks
						// cash_receipt; any other ordinal throws, and the catch below logs it and
						// finishes the activity.
						if (ordinal != 0) {
							if (ordinal != 1) {
								if (ordinal != 2) {
									throw new InvalidOrderTypeException(0);
								}
								i15 = R.id.cash_receipt;
							} else {
								i15 = R.id.card_receipt;
							}
						}
						graph.setStartDestination(i15);
						NavController callback2 = htm.navController;
						if (callback2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("navController");
							throw null;
						}
						callback2.setGraph(graph, null);
					} catch (Throwable throwable) {
						LLog.e(throwable);
						htm.finish();
					}
				}
				return Unit.INSTANCE;
			default:
				HistoryDetailActivity activity = this.activity;
				Rcp rcp = (Rcp) obj;
				int requestCode2 = HistoryDetailActivity.REQUEST_CODE;
				// An id of 0 finishes the activity, yet pendingState is still updated below.
				if (rcp.id == 0) {
					activity.finish();
				}
				if (rcp.id != activity.pendingState) {
					activity.pendingState = rcp.id;
				}
				return Unit.INSTANCE;
		}
	}
}
