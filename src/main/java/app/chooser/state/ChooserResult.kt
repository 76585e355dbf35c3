package app.chooser.state

/**
 * The last draw of the finger chooser game (written for the build; ChooserView and
 * ChooserRunnable name it): how many fingers took part and the pointer id of the one chosen;
 * [NONE] before any draw.
 */
data class ChooserResult(val fingers: Int, val chosen: Int) {
    companion object {
        @JvmField
        val NONE = ChooserResult(0, -1)
    }
}
