package z6

/**
 * Kind of web screen, passed by name in the intent extra "KIND" (MainActivity calls it WebKind):
 * a normal page, a QR code page, or the NICE identity check. The last two hand a result back to
 * the screen that opened them, so leaving them with back sets RESULT_CANCELED.
 */
enum class NavigationMode {
    Normal,
    QrCode,
    NiceIdentification;

    val isPrimaryMode: Boolean
        get() = this == QrCode

    val isSecondaryMode: Boolean
        get() = this == NiceIdentification

    /**
     * The names WebActivity reads: the two kinds whose page hands a result back (the QR code page's
     * payment, the NICE identity check); leaving either with back or the page's CLOSE sets RESULT_CANCELED.
     */
    fun isPayment(): Boolean = isPrimaryMode

    fun isVerification(): Boolean = isSecondaryMode
}
