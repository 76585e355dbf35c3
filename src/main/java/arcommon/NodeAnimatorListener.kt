package arcommon

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import io.github.sceneview.math.Position
import io.github.sceneview.node.Node

/**
 * Starts and ends a node animation of the AR dessert screen (the class is not in the decompile;
 * ARDessertActivity names it). Kind 0: a node growing in shows from its start; kind 1 (the ORIGIN
 * topping): the node ends at its place; kind 2 (the ROTATE topping): the node ends unturned, a whole
 * turn being none. A cancelled animation ends the same way.
 */
class NodeAnimatorListener(private val kind: Int, private val node: Node) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (kind == 0 && !node.isVisible) node.isVisible = true
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> node.position = Position()
            2 -> node.rotation = node.rotation.copy(y = 0f)
        }
    }
}
