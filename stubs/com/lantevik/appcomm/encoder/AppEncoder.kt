// Stand-in for the encoder of the com.lantevik.appcomm library, which no package registry here serves
// and the tree does not hold: it encodes with the JDK's AES (CTR mode) under the key that the
// application hands it. Not the library's own cipher, so its output differs from the original's.
package com.lantevik.appcomm.encoder

import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encoder of the app-communication library. The application sets the external key once at start,
 * before any value goes through the encoder.
 */
object AppEncoder {
    @Volatile
    private var externalKey: String? = null

    @JvmStatic
    fun setExternalKey(key: String?) {
        externalKey = key
    }

    /**
     * Encodes [data] in place (EncryptedCreditCard's card number), or decodes it when [encode] is
     * false: AES in CTR mode, whose key and counter start are the SHA-256 digest of the external
     * key, so decoding is the same pass as encoding. Without a key it throws, and
     * EncryptedCreditCard then logs and keeps an empty number.
     */
    @JvmStatic
    fun encodeAuthInfo(data: ByteArray, encode: Boolean) {
        val key = externalKey ?: throw IllegalStateException("no external key set")
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        val mode = if (encode) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE
        cipher.init(mode, SecretKeySpec(digest, 0, 16, "AES"), IvParameterSpec(digest, 16, 16))
        cipher.doFinal(data, 0, data.size, data, 0)
    }
}
