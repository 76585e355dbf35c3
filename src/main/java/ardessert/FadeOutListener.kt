package ardessert

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import arcommon.NodeAnimatorListener
import armodel.DessertMenu
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity
import io.github.sceneview.node.Node

/**
 * The end of a dessert's fade out on the AR dessert screen (the class was not in the tree;
 * ARDessertActivity names it; the app's other decompile of it, app.dessert.DessertAnimatorListener,
 * shows its work): the dessert [node] leaves [parent] and is destroyed, the menu's coupon node
 * ("ETI_" and the menu's name, ar/eti.glb) takes its place, tapping it plays a topping animation, the
 * coupon counts as earned, and the coupon's node grows in over 200 ms. Kind 0 follows a photo node,
 * 1 a 3D node; both do the same.
 */
class FadeOutListener(
    private val node: Node,
    private val parent: Node,
    private val activity: ARDessertActivity,
    private val menu: DessertMenu,
    private val kind: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        node.isVisible = false
        parent.removeChildNode(node)
        node.destroy()

        val coupon = activity.createModelNode("ETI_" + menu.name, "ar/eti.glb", 0.001f, false)
        coupon.onTap = GlbNodeTapListener(activity, menu, coupon, 2)
        parent.addChildNode(coupon)
        activity.dessertNode = coupon
        activity.setCouponEarned(true)

        ValueAnimator.ofFloat(0.001f, 0.3f).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            addListener(NodeAnimatorListener(0, coupon))
            addUpdateListener(FadeUpdateListener(coupon, 1))
            start()
        }
    }
}
