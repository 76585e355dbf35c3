/*
 * Routes a picked image to the scanner activity's scanImage, with the action given at construction
 * choosing how the result object is read. Action 0 reads an ActivityResult whose "URI" extra holds
 * a list of Uris, and any other action reads a single Uri. A missing, empty or cancelled result
 * scans nothing and leaves the activity as it is.
 */
package app.barcode.callbacks;

import kotlin.collections.CollectionsKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.IntentCompat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity;
import com.lantevik.utils.LLog;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("rawtypes")
public final class ImagePickCallback implements ActivityResultCallback {
    public final /* synthetic */ int action;
    public final /* synthetic */ BarcodeScannerActivity activity;

    public ImagePickCallback(BarcodeScannerActivity barcodeScannerActivity, int action) {
        this.action = action;
        this.activity = barcodeScannerActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ArrayList uriList;
        int selectedAction = this.action;
        BarcodeScannerActivity barcodeScannerActivity = this.activity;
        // Only 0 is matched explicitly, so every other action value falls into the single-Uri
        // branch.
        switch (selectedAction) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int stability = BarcodeScannerActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                int resultCode = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK, so a cancelled or failed pick returns here without
                // scanning.
                if (resultCode == -1) {
                    // API 33 and later use the typed IntentCompat lookup, while older releases
                    // read the same list with the untyped getter below.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (data != null && (uriList = IntentCompat.getParcelableArrayListExtra(data, "URI", Uri.class)) != null) {
                            // Only the first Uri is scanned. Three picks scan just element 0, and
                            // an empty list scans nothing.
                            Uri firstUri = (Uri) CollectionsKt.firstOrNull(uriList);
                            if (firstUri != null) {
                                barcodeScannerActivity.scanImage(firstUri);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    if (data != null) {
                        ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("URI");
                        if (parcelableArrayListExtra != null) {
                            Uri firstLegacyUri = (Uri) CollectionsKt.firstOrNull(parcelableArrayListExtra);
                            if (firstLegacyUri != null) {
                                barcodeScannerActivity.scanImage(firstLegacyUri);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                Uri uri = (Uri) obj;
                int classStability = BarcodeScannerActivity.STABILITY;
                // A null Uri arrives when the picker is dismissed without a choice, and Uri.EMPTY
                // is skipped as well.
                if (uri != null) {
                    try {
                        if (!uri.equals(Uri.EMPTY)) {
                            // keep read access to the picked document
                            try {
                                // A failure to persist the grant is logged but does not stop the
                                // scan on the next line.
                                barcodeScannerActivity.getContentResolver().takePersistableUriPermission(uri, 1);
                            } catch (Throwable error) {
                                LLog.e(error);
                            }
                            barcodeScannerActivity.scanImage(uri);
                        }
                    } catch (Throwable error) {
                        // Errors from scanImage are logged and swallowed, so this callback itself
                        // never throws.
                        LLog.e(error);
                    }
                }
                return;
        }
    }
}
