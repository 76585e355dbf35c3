/*
 * Immutable pairing of a Login with a non-null string value, compared and hashed on both fields
 * only.
 */
package app.entity;

import com.cylador.foodproapp.syvavia.data.common.Login;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseMessagingDateEntity {
    public final Login login;
    public final String value;

    public FirebaseMessagingDateEntity(Login login, String value) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(value, "value");
        this.login = login;
        this.value = value;
    }

    public String toString() {
        return "FirebaseMessagingDateEntity(login=" + this.login + ", value=" + this.value + ")";
    }

    /**
     * True for the same instance or another FirebaseMessagingDateEntity whose login and value are
     * equal; value is compared as plain text, never parsed.
     */
    public boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof FirebaseMessagingDateEntity)) {
                return false;
            }
            FirebaseMessagingDateEntity other = (FirebaseMessagingDateEntity) obj;
            if (!Intrinsics.areEqual(this.login, other.login)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            }
        }
        return z;
    }

    public int hashCode() {
        // Example: login hash 1 and value "b" (hash 98) give 1*31+98 = 129.
        return this.value.hashCode() + (this.login.hashCode() * 31);
    }
}
