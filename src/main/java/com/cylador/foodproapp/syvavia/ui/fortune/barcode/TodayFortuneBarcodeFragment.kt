package com.cylador.foodproapp.syvavia.ui.fortune.barcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.LifecycleCameraController
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneViewModel
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import common.AppPermissions
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTodayFortuneBarcodeBinding
import kotlinx.coroutines.Job as p1_2
import androidx.lifecycle.lifecycleScope
import app.remote.AppSuspendTask
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.mlkit.vision.barcode.BarcodeScanner as c_2
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning

/**
 * 오늘의운세 바코드 화면
 */
@AndroidEntryPoint
class TodayFortuneBarcodeFragment : Fragment() {

    /**
     * Shared with the host activity, so the barcode and web screens see the same state.
     */
    val viewModel: TodayFortuneViewModel by activityViewModels()

    @Volatile
    @JvmField
    var scannedCode: String? = null
    var scanner: c_2? = null
    var cameraSession: LifecycleCameraController? = null
    var scanProcessor: p1_2? = null

    lateinit var binding: FragmentTodayFortuneBarcodeBinding

    /**
     * A denied permission closes the whole host activity, not just this fragment, so the scanner
     * screen is never shown without camera access.
     */
    private val permissionRequester = s_2(this, AppPermissions.qrScan) { granted ->
        // 권한이 거부되면 화면 종료
        if (!granted) {
            requireActivity().finish()
        } else {
            startCamera()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTodayFortuneBarcodeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * The camera is released after the view is gone, so it is never left bound to a destroyed view
     * lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //바코드 리더 카메라 세션 해제
        releaseCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        // 바코드 리더 카메라 권한 요청
        permissionRequester.n(getString(R.string.message_permission_qr))

        viewModel.result.observe(viewLifecycleOwner) {
        }
    }


    /**
     * Hands one code that the camera read to the scan handler (AppSuspendTask case 12): a fortune
     * URL opens the fortune page, any other code gets a notice once. The camera analyzer (onScanResult)
     * calls it.
     */
    @Suppress("UNCHECKED_CAST")
    fun onBarcodeScanned(barcode: Barcode) {
        viewModel.setLoading(true)
        scanProcessor?.cancel()
        scanProcessor = viewLifecycleOwner.lifecycleScope.launch(block = AppSuspendTask(barcode, this, null, 12) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * With the camera granted, as the barcode scanner screen does: its frames go to ML Kit's barcode
     * scanner, whose results come back on the main executor, and the preview shows them. The
     * controller is bound to the view's lifecycle and kept only once the preview has it.
     */
    fun startCamera() {
        try {
            val controller = LifecycleCameraController(requireContext())
            val barcodeScanner = BarcodeScanning.getClient(BarcodeScannerOptions.Builder().build())
            scanner = barcodeScanner
            val executor = ContextCompat.getMainExecutor(requireContext())
            controller.setImageAnalysisAnalyzer(executor, MlKitAnalyzer(listOf(barcodeScanner), CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED, executor) { onScanResult(it) })
            controller.bindToLifecycle(viewLifecycleOwner)
            binding.preview.controller = controller
            cameraSession = controller
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /** The camera analyser's result for each frame: the first code the scanner read with a value is handled. */
    fun onScanResult(result: MlKitAnalyzer.Result) {
        val barcodeScanner = scanner ?: return
        result.getValue(barcodeScanner)?.firstOrNull { !it.rawValue.isNullOrEmpty() }?.let { onBarcodeScanned(it) }
    }

    /**
     * 카메라 관련 자원 해제
     */
    fun releaseCamera() {
        // Each resource is released in its own try, so a failing unbind still lets the scanner be
        // closed.
        try {
            cameraSession?.let {
                try {
                    it.unbind()
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
            scanner?.let {
                scanner = null
                try {
                    it.close()
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

}
