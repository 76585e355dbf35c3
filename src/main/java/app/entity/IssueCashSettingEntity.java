/*
 * Immutable setting tying a Login to an integer type and a number string, both references required
 * non-null, with equality and hashing over all three fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

import com.cylador.foodproapp.syvavia.data.common.Login;

import numbers.NumberParser;

public final class IssueCashSettingEntity {
    public final Login login;
    public final int type;
    public final String number;
    public IssueCashSettingEntity(Login login, int type, String number) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(number, "number");
        this.login = login;
        this.type = type;
        this.number = number;
    }
    public String toString() {
        StringBuilder sb = new StringBuilder("IssueCashSettingEntity(login=");
        sb.append(this.login).append(", type=").append(this.type).append(", number=").append(this.number).append(")");
        return sb.toString();
    }
    /**
     * Matches only another IssueCashSettingEntity with equal login, the same type and an equal
     * number string; with no timestamp, equal inputs always give equal objects.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof IssueCashSettingEntity)) {
                return false;
            }
            IssueCashSettingEntity other = (IssueCashSettingEntity) o;
            if (!Intrinsics.areEqual(this.login, other.login)) {
                return false;
            }
            if (this.type != other.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.number, other.number)) {
                return false;
            }
        }
        return z;
    }
    public int hashCode() {
        // Combines login, type and number, the same fields equals checks, so equal settings share
        // a hash.
        return this.number.hashCode() + NumberParser.f(this.type, this.login.hashCode() * 31, 31);
    }
}
