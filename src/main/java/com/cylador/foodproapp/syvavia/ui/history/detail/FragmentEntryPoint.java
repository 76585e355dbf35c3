/*
 * Member-less interface; Hilt_HistoryDetailFragment casts its generated component to it during
 * attach.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

public interface FragmentEntryPoint {
}
