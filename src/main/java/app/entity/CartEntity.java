/*
 * Immutable value holder pairing a Login with a MenuData and a millisecond timestamp, with
 * toString, equals and hashCode over all three fields. The two-argument constructor stamps the
 * current wall-clock time, so two carts built at different milliseconds from the same login and
 * menu are not equal.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;

public final class CartEntity {
    public final Login login;
    public final MenuData menu;
    public final long time;
    public CartEntity(Login login, MenuData menu, long time) {
        // login and menu must be non-null; these checks throw before any field is assigned.
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.login = login;
        this.menu = menu;
        this.time = time;
    }
    public CartEntity(Login login, MenuData menu) {
        this(login, menu, System.currentTimeMillis());
    }
    public String toString() {
        StringBuilder sb = new StringBuilder("CartEntity(login=");
        sb.append(this.login).append(", menu=").append(this.menu).append(", time=").append(this.time).append(")");
        return sb.toString();
    }
    public boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof CartEntity)) {
                return false;
            }
            CartEntity other = (CartEntity) o;
            if (!Intrinsics.areEqual(this.login, other.login)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.menu, other.menu)) {
                return false;
            }
            if (this.time == other.time) {
                return z;
            } else {
                return false;
            }
        } else {
            return z;
        }
    }
    public int hashCode() {
        // Uses the same 31-multiplier fold as the field order in equals: login hash 1, menu hash 2
        // and time 3 give (1*31+2)*31+3 = 1026.
        return Long.hashCode(this.time) + ((this.menu.hashCode() + (this.login.hashCode() * 31)) * 31);
    }
}
