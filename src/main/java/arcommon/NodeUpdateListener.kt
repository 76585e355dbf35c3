package arcommon

import android.animation.ValueAnimator
import io.github.sceneview.math.Position
import io.github.sceneview.node.Node

/**
 * Moves a node of the AR dessert screen with its animator's value (the class is not in the decompile;
 * ARDessertActivity names it). Kind 6 (the ROTATE topping, 0 to 360): the node turns about its
 * vertical axis by the value in degrees; kind 4 (the ORIGIN topping, 0 to 1): the node goes back
 * from where it was when the animation started to its place (0, 0, 0) as the value runs to 1.
 */
class NodeUpdateListener(private val node: Node, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    private var start: Position? = null

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        when (kind) {
            6 -> node.rotation = node.rotation.copy(y = value)
            4 -> {
                val from = start ?: node.position.also { start = it }
                val left = 1f - value
                node.position = Position(from.x * left, from.y * left, from.z * left)
            }
        }
    }
}
