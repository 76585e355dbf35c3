package callback

import io.github.sceneview.node.ViewNode

/**
 * What the AR dessert screen's loadModelNode calls once a view node has its view (the type is not
 * in the decompile; the screen names it): it is handed the node, e.g. to put it into the scene
 * (ardessert.MenuNodeCallback).
 */
typealias StatusContinuation = (ViewNode) -> Unit
