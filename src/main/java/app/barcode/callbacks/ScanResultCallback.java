/*
 * Handles two kinds of scanner events for BarcodeScannerActivity, with the action picking the
 * branch and both branches returning Unit. Action 0 takes a ScannedBarcode, copies its values into
 * a result Intent and finishes the activity with RESULT_OK. Any other action takes the Boolean
 * from a camera permission request. When it is granted, the branch builds an ML Kit barcode
 * client, connects it through a CameraX analyzer to the activity's onScanResult and shows the
 * camera in the preview view. When it is denied, the branch finishes the activity. Errors in
 * either branch are logged rather than thrown.
 */
package app.barcode.callbacks;


import android.content.Context;
import android.content.Intent;

import androidx.camera.view.PreviewView;

import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity;
import com.lantevik.utils.LLog;

import com.cylador.foodproapp.syvavia.databinding.ActivityBarcodeScannerBinding;

import androidx.camera.view.LifecycleCameraController;
import androidx.camera.view.CameraController;
import androidx.camera.mlkit.vision.MlKitAnalyzer;
import androidx.core.content.ContextCompat;
import barcode.ScannedBarcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.Threads;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ScanResultCallback implements Function1<Object, Unit> {
	public final /* synthetic */ int action;
	public final /* synthetic */ BarcodeScannerActivity activity;

	public ScanResultCallback(BarcodeScannerActivity barcodeScannerActivity, int action) {
		this.action = action;
		this.activity = barcodeScannerActivity;
	}

	@Override
	public final Unit invoke(Object obj) {
		Intent intent = null;
		Unit unit = Unit.INSTANCE;
		int defaultEncType = 0;
		int hasRawValue;
		BarcodeScannerActivity barcodeScannerActivity = this.activity;
		switch (this.action) {
			case 0:
				ScannedBarcode scanResult = (ScannedBarcode) obj;
				int stability = BarcodeScannerActivity.STABILITY;
				Intrinsics.checkNotNull(scanResult);
				try {
					Barcode barcode = scanResult.source;
					String barcodeRawValue = barcode.getRawValue();
					// A null or empty raw value leaves intent null, so no result is set, the
					// activity is not finished and scanning goes on.
					if (barcodeRawValue != null && barcodeRawValue.length() != 0) {
						hasRawValue = 1;
					} else {
						hasRawValue = 0;
					}
					if (hasRawValue != 0) {
						intent = new Intent();
						// Every result carries the type, raw value and display value, and a null
						// string is sent as "", so readers of these extras never get null.
						intent.putExtra("BarcodeKey_TYPE", barcode.getValueType());
						String rawValue = barcode.getRawValue();
						intent.putExtra("BarcodeKey_RAW_VALUE", rawValue == null ? "" : rawValue);
						String displayValue = barcode.getDisplayValue();
						intent.putExtra("BarcodeKey_DISPLAY", displayValue == null ? "" : displayValue);
						// type 8 carries a web link, type 9 carries Wi-Fi credentials
						int valueType = barcode.getValueType();
						if (valueType != 8) {
							if (valueType == 9) {
								String wifiValue = "";
								Barcode.WiFi wifi = barcode.getWifi();
								// Missing Wi-Fi data or a missing SSID gives "". For example, a
								// network "Home" with no password yields SSID "Home" and password
								// "".
								if (wifi == null || (wifiValue = wifi.getSsid()) == null) {
									wifiValue = "";
								}
								intent.putExtra("BarcodeKey_Wifi_SSID", wifiValue);
								wifiValue = "";
								Barcode.WiFi wifiForPassword = barcode.getWifi();
								if (wifiForPassword != null && (wifiValue = wifiForPassword.getPassword()) == null) {
									wifiValue = "";
								}
								intent.putExtra("BarcodeKey_Wifi_PASSWORD", wifiValue);
								Barcode.WiFi wifiForEncType = barcode.getWifi();
								// When the barcode has no Wi-Fi object, the encryption type falls
								// back to 0.
								intent.putExtra("BarcodeKey_Wifi_ENC_TYPE", wifiForEncType != null ? wifiForEncType.getEncryptionType() : defaultEncType);
							}
						} else {
							String urlValue = "";
							Barcode.UrlBookmark urlInfo = barcode.getUrl();
							// Links follow the same rule: a missing title or URL is sent as "".
							if (urlInfo == null || (urlValue = urlInfo.getTitle()) == null) {
								urlValue = "";
							}
							intent.putExtra("BarcodeKey_Web_TITLE", urlValue);
							urlValue = "";
							Barcode.UrlBookmark urlForLink = barcode.getUrl();
							if (urlForLink != null && (urlValue = urlForLink.getUrl()) == null) {
								urlValue = "";
							}
							intent.putExtra("BarcodeKey_Web_URL", urlValue);
						}
					}
					if (intent != null) {
						// -1 is RESULT_OK. Finishing here hands the extras back to whatever
						// started the scanner for a result.
						barcodeScannerActivity.setResult(-1, intent);
						barcodeScannerActivity.finish();
					}
				} catch (Throwable error) {
					LLog.e(error);
				}
				return unit;
			default:
				Boolean grantedValue = (Boolean) obj;
				int classStability = BarcodeScannerActivity.STABILITY;
				boolean granted = grantedValue.booleanValue();
				if (granted) {
					try {
						barcodeScannerActivity.prepareScanner();
						Context baseContext = barcodeScannerActivity.getBaseContext();
						LifecycleCameraController controller = new LifecycleCameraController(baseContext);
						// The client must be stored before getCameraProvider reads it below. A
						// null there throws the uninitialized-property exception, which the catch
						// logs.
						barcodeScannerActivity.setCameraProvider(BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().build()));
						Executor executor = ContextCompat.getMainExecutor(barcodeScannerActivity);
						// View-referenced coordinates make the analyzer report barcode positions
						// in the preview view's coordinate space.
						int analyzerField = CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED;
						BarcodeScanner scanner = barcodeScannerActivity.getCameraProvider();
						if (scanner == null) {
							Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
							throw null;
						}
						List scanners = java.util.Collections.singletonList(scanner);
						Executor resultExecutor = ContextCompat.getMainExecutor(barcodeScannerActivity);
						// The analyzer and its result consumer both run on the main executor, so
						// onScanResult is called on the UI thread.
						androidx.core.util.Consumer<MlKitAnalyzer.Result> resultConsumer = barcodeScannerActivity::onScanResult;
						controller.setImageAnalysisAnalyzer(executor, new MlKitAnalyzer(scanners, analyzerField, resultExecutor, resultConsumer));
						// Binding must happen on the main thread. This check throws otherwise, and
						// the catch logs it, so the camera is simply not started.
						Threads.checkMainThread();
						controller.bindToLifecycle(barcodeScannerActivity);
						ActivityBarcodeScannerBinding binding = barcodeScannerActivity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						PreviewView preview = (PreviewView) binding.previewView;
						preview.setController(controller);
						// The controller is stored on the activity only after it has been attached
						// to the preview.
						barcodeScannerActivity.setCameraFeature(controller);
					} catch (Throwable error) {
						LLog.e(error);
					}
				} else {
					// Without camera permission the scanner cannot run, so the activity closes.
					barcodeScannerActivity.finish();
				}
				return unit;
		}
	}
}
