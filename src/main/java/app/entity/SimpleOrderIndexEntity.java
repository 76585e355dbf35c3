/*
 * Immutable record of two integers, id and value, owned by a Login, with equality and hashing over
 * all three fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

import com.cylador.foodproapp.syvavia.data.common.Login;

import numbers.NumberParser;

public final class SimpleOrderIndexEntity {
    public final Login login;
    public final int id;
    public final int value;

    public SimpleOrderIndexEntity(Login login, int id, int value) {
        // Only login is checked for null; id and value are primitives and accept any int,
        // including zero and negatives.
        Intrinsics.checkNotNullParameter(login, "login");
        this.login = login;
        this.id = id;
        this.value = value;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SimpleOrderIndexEntity(login=");
        sb.append(this.login).append(", id=").append(this.id).append(", value=").append(this.value).append(")");
        return sb.toString();
    }

    /**
     * True for the same instance or another SimpleOrderIndexEntity with equal login and identical
     * id and value.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof SimpleOrderIndexEntity)) {
                return false;
            }
            SimpleOrderIndexEntity other = (SimpleOrderIndexEntity) o;
            if (!Intrinsics.areEqual(this.login, other.login)) {
                return false;
            }
            if (this.id != other.id) {
                return false;
            }
            if (this.value == other.value) {
                return z;
            } else {
                return false;
            }
        } else {
            return z;
        }
    }

    public int hashCode() {
        // Folds login and id through the helper, then adds value's hash, which for an int is the
        // value itself.
        return Integer.hashCode(this.value) + NumberParser.f(this.id, this.login.hashCode() * 31, 31);
    }
}
