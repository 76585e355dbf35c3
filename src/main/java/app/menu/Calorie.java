/*
 * Holds one nutrition entry of a menu as three non-null strings: name, unit and value. Two entries
 * are equal only when all three strings are equal, and the hash and the text form are built from
 * the same three fields.
 */
package app.menu;

import app.membership2.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Calorie {

    public final String name;

    public final String unit;

    public final String value;

    /**
     * Each argument is checked before any field is set, so a null argument throws
     * NullPointerException and no partly built entry can exist.
     */
    public Calorie(String name, String unit, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.unit = unit;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Calorie)) {
            return false;
        }
        Calorie calorie = (Calorie) obj;
        if (!Intrinsics.areEqual(this.name, calorie.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, calorie.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, calorie.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + HashHelper.combineString(this.unit, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Calorie(name=");
        sb.append(this.name);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", value=");
        return sb.append(this.value).append(")").toString();
    }
}
