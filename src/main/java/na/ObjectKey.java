/*
 * Wraps any non-null object as a Glide cache key. The disk key bytes come from the object's
 * toString in Key.CHARSET, while equals and hashCode use the object's own methods. The disk key
 * therefore follows the printed form, and in-memory matching follows equals.
 */
package na;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

    public final Object b;

    public ObjectKey(Object obj) {
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.b = obj;
    }

    @Override // s9.e_2
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.b.toString().getBytes(Key.CHARSET));
    }

    @Override // s9.e_2
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.b.equals(((ObjectKey) obj).b);
        }
        return false;
    }

    @Override // s9.e_2
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.b + '}';
    }
}
