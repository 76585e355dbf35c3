package app.fortune.web;

import aj.y_2;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;
import com.lantevik.utils.LLog;

import e.a_2;
import e.b_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.binding.adapters.i9_2;

import kotlin.jvm.internal.Intrinsics;

import tj.e_2;

/**
 * Receives activity results: kind 0 for the camera capture, any other kind for picked files.
 */
public final class FileChooserResultHandler implements b_2 {
    public final TodayFortuneWebFragment fragment;
    public final int kind;

    public FileChooserResultHandler(TodayFortuneWebFragment todayFortuneWebFragment, int i) {
        this.kind = i;
        this.fragment = todayFortuneWebFragment;
    }

    @Override
    public final void h(Object obj) {
        switch (this.kind) {
            case 0:
                TodayFortuneWebFragment todayFortuneWebFragment = this.fragment;
                a_2 result = (a_2) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                try {
                    ValueCallback<Uri[]> callback = todayFortuneWebFragment.fileCallback;
                    if (callback != null) {
                        // Result code -1 is RESULT_OK; any other code, including cancel, answers
                        // the page with null.
                        if (result.a == -1) {
                            // 카메라에서 선택
                            Uri captureUri = todayFortuneWebFragment.cameraImageUri;
                            // Uri.EMPTY means no capture file could be made, so the page gets
                            // null.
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
                    // The finally clears the callback even when logging returns early, so a stale
                    // callback is never reused.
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
                a_2 result2 = (a_2) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                try {
                    ValueCallback<Uri[]> fileCallback = fragment.fileCallback;
                    if (fileCallback != null) {
                        // A WebView file callback must be answered; a non-OK result sends null.
                        if (result2.a != -1) {
                            fileCallback.onReceiveValue(null);
                        } else if (result2.b == null || result2.b.getClipData() == null) {
                            Intent data = result2.b;
                            if (data != null && data.getData() != null) {
                                fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result2.a, result2.b));
                            }
                        } else {
                            Intent intent = result2.b;
                            int itemCount = 0;
                            ClipData clipData;
                            if (intent != null && (clipData = intent.getClipData()) != null) {
                                itemCount = clipData.getItemCount();
                            }
                            // Multiple selection comes back as clip data; items without a uri are
                            // skipped, so the array may be shorter than the item count.
                            if (itemCount > 0) {
                                Intent intent3 = result2.b;
                                Intrinsics.checkNotNull(intent3);
                                ArrayList arrayList = new ArrayList();
                                e_2 range = i9_2.d(0, intent3.getClipData().getItemCount());
                                Iterator it = range.iterator();
                                while (it.hasNext()) {
                                    int nextInt = ((y_2) it).nextInt();
                                    Intent intent4 = result2.b;
                                    Intrinsics.checkNotNull(intent4);
                                    Uri uri = intent4.getClipData().getItemAt(nextInt).getUri();
                                    if (uri != null) {
                                        arrayList.add(uri);
                                    }
                                }
                                fileCallback.onReceiveValue((Uri[]) arrayList.toArray(new Uri[0]));
                            } else {
                                Intent data = result2.b;
                                if (data != null && data.getData() != null) {
                                    fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result2.a, result2.b));
                                }
                            }
                        }
                        // The callback is cleared only on the non-throwing path; an exception here
                        // leaves it set.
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
