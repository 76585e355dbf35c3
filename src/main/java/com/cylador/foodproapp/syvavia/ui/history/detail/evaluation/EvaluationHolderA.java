/*
 * Static EvaluationViewModel slot beside a VERSION constant of zero.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.evaluation;

public final class EvaluationHolderA {
    public static final int VERSION = 0;
    static EvaluationViewModel instance;

}
