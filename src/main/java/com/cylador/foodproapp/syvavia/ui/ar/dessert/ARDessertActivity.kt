/*
 * Runs the AR dessert screen. On each session update it looks for the first tracked plane, anchors
 * a placement node at that plane's centre and marks it as the menu, which turns the coupon state
 * on. The coupon, earned and 3D flags each change through a setter that acts only on a real change
 * and then redraws the message and the view-node button. setShow3d swaps the menu's dessert child
 * between a layout-based view node and a GLB model node. Every fade or topping animation shares
 * one currentAnimator, and each new animation cancels it first. releaseResources tears down the
 * tree under rootNode.
 */
package com.cylador.foodproapp.syvavia.ui.ar.dessert

import io.github.sceneview.ar.node.AnchorNode as PlacementNode
import android.animation.Animator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import animation.AnimatedValueListener
import arcommon.NodeAnimatorListener
import arcommon.NodeUpdateListener
import app.ui.listeners.ScreenBackCallback
import ardessert.DessertClickListener
import ardessert.FadeOutListener
import ardessert.FadeUpdateListener
import ardessert.GlbNodeTapListener
import ardessert.MenuNodeCallback
import ardessert.ViewNodeTapListener
import armodel.DessertMenu
import armodel.SelectedTopping
import armodel.SlideAnimation
import com.google.ar.sceneform.rendering.ViewAttachmentManager
import base.BaseActivity
import callback.StatusContinuation
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.ActivityArDessertBinding
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.RenderableConsumer
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartLambda
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.rendering.ViewRenderable
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import insets.ViewInsetsUtil
import io.github.sceneview.math.Position
import javax.inject.Inject
import loader.ViewNodeLoadTask
import io.github.sceneview.node.ModelNode as GlbNode
import io.github.sceneview.node.ViewNode as ModelNode
import io.github.sceneview.node.Node as SceneNode
import app.address.AppRepository

@AndroidEntryPoint
class ARDessertActivity : BaseActivity() {

    /**
     * Filled by the context-available listener registered in init, so it can be read in onCreate
     * once super.onCreate has returned.
     */
    @Inject
    lateinit var appRepository: AppRepository

    /** Set by the screen's injector (ActivityMemberInjector kind 18) once the repository is in, so it runs once. */
    @JvmField
    var initialized = false

    init {
        // The injection that Hilt's generated base runs once the context is there: the app's
        // repository, from the screen's component
        addOnContextAvailableListener(com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector(this, 18))
    }

    private lateinit var binding: ActivityArDessertBinding

    /**
     * Only one animation runs at a time: each animating method cancels this before storing its
     * own, so a new tap stops the previous fade or topping motion.
     */
    private var currentAnimator: Animator? = null
    /**
     * The anchor node set on the first tracked plane; once it is non-null, onSessionUpdated stops
     * searching for planes.
     */
    private var rootNode: PlacementNode? = null
    /**
     * After placement this is the same node as rootNode; its name is read back as a DessertMenu
     * constant, and dessert nodes are attached under it.
     */
    var menuNode: SceneNode? = null
    /**
     * The dessert child of menuNode currently shown, either a GLB node or a view node; it is
     * removed and released before each swap.
     */
    @JvmField var dessertNode: SceneNode? = null
    /**
     * Latest reason from the scene view; null until the first change, and then handled like NONE,
     * which gives no tracking text.
     */
    private var trackingFailureReason: TrackingFailureReason? = null

    private var loading: Boolean = false
    /**
     * Becomes true once the menu is placed; while couponEarned is false, it shows the order button
     * and the view-node button.
     */
    private var randomCouponActive: Boolean = false
    /**
     * Once true, the message changes to the congratulation text, the view-node button hides and
     * setShow3d stops swapping nodes.
     */
    private var couponEarned: Boolean = false
    /**
     * Chooses the button label and which kind of dessert node setShow3d builds.
     */
    @JvmField var show3d: Boolean = false

    /**
     * Must be assigned in onCreate before onPause or onResume run, because both forward to it.
     */
    private lateinit var viewAttachmentManager: ViewAttachmentManager

    private val backPressedCallback = ScreenBackCallback(1, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArDessertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewInsetsUtil.setupEdgeToEdge(this, binding.root, false)

        // The setters below act only when the value changes; the coupon and 3D flags already start
        // false, so these calls leave the layout's initial button visibility as it is.
        try {
            currentAnimator = null
            rootNode = null
            menuNode = null
            dessertNode = null
            setRandomCouponActive(false)
            setCouponEarned(false)
            setShow3d(false)
            binding.sceneView.apply {
                // Hands the activity's lifecycle to the scene view so that its AR session follows
                // the screen's resume and pause.
                lifecycle = this@ARDessertActivity.lifecycle
                planeRenderer.isEnabled = true
                // each new session's configuration gets the desserts' pictures (CartLambda 8 launches GalleryPositionWork 11)
                configureSession { session, config -> CartLambda(8, this@ARDessertActivity).invoke(session, config) }

                // A reason of NONE maps to an empty tracking text, so the coupon prompt is shown
                // in its place.
                onTrackingFailureChanged = {
                    trackingFailureReason = it
                    updateTrackingMessage()
                }
                // Called on every frame, but it does placement work only until rootNode is set.
                onSessionUpdated = this@ARDessertActivity::onSessionUpdated
            }
            viewAttachmentManager =
                ViewAttachmentManager(this, binding.sceneView)

            binding.btnClose.setOnClickListener(DessertClickListener(this, 0))
            binding.btnViewNode.setOnClickListener(DessertClickListener(this, 1))
            binding.btnOrder.setOnClickListener(DessertClickListener(this, 2))

            onBackPressedDispatcher.addCallback(backPressedCallback)
        } catch (error: Throwable) {
            // Any failure during setup is logged and the screen closes, so it is not left with a
            // half-built scene.
            LLog.e(error)
            finish()
        }
    }

    /**
     * Builds a GLB node from an asset path, scaled to scale units with its origin at height 0.
     * Names that start with ETI_ are moved down by 0.1 relative to their parent, and tag sets
     * whether the node starts visible.
     */
    fun createModelNode(
        nodeName: String,
        assetFileName: String,
        scale: Float,
        tag: Boolean
    ): GlbNode {
        val modelInstance = binding.sceneView.modelLoader.createModelInstance(assetFileName)

        return GlbNode(modelInstance = modelInstance, scaleToUnits = scale, centerOrigin = Position(y = 0.0f)).apply {
            name = nodeName

            if (nodeName.startsWith("ETI_")) {
                position = Position(y = -0.1f)
            }

            isVisible = tag
        }
    }

    /**
     * Creates a view node at once and builds the image_node layout renderable asynchronously. When
     * the build completes, the renderable goes to RenderableConsumer together with the node and a
     * load task holding the uri and the continuation. Callers get the node before any renderable
     * is set. If starting the build throws, the same bare node is returned.
     */
    fun loadModelNode(
        nodeName: String,
        uri: Uri,
        continuation: StatusContinuation
    ): ModelNode {
        val engine = binding.sceneView.engine
        val modelLoader = binding.sceneView.modelLoader
        val modelNode = ModelNode(engine, modelLoader, viewAttachmentManager).apply {
            name = nodeName
        }
        val loadTask = ViewNodeLoadTask(uri, modelNode, continuation, 1)

        try {
            ViewRenderable.builder()
                .setView(this, R.layout.image_node)
                .build(engine)
                .thenAccept(RenderableConsumer(modelNode, loadTask, 29)::onRenderableLoaded)
        } catch (error: Exception) {
            // The node is returned without a renderable
            return modelNode
        }

        return modelNode
    }

    /**
     * Picks one SelectedTopping entry at random on each call, so repeated taps vary. The slides
     * use SlideAnimation with offset -0.1; ROTATE sweeps 0 to 360 and ORIGIN sweeps 0 to 1, each
     * over 300 ms. An entry with no branch leaves the just-cancelled animator stored and starts
     * nothing.
     */
    fun animateNodeByMode(node: GlbNode) {
        try {
            val mode = SelectedTopping.entries.random()

            currentAnimator?.cancel()
            currentAnimator = when (mode) {
                SelectedTopping.SLIDE_LEFT -> {
                    SlideAnimation(0, -0.1f).animate(node)
                }
                SelectedTopping.SLIDE_RIGHT -> {
                    SlideAnimation(1, -0.1f).animate(node)
                }
                SelectedTopping.ROTATE -> {
                    ValueAnimator.ofFloat(0f, 360f).apply {
                        duration = 300
                        interpolator = DecelerateInterpolator()
                        addUpdateListener(NodeUpdateListener(node, 6))
                        addListener(NodeAnimatorListener(2, node))
                    }.also {
                        it.start()
                    }
                }
                SelectedTopping.ORIGIN -> {
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 300
                        interpolator = LinearInterpolator()
                        addUpdateListener(NodeUpdateListener(node, 4))
                        addListener(NodeAnimatorListener(1, node))
                    }.also {
                        it.start()
                    }
                }
                else -> {
                    return
                }
            }
        } catch (error: Throwable) {
            LLog.e(error)
        }
    }

    /**
     * Fades a GLB node from 0.3 to 0.001 over 100 ms, stopping just above zero, and then hands the
     * node, its parent, this activity and the menu to FadeOutListener. A node with no parent is
     * left untouched.
     */
    fun fadeOutNode(
        menu: DessertMenu,
        node: GlbNode,
    ) {
        try {
            val parentNode = node.parent ?: return

            currentAnimator?.cancel()
            currentAnimator = ValueAnimator.ofFloat(0.3f, 0.001f).apply {
                duration = 100 // 0.1s
                interpolator = DecelerateInterpolator()
                addUpdateListener(FadeUpdateListener(node, 0))
                addListener(FadeOutListener(node, parentNode, this@ARDessertActivity, menu, 1))
                start()
            }
        } catch (error: Throwable) {
            LLog.e(error)
        }
    }

    /**
     * Same fade as fadeOutNode but for a view node, starting from 0.75. The update goes through
     * AnimatedValueListener, which also receives the animator.
     */
    fun fadeOutModelNode(
        menu: DessertMenu,
        node: ModelNode
    ) {
        try {
            val parentNode = node.parent ?: return

            currentAnimator?.cancel()
            currentAnimator = ValueAnimator.ofFloat(0.75f, 0.001f).apply {
                duration = 100 // 0.1s
                interpolator = DecelerateInterpolator()
                addUpdateListener(AnimatedValueListener(this, node, 1))
                addListener(FadeOutListener(node, parentNode, this@ARDessertActivity, menu, 0))
                start()
            }
        } catch (error: Throwable) {
            LLog.e(error)
        }
    }

    /**
     * releaseResources catches its own errors, so finish is still reached when releasing a node
     * fails.
     */
    fun closeScreen() {
        try {
            releaseResources()
            finish()
        } catch (error: Throwable) {
            LLog.e(error)
        }
    }

    /** Detaches and destroys the node together with all of its children. */
    private fun releaseNode(node: SceneNode) {
        // Depth-first: children are destroyed before their parent. For the placed tree, the
        // dessert is destroyed first, then the anchor. The child list is then cleared, so the
        // parent's destroy no longer sees them.
        try {
            node.childNodes.forEach { releaseNode(it) }

            node.childNodes = emptyList()
            node.destroy()
        } catch (error: Throwable) {
            LLog.e(error)
        }
    }

    /**
     * The finally block clears all three references even if releasing throws, so rootNode is null
     * afterwards and a later session update would anchor a new menu.
     */
    fun releaseResources() {
        try {
            currentAnimator?.cancel()
            rootNode?.let { releaseNode(it) }
            currentAnimator = null
        } catch (error: Throwable) {
            LLog.e(error)
        } finally {
            rootNode = null
            menuNode = null
            dessertNode = null
        }
    }

    /**
     * Turning this on shows the order button, switches the message to the random-coupon prompt and
     * may show the view-node button.
     */
    fun setRandomCouponActive(active: Boolean) {
        if (randomCouponActive != active) {
            randomCouponActive = active
            binding.btnOrder.visibility = if (active) View.VISIBLE else View.GONE
            updateTrackingMessage()
            updateViewNodeButton()
        }
    }

    fun setCouponEarned(earned: Boolean) {
        if (couponEarned != earned) {
            couponEarned = earned
            updateTrackingMessage()
            updateViewNodeButton()
        }
    }

    /**
     * Only toggles the loading view; this flag is not read by the message or the buttons.
     */
    fun setLoading(isLoading: Boolean) {
        if (loading != isLoading) {
            loading = isLoading
            binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Swaps nodes only when the value changes, the coupon is active but not yet earned, and a menu
     * is placed. show3d is stored first, so the button label updates even when the swap fails.
     */
    fun setShow3d(enabled: Boolean) {
        if (show3d != enabled) {
            show3d = enabled
            updateViewNodeButton()
            if (!couponEarned && randomCouponActive) {
                val parentNode = menuNode ?: return
                try {
                    // A null name falls back to SpicyChickenPanini; a name that matches no
                    // constant throws from valueOf, and that is caught and logged below.
                    val menu = DessertMenu.valueOf(parentNode.name ?: "SpicyChickenPanini")
                    dessertNode?.let {
                        parentNode.removeChildNode(it)
                        releaseNode(it)
                    }
                    dessertNode = null

                    // Swaps the dessert between the image view node and the 3D model
                    if (enabled) {
                        // Builds a file URI into the APK assets folder from the menu's assetPath.
                        val uri = Uri.parse("file:///android_asset/" + menu.assetPath)
                        // Unlike the GLB branch, this node is not added here; parentNode is passed
                        // to MenuNodeCallback instead.
                        val viewNode = loadModelNode("DESSERT_" + menu.name, uri, MenuNodeCallback(parentNode, 1))
                        viewNode.onTap = ViewNodeTapListener(this, menu, viewNode, 1)
                        dessertNode = viewNode
                        return
                    }

                    // Uses one fixed GLB asset at scale 0.3 for every menu, visible from the
                    // start.
                    val glbNode = createModelNode("DESSERT_" + menu.name, "ar/cheese_panini.glb", 0.3f, true)
                    glbNode.onTap = GlbNodeTapListener(this, menu, glbNode, 0)
                    dessertNode = glbNode
                    parentNode.addChildNode(glbNode)
                } catch (error: Throwable) {
                    LLog.e(error)
                }
            }
        }
    }

    /**
     * Priority: a tracking failure text wins; otherwise the earned, then active, then default
     * prompt is shown. For example, INSUFFICIENT_LIGHT with couponEarned true still shows the
     * light message.
     */
    fun updateTrackingMessage() {
        try {
            val reason = trackingFailureReason
            var message = ""
            if (reason != null) {
                message = when (reason) {
                    TrackingFailureReason.NONE -> ""
                    TrackingFailureReason.BAD_STATE -> getString(R.string.message_ar_bad_state)
                    TrackingFailureReason.INSUFFICIENT_LIGHT -> getString(R.string.message_ar_insufficient_light)
                    TrackingFailureReason.EXCESSIVE_MOTION -> getString(R.string.message_ar_excessive_motion)
                    TrackingFailureReason.INSUFFICIENT_FEATURES -> getString(R.string.message_ar_insufficient_features)
                    TrackingFailureReason.CAMERA_UNAVAILABLE -> getString(R.string.message_ar_camera_unavailable)
                    else -> getString(R.string.message_ar_unknown_tracking_failure, reason)
                }
            }
            if (message.isEmpty()) {
                message = if (couponEarned) {
                    getString(R.string.ar_dessert_congratulate_coupon)
                } else if (randomCouponActive) {
                    getString(R.string.ar_dessert_touch_random_coupon)
                } else {
                    getString(R.string.ar_dessert_one_menu)
                }
            }
            binding.textMessage.text = message
            binding.textMessage.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        } catch (error: Throwable) {
            LLog.e(error)
        }
    }

    /**
     * Example: coupon active, not earned and show3d true shows the button with the first label;
     * earning the coupon hides it.
     */
    fun updateViewNodeButton() {
        binding.btnViewNode.visibility = if (randomCouponActive && !couponEarned) View.VISIBLE else View.GONE
        binding.btnViewNode.text = if (show3d) "3D보기" else "실사보기"
    }

    override fun onPause() {
        super.onPause()
        viewAttachmentManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewAttachmentManager.onResume()
    }

    // The names under which the tree's helpers of this screen (app/dessert, ardessert's joins)
    // call it

    /** A 3D node of the screen ([createModelNode]). */
    fun createGlbNode(nodeName: String, assetFileName: String, scale: Float, tag: Boolean): scene.ArNode =
        createModelNode(nodeName, assetFileName, scale, tag)

    /** A tap on the dessert's photo node: it fades out for the menu's coupon. */
    fun onDessertViewTouched(dessert: app.animation2.DessertType, node: scene.ArViewNode) =
        fadeOutModelNode(DessertMenu.valueOf(dessert.name), node as ModelNode)

    /** A tap on the dessert's 3D node: it fades out for the menu's coupon. */
    fun onDessertModelTouched(dessert: app.animation2.DessertType, node: scene.ArNode) =
        fadeOutNode(DessertMenu.valueOf(dessert.name), node as GlbNode)

    companion object {
        /** The screen's default row, the static the decompiled CartLambda's AR setup reads (as OrderActivity's and MenuDetailActivity's). */
        const val DEFAULT_INDEX = 0

        /** A node taken out of the scene is destroyed. */
        @JvmStatic
        fun hideNode(node: scene.ArNodeContainer) = (node as SceneNode).destroy()

        /** A tap on the menu's coupon node plays one of the topping animations. */
        @JvmStatic
        fun onEtiTouched(activity: ARDessertActivity, node: scene.ArNode) = activity.animateNodeByMode(node as GlbNode)
    }

    /** Places the menu on the first tracked plane. */
    private fun onSessionUpdated(session: Session, frame: Frame) {
        // Placement runs once; afterwards every frame returns here until releaseResources clears
        // rootNode.
        if (rootNode != null) return
        // Only planes updated in this frame and currently TRACKING are considered; if there are
        // none, the search tries again on the next frame.
        val plane = frame.getUpdatedTrackables(Plane::class.java)
            .firstOrNull { it.trackingState == TrackingState.TRACKING } ?: return

        // The anchor is created at the plane's centre pose, so the menu sits in the middle of the
        // detected surface.
        val placementNode = PlacementNode(binding.sceneView.engine, plane.createAnchor(plane.centerPose))
        // The menu placed is the screen's dessert (its name, as setShow3d and the order read it)
        placementNode.name = DessertMenu.SpicyChickenPanini.name
        binding.sceneView.addChildNode(placementNode)
        rootNode = placementNode
        menuNode = placementNode
        // Turns on the coupon state, which shows the order button and updates the message and the
        // view-node button.
        setRandomCouponActive(true)
    }
}
