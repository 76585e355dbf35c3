/*
 * Part of the SceneView stand-in (see io/github/sceneview/ar/ARSceneView.kt): the names under which
 * the app's other decompile of the AR dessert screen's helpers (app/dessert) calls SceneView's nodes,
 * R8's names for them. The stand-in's nodes are these: io.github.sceneview.node.Node is an
 * [ArNodeContainer], its ModelNode an [ArNode], its ViewNode an [ArViewNode].
 */
package scene

import android.view.MotionEvent

/** A scene node: whether it shows, its tap handler, and the nodes added under it and detached. */
abstract class ArNodeContainer {

    var isVisible: Boolean = true

    /** Called when the node is tapped in the scene; answers whether the tap was used (SceneView's onTap). */
    @JvmField var touchListener: ((MotionEvent) -> Boolean)? = null

    /** Puts [node] under this one (SceneView's addChildNode). */
    abstract fun add(node: ArNodeContainer)

    /** Takes [node] from under this one (SceneView's removeChildNode). */
    abstract fun detach(node: ArNodeContainer)
}

/** A node that shows a 3D model: it can be scaled to a size at once. */
abstract class ArNode : io.github.sceneview.node.Node() {

    /** Sets the node's scale to [scale]. */
    fun scaleTo(scale: Float) {
        this.scale = io.github.sceneview.math.Scale(scale)
    }
}

/** A node that shows an Android view. */
abstract class ArViewNode : io.github.sceneview.node.Node()
