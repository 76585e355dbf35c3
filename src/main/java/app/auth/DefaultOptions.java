/*
 * Provides one shared options value whose equality depends only on type. Any DefaultOptions passes
 * the identity or instanceof check and reaches a chain of comparisons that takes only nulls as
 * arguments. The hash never varies between instances.
 */
package app.auth;

import java.util.Arrays;

import api.ApiOptions;

import app.parcel2.Preconditions;

public final class DefaultOptions implements ApiOptions {

    public static final DefaultOptions INSTANCE = new DefaultOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        return Preconditions.equal(null, null) && Preconditions.equal(null, null) && Preconditions.equal(null, null)
                && Preconditions.equal(null, null) && Preconditions.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash comes from a constant nine-element array, so every instance returns the same
        // number.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
