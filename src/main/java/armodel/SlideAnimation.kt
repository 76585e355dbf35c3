package armodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import io.github.sceneview.node.Node

/**
 * The SLIDE_LEFT (direction 0) and SLIDE_RIGHT (1) toppings of the AR dessert screen (the class is
 * not in the decompile; ARDessertActivity names it): the node slides sideways by [distance] (metres;
 * negative slides left of the direction) and back, over 300 ms; [animate] starts it and returns it.
 */
class SlideAnimation(private val direction: Int, private val distance: Float) {

    fun animate(node: Node): Animator {
        val offset = if (direction == 0) distance else -distance
        val from = node.position
        return ValueAnimator.ofFloat(0f, offset, 0f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { node.position = from.copy(x = from.x + it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    node.position = from
                }
            })
            start()
        }
    }
}
