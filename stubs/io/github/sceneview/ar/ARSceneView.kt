/*
 * Stand-in for SceneView's AR view (io.github.sceneview:arsceneview), which no package registry
 * here serves. SceneView renders with Filament on a device's GPU; this stand-in renders nothing.
 * It does what the app's AR screens ask of it: it holds the scene's nodes, asks ARCore (the real
 * com.google.ar:core library) whether this device supports AR, and only then opens an ARCore
 * session, configures it with the screen's callbacks, and hands each updated frame and each change
 * of the camera's tracking failure to the screen. Where ARCore answers that the device has no AR
 * support (as on a build machine or in Robolectric), no session is opened and the callbacks never
 * run, as on such a phone. Only the members that the app's screens call are here.
 */
package io.github.sceneview.ar

import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.core.TrackingFailureReason
import io.github.sceneview.collision.HitResult
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.Node

class ARSceneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Draws the planes ARCore finds; nothing is drawn here, the flag is kept for the screen. */
    class PlaneRenderer {
        var isEnabled: Boolean = true
    }

    val planeRenderer = PlaneRenderer()

    /** The renderer's engine that nodes and renderables are built with (a stand-in: nothing renders). */
    val engine = com.google.android.filament.Engine()

    val modelLoader = ModelLoader(context)

    /** The nodes of the scene; a node taken out of the list is no longer part of it. */
    var childNodes: List<Node> = emptyList()

    var onSessionUpdated: ((Session, Frame) -> Unit)? = null

    var onTrackingFailureChanged: ((TrackingFailureReason?) -> Unit)? = null

    /** Gets each touch on the scene with the node it hit: none here, as nothing is drawn. */
    var onTouchEvent: ((MotionEvent, HitResult?) -> Boolean)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean =
        onTouchEvent?.invoke(event, HitResult(null)) ?: super.onTouchEvent(event)

    /** The session while one is open: only on a device that ARCore reports as supported. */
    var session: Session? = null
        private set

    private val sessionConfigurations = mutableListOf<(Session, Config) -> Unit>()
    private var trackingFailureReason: TrackingFailureReason? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = resumeSession()
        override fun onPause(owner: LifecycleOwner) {
            session?.pause()
        }
        override fun onDestroy(owner: LifecycleOwner) = destroy()
    }

    /** The screen's lifecycle: the session opens on resume, pauses on pause, closes on destroy. */
    var lifecycle: Lifecycle? = null
        set(value) {
            field?.removeObserver(lifecycleObserver)
            field = value
            value?.addObserver(lifecycleObserver)
        }

    /** Adds a configuration that each session gets before it resumes. */
    fun configureSession(configuration: (Session, Config) -> Unit) {
        sessionConfigurations += configuration
        session?.let { open -> open.configure(open.config.also { configuration(open, it) }) }
    }

    fun addChildNode(node: Node) {
        childNodes = childNodes + node
    }

    private fun resumeSession() {
        val open = session ?: run {
            val availability = ArCoreApk.getInstance().checkAvailability(context)
            if (availability != ArCoreApk.Availability.SUPPORTED_INSTALLED) return
            Session(context).also { created ->
                val config = created.config
                sessionConfigurations.forEach { it(created, config) }
                created.configure(config)
                session = created
            }
        }
        open.resume()
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            val open = session ?: return
            if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != true) return
            val frame = open.update()
            val reason = frame.camera.trackingFailureReason
            if (reason != trackingFailureReason) {
                trackingFailureReason = reason
                onTrackingFailureChanged?.invoke(reason)
            }
            onSessionUpdated?.invoke(open, frame)
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    /** Closes the session and destroys the scene's nodes. */
    fun destroy() {
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        session?.close()
        session = null
        childNodes.forEach { it.destroy() }
        childNodes = emptyList()
    }
}
