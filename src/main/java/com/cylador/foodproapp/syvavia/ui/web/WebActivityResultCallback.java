/*
 * Receives activity results for three launchers of the web screen, told apart by kind. Kind 0
 * reads a scanned barcode and starts a coroutine for it. Kind 1 answers the page's file chooser
 * with the photo taken into the activity's pendingUri. Any other kind answers it with the file or
 * files the user picked. Kinds 1 and other share filePathCallback, and kind 0 shares pendingJob
 * with the activity. Each branch logs and swallows any throwable, so a failure never reaches the
 * caller.
 */
package com.cylador.foodproapp.syvavia.ui.web;

import kotlin.collections.IntIterator;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.SuspendTask;
import com.lantevik.utils.LLog;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.activity.result.ActivityResult;

import androidx.lifecycle.LifecycleOwnerKt;

public final class WebActivityResultCallback implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final WebActivity activity;

    public WebActivityResultCallback(WebActivity webActivity, int i) {
        this.kind = i;
        this.activity = webActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.kind;
        WebActivity webActivity = this.activity;
        switch (i) {
            case 0:
                ActivityResult activityResult = obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                try {
                    // -1 is Activity.RESULT_OK; a cancel or any other code falls through and
                    // nothing is launched.
                    if (activityResult.getResultCode() == -1) {
                        Intent intent = activityResult.getData();
                        // A missing intent or missing extra becomes the empty string, so the
                        // length check below treats both the same as an empty scan.
                        String stringExtra = intent != null ? intent.getStringExtra("BarcodeKey_RAW_VALUE") : null;
                        if (stringExtra == null) {
                            stringExtra = "";
                        }
                        if (stringExtra.length() > 0) {
                            // Any earlier job is cancelled before a new one is stored, so at most
                            // one scan task from this path is tracked at a time.
                            Job job = webActivity.getPendingJob();
                            if (job != null) {
                                job.cancel(null);
                            }
                            // The task runs in the activity's lifecycle scope, so the coroutine
                            // library cancels it when that lifecycle is destroyed.
                            webActivity.setPendingJob(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(webActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(webActivity, stringExtra, null, 8)));
                        }
                    }
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            case 1:
                ActivityResult activityResult2 = obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult2, "result");
                try {
                    ValueCallback valueCallback = webActivity.filePathCallback;
                    // If the page has no chooser waiting, the result is dropped without any
                    // answer.
                    if (valueCallback != null) {
                        if (activityResult2.getResultCode() == -1) {
                            // pendingUri is set to Uri.EMPTY when no capture file URI could be
                            // made, and then the page receives null rather than an empty photo.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(webActivity.pendingUri, Uri.EMPTY)) {
                                valueCallback.onReceiveValue(null);
                            } else {
                                Uri uri = webActivity.pendingUri;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "_captureUri");
                                // The URI is the one passed to the camera as its output target, so
                                // the answer is a single-element array pointing at the saved
                                // image.
                                valueCallback.onReceiveValue(new Uri[]{uri});
                            }
                        } else {
                            valueCallback.onReceiveValue(null);
                        }
                    }
                    return;
                } catch (Throwable th2) {
                    LLog.e(th2);
                    return;
                } finally {
                    // The callback is cleared on every exit, including after a logged error, so a
                    // later result cannot answer the same chooser a second time.
                    webActivity.filePathCallback = null;
                }
            default:
                ActivityResult activityResult3 = obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult3, "result");
                try {
                    ValueCallback valueCallback2 = webActivity.filePathCallback;
                    if (valueCallback2 != null) {
                        if (activityResult3.getResultCode() == -1) {
                            Intent intent2 = activityResult3.getData();
                            // Multiple selections arrive in ClipData; when it is absent or holds
                            // zero items, the code falls through to the single-URI path below.
                            if (intent2 != null && intent2.getClipData() != null) {
                                Intent intent3 = activityResult3.getData();
                                ClipData countedClipData;
                                int clip_Data_count;
                                if (intent3 != null && (countedClipData = intent3.getClipData()) != null) {
                                    clip_Data_count = countedClipData.getItemCount();
                                } else {
                                    clip_Data_count = 0;
                                }
                                if (clip_Data_count > 0) {
                                    Intent intent4 = activityResult3.getData();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(intent4);
                                    ClipData clipData = intent4.getClipData();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(clipData);
                                    // The range runs from 0 up to but not including the count, so
                                    // three clip items give indices 0, 1 and 2.
                                    kotlin.ranges.IntRange indices = kotlin.ranges.RangesKt.until(0, clipData.getItemCount());
                                    ArrayList arrayList = new ArrayList();
                                    Iterator iterator = indices.iterator();
                                    while (iterator.hasNext()) {
                                        int nextInt = ((IntIterator) iterator).nextInt();
                                        Intent intent5 = activityResult3.getData();
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(intent5);
                                        ClipData clipData2 = intent5.getClipData();
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(clipData2);
                                        Uri uri2 = clipData2.getItemAt(nextInt).getUri();
                                        // Items without a URI are skipped, so the array can be
                                        // shorter than the clip count; three items with one
                                        // lacking a URI yield two. If no item has a URI, an empty
                                        // array is sent.
                                        if (uri2 != null) {
                                            arrayList.add(uri2);
                                        }
                                    }
                                    // Clearing the callback and returning here stops the
                                    // single-selection path below from answering again.
                                    valueCallback2.onReceiveValue((Uri[]) arrayList.toArray(new Uri[0]));
                                    webActivity.filePathCallback = null;
                                    return;
                                }
                            }
                            // Single selection is parsed from getData(); when OK but the intent
                            // carries neither ClipData nor data, null is sent before the
                            // callback is cleared.
                            Intent intent6 = activityResult3.getData();
                            // parseResult turns the result code and intent into a URI array; when
                            // it is RESULT_OK with a data URI, that is a one-element array.
                            if (intent6 != null && intent6.getData() != null) {
                                valueCallback2.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(activityResult3.getResultCode(), activityResult3.getData()));
                            } else {
                                valueCallback2.onReceiveValue(null);
                            }
                        } else {
                            valueCallback2.onReceiveValue(null);
                        }
                        // After any answer in this branch the callback is cleared so that the next
                        // chooser request starts fresh.
                        webActivity.filePathCallback = null;
                    }
                    return;
                } catch (Throwable th3) {
                    // A throwable is logged and the result is dropped; the page's callback is not
                    // answered on this path.
                    LLog.e(th3);
                    return;
                }
        }
    }
}
