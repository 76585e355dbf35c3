/*
 * Predicate over Calorie entries that returns true when the name equals key and the unit equals
 * value, using null-safe equality. Both caseIndex branches run the same test, so the index never
 * changes the result. A non-Calorie argument throws ClassCastException.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import app.menu.Calorie;

public final class ItemMatcher implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final String key;
    public final String value;

    public ItemMatcher(String key, String value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Calorie menuCalorie = (Calorie) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(menuCalorie.name, this.key) && kotlin.jvm.internal.Intrinsics.areEqual(menuCalorie.unit, this.value);
            default:
                Calorie menuCalorie2 = (Calorie) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(menuCalorie2.name, this.key) && kotlin.jvm.internal.Intrinsics.areEqual(menuCalorie2.unit, this.value);
        }
    }
}
