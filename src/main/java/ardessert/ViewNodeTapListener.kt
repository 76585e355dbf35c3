package ardessert

import android.view.MotionEvent
import armodel.DessertMenu
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity
import io.github.sceneview.node.ViewNode

/**
 * A tap on the dessert's photo node of the AR dessert screen (the class was not in the tree;
 * ARDessertActivity names it): it fades out for the menu's coupon (fadeOutModelNode). The tap is
 * always used.
 */
class ViewNodeTapListener(
    private val activity: ARDessertActivity,
    private val menu: DessertMenu,
    private val node: ViewNode,
    private val kind: Int,
) : (MotionEvent) -> Boolean {

    override fun invoke(event: MotionEvent): Boolean {
        activity.fadeOutModelNode(menu, node)
        return true
    }
}
