/*
 * Interface with no members, so implementing it adds no behaviour.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

public interface HistoryDetailEntryPoint {}
