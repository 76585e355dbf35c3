/*
 * Holds one CartItem taken from a PreviewHolder; equality and hash code depend on that key alone.
 */
package app.core2;

import app.parcel2.Preconditions;
import holders.PreviewHolder;

import java.util.Arrays;

public final class ValueHolder {
    public final CartItem key;

    public ValueHolder(PreviewHolder vm) {
        // A value that is not a CartItem throws ClassCastException here.
        this.key = (CartItem) vm.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        else if (!(o instanceof ValueHolder)) return false;
        ValueHolder copy = (ValueHolder) o;
        return Preconditions.equal(key, copy.key);
    }

    @Override
    public final int hashCode() {
        // For a one-element array this is 31 plus the key's hash, and a null key gives 31.
        return Arrays.hashCode(new Object[]{key});
    }
}
