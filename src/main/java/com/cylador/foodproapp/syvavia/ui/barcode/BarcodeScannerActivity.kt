/*
 * Reads barcodes from either a live camera preview or an image the user picks, and sends each read
 * code on as a ScannedBarcode through live data. Construction sets up two activity-result
 * launchers, one for a gallery intent and one for the photo picker, along with the permission
 * requester. onCreate creates the injected component holder, builds the binding, connects the back
 * and album buttons, observes the live data and starts the permission request with a message.
 * handleUri runs an ML Kit client on a picked file, while onScanResult takes the camera analyser's
 * results. releaseCamera unbinds the camera controller and closes the scanner client, and both
 * prepareScanner and onDestroy call it.
 */
package com.cylador.foodproapp.syvavia.ui.barcode

import android.app.Activity
import android.content.Intent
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
import androidx.camera.view.LifecycleCameraController as CameraFeature
import com.google.mlkit.vision.barcode.BarcodeScanning as ClientFactory
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector
import com.google.crypto.tink.internal.s_2
import com.google.mlkit.vision.barcode.common.Barcode
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.lifecycle.MutableLiveData
import barcode.ScannedBarcode
import com.lantevik.utils.LLog
import components.ActivityComponent
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as ActivityComponentHolder
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.mlkit.vision.common.InputImage as ScanImage
import dagger.hilt.internal.GeneratedComponentManagerHolder
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider.Factory
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import permissions.LocationPermissions
import app.barcode.callbacks.ImagePickCallback
import app.barcode.callbacks.ScanResultCallback
import app.barcode.callbacks.ScannerClickListener
import com.google.mlkit.vision.barcode.BarcodeScanner as BarcodeScannerClient
import screens.PermissionBinding
import androidx.camera.core.impl.utils.Threads as ThreadChecks
import androidx.viewbinding.ViewBindings as ViewLookup
import com.google.android.gms.tasks.TaskExecutors as Executors

class BarcodeScannerActivity : BaseActivity(), GeneratedComponentManagerHolder {

    /**
     * Taken from the component in setupHost and cleared in teardownHost.
     */
    var componentHolder: ActivityComponentHolder? = null
    /**
     * Created lazily by getComponent; being volatile, it is seen fully built by any thread once
     * set.
     */
    @Volatile private var component: ActivityComponent? = null
    lateinit var binding: PermissionBinding
    var cameraProvider: BarcodeScannerClient? = null
    var cameraFeature: CameraFeature? = null

    val lock = Any()
    @JvmField
    var injected = false
    /**
     * onScanResult sets each new value, and the observer added in onCreate receives it.
     */
    val observable = MutableLiveData<ScannedBarcode>()

    /**
     * Built during construction with the required permissions and the callback for their answer;
     * onCreate starts the request with a message.
     */
    val permissionRequester = s_2(this, LocationPermissions.requiredPermissions, ScanResultCallback(this, 1))
    /**
     * The photo-picker launcher; the Uri it returns goes to ImagePickCallback with kind 1.
     */
    val launcher: ActivityResultLauncher<*>

    /**
     * The gallery: the first launcher, kept. Its answer (ImagePickCallback 0: a "URI" list, the first scanned)
     * is the app's own gallery's (GalleryImageActivity), which the album button opens where the system's
     * photo picker is not there.
     */
    val galleryLauncher: ActivityResultLauncher<Intent>

    /**
     * Both launchers are registered while the object is constructed, because activity-result
     * registration must happen before the activity starts.
     */
    init {
        addOnContextAvailableListener(ActivityMemberInjector(this, 21))
        this.galleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ImagePickCallback(this, DEFAULT_CODE) as ActivityResultCallback<ActivityResult>
        )
        this.launcher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            ImagePickCallback(this, 1) as ActivityResultCallback<Uri?>
        )
    }

    fun getComponent(): ActivityComponent {
        // The field is checked once without the lock and again inside it, so two threads racing on
        // first use still build only one component.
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
     * Runs the base onCreate first, then takes the holder from the component; extras are set on it
     * only while isInvalid() is true.
     */
    fun setupHost(bundle: Bundle?) {
        super.onCreate(bundle)
        componentHolder = getComponent().holder()
        if (componentHolder!!.isInvalid()) {
            componentHolder!!.setExtras(defaultViewModelCreationExtras)
        }
    }

    /**
     * Runs the base onDestroy, then clears the holder if one was taken.
     */
    fun teardownHost() {
        super.onDestroy()
        componentHolder?.clear()
    }

    fun handleUri(uri: Uri) {
        try {
            // Reads the image at the Uri; an unreadable file throws and is only logged.
            val imageSprite = ScanImage.fromFilePath(this, uri)

            val barcodeScannerClient = ClientFactory.getClient(BarcodeScannerOptions.Builder().build())
            val listener = barcodeScannerClient.process(imageSprite)

            // Every continuation and listener below runs on the main thread.
            val executor = Executors.MAIN_THREAD
            // The scanner's codes go on as the screen's ScannedBarcode (the decompile's decoder
            // handed them on so); a failure passes through to the failure listener.
            val result = listener.onSuccessTask(executor) { barcodes -> com.google.android.gms.tasks.Tasks.forResult(barcodes!!.map(::ScannedBarcode)) }

            val callback = com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler(barcodeScannerClient, this, 25)
            result.addOnSuccessListener(executor, ResultCallback(15, callback))
            result.addOnFailureListener(executor, ResultCallback(16, barcodeScannerClient))
        } catch (th: Throwable) {
            LLog.e(th)
        }
    }

    fun releaseCamera() {
        // Each part is released in its own try, so a failure on the camera side still lets the
        // scanner close; neither field is set to null.
        try {
            val feature = cameraFeature
            if (feature != null) {
                try {
                    // Throws when called off the main thread; the inner catch then logs it and
                    // skips clearing and unbinding.
                    ThreadChecks.checkMainThread()
                    feature.clearImageAnalysisAnalyzer()
                    feature.unbind()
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
        return getComponent().generatedComponent()
    }

    /**
     * Wraps the base factory in Hilt's activity factory so view models can be injected.
     */
    override val defaultViewModelProviderFactory: Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This also runs the base onCreate, so it comes before the layout is set.
        setupHost(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_barcode_scanner, null, false)
        // Each required view is looked up in turn; the last id tried names the one that is missing.
        var id = R.id.btn_album
        val btnAlbum = ViewLookup.findChildViewById<View>(view, R.id.btn_album)
        if (btnAlbum != null) {
            id = R.id.btn_back
            val btnBack = ViewLookup.findChildViewById<View>(view, R.id.btn_back)
            if (btnBack != null) {
                id = R.id.icon_back
                // The five views from icon_back to view are only checked for presence; the binding
                // keeps just four views.
                if (ViewLookup.findChildViewById<ImageView>(view, R.id.icon_back) != null) {
                    id = R.id.text_album
                    if (ViewLookup.findChildViewById<TextView>(view, R.id.text_album) != null) {
                        id = R.id.text_title
                        if (ViewLookup.findChildViewById<TextView>(view, R.id.text_title) != null) {
                            id = R.id.toolbar
                            if (ViewLookup.findChildViewById<ConstraintLayout>(view, R.id.toolbar) != null) {
                                id = R.id.view
                                if (ViewLookup.findChildViewById<View>(view, R.id.view) != null) {
                                    id = R.id.view_finder
                                    val viewFinder = ViewLookup.findChildViewById<PreviewView>(view, R.id.view_finder)
                                    if (viewFinder != null) {
                                        // The layout root must be a LinearLayout; the cast throws
                                        // otherwise.
                                        val root = view as LinearLayout
                                        binding = PermissionBinding(root, btnAlbum, btnBack, viewFinder)
                                        setContentView(root)

                                        binding.btnBack.setOnClickListener(ScannerClickListener(this, 0))

                                        binding.btnAlbum.setOnClickListener(ScannerClickListener(this, 1))

                                        // Each ScannedBarcode posted from either scan path reaches
                                        // ScanResultCallback with kind 0, but only while the
                                        // activity is at least started.
                                        observable.observe(this) { ScanResultCallback(this, 0).invoke(it) }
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
        // Reached only when a lookup returned null; id then names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /** A new camera scan starts from nothing: a previous camera binding and scanner are released. */
    fun prepareScanner() = releaseCamera()

    /** A picked image (ImagePickCallback) is scanned. */
    fun scanImage(uri: Uri) = handleUri(uri)

    /**
     * The camera analyser's result for each frame (the scanner's consumer): the first code the
     * scanner read with a value goes to the screen's observer.
     */
    fun onScanResult(result: MlKitAnalyzer.Result) {
        // Nothing happens until a client is stored in cameraProvider, and a result with no entry
        // for that client gives null and is skipped.
        val scanner = cameraProvider ?: return
        val barcodes = result.getValue(scanner) ?: return
        // Codes with a null or empty raw value are passed over; for example, raw values "", "ABC"
        // and "XYZ" post only "ABC".
        barcodes.firstOrNull { !it.rawValue.isNullOrEmpty() }?.let { observable.value = ScannedBarcode(it) }
    }

    companion object {
        /**
         * Passed as the kind of the gallery launcher's ImagePickCallback.
         */
        const val DEFAULT_CODE = 0

        /** Read by the screen's listeners, which only touch the class. */
        const val STABILITY = DEFAULT_CODE
    }

    /**
     * The base onDestroy and the clearing of the holder run first, then the camera and scanner are
     * released.
     */
    override fun onDestroy() {
        teardownHost()
        releaseCamera()
    }
}
