package animation

import android.animation.ValueAnimator
import io.github.sceneview.node.Node

/**
 * Scales a node with an animator's value (the class is not in the decompile; ARDessertActivity names it
 * for the photo node's fade out, kind 1).
 */
class AnimatedValueListener(
    private val animator: ValueAnimator,
    private val node: Node,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        node.scale = io.github.sceneview.math.Scale(animator.animatedValue as Float)
    }
}
