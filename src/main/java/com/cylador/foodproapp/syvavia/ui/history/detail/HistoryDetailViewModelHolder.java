/*
 * Same shape as HistoryDetailStateHolder: one package-visible static view model and a zero
 * constant.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

public final class HistoryDetailViewModelHolder {
	final public static int DEFAULT_VALUE = 0;
	static HistoryDetailViewModel viewModel;
}
