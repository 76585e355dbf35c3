/*
 * A Glide cache key with no content: the shared instance b writes no bytes into the disk cache
 * key.
 */
package na;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature b = new EmptySignature();

    @Override // s9.e_2
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
