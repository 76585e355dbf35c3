/*
 * Two static helpers. One builds the launch intent for the store word-search screen, carrying the
 * word and the search type as extras. The other turns a certificate's public key into a pin
 * string: sha256/ followed by the Base64 text of the SHA-256 digest of the key's encoded bytes.
 */
package app.core2;

import android.content.Intent;

import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import app.binding.adapters.Bounds;
import arrays.BindingAdapters;
import bytes.Base64Alphabet;
import bytes.ByteString;
import charsets.Encodings;
import checks.Intrinsics;
import search.SearchType;
import ui.BaseActivity;

public abstract class StoreSearchIntents {
    public static Intent createStoreSearchWordIntent(BaseActivity aContext, String aSearchWord, SearchType aSearchType) {
        // A null word or type is rejected before any intent is built.
        Intrinsics.checkNotNullParameter("word", aSearchWord);
        Intrinsics.checkNotNullParameter("type", aSearchType);
        Intent intent = new Intent(aContext, StoreSearchWordActivity.class);
        intent.putExtra("WORD", aSearchWord);
        // The type travels as its enum constant name, so renaming a constant changes the extra's
        // value.
        intent.putExtra("KEY_SEARCH_STORE_WORD_TYPE", aSearchType.name());
        intent.setFlags(603979776);
        return intent;
    }

    public static String computeSha256Pin(X509Certificate aCertificate) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        sb.append("sha256/");
        ByteString aByteString = ByteString.EMPTY;
        byte[] encoded = aCertificate.getPublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue("getEncoded(...)", encoded);
        int length = encoded.length;
        Bounds.checkBounds(length, 0, length);
        // The digest is taken over this copy of the whole encoded key.
        byte[] keyBytes = BindingAdapters.copyOfRange(encoded, 0, length);
        ByteString keyString = new ByteString(keyBytes);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(keyBytes, 0, keyString.size());
        byte[] hash = digest.digest();
        Intrinsics.checkNotNull(hash);
        new ByteString(hash);
        byte[] alphabet = Base64Alphabet.ALPHABET;
        Intrinsics.checkNotNullParameter("map", alphabet);

        // Base64-encode the digest with '=' padding
        byte[] out = new byte[(hash.length + 2) / 3 * 4];
        // For 32 bytes, fullEnd is 30, so ten full groups are encoded in the loop and 2 bytes
        // remain.
        int fullEnd = hash.length - hash.length % 3;
        int in = 0;
        int outPos = 0;
        while (in < fullEnd) {
            byte first = hash[in];
            byte second = hash[in + 1];
            byte third = hash[in + 2];
            in += 3;
            // Each three bytes form 24 bits that are split into four 6-bit alphabet indexes;
            // masking with 0xff stops negative bytes from sign-extending into the shifts.
            out[outPos] = alphabet[(first & 0xff) >> 2];
            out[outPos + 1] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
            out[outPos + 2] = alphabet[(second & 0xf) << 2 | (third & 0xff) >> 6];
            out[outPos + 3] = alphabet[third & 0x3f];
            outPos += 4;
        }
        int remaining = hash.length - fullEnd;
        if (remaining == 1) {
            byte first = hash[in];
            out[outPos] = alphabet[(first & 0xff) >> 2];
            out[outPos + 1] = alphabet[(first & 3) << 4];
            // 61 is the ASCII code of '='; one leftover byte yields two symbols and two pads.
            out[outPos + 2] = 61;
            out[outPos + 3] = 61;
        } else if (remaining == 2) {
            byte first = hash[in];
            byte second = hash[in + 1];
            out[outPos] = alphabet[(first & 0xff) >> 2];
            out[outPos + 1] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
            out[outPos + 2] = alphabet[(second & 0xf) << 2];
            out[outPos + 3] = 61;
        }
        sb.append(new String(out, Encodings.DEFAULT));
        return sb.toString();
    }
}
