/*
 * Stand-in for SceneView's anchor node (io.github.sceneview.ar.node.AnchorNode; the library is not
 * served, see io/github/sceneview/ar/ARSceneView.kt): a node held at an ARCore anchor; destroying
 * it detaches the anchor.
 */
package io.github.sceneview.ar.node

import com.google.ar.core.Anchor
import io.github.sceneview.node.Node

class AnchorNode(val anchor: Anchor) : Node() {

    /** As the AR dessert screen builds it, with the scene's engine. */
    constructor(@Suppress("UNUSED_PARAMETER") engine: com.google.android.filament.Engine, anchor: Anchor) : this(anchor)

    override fun destroy() {
        anchor.detach()
        super.destroy()
    }
}
