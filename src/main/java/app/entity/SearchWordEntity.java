/*
 * Immutable search-history record of a Login, an integer type, a word and a millisecond timestamp,
 * compared and hashed on all four. The three-argument constructor stamps the current time, so
 * searching the same word again later yields a distinct record that is not equal to the earlier
 * one.
 */
package app.entity;

import android.os.SystemClock;

import com.cylador.foodproapp.syvavia.data.common.Login;

import app.membership2.HashHelper;

import numbers.NumberParser;

import kotlin.jvm.internal.Intrinsics;

public final class SearchWordEntity {
    public final Login login;
    public final int type;
    public final String word;
    public final long time;
    public SearchWordEntity(Login login, int type, String word, long time) {
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(word, "word");
        this.login = login;
        this.type = type;
        this.word = word;
        this.time = time;
    }
    public SearchWordEntity(Login login, int type, String word) {
        // Wall-clock stamp, so ordering by time holds across reboots.
        this(login, type, word, System.currentTimeMillis());
    }
    public String toString() {
        StringBuilder sb = new StringBuilder("SearchWordEntity(login=");
        sb.append(this.login).append(", type=").append(this.type).append(", word=").append(this.word).append(", time=").append(this.time).append(")");
        return sb.toString();
    }
    /**
     * Fields are checked in the order login, type, word, time, and the first mismatch returns
     * false; a different time alone makes two otherwise identical searches unequal.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof SearchWordEntity)) {
                return false;
            }
            SearchWordEntity other = (SearchWordEntity) o;
            if (!Intrinsics.areEqual(this.login, other.login)) {
                return false;
            }
            if (this.type != other.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.word, other.word)) {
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
        // Folded in the same order equals checks: login and type first, then word, with time's
        // hash added last.
        int f = NumberParser.f(this.type, this.login.hashCode() * 31, 31);
        return Long.hashCode(this.time) + HashHelper.d(this.word, f, 31);
    }
}
