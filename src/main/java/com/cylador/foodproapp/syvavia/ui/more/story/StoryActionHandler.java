/*
 * Callback bound to a StoryActivity whose mode picks one of two jobs. Mode 0 turns a permission
 * result into a file-chooser launch. Any other mode clears popup web views, then either loads a
 * URL into the main web view or closes the screen. Popup clearing takes the activity's lock2, the
 * same monitor StoryWebChromeClient holds while adding or removing popups.
 */
package com.cylador.foodproapp.syvavia.ui.more.story;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lantevik.utils.LLog;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class StoryActionHandler implements Function1<Object, Unit> {
    public final int mode;
    public final StoryActivity activity;

    public StoryActionHandler(StoryActivity storyActivity, int n) {
        this.mode = n;
        this.activity = storyActivity;
    }

    // Mode 0 receives the file permission result; any other mode receives a URL to load.
    @Override
    public final Unit invoke(Object object) {
        switch (this.mode) {
            case 0: {
                StoryActivity storyActivity = this.activity;
                // The cast unboxes the argument, so mode 0 must receive a non-null Boolean.
                boolean bl = (Boolean) object;
                int n = StoryActivity.INITIAL_FLAG;
                // When the result is false, nothing is launched. The chooser intent is built from
                // the params saved by StoryWebChromeClient.onShowFileChooser and opened with
                // multiple selection allowed; null params skip the launch.
                if (bl) {
                    try {
                        WebChromeClient.FileChooserParams params = storyActivity.fileChooserParams;
                        if (params != null) {
                            Intent intent = params.createIntent();
                            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                            storyActivity.fileLauncher.launch(intent);
                        }
                    } catch (Throwable throwable) {
                        LLog.e(throwable);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                StoryActivity storyActivity = this.activity;
                String str = (String) object;
                int n = StoryActivity.INITIAL_FLAG;
                // Kotlin's checkNotNull throws NullPointerException for a null URL before any view
                // is touched.
                Intrinsics.checkNotNull(str);
                try {
                    // Close and remove any child windows before loading the new URL.
                    synchronized (storyActivity.lock2) {
                        if (storyActivity.binding.container.getChildCount() > 0) {
                            int childCount = storyActivity.binding.container.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View childAt = storyActivity.binding.container.getChildAt(i);
                                if (childAt != null && childAt instanceof WebView) {
                                    ((WebView) childAt).loadUrl("javascript:window.close();");
                                }
                            }
                            storyActivity.binding.container.removeAllViews();
                            // 8 is View.GONE, which hides the emptied container.
                            storyActivity.binding.container.setVisibility(8);
                        }
                    }
                    // An empty string, for example "", finishes the activity instead of loading
                    // anything.
                    if (str.length() > 0) {
                        storyActivity.binding.webView.loadUrl(str);
                    } else {
                        storyActivity.finish();
                    }
                } catch (Throwable throwable) {
                    LLog.e(throwable);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
