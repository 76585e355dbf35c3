/*
 * Stand-in for SceneView's model loader (io.github.sceneview.loaders.ModelLoader; the library is not
 * served, see io/github/sceneview/ar/ARSceneView.kt): reads a glTF binary model from the app's
 * assets. Nothing is decoded for drawing; the model's bytes are kept.
 */
package io.github.sceneview.loaders

import android.content.Context

class ModelInstance(val assetFileLocation: String, val buffer: ByteArray)

class ModelLoader(private val context: Context) {

    fun createModelInstance(assetFileLocation: String): ModelInstance =
        ModelInstance(assetFileLocation, context.assets.open(assetFileLocation).use { it.readBytes() })
}
