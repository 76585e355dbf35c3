/*
 * Stand-in for SceneView's model node (io.github.sceneview.node.ModelNode; the library is not
 * served, see io/github/sceneview/ar/ARSceneView.kt): a node showing a loaded model, scaled so
 * that the model measures scaleToUnits, around centerOrigin. Nothing is drawn.
 */
package io.github.sceneview.node

import io.github.sceneview.loaders.ModelInstance
import io.github.sceneview.math.Position

class ModelNode(
    val modelInstance: ModelInstance,
    scaleToUnits: Float? = null,
    val centerOrigin: Position? = null,
) : scene.ArNode() {

    init {
        if (scaleToUnits != null) scale = io.github.sceneview.math.Scale(scaleToUnits)
    }
}
