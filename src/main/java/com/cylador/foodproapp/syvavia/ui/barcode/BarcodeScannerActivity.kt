package com.cylador.foodproapp.syvavia.ui.barcode

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import callbacks.ResultCallback
import camera.CameraFeature
import clients.ClientFactory
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector
import com.cylador.foodproapp.syvavia.ui.settings.simple.ObserverDelegate
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import components.ActivityComponent
import components.ActivityComponentHolder
import contracts.ActivityResultLauncherContract
import decoding.DecoderHolder
import imaging.ScanImage
import dagger.hilt.internal.GeneratedComponentManagerHolder
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.databinding.ObservableBoolean
import options.ClientOptions
import z6.LocationPermissions
import app.barcode.callbacks.ImagePickCallback
import app.barcode.callbacks.ScanResultCallback
import app.barcode.callbacks.ScannerClickListener
import scanning.BarcodeScannerClient
import screens.PermissionBinding
import support.ThreadChecks
import support.ViewLookup
import tasks.Executors
import tasks.LocationSettingsTask
import tasks.TaskListener

/**
 * Scans codes from the camera or from a picked image, and creates its injection component lazily.
 */
class BarcodeScannerActivity : BaseActivity(), GeneratedComponentManagerHolder {

    var componentHolder: ActivityComponentHolder? = null
    @Volatile private var component: ActivityComponent? = null
    lateinit var binding: PermissionBinding
    var cameraProvider: BarcodeScannerClient? = null
    var cameraFeature: CameraFeature? = null

    val lock = Any()
    var injected = false
    val observable = ObservableBoolean()

    /**
     * The permission request is built as a field so it is registered before the activity starts,
     * which result registration requires.
     */
    val permissionRequester = s_2(this, LocationPermissions.requiredPermissions, ScanResultCallback(this, 1))
    val launcher: ActivityResultLauncher<*>

    /**
     * Result launchers are registered in the constructor because registering after the activity
     * starts is not allowed; the first launcher is not kept.
     */
    init {
        addOnContextAvailableListener(ActivityMemberInjector(this, 21))
        registerForResult(
            ImagePickCallback(this, DEFAULT_CODE),
            ActivityResultLauncherContract(4)
        )
        this.launcher = registerForResult(
            ImagePickCallback(this, 1),
            ActivityResultLauncherContract(1)
        )
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check inside the lock ensures only one component is ever created.
     */
    fun getComponent(): ActivityComponent {
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    var comp = ActivityComponent(this as Activity)
                    component = comp
                }
            }
        }
        return component!!
    }

    /**
     * Calls the base onCreate, then attaches the component holder to this lifecycle only if it is
     * still detached, so a reused holder is not attached twice.
     */
    fun setupHost(bundle: Bundle?) {
        super.onCreate(bundle)
        componentHolder = getComponent().holder()
        if (componentHolder!!.isDetached()) {
            componentHolder!!.attach(lifecycle)
        }
    }

    /**
     * Clears the holder's host after base teardown so the holder no longer refers to this
     * destroyed activity.
     */
    fun teardownHost() {
        super.onDestroy()
        componentHolder?.host = null
    }

    /**
     * Decodes a code from a picked image; any failure while loading or starting the decode is
     * logged and the scan is dropped.
     */
    fun handleUri(uri: Uri) {
        try {
            val imageSprite = ScanImage.fromUri(this, uri)

            val barcodeScannerClient = ClientFactory.create(ClientOptions(0))
            val listener = barcodeScannerClient.process(imageSprite)

            // The image's width and height are passed to the decoder along with the client.
            val width = imageSprite.width
            val width2 = imageSprite.height
            val decoder = DecoderHolder(barcodeScannerClient, width, width2)

            // The decoding result is chained on the main executor into a fresh task.
            val executor = Executors.main
            // Success and failure are delivered on the main executor, so the callbacks can touch
            // views.
            val result = LocationSettingsTask()
            listener.listeners.add(TaskListener(executor, decoder, result))
            // Checks whether the task has already finished, in case it completed before the
            // listener was added.
            listener.notifyIfComplete()

            val callback = com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler(barcodeScannerClient, this, 25)
            result.addOnSuccessListener(executor, ResultCallback(15, callback))
            result.addOnFailureListener(executor, ResultCallback(16, barcodeScannerClient))
        } catch (th: Throwable) {
            LLog.e(th)
        }
    }

    /**
     * Each resource is freed in its own try, so a failure unbinding the camera still lets the
     * scanner close.
     */
    fun releaseCamera() {
        try {
            val feature = cameraFeature
            if (feature != null) {
                try {
                    // The camera references are cleared and unbound only on the main thread; off
                    // that thread the check's exception skips this step and is logged.
                    ThreadChecks.checkMainThread()
                    feature.analyzer = null
                    feature.camera = null
                    val provider = feature.provider
                    if (provider != null) {
                        provider.core.registry.unbindAll()
                    }
                } catch (th: Throwable) {
                    LLog.e(th)
                }
            }
            val scanner = cameraProvider
            if (scanner != null) {
                try {
                    scanner.close()
                } catch (th: Throwable) {
                    LLog.e(th)
                }
            }
        } catch (th: Throwable) {
            LLog.e(th)
        }
    }

    override fun generatedComponent(): Any {
        return getComponent().provideComponent()
    }

    override fun provideFactory(): Factory {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.provideFactory())
    }

    /**
     * The host is set up before inflating, so injection is ready before any view or listener uses
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setupHost(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_barcode_scanner, null, false)
        // Each required view is looked up in turn; the last id tried names the one that is missing.
        var id = R.id.btn_album
        val btnAlbum = ViewLookup.findChildView(view, R.id.btn_album)
        if (btnAlbum != null) {
            id = R.id.btn_back
            val btnBack = ViewLookup.findChildView(view, R.id.btn_back)
            if (btnBack != null) {
                id = R.id.icon_back
                if ((ViewLookup.findChildView(view, R.id.icon_back) as ImageView?) != null) {
                    id = R.id.text_album
                    if ((ViewLookup.findChildView(view, R.id.text_album) as TextView?) != null) {
                        id = R.id.text_title
                        if ((ViewLookup.findChildView(view, R.id.text_title) as TextView?) != null) {
                            id = R.id.toolbar
                            if ((ViewLookup.findChildView(view, R.id.toolbar) as ConstraintLayout?) != null) {
                                id = R.id.view
                                if (ViewLookup.findChildView(view, R.id.view) != null) {
                                    id = R.id.view_finder
                                    val viewFinder = ViewLookup.findChildView(view, R.id.view_finder) as PreviewView?
                                    if (viewFinder != null) {
                                        val root = view as LinearLayout
                                        binding = PermissionBinding(root, btnAlbum, btnBack, viewFinder)
                                        setContentView(root)

                                        binding.btnBack.setOnClickListener(ScannerClickListener(this, 0))

                                        binding.btnAlbum.setOnClickListener(ScannerClickListener(this, 1))

                                        // Observes the flag with this activity as the lifecycle
                                        // owner, then asks for permission with a message
                                        // explaining the QR scan.
                                        observable.observe(this, ObserverDelegate(ScanResultCallback(this, 0), 10))
                                        val message = getString(R.string.message_permission_qr)
                                        permissionRequester.n(message)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Base teardown runs first, then the camera and scanner are released.
     */
    override fun onDestroy() {
        teardownHost()
        releaseCamera()
    }
}
