/*
 * Runs an AR screen that places a fortune cookie model on a tracked horizontal plane and shows a
 * fortune when the cookie is tapped. onCreate binds the layout by hand, then connects the
 * ARSceneView's session config, tracking-failure callback, frame callback and touch callback to
 * this activity. Those callbacks share cacheBlock, state and multiTouchActive. onSessionUpdated
 * places an anchor only while state is STATE_TAP and no anchor exists, and onTouchEvent removes
 * the anchor and moves to STATE_OPEN. setContentVisible(false) goes back to STATE_TAP, and
 * forceRefreshMessage rebuilds the on-screen text from trackingFailureReason and multiTouchActive.
 */
package com.cylador.foodproapp.syvavia.ui.ar.cookie

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.more.story.ActivityHostBase
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import com.google.ar.core.TrackingFailureReason
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import android.view.MotionEvent
import io.github.sceneview.collision.HitResult
import com.lantevik.utils.LLog
import io.github.sceneview.ar.ARSceneView
import lc.StatusContinuation
import androidx.viewbinding.ViewBindings as ViewBindingUtils
import app.ui.listeners.CookieClickListener
import app.ui.listeners.ScreenBackCallback
import io.github.sceneview.ar.node.AnchorNode as CacheBlock
import io.github.sceneview.node.ModelNode
import n.ActivityArFortuneCookieBinding
import io.github.sceneview.node.Node as SaveOrderBlock

class ARFortuneCookieActivity : ActivityHostBase(2) {

    var animator: Animator? = null
    lateinit var binding: ActivityArFortuneCookieBinding
    var cacheBlock: CacheBlock? = null
    @JvmField
    var contentVisible = false
    @JvmField
    var loadingVisible = false
    /**
     * Set true when a cookie is placed and false when it is tapped away; while true and no
     * tracking failure is shown, the multi-touch prompt is displayed.
     */
    var multiTouchActive = false
    var state = STATE_TAP
    /**
     * Registered with the back dispatcher at the end of onCreate and removed in onDestroy.
     */
    val backCallback = ScreenBackCallback(0, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_ar_fortune_cookie, null, false)
        // Holds the id currently being looked up, so the exception at the end names the first view
        // not found; for example, if btn_close is found but btn_close_fortune is not, the message
        // names btn_close_fortune.
        var missingId = R.id.btn_close
        val btnClose: ImageView? = ViewBindingUtils.findChildViewById(view, R.id.btn_close)
        if (btnClose != null) {
            missingId = R.id.btn_close_fortune
            val btnCloseFortune: TextView? = ViewBindingUtils.findChildViewById(view, R.id.btn_close_fortune)
            if (btnCloseFortune != null) {
                missingId = R.id.content_view
                val contentView: LinearLayout? = ViewBindingUtils.findChildViewById(view, R.id.content_view)
                if (contentView != null) {
                    missingId = R.id.loading_view
                    val loadingView: FrameLayout? = ViewBindingUtils.findChildViewById(view, R.id.loading_view)
                    if (loadingView != null) {
                        missingId = R.id.scene_view
                        val sceneView: ARSceneView? = ViewBindingUtils.findChildViewById(view, R.id.scene_view)
                        if (sceneView != null) {
                            missingId = R.id.text_message
                            val textMessage: TextView? = ViewBindingUtils.findChildViewById(view, R.id.text_message)
                            if (textMessage != null) {
                                val rootLayout = view as ConstraintLayout
                                binding = ActivityArFortuneCookieBinding(
                                    rootLayout, btnClose, btnCloseFortune, contentView, loadingView, sceneView,
                                    textMessage
                                )
                                setContentView(rootLayout)

                                try {
                                    StatusContinuation.fitStatusBarInset(this, binding.root as ConstraintLayout, false)

                                    // Brings multiTouchActive in line with whether an anchor
                                    // exists, and refreshes the message only when the value
                                    // actually changes.
                                    val placed = cacheBlock != null
                                    if (multiTouchActive != placed) {
                                        multiTouchActive = placed
                                        forceRefreshMessage()
                                    }

                                    (binding.sceneView as ARSceneView).run {
                                        lifecycle = this@ARFortuneCookieActivity.lifecycle
                                        planeRenderer.isEnabled = true

                                        // Limits plane finding to horizontal planes, which matches
                                        // the HORIZONTAL_UPWARD_FACING filter in onSessionUpdated.
                                        val sessionConfig: (Session, Config) -> Unit = { _, config -> config.planeFindingMode = Config.PlaneFindingMode.HORIZONTAL }
                                        configureSession(sessionConfig)

                                        onTrackingFailureChanged =
                                            PointDispatchFunction(24, this@ARFortuneCookieActivity)
                                            as (TrackingFailureReason?) -> Unit

                                        onSessionUpdated = this@ARFortuneCookieActivity::onSessionUpdated

                                        onTouchEvent = this@ARFortuneCookieActivity::onTouchEvent
                                    }

                                    (binding.btnClose as ImageView).setOnClickListener(CookieClickListener(this, 0))
                                    (binding.btnCloseFortune as TextView).setOnClickListener(CookieClickListener(this, 1))
                                    onBackPressedDispatcher.addCallback(backCallback)
                                } catch (ex: Throwable) {
                                    LLog.e(ex)
                                    finish()
                                }
                                // Leaves before the throw below, which is reached only when one of
                                // the view lookups returned null.
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Wrapped so that a failure to unregister is only logged and cannot break teardown
            // after super.onDestroy has run.
            backCallback.remove()
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    fun dismiss() {
        try {
            animator?.cancel()
            // The anchor is first taken out of the scene's children and then destroyed with its
            // subtree; both fields are cleared before finish so nothing keeps a destroyed node.
            cacheBlock?.let { cacheBlock ->
                (binding.sceneView as ARSceneView).run {
                    childNodes = childNodes.minus(cacheBlock)
                    clearViewTree(cacheBlock)
                }
            }
            animator = null
            cacheBlock = null
            finish()
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        // Guarded so the view is touched only on a real change; repeated calls with the same value
        // do nothing.
        if (loadingVisible != visible) {
            loadingVisible = visible
            (binding.loadingView as FrameLayout).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setContentVisible(visible: Boolean) {
        // A closed fortune lets the next frame place a new cookie.
        if (!visible) state = STATE_TAP
        // Visibility changes only when the value differs, but the reset of state above happens on
        // every false call.
        if (contentVisible != visible) {
            contentVisible = visible
            (binding.contentView as LinearLayout).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    var trackingFailureReason: TrackingFailureReason? = null
        set(value) {
            // Only a changed value is stored, and the text is not refreshed here; the screen keeps
            // its old message until forceRefreshMessage runs.
            if (field != value) {
                field = value
            }
        }

    /** The message shown again for a new tracking failure (PointDispatchFunction kind 24). */
    fun updateTrackingMessage() = forceRefreshMessage()

    fun forceRefreshMessage() {
        try {
            // Null and NONE map to an empty string, and each known reason maps to its own string;
            // any other reason is formatted into the unknown-failure message.
            val message: CharSequence =
                when (trackingFailureReason) {
                    null -> ""
                    TrackingFailureReason.NONE -> ""
                    TrackingFailureReason.BAD_STATE -> getString(R.string.message_ar_bad_state)
                    TrackingFailureReason.INSUFFICIENT_LIGHT -> getString(R.string.message_ar_insufficient_light)
                    TrackingFailureReason.EXCESSIVE_MOTION -> getString(R.string.message_ar_excessive_motion)
                    TrackingFailureReason.INSUFFICIENT_FEATURES -> getString(R.string.message_ar_insufficient_features)
                    TrackingFailureReason.CAMERA_UNAVAILABLE -> getString(R.string.message_ar_camera_unavailable)
                    else ->
                        getString(R.string.message_ar_unknown_tracking_failure, trackingFailureReason)
                }
            // A failure message wins over the prompt. For example, INSUFFICIENT_LIGHT with
            // multiTouchActive true shows the light message, while NONE with multiTouchActive
            // false gives empty text and hides the view.
            val trackingState = if (message.isEmpty()) {
                if (multiTouchActive) getString(R.string.ar_fortune_cookie_multi_touch) else ""
            } else {
                message
            }
            val textMessage = binding.textMessage as TextView
            textMessage.text = trackingState
            textMessage.visibility = if (trackingState.isEmpty()) View.GONE else View.VISIBLE
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    /**
     * Each updated frame of the AR session (the decompile kept only the reference to it): while no
     * cookie is placed and the camera tracks, the first horizontal plane facing up that ARCore
     * tracks gets an anchor at its centre (cacheBlock) with the fortune cookie's model on it; the message then asks to
     * touch the cookie.
     */
    fun onSessionUpdated(session: Session, frame: Frame) {
        // Nothing is placed while a cookie exists, while a fortune is open, or while the camera is
        // not tracking.
        if (cacheBlock != null || state != STATE_TAP || frame.camera.trackingState != TrackingState.TRACKING) return
        // Only planes updated in this frame are searched; if none qualifies, the method returns
        // and tries again on the next frame.
        val plane = frame.getUpdatedTrackables(Plane::class.java).firstOrNull {
            it.type == Plane.Type.HORIZONTAL_UPWARD_FACING && it.trackingState == TrackingState.TRACKING
        } ?: return
        val sceneView = binding.sceneView as ARSceneView
        val cookie = ModelNode(sceneView.modelLoader.createModelInstance("ar/fortune_cookie.glb"), 0.2f)
        cookie.name = "FORTUNE_COOKIE"
        // The anchor sits at the plane's centre pose, and the model is attached as its direct
        // child, which is what onTouchEvent later checks against.
        val anchor = CacheBlock(plane.createAnchor(plane.centerPose))
        anchor.addChildNode(cookie)
        sceneView.addChildNode(anchor)
        cacheBlock = anchor
        // The loading overlay is hidden once the first cookie is in the scene.
        setLoadingVisible(false)
        if (!multiTouchActive) {
            multiTouchActive = true
            forceRefreshMessage()
        }
    }

    /**
     * A touch on the scene (the decompile kept only the reference to it): a tap on the placed
     * cookie opens it: the cookie leaves the scene and the fortune shows (content view), as the
     * cookie's animation listener does when its animation ends.
     */
    fun onTouchEvent(event: MotionEvent, hitResult: HitResult?): Boolean {
        // Returns false, leaving the event unconsumed, when no cookie is placed or the hit found
        // no node.
        val cookie = cacheBlock ?: return false
        val touched = hitResult?.node ?: return false
        // Only ACTION_UP counts, and only on a direct child of the anchor; a node nested deeper
        // under the model does not match the membership test.
        if (event.action != MotionEvent.ACTION_UP || state != STATE_TAP || touched !in cookie.childNodes) return false
        state = STATE_OPEN
        val sceneView = binding.sceneView as ARSceneView
        // The cookie is removed in the same steps as in dismiss, and state stays STATE_OPEN until
        // setContentVisible(false) resets it.
        sceneView.childNodes = sceneView.childNodes.minus(cookie)
        clearViewTree(cookie)
        cacheBlock = null
        setContentVisible(true)
        if (multiTouchActive) {
            multiTouchActive = false
            forceRefreshMessage()
        }
        // True marks the touch as consumed by the cookie tap.
        return true
    }

    companion object {
        private const val STATE_TAP = 0

        /** The state of a cookie opened, its fortune shown. */
        private const val STATE_OPEN = 1

        /** Read by the screen's listeners (CookieClickListener), which only touch the class. */
        const val DEFAULT_FLAG = STATE_TAP

        // Recursively detaches and destroys a node and all of its children
        @JvmStatic
        fun clearViewTree(block: SaveOrderBlock) {
            try {
                // Children are destroyed depth-first before their parent, and the parent's child
                // list is then emptied.
                block.childNodes.forEach {
                    clearViewTree(it as SaveOrderBlock)
                }
                block.childNodes = emptyList()
                block.destroy()
            } catch (ex: Throwable) {
                // Each recursive call catches its own errors, so a failing child is printed and
                // its parent still goes on to its other children and its own destroy.
                ex.printStackTrace()
            }
        }
    }
}
