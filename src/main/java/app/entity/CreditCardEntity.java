/*
 * Immutable record tying a Login to an EncryptedCreditCard and a millisecond timestamp, compared
 * and hashed on all three fields. Only login is null-checked in the constructor. Because time
 * takes part in equality, the same card saved twice at different milliseconds gives two unequal
 * records.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.payment.EncryptedCreditCard;

public final class CreditCardEntity {
    public final Login login;
    public final EncryptedCreditCard card;
    public final long time;
    public CreditCardEntity(Login login, EncryptedCreditCard card, long time) {
        Intrinsics.checkNotNullParameter(login, "login");
        this.login = login;
        this.card = card;
        this.time = time;
    }
    public CreditCardEntity(Login login, EncryptedCreditCard card) {
        // Uses wall-clock time, so times from different boots can be ordered.
        this(login, card, System.currentTimeMillis());
    }
    public String toString() {
        StringBuilder sb = new StringBuilder("CreditCardEntity(login=");
        sb.append(this.login).append(", card=").append(this.card).append(", time=").append(this.time).append(")");
        return sb.toString();
    }
    /**
     * True for the same instance; otherwise the other object must be a CreditCardEntity whose
     * login and card match through Intrinsics.areEqual and whose time is exactly the same.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof CreditCardEntity)) {
                return false;
            }
            CreditCardEntity other = (CreditCardEntity) o;
            if (!Intrinsics.areEqual(this.login, other.login)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.card, other.card)) {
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
        // Example: login hash 4, card hash 5 and time 0 give (4*31+5)*31+0 = 3999.
        return Long.hashCode(this.time) + ((this.card.hashCode() + (this.login.hashCode() * 31)) * 31);
    }
}
