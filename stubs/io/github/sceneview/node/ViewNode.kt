/*
 * Stand-in for SceneView's view node (io.github.sceneview.node.ViewNode; the library is not served,
 * see io/github/sceneview/ar/ARSceneView.kt): a node showing an Android view (a Sceneform view
 * renderable), once one is set. Nothing is drawn.
 */
package io.github.sceneview.node

import com.google.android.filament.Engine
import com.google.ar.sceneform.rendering.ViewAttachmentManager
import com.google.ar.sceneform.rendering.ViewRenderable
import io.github.sceneview.loaders.ModelLoader

class ViewNode(
    val engine: Engine,
    val modelLoader: ModelLoader,
    val viewAttachmentManager: ViewAttachmentManager,
) : scene.ArViewNode() {

    var renderable: ViewRenderable? = null
        private set

    fun setRenderable(renderable: ViewRenderable?) {
        this.renderable = renderable
    }
}
