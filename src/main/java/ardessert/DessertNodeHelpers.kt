package ardessert

import android.animation.Animator
import android.view.MotionEvent
import app.animation2.DessertType
import app.dessert.DessertAnimatorListener
import app.dessert.DessertNodeHandler
import app.dessert.DessertNodeTouchAction
import app.dessert.DessertTouchAction
import app.dessert.ModelScaleListener
import armodel.DessertMenu
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity
import io.github.sceneview.node.ModelNode
import io.github.sceneview.node.Node
import io.github.sceneview.node.ViewNode

// The AR dessert screen's node helpers under the names ARDessertActivity calls (not in the
// tree under these names): the tree's other decompile of them, app/dessert, does their work.

/** The dessert as the tree's helpers name it (the same constant of app.animation2.DessertType). */
private fun DessertMenu.type(): DessertType = DessertType.valueOf(name)

/**
 * The end of the dessert [node]'s fade out ([DessertAnimatorListener]: kind 0 a photo node, 1 a 3D
 * node): it leaves [parent], the menu's coupon node takes its place and grows in, and the coupon
 * counts as earned.
 */
fun FadeOutListener(node: Node, parent: Node, activity: ARDessertActivity, menu: DessertMenu, kind: Int): Animator.AnimatorListener =
    DessertAnimatorListener(node, parent, activity, menu.type(), kind)

/** Scales a node with its animator's value ([ModelScaleListener]). */
typealias FadeUpdateListener = ModelScaleListener

/** A tap on the dessert's 3D node: it fades out for the menu's coupon ([DessertTouchAction]). */
@Suppress("UNCHECKED_CAST")
fun GlbNodeTapListener(activity: ARDessertActivity, menu: DessertMenu, node: ModelNode, kind: Int): (MotionEvent) -> Boolean =
    DessertTouchAction(activity, menu.type(), node, kind) as (MotionEvent) -> Boolean

/** A tap on the dessert's photo node: it fades out for the menu's coupon ([DessertNodeTouchAction]). */
@Suppress("UNCHECKED_CAST")
fun ViewNodeTapListener(activity: ARDessertActivity, menu: DessertMenu, node: ViewNode, kind: Int): (MotionEvent) -> Boolean =
    DessertNodeTouchAction(activity, menu.type(), node, kind) as (MotionEvent) -> Boolean

/** A photo node that has its view goes under the menu node [parent] ([DessertNodeHandler]). */
@Suppress("UNCHECKED_CAST")
fun MenuNodeCallback(parent: Node, kind: Int): (ViewNode) -> Unit =
    DessertNodeHandler(parent, kind) as (ViewNode) -> Unit
