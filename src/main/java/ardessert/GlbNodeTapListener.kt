package ardessert

import android.view.MotionEvent
import armodel.DessertMenu
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity
import io.github.sceneview.node.ModelNode

/**
 * A tap on a 3D node of the AR dessert screen (the class was not in the tree; ARDessertActivity
 * names it). Kind 0, the dessert: it fades out for the menu's coupon (fadeOutNode); kind 2, the
 * coupon's node that replaced it: it plays one of the topping animations (animateNodeByMode). The tap
 * is always used.
 */
class GlbNodeTapListener(
    private val activity: ARDessertActivity,
    private val menu: DessertMenu,
    private val node: ModelNode,
    private val kind: Int,
) : (MotionEvent) -> Boolean {

    override fun invoke(event: MotionEvent): Boolean {
        if (kind == 2) activity.animateNodeByMode(node) else activity.fadeOutNode(menu, node)
        return true
    }
}
