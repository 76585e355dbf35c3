/*
 * Three callbacks in one Function1, chosen by kind. Kinds 0 and 1 take a Boolean and act only when
 * it is true. Kind 0 launches the camera after making a cache file for the photo, and kind 1
 * launches the file picker built from the WebView's FileChooserParams. The results of both come
 * back through FileChooserResultHandler. Any other kind takes a URL string: it closes and removes
 * every WebView held in the container, then either loads the URL in the main WebView or, for an
 * empty string, calls finishIfLoggedOut.
 */
package app.fortune.web;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import app.bridge.AppUtils;
import app.databinding.TodayFortuneWebBinding;

import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;
import com.lantevik.utils.LLog;

import java.io.File;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class WebUiAction implements Function1 {
    public final TodayFortuneWebFragment fragment;

    public final int kind;

    public WebUiAction(TodayFortuneWebFragment todayFortuneWebFragment, int i) {
        this.kind = i;
        this.fragment = todayFortuneWebFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TodayFortuneWebFragment todayFortuneWebFragment = this.fragment;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                try {
                    // false does nothing, so no capture starts.
                    if (booleanValue) {
                        // A null temp file leaves no capture target, so the camera is not
                        // launched.
                        File tmpFile = AppUtils.createTempCacheFile(todayFortuneWebFragment.requireContext(), ".jpg");
                        if (tmpFile != null) {
                            Uri uriFor = FileProvider.getUriForFile(todayFortuneWebFragment.requireContext(), "com.cylador.foodproapp.syvavia.fileprovider", tmpFile);
                            if (uriFor == null) {
                                // Uri.EMPTY is stored instead of null. FileChooserResultHandler
                                // kind 0 checks for it and answers the page with null.
                                uriFor = Uri.EMPTY;
                            }
                            // Stored before launching because the result handler reads the photo
                            // URI from this field, not from the returned intent.
                            todayFortuneWebFragment.cameraImageUri = uriFor;
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            // resolveActivity returns null when no app handles image capture. In
                            // that case nothing is launched and cameraImageUri stays set.
                            if (intent.resolveActivity(todayFortuneWebFragment.requireActivity().getPackageManager()) != null) {
                                // "output" is MediaStore.EXTRA_OUTPUT, which asks the camera to
                                // write the full image to this URI.
                                intent.putExtra("output", todayFortuneWebFragment.cameraImageUri);
                                // The camera's result comes back to the fragment's camera launcher,
                                // which hands the page cameraImageUri.
                                todayFortuneWebFragment.getCameraLauncher().launch(intent);
                            }
                        }
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return Unit.INSTANCE;
            case 1:
                TodayFortuneWebFragment todayFortuneWebFragment2 = this.fragment;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                try {
                    if (booleanValue2) {
                        // The chooser params are kept on the fragment, and without them nothing is
                        // launched.
                        WebChromeClient.FileChooserParams fileChooserParams = todayFortuneWebFragment2.fileChooserParams;
                        if (fileChooserParams != null) {
                            // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE. Allowing multiple
                            // items lets the picker return ClipData, which the result handler's
                            // multi-item branch reads.
                            boolean z = fileChooserParams.getMode() == 1;
                            Intent intent2 = fileChooserParams.createIntent();
                            intent2.putExtra("android.intent.extra.ALLOW_MULTIPLE", z);
                            todayFortuneWebFragment2.getFileChooserLauncher().launch(intent2);
                        }
                    }
                } catch (Throwable th2) {
                    LLog.e(th2);
                }
                return Unit.INSTANCE;
            default:
                TodayFortuneWebFragment todayFortuneWebFragment3 = this.fragment;
                // The null check sits outside the try, so a null URL throws to the caller instead
                // of being logged.
                Intrinsics.checkNotNull((String) obj);
                todayFortuneWebFragment3.getClass();
                try {
                    // The fragment's pending lock is held across the teardown and the load, so
                    // both run as one block against other code using that lock.
                    synchronized (todayFortuneWebFragment3.getPendingLock()) {
                        TodayFortuneWebBinding todayFortuneWebBinding = todayFortuneWebFragment3.binding;
                        // An unset binding throws inside the try and ends up logged, with nothing
                        // closed or loaded.
                        if (todayFortuneWebBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (todayFortuneWebBinding.container.getChildCount() > 0) {
                            TodayFortuneWebBinding todayFortuneWebBinding2 = todayFortuneWebFragment3.binding;
                            if (todayFortuneWebBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            int childCount = todayFortuneWebBinding2.container.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                TodayFortuneWebBinding todayFortuneWebBinding3 = todayFortuneWebFragment3.binding;
                                if (todayFortuneWebBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View childAt = todayFortuneWebBinding3.container.getChildAt(i);
                                // Each child WebView is told to run window.close() in its page
                                // before the views are removed.
                                if (childAt != null && (childAt instanceof WebView)) {
                                    ((WebView) childAt).loadUrl("javascript:window.close();");
                                }
                            }
                            TodayFortuneWebBinding todayFortuneWebBinding4 = todayFortuneWebFragment3.binding;
                            if (todayFortuneWebBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Empties the container and then hides it. 8 is View.GONE, so the
                            // container takes no layout space.
                            todayFortuneWebBinding4.container.removeAllViews();
                            TodayFortuneWebBinding todayFortuneWebBinding5 = todayFortuneWebFragment3.binding;
                            if (todayFortuneWebBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            todayFortuneWebBinding5.container.setVisibility(8);
                        }
                        // For example, "" skips loading and calls finishIfLoggedOut, while any
                        // non-empty string is loaded as it is in the main WebView.
                        if (((String) obj).length() > 0) {
                            TodayFortuneWebBinding todayFortuneWebBinding6 = todayFortuneWebFragment3.binding;
                            if (todayFortuneWebBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            todayFortuneWebBinding6.webView.loadUrl((String) obj);
                        } else {
                            todayFortuneWebFragment3.finishIfLoggedOut();
                        }
                    }
                } catch (Throwable th3) {
                    LLog.e(th3);
                }
                return Unit.INSTANCE;
        }
    }
}
