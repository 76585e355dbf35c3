package app.dessert

import android.animation.ValueAnimator
import io.github.sceneview.node.Node

/**
 * Scales a node of the AR dessert screen with its animator's value (written for the build;
 * DessertAnimatorListener names it, ARDessertActivity as ardessert.FadeUpdateListener): the fade out
 * shrinks the dessert to nothing, the coupon's node grows in. Every kind does the same.
 */
class ModelScaleListener(private val node: Node, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        node.scale = io.github.sceneview.math.Scale(animation.animatedValue as Float)
    }
}
