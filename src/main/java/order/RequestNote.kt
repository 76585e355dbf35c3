package order

/**
 * The delivery request note chosen in the delivery memo dialog: the option picked (0 to 3; 2 and 3
 * are the options with a typed memo) and its memo text.
 */
data class RequestNote(
    @JvmField val type: Int = 0,
    @JvmField val memo: String = "",
) {
    /** Text of the note shown on the order screen and sent with the order. */
    fun getText(): String = memo
}
