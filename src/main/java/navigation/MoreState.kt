package navigation

/**
 * The order badge of the main screen's header (HeaderBinding, MainActivityBinding): the state of
 * the member's one order in progress, as a message in its colour. [none] shows no badge (an empty
 * message).
 */
data class MoreState(@JvmField val message: String, @JvmField val color: Int) {
    companion object {
        @JvmField
        val none = MoreState("", 0)
    }
}
