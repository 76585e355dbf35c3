/*
 * Value record of a contact: a numeric id plus a name and phone. The name and phone are volatile,
 * so a write to either is seen by every thread. Equality, hashing and text form cover all three
 * fields.
 */
package app.model;

import parsing.NumberParser;
import kotlin.jvm.internal.Intrinsics;
import app.membership2.HashHelper;

public final class Contact {
    public final int id;
    public volatile String name;
    public volatile String phone;

    /**
     * Only the phone is null-checked, under the label "_phone". The name may be null.
     */
    public Contact(int uid, String name, String phone) {
        Intrinsics.checkNotNullParameter(phone, "_phone");
        this.id = uid;
        this.name = name;
        this.phone = phone;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Contact)) return false;
            Contact cmp = (Contact) other;
            if (this.id != cmp.id) return false;
            if (!Intrinsics.areEqual(this.name, cmp.name)) return false;
            if (!Intrinsics.areEqual(this.phone, cmp.phone)) return false;
        }
        return true;
    }

    /**
     * The phone's hashCode is called directly, which relies on the constructor's non-null check.
     * The name, which may be null, goes through HashHelper.
     */
    public final int hashCode() {
        int h = Integer.hashCode(this.id);
        h = HashHelper.combineStringHash(this.name, h * 31, 31);
        return this.phone.hashCode() + h;
    }

    public final String toString() {
        int uid = this.id;
        String name = this.name;
        String phone = this.phone;
        StringBuilder k = NumberParser.buildIntAndString(uid, "Contact(id=", ", _name=", name, ", _phone=");
        return k.append(phone).append(")").toString();
    }
}
