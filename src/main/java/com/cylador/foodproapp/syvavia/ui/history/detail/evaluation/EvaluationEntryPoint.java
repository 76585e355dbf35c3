/*
 * Empty type that HistoryDetailEvaluationFragmentBase casts its generated component to.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation;

public interface EvaluationEntryPoint {
}
