/*
 * Immutable pairing of a Login with an email string, both required non-null, with equality and
 * hashing on those two fields only.
 */
package app.entity;

import com.cylador.foodproapp.syvavia.data.common.Login;

import kotlin.jvm.internal.Intrinsics;

public final class EmailEntity {
    public final Login login;
    public final String email;

    public EmailEntity(Login login, String email) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(email, "email");
        this.login = login;
        this.email = email;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EmailEntity(login=");
        sb.append(this.login).append(", email=").append(this.email).append(")");
        return sb.toString();
    }

    /**
     * No timestamp takes part here, so two instances built from equal login and email are always
     * equal.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof EmailEntity)) {
                return false;
            }
            EmailEntity other = (EmailEntity) o;
            if (!Intrinsics.areEqual(this.login, other.login)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            }
        }
        return z;
    }

    public int hashCode() {
        // Example: login hash 2 and email "a" (hash 97) give 2*31+97 = 159.
        return this.email.hashCode() + (this.login.hashCode() * 31);
    }
}
