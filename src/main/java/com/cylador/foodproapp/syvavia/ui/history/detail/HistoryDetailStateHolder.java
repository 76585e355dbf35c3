/*
 * Static holder: a package-visible HistoryDetailViewModel reference and a zero constant, with no
 * methods.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

public final class HistoryDetailStateHolder {
	final public static int DEFAULT_VALUE = 0;
	static HistoryDetailViewModel viewModel;
}
