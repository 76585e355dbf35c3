package app.creators

/**
 * The link button of the label-message sheet: its caption and the link it opens ("" for none;
 * OrderMessageSheetBinding opens it with ACTION_VIEW).
 */
data class PayState(
    val title: String = "",
    @JvmField val text: String = "",
) {
    companion object {
        @JvmField
        val EMPTY = PayState()
    }
}
