package setting

/**
 * Delays of the menu pages' posted tasks. [SCROLL_TO_TOP]: the section page's list settles this
 * long after its data or layout changed before it is scrolled above the menu screen's bottom card
 * and the division strip follows it (no value in the tree; as the group page's [config.TimerConfig.instance]).
 */
enum class DelayType(private val millis: Long) {
    SCROLL_TO_TOP(500L);

    /** The delay in milliseconds. */
    fun toMillis(): Long = millis
}
