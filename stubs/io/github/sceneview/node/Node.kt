/*
 * Stand-in for SceneView's scene node (io.github.sceneview.node.Node; the library is not served,
 * see io/github/sceneview/ar/ARSceneView.kt): a named node with a position, a rotation (degrees), a
 * scale (per axis), a visibility, a tap handler and child nodes under it, destroyed once. Nothing is drawn.
 * The app's other decompile names it scene.ArNodeContainer (stubs/scene/ArNodes.kt).
 */
package io.github.sceneview.node

import io.github.sceneview.math.Position
import io.github.sceneview.math.Scale

open class Node : scene.ArNodeContainer() {

    var name: String? = null

    var position: Position = Position()

    var scale: Scale = Scale(1.0f)

    var rotation: Position = Position()

    /** The node that holds this one, while it is one of its child nodes. */
    var parent: Node? = null
        private set

    /** Called when the node is tapped in the scene; answers whether the tap was used. */
    var onTap: ((android.view.MotionEvent) -> Boolean)?
        get() = touchListener
        set(value) {
            touchListener = value
        }

    var childNodes: List<Node> = emptyList()

    var isDestroyed: Boolean = false
        private set

    fun addChildNode(node: Node) {
        childNodes = childNodes + node
        node.parent = this
    }

    fun removeChildNode(node: Node) {
        childNodes = childNodes - node
        if (node.parent === this) node.parent = null
    }

    override fun add(node: scene.ArNodeContainer) = addChildNode(node as Node)

    override fun detach(node: scene.ArNodeContainer) = removeChildNode(node as Node)

    open fun destroy() {
        isDestroyed = true
    }
}
