package com.cylador.foodproapp.syvavia.ui.history.detail;

import ba.InvalidOrderTypeException;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.R.IdRes;
import com.lantevik.utils.LLog;

import app.history.NavigationTarget;

import nj.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import t3.NavController;
import t3.NavGraph;

import app.order.Rcp;

import kotlin.Unit;

/**
 * One callback class serves three observers; kind selects the branch: 0 permission result, 1
 * navigation target, anything else a state update.
 */
public final class ActivityCallback implements ResultCallback {
	public final HistoryDetailActivity activity;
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
				// Set before the check so it is marked pending even when permission is denied.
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
				// The graph is set only once; later emissions of the target are ignored.
				if (!htm.navInitialized) {
					htm.navInitialized = true;
					try {
						NavController navController = htm.navController;
						if (navController == null) {
							Intrinsics.throwUninitializedPropertyAccessException("navController");
							throw null;
						}
						NavGraph graph = navController.b().b(R.navigation.nav_history_detail);
						int ordinal = navigationTarget.ordinal();
						int i15 = IdRes.history_detail;
						// Ordinals 0, 1 and 2 choose the start destination; any other ordinal
						// throws, the error is logged and the activity closes.
						if (ordinal != 0) {
							if (ordinal != 1) {
								if (ordinal != 2) {
									throw new InvalidOrderTypeException(0);
								}
								i15 = IdRes.cash_receipt;
							} else {
								i15 = IdRes.card_receipt;
							}
						}
						graph.r(i15);
						NavController callback2 = htm.navController;
						if (callback2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("navController");
							throw null;
						}
						callback2.b.p(graph, null);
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
				// An id of 0 closes the activity, but the id is still stored below.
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
