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
}
