/*
 * Runs one of several web-screen tasks chosen by the kind set at construction. Kinds 0 and 1 post
 * rescan events through the activity's script bridge, and kinds 2 and 3 send cancel and ok through
 * the payment bridge. Any other kind drains the activity's pendingScripts list of web views from
 * newest to oldest, stepping each one back in its history. A view tagged as a child whose history
 * is empty is closed through script instead.
 */
package com.cylador.foodproapp.syvavia.ui.web;

import android.webkit.WebView;

import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;

import java.util.ArrayList;

public final class WebViewCleanupRunnable implements Runnable {
    public final int kind;
    public final WebActivity activity;

    public WebViewCleanupRunnable(WebActivity webActivity, int i) {
        this.kind = i;
        this.activity = webActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        WebActivity webActivity = this.activity;
        switch (i) {
            case 0:
                WebActivity.AndroidJavaBridge.dispatchMenuEventReScan(webActivity);
                return;
            case 1:
                WebActivity.AndroidJavaBridge.dispatchEventReScan(webActivity);
                return;
            case 2:
                WebActivity.NiceVerifiedPaymentJavaBridge.dispatchNicepayCancel(webActivity);
                return;
            case 3:
                WebActivity.NiceVerifiedPaymentJavaBridge.dispatchNicepayOk(webActivity);
                return;
            default:
                // Every element is cast to WebView below, so the list must hold only web views.
                ArrayList arrayList = webActivity.pendingScripts;
                try {
                    while (true) {
                        if (arrayList.isEmpty()) {
                            break;
                        }
                        int size = arrayList.size();
                        // Removing from the end handles the newest view first and shrinks the list
                        // on each pass, which ends the loop; for [a, b, c], c is handled first,
                        // then b, then a.
                        Object objRemoveAt = arrayList.remove(size - 1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(objRemoveAt, "removeAt(...)");
                        WebView webView = (WebView) objRemoveAt;
                        boolean z = false;
                        try {
                            // A missing tag or a value of zero or less means the view is not a
                            // child; a tag that is not an Integer throws, is logged, and also
                            // counts as not a child.
                            Object tag = webView.getTag(R.id.WebChild);
                            if (tag != null && ((Integer) tag).intValue() > 0) {
                                z = true;
                            }
                        } catch (Throwable th) {
                            LLog.e(th);
                        }
                        if (z) {
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                // With no page to return to, the child page is asked to close
                                // itself by running window.close() in its own script context.
                                webView.loadUrl("javascript:window.close();");
                            }
                        } else if (webView.canGoBack()) {
                            webView.goBack();
                        }
                    }
                } catch (Throwable th2) {
                    // A throwable from a web view call stops the drain, leaving any unprocessed
                    // views in the list.
                    LLog.e(th2);
                }
                return;
        }
    }
}
