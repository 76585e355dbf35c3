/*
 * Combines an int with another Glide key into one key. The disk key is the inner key's bytes
 * followed by the int as 4 big-endian bytes, so a value of 1 appends 00 00 00 01. Reordering these
 * writes changes every stored key. Equality needs both parts to be equal.
 */
package na;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

public final class a_2 implements Key {

    public final int b;

    public final Key c;

    public a_2(int value, Key key) {
        this.b = value;
        this.c = key;
    }

    @Override // s9.e_2
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.c.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.b).array());
    }

    @Override // s9.e_2
    public final boolean equals(Object obj) {
        if (!(obj instanceof a_2)) {
            return false;
        }
        a_2 other = (a_2) obj;
        return this.b == other.b && this.c.equals(other.c);
    }

    @Override // s9.e_2
    public final int hashCode() {
        return Util.hashCode(this.c, this.b);
    }
}
