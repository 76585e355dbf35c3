package com.cylador.foodproapp.syvavia.ui.ar.cookie

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import aj.OrderParams
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.more.story.ActivityHostBase
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import com.google.ar.core.TrackingFailureReason
import com.lantevik.utils.LLog
import dj.SessionConfigLambda
import f4.ActivityFunctionReference
import fl.SessionConfigListener
import io.github.sceneview.ar.ARSceneView
import lc.StatusContinuation
import lc.ViewBindingUtils
import app.ui.listeners.CookieClickListener
import app.ui.listeners.ScreenBackCallback
import ar.CacheBlock
import n.ActivityArFortuneCookieBinding
import vi.SaveOrderBlock

class ARFortuneCookieActivity : ActivityHostBase(2) {

    var animator: Animator? = null
    lateinit var binding: ActivityArFortuneCookieBinding
    var cacheBlock: CacheBlock? = null
    var contentVisible = false
    var loadingVisible = false
    var multiTouchActive = false
    var state = STATE_TAP
    val backCallback = ScreenBackCallback(0, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_ar_fortune_cookie, null, false)
        // missingId always holds the ID currently being looked up. If any lookup returns null, the
        // exception below names the first view that is missing.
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
                                    textMessage, 9
                                )
                                setContentView(rootLayout)

                                try {
                                    StatusContinuation.fitStatusBarInset(this, binding.root as ConstraintLayout, false)

                                    // multiTouchActive follows whether a cookie node exists. The
                                    // message is refreshed only when that flag actually changes.
                                    val placed = cacheBlock != null
                                    if (multiTouchActive != placed) {
                                        multiTouchActive = placed
                                        forceRefreshMessage()
                                    }

                                    (binding.sceneView as ARSceneView).run {
                                        lifecycle = this@ARFortuneCookieActivity.lifecycleRegistry
                                        planeRenderer.c()

                                        val sessionConfig = SessionConfigLambda(6)
                                        n1.add(SessionConfigListener(this, sessionConfig, 1))

                                        onTrackingFailureChanged =
                                            PointDispatchFunction(24, this@ARFortuneCookieActivity)

                                        onSessionUpdated = ActivityFunctionReference(
                                            2, this@ARFortuneCookieActivity, ARFortuneCookieActivity::class.java,
                                            "onSessionUpdated",
                                            "onSessionUpdated(Lcom/google/ar/core/Session;Lcom/google/ar/core/Frame;)V",
                                            0, 3
                                        )

                                        onTouchEvent = ActivityFunctionReference(
                                            2, this@ARFortuneCookieActivity, ARFortuneCookieActivity::class.java,
                                            "onTouchEvent",
                                            "onTouchEvent(Landroid/view/MotionEvent;Lio/github/sceneview/collision/HitResult;)Z",
                                            0, 4
                                        )
                                    }

                                    (binding.btnClose as ImageView).setOnClickListener(CookieClickListener(this, 0))
                                    (binding.btnCloseFortune as TextView).setOnClickListener(CookieClickListener(this, 1))
                                    onBackPressedDispatcher.addCallback(backCallback)
                                } catch (ex: Throwable) {
                                    LLog.e(ex)
                                    finish()
                                }
                                // Returning here skips the missing-view exception. That exception
                                // is reached only when a required child view was not found.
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
            backCallback.remove()
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    fun dismiss() {
        try {
            animator?.cancel()
            // The node is removed from the scene's child list before its tree is destroyed, so the
            // scene never holds a destroyed node.
            cacheBlock?.let { cacheBlock ->
                (binding.sceneView as ARSceneView).run {
                    childNodes = childNodes.minus(cacheBlock)
                    clearViewTree(cacheBlock)
                }
            }
            // Both references are cleared and finish runs even when no node was placed. An
            // exception anywhere here is only logged, and then finish may not run.
            animator = null
            cacheBlock = null
            finish()
        } catch (ex: Throwable) {
            LLog.e(ex)
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        // The cached flag skips repeated visibility writes when the requested state already
        // matches.
        if (loadingVisible != visible) {
            loadingVisible = visible
            (binding.loadingView as FrameLayout).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun setContentVisible(visible: Boolean) {
        if (contentVisible != visible) {
            contentVisible = visible
            (binding.contentView as LinearLayout).visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    var trackingFailureReason: TrackingFailureReason? = null
        set(value) {
            // The setter only stores the value. The on-screen text changes only when
            // forceRefreshMessage is called afterwards.
            if (field != value) {
                field = value
            }
        }

    fun forceRefreshMessage() {
        try {
            val message: CharSequence =
                when (trackingFailureReason) {
                    // Both null and NONE give an empty message, so the multi-touch hint can be
                    // shown instead. Any other unlisted reason is formatted into the generic
                    // unknown-failure string.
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
            // A tracking failure message always takes precedence over the multi-touch hint. When
            // both are empty, the text view is hidden.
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

    companion object {
        private const val STATE_TAP = 0

        // Recursively detaches and destroys a node and all of its children
        @JvmStatic
        fun clearViewTree(block: SaveOrderBlock) {
            try {
                // Children are cleared depth-first before the parent is detached from its children
                // and destroyed. If a child throws, the trace is printed and that node's remaining
                // steps are skipped.
                block.children.forEach {
                    clearViewTree(it as SaveOrderBlock)
                }
                block.replaceChildNodes(OrderParams.EMPTY)
                block.destroy()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }
}
