/*
 * Stand-in for SceneView's hit result (io.github.sceneview.collision.HitResult; the library is not
 * served, see io/github/sceneview/ar/ARSceneView.kt): the node a touch hit, if any. The stand-in
 * draws nothing, so its view hands touches on with no node hit.
 */
package io.github.sceneview.collision

import io.github.sceneview.node.Node

class HitResult(val node: Node?)
