package app.barcode.callbacks;

import aj.o_2;

import android.content.Context;
import android.content.Intent;

import androidx.camera.view.PreviewView;

import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity;
import com.lantevik.utils.LLog;

import databinding.BarcodeScannerBinding;

import g1.f_2;

import java.util.List;
import java.util.concurrent.Executor;

import lc.ce_2;

import app.binding.adapters.a0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Handles two results, chosen by action: 0 receives a decoded barcode, any other value receives
 * the camera permission answer.
 */
public final class ScanResultCallback implements Function1 {
	public final /* synthetic */ int action;
	public final /* synthetic */ BarcodeScannerActivity activity;

	public ScanResultCallback(BarcodeScannerActivity barcodeScannerActivity, int action) {
		this.action = action;
		this.activity = barcodeScannerActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		Intent intent = null;
		Unit unit = Unit.INSTANCE;
		int defaultEncType = 0;
		int hasRawValue;
		BarcodeScannerActivity barcodeScannerActivity = this.activity;
		switch (this.action) {
			case 0:
				og.b_2 scanResult = (og.b_2) obj;
				int stability = BarcodeScannerActivity.STABILITY;
				Intrinsics.checkNotNull(scanResult);
				try {
					pg.a_2 barcode = scanResult.a;
					String barcodeRawValue = barcode.q();
					// A null or empty raw value means nothing usable was read, so the scanner
					// stays open and no result is set.
					if (barcodeRawValue != null && barcodeRawValue.length() != 0) {
						hasRawValue = 1;
					} else {
						hasRawValue = 0;
					}
					if (hasRawValue != 0) {
						intent = new Intent();
						// Every result carries type, raw value and display text, with null strings
						// sent as "" so readers never see null.
						intent.putExtra("BarcodeKey_TYPE", barcode.r());
						String rawValue = barcode.q();
						intent.putExtra("BarcodeKey_RAW_VALUE", rawValue == null ? "" : rawValue);
						String displayValue = barcode.m();
						intent.putExtra("BarcodeKey_DISPLAY", displayValue == null ? "" : displayValue);
						// type 8 carries a web link, type 9 carries Wi-Fi credentials
						int valueType = barcode.r();
						// Type 8 adds web title and URL, type 9 adds Wi-Fi SSID, password and
						// encryption type; other types carry only the common extras.
						if (valueType != 8) {
							if (valueType == 9) {
								String wifiValue = "";
								c2.d_2 wifi = barcode.x();
								if (wifi == null || (wifiValue = (String) wifi.c) == null) {
									wifiValue = "";
								}
								intent.putExtra("BarcodeKey_Wifi_SSID", wifiValue);
								wifiValue = "";
								c2.d_2 wifiForPassword = barcode.x();
								if (wifiForPassword != null && (wifiValue = (String) wifiForPassword.d) == null) {
									wifiValue = "";
								}
								intent.putExtra("BarcodeKey_Wifi_PASSWORD", wifiValue);
								c2.d_2 wifiForEncType = barcode.x();
								// With no Wi-Fi data the encryption type falls back to 0.
								intent.putExtra("BarcodeKey_Wifi_ENC_TYPE", wifiForEncType != null ? wifiForEncType.b : defaultEncType);
							}
						} else {
							String urlValue = "";
							og.a_2 urlInfo = barcode.getUrl();
							if (urlInfo == null || (urlValue = urlInfo.a) == null) {
								urlValue = "";
							}
							intent.putExtra("BarcodeKey_Web_TITLE", urlValue);
							urlValue = "";
							og.a_2 urlForLink = barcode.getUrl();
							if (urlForLink != null && (urlValue = urlForLink.b) == null) {
								urlValue = "";
							}
							intent.putExtra("BarcodeKey_Web_URL", urlValue);
						}
					}
					if (intent != null) {
						// -1 is Activity.RESULT_OK; the activity closes only after a result is
						// set.
						barcodeScannerActivity.setResult(-1, intent);
						barcodeScannerActivity.finish();
					}
				} catch (Throwable error) {
					// Any failure while reading the barcode is logged and leaves the scanner
					// running.
					LLog.e(error);
				}
				return unit;
			default:
				Boolean grantedValue = (Boolean) obj;
				int classStability = BarcodeScannerActivity.STABILITY;
				boolean granted = grantedValue.booleanValue();
				// A denied camera permission closes the scanner, since it cannot run without the
				// camera.
				if (granted) {
					try {
						barcodeScannerActivity.prepareScanner();
						Context baseContext = barcodeScannerActivity.getBaseContext();
						f_2 controller = new f_2(baseContext);
						// The scanner must be assigned before the null check below; that check
						// stops with an error naming the field.
						barcodeScannerActivity.barcodeScanner = a0_2.a(new ng.b_2(0));
						Executor executor = b2.d_2.d(barcodeScannerActivity);
						Object analyzerField = x0.c_2.f;
						qg.c_2 scanner = barcodeScannerActivity.barcodeScanner;
						if (scanner == null) {
							Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
							throw null;
						}
						List scanners = o_2.f(scanner);
						Executor resultExecutor = b2.d_2.d(barcodeScannerActivity);
						g0.c_2 resultConsumer = new g0.c_2(4, barcodeScannerActivity);
						// Analysis frames go to the barcode scanner, and results are handed back
						// on the activity's main executor.
						controller.k(executor, new x0.c_2(scanners, resultExecutor, resultConsumer));
						ce_2.a();
						controller.G = barcodeScannerActivity;
						controller.m();
						BarcodeScannerBinding binding = barcodeScannerActivity.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						PreviewView preview = (PreviewView) binding.previewView;
						preview.setController(controller);
						// The controller is stored only once the preview is bound, so a failure
						// part way leaves the field unset.
						barcodeScannerActivity.cameraController = controller;
					} catch (Throwable error) {
						LLog.e(error);
					}
				} else {
					barcodeScannerActivity.finish();
				}
				return unit;
		}
	}
}
