/*
 * Stand-in for SceneView's position (io.github.sceneview.math.Position; the library is not served,
 * see io/github/sceneview/ar/ARSceneView.kt): a point in metres from its parent node.
 */
package io.github.sceneview.math

data class Position(val x: Float = 0.0f, val y: Float = 0.0f, val z: Float = 0.0f) {

    /** The same value on each axis (Float3's). */
    constructor(value: Float) : this(value, value, value)
}

/** A node's scale on each axis (SceneView's Scale, the same vector type as its Position). */
typealias Scale = Position
