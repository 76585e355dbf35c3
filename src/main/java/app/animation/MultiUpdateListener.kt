package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import app.bridge.AppUtils
import app.delegate.ConnectionHandler
/* library copy (Material, Lottie): imports of the kinds aside below
import app.drawing.DrawingMode
import app.drawing.OrderParams
import app.holder.Holder
import app.overlay.Overlay
*/

/** Animator update listener whose effect depends on [kind], which selects the type of [target]. */
class MultiUpdateListener(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Always uses kind 3. The view argument is not stored.
     */
    constructor(handler: ConnectionHandler, view: View) : this(3, handler)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Kind must match the runtime type of target, or the cast throws ClassCastException.
        when (kind) {
            /* aside: nothing constructs kind 0 (HistoryObserver builds kind 1 only), and its row view LinkType is written nowhere: no caller tells which row fades in
            0 -> {
                val rowView = target as LinkType
                val fraction = valueAnimator.animatedValue as Float
                rowView.view.alpha = fraction
            }
            */
            1 -> {
                val tv = target as TextView
                // The animator must produce Int values for this kind.
                tv.text = AppUtils.formatWon(valueAnimator.animatedValue as Int)
            }
            /* library copy (Material's and Lottie's animator internals: Overlay, Holder, OrderParams, DrawingMode nowhere): aside
            2 -> {
                val overlay = target as Overlay
                val fraction = valueAnimator.animatedValue as Float
                // Fraction 0..1 is scaled to drawable alpha 0..255, for example 0.5 gives 127.
                overlay.overlay.alpha = (fraction * 255).toInt()
                overlay.alphaValue = fraction
            }
            3 -> {
                val holder = (target as ConnectionHandler).holder as Holder
                val parent = holder.view.parent as View
                parent.invalidate()
            }
            else -> {
                val simpleArea = target as OrderParams
                val mode = simpleArea.mode ?: DrawingMode.AUTOMATIC
                if (mode == DrawingMode.ENABLED) {
                    simpleArea.invalidateSelf()
                } else {
                    simpleArea.renderer?.render(simpleArea.source.snapshot())
                }
            }
            */
            else -> throw IllegalStateException("kind $kind is not in the build")
        }
    }
}
