package app.menu;

import androidx.datastore.preferences.protobuf.BuilderHelper;
import app.membership2.HashHelper;
import runtime.Checks;

/**
 * Nutrition entry with a name, a unit and a value. All three are required non-null, so hashCode
 * can dereference them directly.
 */
public final class Calorie {

    public final String name;

    public final String unit;

    public final String value;

    public Calorie(String name, String unit, String value) {
        Checks.checkParameter("name", name);
        Checks.checkParameter("unit", unit);
        Checks.checkParameter("value", value);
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
        if (!Checks.areEqual(this.name, calorie.name)) {
            return false;
        }
        if (!Checks.areEqual(this.unit, calorie.unit)) {
            return false;
        }
        if (!Checks.areEqual(this.value, calorie.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash of name, then unit, then value, each step multiplied by 31.
        return this.value.hashCode() + HashHelper.combineString(this.unit, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Calorie(name=");
        sb.append(this.name);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", value=");
        return BuilderHelper.finish(sb, this.value, ")");
    }
}
