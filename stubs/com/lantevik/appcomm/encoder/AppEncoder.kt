// Stand-in for the encoder of the com.lantevik.appcomm library, which no package registry here serves
// and the tree does not hold: it keeps the key it is given and refuses to encode.
package com.lantevik.appcomm.encoder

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
     * Encodes [data] in place (EncryptedCreditCard's card number). Stand-in: the library's encoder is
     * not served to this build, so it refuses; EncryptedCreditCard then logs and keeps an empty number.
     */
    @JvmStatic
    fun encodeAuthInfo(data: ByteArray, encode: Boolean): Unit =
        throw UnsupportedOperationException("the appcomm encoder is not available in this build")
}
