/*
 * Stand-in for SceneView's scene node (io.github.sceneview.node.Node; the library is not served,
 * see io/github/sceneview/ar/ARSceneView.kt): a named node with a position, a scale and child
 * nodes, destroyed once. Nothing is drawn.
 */
package io.github.sceneview.node

import io.github.sceneview.math.Position

open class Node {

    var name: String? = null

    var position: Position = Position()

    var scale: Float = 1.0f

    var childNodes: List<Node> = emptyList()

    var isDestroyed: Boolean = false
        private set

    fun addChildNode(node: Node) {
        childNodes = childNodes + node
    }

    open fun destroy() {
        isDestroyed = true
    }
}
