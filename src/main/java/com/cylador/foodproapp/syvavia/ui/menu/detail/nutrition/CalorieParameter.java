/*
 * Immutable triple of an ice value and two calorie lists, hot and iced, compared and hashed on all
 * three fields. Both lists are stored without copies or null checks, and hashCode dereferences
 * each of them.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail.nutrition;

import java.util.List;

public final class CalorieParameter {
    public final int ice;
    public final List hotCalories;
    public final List iceCalories;

    public CalorieParameter(int ice, List hotCalories, List iceCalories) {
        this.ice = ice;
        this.hotCalories = hotCalories;
        this.iceCalories = iceCalories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalorieParameter)) {
            return false;
        }
        CalorieParameter calorieParameter = (CalorieParameter) obj;
        return this.ice == calorieParameter.ice && kotlin.jvm.internal.Intrinsics.areEqual(this.hotCalories, calorieParameter.hotCalories) && kotlin.jvm.internal.Intrinsics.areEqual(this.iceCalories, calorieParameter.iceCalories);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(ice) times 31 is folded with hotCalories through helpers.NumberParser
        // with 31, and iceCalories' hash is added last.
        return this.iceCalories.hashCode() + helpers.NumberParser.hashObject(Integer.hashCode(this.ice) * 31, this.hotCalories, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalorieParameter(ice=");
        sb.append(this.ice);
        sb.append(", hotCalories=");
        sb.append(this.hotCalories);
        sb.append(", iceCalories=");
        return sb.append(this.iceCalories).append(")").toString();
    }
}
