/*
 * Shows an AR scene where ARCore looks for an upward-facing horizontal plane, places an anchor at
 * its centre and hangs three copies of one glTF model at fixed offsets around it. onCreate builds
 * the binding from the inflated layout, turns on horizontal plane finding and connects the
 * session-update and tracking-failure callbacks, the close button and the back press.
 * onSessionUpdated places the anchor once; after that, a non-null anchorNode stops any further
 * placement. isFound and the tracking failure decide which text updateMessage shows, and cleanUp
 * tears the anchor tree down before finishing the activity.
 */
package com.cylador.foodproapp.syvavia.ui.ar.stamp

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.github.sceneview.ar.node.AnchorNode as ArNode
import clicks.ActivityClickListener
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.more.story.ActivityHostBase
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.lantevik.utils.LLog
import com.google.ar.core.Config
import io.github.sceneview.math.Position as Vector3
import io.github.sceneview.ar.ARSceneView
import layouts.LazyViewModel
import app.ui.listeners.ScreenBackCallback
import io.github.sceneview.node.ModelNode as SceneModel
import io.github.sceneview.node.Node as SceneNode
import support.StatusContinuation
import androidx.viewbinding.ViewBindings as ViewLookup

class ValsaTraActivity : ActivityHostBase(3) {

    companion object {
        /**
         * Offsets of the three models from the anchor: x is ±0.13, y is -0.13, 0 or 0.13, and each
         * sits 1.0 along negative z.
         */
        @JvmField
        val T = listOf(
            Vector3(0.13f, -0.13f, -1.0f),
            Vector3(-0.13f, 0.0f, -1.0f),
            Vector3(0.13f, 0.13f, -1.0f)
        )

        /** The stamps' places, under the name ScreenBackCallback reads. */
        @JvmField
        val STAMP_LIST = T

        /**
         * Works depth first, releasing children before their parent, then empties the child list
         * and destroys the node, so one call frees a whole subtree. A throw is printed, not passed
         * on, and a throw inside one child's call is caught there, so the loop over its siblings
         * goes on.
         */
        @JvmStatic
        fun release(node: SceneNode) {
            try {
                val iterator: Iterator<*> = node.childNodes.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    release(next as SceneNode)
                }
                node.childNodes = emptyList()
                node.destroy()
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    /**
     * Non-null once a plane has been found; onSessionUpdated checks it so the models are placed
     * only once, and cleanUp clears it.
     */
    var anchorNode: ArNode? = null
    var animator: Animator? = null
    /**
     * Holds the last visibility given to the loading view; it starts false, so setOverlay(false)
     * does nothing until setOverlay(true) has run.
     */
    var overlayVisible = false
    /** The tracking failure shown (PointDispatchFunction kind 26 sets it; [trackingFailure] is the same). */
    @JvmField
    var trackingFailureReason: TrackingFailureReason? = null
    var trackingFailure: TrackingFailureReason? get() = trackingFailureReason; set(value) { trackingFailureReason = value }
    /**
     * Records whether the models have been placed, which picks between the two messages used when
     * no tracking failure is set.
     */
    var isFound = false
    var mode = 1

    lateinit var binding: LazyViewModel
    /**
     * Registered with the back-press dispatcher in onCreate and removed in onDestroy.
     */
    val backCallback = ScreenBackCallback(2, this)

    fun load(
        filemane: String,
        outputPath: String,
        scale: Float
    ): SceneModel {
        // The file name goes to the scene's model loader; the node built from it carries
        // outputPath as its name, so load("ar/eti.glb", "ETI_0", 0.2f) yields a node named ETI_0
        // at scale 0.2.
        val modelHelper = binding.sceneView.modelLoader.createModelInstance(filemane)
        val sceneModel = SceneModel(modelHelper, scale, Vector3(0.0f, 0.0f, 0.0f))
        sceneModel.name = outputPath
        return sceneModel
    }

    fun cleanUp() {
        try {
            animator?.cancel()
            // The anchor is removed from the scene's children before its subtree is destroyed, so
            // the scene never holds a destroyed node.
            anchorNode?.let {
                binding.sceneView.childNodes = binding.sceneView.childNodes - it
                release(it)
            }
            animator = null
            anchorNode = null
            finish()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    fun setOverlay(z: Boolean) {
        if (overlayVisible != z) {
            overlayVisible = z
            // The values 8 and 0 are View.GONE and View.VISIBLE, so passing true shows the loading
            // view.
            binding.loadingView.setVisibility(if (!z) 8 else 0)
        }
    }

    fun updateMessage() {
        // With no failure set, the text asks the user to point the phone down until the models are
        // placed, then to touch them. NONE gives empty text, which hides the message view.
        val text = when (val trackingFailureReason = trackingFailure) {
            null -> getString(
                if (!isFound) R.string.message_ar_point_your_phone_down
                else R.string.ar_stamp_touch_find_eti
            )

            TrackingFailureReason.NONE -> ""
            TrackingFailureReason.BAD_STATE -> getString(R.string.message_ar_bad_state)
            TrackingFailureReason.INSUFFICIENT_LIGHT -> getString(R.string.message_ar_insufficient_light)
            TrackingFailureReason.EXCESSIVE_MOTION -> getString(R.string.message_ar_excessive_motion)
            TrackingFailureReason.INSUFFICIENT_FEATURES -> getString(R.string.message_ar_insufficient_features)
            TrackingFailureReason.CAMERA_UNAVAILABLE -> getString(R.string.message_ar_camera_unavailable)
            else -> getString(R.string.message_ar_unknown_tracking_failure, trackingFailureReason)
        }
        binding.textMessage.apply {
            this.text = text
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(R.layout.activity_ar_stamp, null, false)
        // Each required view is looked up in turn; the last id tried names the one that is missing.
        var id = R.id.btn_close
        val btnClose = ViewLookup.findChildViewById<ImageView>(view, R.id.btn_close)
        if (btnClose != null) {
            id = R.id.loading_view
            val loadingView = ViewLookup.findChildViewById<FrameLayout>(view, R.id.loading_view)
            if (loadingView != null) {
                id = R.id.scene_view
                val arSceneView = ViewLookup.findChildViewById<ARSceneView>(view, R.id.scene_view)
                if (arSceneView != null) {
                    id = R.id.text_message
                    val textMessage = ViewLookup.findChildViewById<TextView>(view, R.id.text_message)
                    if (textMessage != null) {
                        // The layout root must be a ConstraintLayout; the cast throws otherwise.
                        val root = view as ConstraintLayout
                        binding = LazyViewModel(root, btnClose, loadingView, arSceneView, textMessage)
                        setContentView(root)
                        try {
                            StatusContinuation.applyInsets(this, binding.root, false)
                            // On a fresh create anchorNode is null, so z and isFound are both
                            // false and this step does not set any message.
                            val z = anchorNode != null
                            if (isFound != z) {
                                isFound = z
                                updateMessage()
                            }
                            mode = 1
                            val sceneView = binding.sceneView
                            // Handing over the activity's lifecycle ties the scene's own lifecycle
                            // to the activity.
                            sceneView.lifecycle = lifecycle
                            sceneView.planeRenderer.isEnabled = true
                            // Only horizontal planes are searched, which matches the upward-facing
                            // filter in onSessionUpdated.
                            sceneView.configureSession { _, config -> config.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL }
                            sceneView.onSessionUpdated = ::onSessionUpdated
                            sceneView.onTrackingFailureChanged = PointDispatchFunction(26, this)
                                as (TrackingFailureReason?) -> Unit
                            binding.btnClose.setOnClickListener(ActivityClickListener(26, this))
                            onBackPressedDispatcher.addCallback(backCallback)
                        } catch (e: Throwable) {
                            LLog.e(e)
                            this.finish()
                        }
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Removes the callback added in onCreate; a throw is logged.
            backCallback.remove()
        } catch (th: Throwable) {
            LLog.e(th)
        }
    }

    /**
     * Each updated frame of the AR session (the decompile kept only the reference to it): while
     * no anchor is placed and the camera tracks, the first horizontal plane facing up that ARCore
     * tracks gets an anchor at its centre, with the stamp models at their places (T) around it;
     * the message then tells the user to touch them.
     */
    fun onSessionUpdated(session: Session, frame: Frame) {
        // Returns at once while an anchor exists or the camera is not tracking.
        if (anchorNode != null || frame.camera.trackingState != TrackingState.TRACKING) return
        // Only planes updated in this frame are checked; if none matches, a later frame tries
        // again.
        val plane = frame.getUpdatedTrackables(Plane::class.java).firstOrNull {
            it.type == Plane.Type.HORIZONTAL_UPWARD_FACING && it.trackingState == TrackingState.TRACKING
        } ?: return
        val node = ArNode(plane.createAnchor(plane.centerPose))
        // The three children get offsets from T relative to the anchor and the names ETI_0, ETI_1
        // and ETI_2.
        T.forEachIndexed { index, place ->
            node.addChildNode(load("ar/eti.glb", "ETI_$index", 0.2f).also { it.position = place })
        }
        binding.sceneView.addChildNode(node)
        anchorNode = node
        // Hides the loading view only if setOverlay(true) had shown it.
        setOverlay(false)
        // The message switches to the touch prompt only on the first placement.
        if (!isFound) {
            isFound = true
            updateMessage()
        }
    }

    /** The message shown again for a new tracking failure (PointDispatchFunction kind 26). */
    fun updateTrackingMessage() = updateMessage()

    /** The close button (SwitchClickListener case 26). */
    fun onClose() = cleanUp()

    /** The back press (ScreenBackCallback kind 2). */
    fun handleBack() = cleanUp()
}
