package app.chooser.finger

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * One card of the finger chooser game (written for the build; ChooserView names it
 * ChooserCard, ChooserRunnable FingerPointer): the card under a finger at ([centerX], [centerY]),
 * [radius] pixels around it, showing [bitmap] (from the pool's set at [bitmapIndex]; the draw swaps
 * it for the winner's or the loser's). [cardRect] places the bitmap for drawing. A card that left its
 * finger falls ([update]) until it is off the screen.
 */
class FingerPointer(
    @JvmField var centerX: Float,
    @JvmField var centerY: Float,
    @JvmField val radius: Float,
    @JvmField val bitmapIndex: Int,
    @JvmField var bitmap: Bitmap,
) {
    @JvmField var winner: Boolean = false
    @JvmField var loser: Boolean = false
    @JvmField var falling: Boolean = false

    /** Where the bitmap is drawn: scaled to the card's size, centred on the finger. */
    val cardRect: Matrix
        get() = Matrix().apply {
            setScale(2 * radius / bitmap.width.coerceAtLeast(1), 2 * radius / bitmap.height.coerceAtLeast(1))
            postTranslate(centerX - radius, centerY - radius)
        }

    /** Moves a falling card by the time passed ([deltaMs]); a card under its finger stays. */
    fun update(deltaMs: Int) {
        if (falling) centerY += FALL_PIXELS_PER_MS * deltaMs
    }

    fun isOffScreen(): Boolean = centerY - radius > Resources.getSystem().displayMetrics.heightPixels

    private companion object {
        const val FALL_PIXELS_PER_MS = 2f
    }
}
