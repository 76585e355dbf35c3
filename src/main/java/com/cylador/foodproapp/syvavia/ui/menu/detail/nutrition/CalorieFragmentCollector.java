package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction;

import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel;

import hm.h1_2;
import hm.x_2;

import java.util.ArrayList;
import java.util.List;

import app.menu.MenuItem;

import o3.i0_2;
import o3.t0_2;

/**
 * One collector per caseIndex sends an emitted value into the nutrition view model or one of its
 * adapters.
 */
public final class CalorieFragmentCollector implements nj.b_2 {
    public final int caseIndex;
    public final NutritionFragment fragment;

    public CalorieFragmentCollector(NutritionFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object obj) {
        int caseIndex = this.caseIndex;
        NutritionFragment nutritionFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                MenuItem menuItem = (MenuItem) obj;
                NutritionViewModel nutritionViewModel = nutritionFragment.getNutritionViewModel();
                oj.k_2.c(menuItem);
                i0_2 itemLiveData = nutritionViewModel.optionsLiveData;
                // Posts the item only when it differs, avoiding redundant observer calls.
                if (!oj.k_2.a(itemLiveData.d(), menuItem)) {
                    itemLiveData.l(menuItem);
                }
                // The size shown depends on the current ice level read from the detail view model.
                nutritionFragment.getNutritionViewModel().selectSize(menuItem.getAdjustedOption(((Number) ((MenuDetailViewModel) nutritionFragment.detailViewModel.getValue()).iceLevelFlow.a.getValue()).intValue()));
                return zi.y_2.a;
            case 1:
                List list = (List) obj;
                NutritionViewModel nutritionViewModel2 = nutritionFragment.getNutritionViewModel();
                oj.k_2.c(list);
                i0_2 selectedLiveData = nutritionViewModel2.selectedListLiveData;
                ArrayList arrayList = new ArrayList();
                for (Object element : list) {
                    String str = (String) element;
                    // Empty strings are dropped before publishing; an all-empty list becomes an
                    // empty list.
                    if (str.length() > 0) {
                        arrayList.add(element);
                    }
                }
                if (!oj.k_2.a(selectedLiveData.d(), arrayList)) {
                    // Uses the posting setter rather than setValue, unlike case 0.
                    selectedLiveData.k(arrayList);
                }
                return zi.y_2.a;
            case 2:
                List list2 = (List) obj;
                NutritionViewModel nutritionViewModel3 = nutritionFragment.getNutritionViewModel();
                oj.k_2.c(list2);
                h1_2 job = nutritionViewModel3.job;
                if (job != null) {
                    // Cancels any earlier computation so only the latest list's result is written.
                    job.d(null);
                }
                r3.a_2 scope = t0_2.h(nutritionViewModel3);
                om.e_2 dispatcher = hm.i0_2.a;
                nutritionViewModel3.job = x_2.u(scope, om.d_2.c, null, new UiSuspendAction(list2, nutritionViewModel3, null, 18), 2);
                return zi.y_2.a;
            case 3:
                List list3 = (List) obj;
                DetailListAdapter detailListAdapter = nutritionFragment.nutritionAdapter;
                oj.k_2.c(list3);
                detailListAdapter.getClass();
                // The adapter refreshes only when the list actually changed.
                if (!oj.k_2.a((List) detailListAdapter.items, list3)) {
                    detailListAdapter.items = list3;
                    // Notification happens under the adapter's lock, matching how the list is
                    // swapped.
                    synchronized (detailListAdapter) {
                        detailListAdapter.d();
                    }
                }
                return zi.y_2.a;
            default:
                List list4 = (List) obj;
                CalorieAdapter calorieAdapter = nutritionFragment.pickupSectionAdapter;
                oj.k_2.c(list4);
                calorieAdapter.getClass();
                if (!oj.k_2.a(calorieAdapter.items, list4)) {
                    calorieAdapter.items = list4;
                    synchronized (calorieAdapter) {
                        calorieAdapter.d();
                    }
                }
                return zi.y_2.a;
        }
    }
}
