package ardessert

import io.github.sceneview.node.Node
import io.github.sceneview.node.ViewNode

/**
 * The AR dessert screen's callback for a view node that has loaded its view (the class was not in
 * the tree; ARDessertActivity names it): the node goes under the menu node [parent]. Both kinds
 * (0, 1) add it.
 */
class MenuNodeCallback(private val parent: Node, private val kind: Int) : (ViewNode) -> Unit {

    override fun invoke(node: ViewNode) {
        parent.addChildNode(node)
    }
}
