/*
 * Package static slot for one history view model, plus a zero constant.
 */
package com.cylador.foodproapp.syvavia.ui.settings.history;

public final class HistoryViewModelCache {
    public static final int DEFAULT_VALUE = 0;
    static SettingsHistoryViewModel viewModel;
}
