/*
 * Single Function1 that NutritionFragment uses for five different observed values, chosen by
 * caseIndex. Case 0 pushes a MenuItem into the nutrition view model and selects its size for the
 * current ice level. Case 1 forwards a filtered string list, and case 2 restarts a background job
 * over a list. Case 3 and any other index replace the list in one of the fragment's two adapters.
 * Every branch returns Unit, and all but case 2 compare against the current value first to avoid
 * redundant updates.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;

import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction;

import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.List;

import app.menu.MenuItem;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

public final class CalorieFragmentCollector implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final NutritionFragment fragment;

    public CalorieFragmentCollector(NutritionFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        NutritionFragment nutritionFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                // Each cast throws if the observed value has another type, and checkNotNull
                // rejects null before the value is used.
                MenuItem menuItem = (MenuItem) obj;
                NutritionViewModel nutritionViewModel = nutritionFragment.getNutritionViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(menuItem);
                MutableLiveData itemLiveData = nutritionViewModel.optionsLiveData;
                // setValue is skipped for an equal item so that observers of optionsLiveData are
                // not re-triggered; setValue itself must run on the main thread.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(itemLiveData.getValue(), menuItem)) {
                    itemLiveData.setValue(menuItem);
                }
                // Reads the ice level from the detail view model's flow at this moment and passes
                // the item's adjusted option for that level to selectSize.
                nutritionFragment.getNutritionViewModel().selectSize(menuItem.getAdjustedOption(((Number) nutritionFragment.getDetailViewModel().getIceLevelFlow().getValue()).intValue()));
                return kotlin.Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                NutritionViewModel nutritionViewModel2 = nutritionFragment.getNutritionViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                MutableLiveData selectedLiveData = nutritionViewModel2.selectedListLiveData;
                ArrayList arrayList = new ArrayList();
                for (Object element : list) {
                    String str = (String) element;
                    // Drops empty strings, so ["a", "", "b"] becomes ["a", "b"]. An element that
                    // is not a String throws ClassCastException.
                    if (str.length() > 0) {
                        arrayList.add(element);
                    }
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedLiveData.getValue(), arrayList)) {
                    // postValue may be called from any thread. The equality check reads the last
                    // set value, so a post still pending can be followed by an identical one.
                    selectedLiveData.postValue(arrayList);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                List list2 = (List) obj;
                NutritionViewModel nutritionViewModel3 = nutritionFragment.getNutritionViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                Job job = nutritionViewModel3.job;
                // The previous job is cancelled first so that only the newest list is processed
                // and an older run cannot finish after it.
                if (job != null) {
                    job.cancel(null);
                }
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(nutritionViewModel3);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Launches on the Default dispatcher inside the view model's scope, so the work is
                // cancelled along with the view model. The new job is stored so the next list can
                // cancel it.
                nutritionViewModel3.job = BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new UiSuspendAction(list2, nutritionViewModel3, null, 18));
                return kotlin.Unit.INSTANCE;
            case 3:
                List list3 = (List) obj;
                DetailListAdapter detailListAdapter = nutritionFragment.nutritionAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list3);
                detailListAdapter.getClass();
                // Only a list that differs by equality replaces the adapter's items, after which
                // the whole view is refreshed with notifyDataSetChanged.
                if (!kotlin.jvm.internal.Intrinsics.areEqual((List) detailListAdapter.items, list3)) {
                    detailListAdapter.items = list3;
                    synchronized (detailListAdapter) {
                        detailListAdapter.notifyDataSetChanged();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                List list4 = (List) obj;
                CalorieAdapter calorieAdapter = nutritionFragment.pickupSectionAdapter;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list4);
                calorieAdapter.getClass();
                // The same rule applies to the calorie grid: equal lists are ignored, which also
                // leaves its footer padding unchanged.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(calorieAdapter.items, list4)) {
                    calorieAdapter.items = list4;
                    synchronized (calorieAdapter) {
                        calorieAdapter.notifyDataSetChanged();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
