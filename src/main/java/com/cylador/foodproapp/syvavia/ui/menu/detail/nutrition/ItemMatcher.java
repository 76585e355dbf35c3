package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import app.menu.Calorie;

/**
 * Predicate matching a calorie whose name equals key and unit equals value.
 */
public final class ItemMatcher implements nj.b_2 {
    public final int caseIndex;
    public final String key;
    public final String value;

    public ItemMatcher(String key, String value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Calorie menuCalorie = (Calorie) obj;
                // Comparison tolerates nulls; both branches apply the same test, so caseIndex does
                // not change the result.
                return oj.k_2.a(menuCalorie.name, this.key) && oj.k_2.a(menuCalorie.unit, this.value);
            default:
                Calorie menuCalorie2 = (Calorie) obj;
                return oj.k_2.a(menuCalorie2.name, this.key) && oj.k_2.a(menuCalorie2.unit, this.value);
        }
    }
}
