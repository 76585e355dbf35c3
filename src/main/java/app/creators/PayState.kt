package app.creators

/**
 * The link button of the label-message sheet: its caption and the link it opens ("" for none;
 * OrderMessageSheetBinding opens it with ACTION_VIEW).
 */
data class PayState(
    @JvmField val title: String = "",
    @JvmField val text: String = "",
    /** The event's messages (the sheet's event list, MessageActionHandler case 1). */
    @JvmField val items: List<MessageModel> = emptyList(),
) {

    companion object {
        @JvmField
        val EMPTY = PayState()
    }
}
