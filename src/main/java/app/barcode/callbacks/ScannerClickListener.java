/*
 * Handles the scanner screen's buttons. Action 0 closes the activity, and any other action opens
 * an image picker whose choice is later scanned. The system photo picker, limited to images, is
 * used when the device offers one. Otherwise the app's GalleryImageActivity is started through the
 * activity's gallery launcher.
 */
package app.barcode.callbacks;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity;
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryImageActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final /* synthetic */ class ScannerClickListener implements View.OnClickListener {
	public final /* synthetic */ int action;
	public final /* synthetic */ BarcodeScannerActivity activity;

	public ScannerClickListener(BarcodeScannerActivity barcodeScannerActivity, int action) {
		this.action = action;
		this.activity = barcodeScannerActivity;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int selectedAction = this.action;
		BarcodeScannerActivity barcodeScannerActivity = this.activity;
		switch (selectedAction) {
			case 0:
				int stability = BarcodeScannerActivity.STABILITY;
				// Action 0 finishes the activity without setting a result.
				barcodeScannerActivity.finish();
				return;
			default:
				// Gallery: without the system's photo picker the app's own gallery picks the picture.
				if (!ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(barcodeScannerActivity)) {
					barcodeScannerActivity.getGalleryLauncher().launch(GalleryImageActivity.intent(barcodeScannerActivity, 1));
					return;
				}
				ActivityResultLauncher imagePickerLauncher = barcodeScannerActivity.getLauncher();
				// The request is limited to images, so videos never reach the scanner.
				PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
					.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
				imagePickerLauncher.launch(request);
				return;
		}
	}
}
