/*
 * Receives a Boolean permission grant and, depending on kind, continues the action that needed the
 * permission. Kind 0 prepares a temporary JPEG file, stores its content URI in pendingUri and
 * opens the camera. Kind 1 opens the system picker for the page's stored file chooser parameters.
 * Any other kind reloads the view model's current URL. A false grant skips the work in every kind,
 * and Unit is returned in all cases to satisfy Function1.
 */
package com.cylador.foodproapp.syvavia.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;

import androidx.core.content.FileProvider;

import app.bridge.AppUtils;

import com.lantevik.utils.LLog;

import java.io.File;

import kotlin.Unit;

public final class WebPermissionResultCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final WebActivity activity;

    public WebPermissionResultCallback(WebActivity webActivity, int i) {
        this.kind = i;
        this.activity = webActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        WebActivity webActivity = this.activity;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    try {
                        // If no temporary file can be created, nothing is launched and the page's
                        // chooser stays unanswered here.
                        File create_Temp_Cache_File = AppUtils.createTempCacheFile(webActivity, ".jpg");
                        if (create_Temp_Cache_File != null) {
                            // FileProvider only returns a URI when this authority matches a
                            // provider declared in the app's manifest.
                            Uri uri = FileProvider.getUriForFile(webActivity, "com.cylador.foodproapp.syvavia.fileprovider", create_Temp_Cache_File);
                            // A null URI is mapped to Uri.EMPTY so pendingUri is never null, and
                            // the result callback can test it against EMPTY.
                            if (uri == null) {
                                uri = Uri.EMPTY;
                            }
                            webActivity.pendingUri = uri;
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(webActivity.pendingUri, Uri.EMPTY)) {
                                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                // resolveActivity returns null when no installed app can take a
                                // photo, and launching without a handler would fail.
                                if (intent.resolveActivity(webActivity.getPackageManager()) != null) {
                                    // "output" is the MediaStore.EXTRA_OUTPUT key, which tells the
                                    // camera to write the full image to this URI instead of
                                    // returning a thumbnail.
                                    intent.putExtra("output", webActivity.pendingUri);
                                    webActivity.getResultLauncher().launch(intent);
                                } else if (webActivity.filePathCallback != null) {
                                    // The page's chooser is answered with none, as on a denial,
                                    // so the page does not wait for a photo that never comes.
                                    webActivity.filePathCallback.onReceiveValue(null);
                                    webActivity.filePathCallback = null;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    try {
                        WebChromeClient.FileChooserParams fileChooserParams = webActivity.fileChooserParams;
                        if (fileChooserParams != null) {
                            boolean z = true;
                            // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE; any other mode, such
                            // as 0 for a single file, leaves multiple selection off.
                            if (fileChooserParams.getMode() != 1) {
                                z = false;
                            }
                            Intent intent2 = fileChooserParams.createIntent();
                            // This key is Intent.EXTRA_ALLOW_MULTIPLE, which lets pickers that
                            // support it return several items through ClipData.
                            intent2.putExtra("android.intent.extra.ALLOW_MULTIPLE", z);
                            webActivity.getResultLauncherTwo().launch(intent2);
                        }
                    } catch (Throwable th2) {
                        LLog.e(th2);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    String str = webActivity.getViewModel().getUrlState().getValue();
                    // An empty URL is skipped, so a grant with nothing to load does nothing.
                    if (str.length() > 0) {
                        WebActivity.Companion.loadUrlOrClose(webActivity, str);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
