/*
 * Function1 that forwards one observed value into NutritionViewModel.updateState, chosen by
 * caseIndex. Index 0 passes an Integer as the first argument, 1 passes a list as the second, and
 * any other index passes a list as the third; the remaining arguments are null.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import java.util.List;

public final class CalorieUpdateCollector implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final NutritionViewModel viewModel;

    public CalorieUpdateCollector(NutritionViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        NutritionViewModel nutritionViewModel = this.viewModel;
        switch (caseIndex) {
            case 0:
                Integer num = (Integer) obj;
                // The mask's single clear bit matches the argument supplied. 6 is binary 110, so
                // only bit 0 is clear, for the first argument; 5 (101) clears bit 1 and 3 (011)
                // clears bit 2.
                NutritionViewModel.updateState(nutritionViewModel, num, null, null, 6);
                return kotlin.Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                NutritionViewModel.updateState(nutritionViewModel, null, list, null, 5);
                return kotlin.Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                NutritionViewModel.updateState(nutritionViewModel, null, null, list2, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
