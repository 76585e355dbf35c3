/*
 * Turns the two activity results of a WebView file upload, a camera capture and a file picker,
 * into the Uri[] answer that the fragment's pending ValueCallback expects. The kind field picks
 * the branch. Kind 0 reads the photo URI that was stored in cameraImageUri before the camera was
 * launched, and any other value reads the Intent the picker returned. Each answer goes to the
 * fragment's fileCallback, and on the normal path the callback is then set to null so the page can
 * ask again. A null answer tells WebView that the choice was cancelled.
 */
package app.fortune.web;

import kotlin.collections.IntIterator;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;
import com.lantevik.utils.LLog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class FileChooserResultHandler implements ActivityResultCallback {
    public final TodayFortuneWebFragment fragment;
    /**
     * Selects the branch in onActivityResult: 0 handles the camera result and any other value
     * handles the file picker result.
     */
    public final int kind;

    public FileChooserResultHandler(TodayFortuneWebFragment todayFortuneWebFragment, int i) {
        this.kind = i;
        this.fragment = todayFortuneWebFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                TodayFortuneWebFragment todayFortuneWebFragment = this.fragment;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                try {
                    // The callback is read once into a local. When no callback is waiting, nothing
                    // is delivered, but the field is still cleared below.
                    ValueCallback<Uri[]> callback = todayFortuneWebFragment.fileCallback;
                    if (callback != null) {
                        // -1 is Activity.RESULT_OK. Any other code, such as a back press, answers
                        // null, so the page sees a cancelled upload.
                        if (result.getResultCode() == -1) {
                            // 카메라에서 선택
                            Uri captureUri = todayFortuneWebFragment.cameraImageUri;
                            // Uri.EMPTY marks that no capture file could be set up, because
                            // WebUiAction stores it when FileProvider gives no URI. In that case
                            // the page gets null instead of an unusable URI.
                            if (Intrinsics.areEqual(captureUri, Uri.EMPTY)) {
                                callback.onReceiveValue(null);
                            } else {
                                Uri[] _captureUri = new Uri[1];
                                _captureUri[0] = captureUri;
                                Intrinsics.checkNotNullExpressionValue(captureUri, "_captureUri");
                                callback.onReceiveValue(_captureUri);
                            }
                        } else {
                            callback.onReceiveValue(null);
                        }
                    }
                } catch (Throwable th) {
                    // On failure the error is logged, and the finally block still clears
                    // fileCallback before returning, so the camera path clears the callback on
                    // both paths.
                    try {
                        LLog.e(th);
                        return;
                    } finally {
                        todayFortuneWebFragment.fileCallback = null;
                    }
                }
                todayFortuneWebFragment.fileCallback = null;
                return;
            default:
                TodayFortuneWebFragment fragment = this.fragment;
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                try {
                    ValueCallback<Uri[]> fileCallback = fragment.fileCallback;
                    if (fileCallback != null) {
                        // A non-OK result answers null, just as on the camera path.
                        if (result2.getResultCode() != -1) {
                            fileCallback.onReceiveValue(null);
                        } else if (result2.getData() == null || result2.getData().getClipData() == null) {
                            Intent data = result2.getData();
                            if (data != null && data.getData() != null) {
                                fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result2.getResultCode(), result2.getData()));
                            } else {
                                fileCallback.onReceiveValue(null);
                            }
                        } else {
                            Intent intent = result2.getData();
                            int itemCount = 0;
                            ClipData clipData;
                            if (intent != null && (clipData = intent.getClipData()) != null) {
                                itemCount = clipData.getItemCount();
                            }
                            // ClipData carries multiple selections. A count of zero falls back to
                            // the single-item data check below.
                            if (itemCount > 0) {
                                Intent intent3 = result2.getData();
                                Intrinsics.checkNotNull(intent3);
                                ArrayList arrayList = new ArrayList();
                                // until(0, n) is the half-open range 0..n-1, so for 3 items the
                                // indices are 0, 1 and 2.
                                IntRange range = RangesKt.until(0, intent3.getClipData().getItemCount());
                                Iterator it = range.iterator();
                                while (it.hasNext()) {
                                    int nextInt = ((IntIterator) it).nextInt();
                                    Intent intent4 = result2.getData();
                                    Intrinsics.checkNotNull(intent4);
                                    Uri uri = intent4.getClipData().getItemAt(nextInt).getUri();
                                    // Items without a URI are skipped, so 3 items with one lacking
                                    // a URI give an array of 2.
                                    if (uri != null) {
                                        arrayList.add(uri);
                                    }
                                }
                                fileCallback.onReceiveValue((Uri[]) arrayList.toArray(new Uri[0]));
                            } else {
                                Intent data = result2.getData();
                                if (data != null && data.getData() != null) {
                                    fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result2.getResultCode(), result2.getData()));
                                }
                            }
                        }
                        // The callback is cleared only after one was present. An exception on this
                        // path is logged and leaves fileCallback as it was.
                        fragment.fileCallback = null;
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    LLog.e(th2);
                    return;
                }
        }
    }
}
