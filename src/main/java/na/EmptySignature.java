package na;

import java.security.MessageDigest;

import s9.e_2;

/**
 * A key that adds nothing to the digest; the single shared instance stands for "no signature".
 */
public final class EmptySignature implements e_2 {

    public static final EmptySignature b = new EmptySignature();

    @Override // s9.e_2
    public final void b(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
