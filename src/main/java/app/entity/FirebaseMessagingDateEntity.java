package app.entity;

import com.cylador.foodproapp.syvavia.data.common.Login;

import oj.Intrinsics;

/**
 * Pairs a login with a stored string value; both must be non-null because hashCode reads them
 * directly.
 */
public final class FirebaseMessagingDateEntity {
    public final Login login;
    public final String value;

    public FirebaseMessagingDateEntity(Login login, String value) {
        Intrinsics.f("login", login);
        Intrinsics.f("value", value);
        this.login = login;
        this.value = value;
    }

    public String toString() {
        return "FirebaseMessagingDateEntity(login=" + this.login + ", value=" + this.value + ")";
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof FirebaseMessagingDateEntity)) {
                return false;
            }
            FirebaseMessagingDateEntity other = (FirebaseMessagingDateEntity) obj;
            if (!Intrinsics.a(this.login, other.login)) {
                return false;
            }
            if (!Intrinsics.a(this.value, other.value)) {
                return false;
            }
        }
        return z;
    }

    public int hashCode() {
        // Same 31-based combination as the other entities, login first then value.
        return this.value.hashCode() + (this.login.hashCode() * 31);
    }
}
