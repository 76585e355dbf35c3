/*
 * WebChromeClient for StoryActivity that hosts page-opened popup windows as extra WebViews inside
 * binding.container and sends file-input requests through a permission step. Each callback holds
 * the activity's lock2, so popup creation, popup closing and the URL loader's clearing of the
 * container do not interleave. Popups are marked with an integer tag under R.id.WebChild, and
 * onCloseWindow removes only views that carry a positive tag.
 */
package com.cylador.foodproapp.syvavia.ui.more.story;

import android.content.Context;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.cylador.foodproapp.syvavia.R;
import com.google.crypto.tink.internal.s_2;
import com.lantevik.utils.LLog;

public final class StoryWebChromeClient extends WebChromeClient {
    public final StoryActivity activity;

    public StoryWebChromeClient(StoryActivity storyActivity) {
        this.activity = storyActivity;
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        StoryActivity storyActivity = this.activity;
        synchronized (storyActivity.lock2) {
            if (webView == null) {
                return;
            }
            try {
                int n;
                try {
                    Object tag = webView.getTag(R.id.WebChild);
                    // A view without the tag, such as the main web view, yields 0 and is left
                    // alone. A non-Integer tag throws ClassCastException, which is logged and also
                    // treated as 0.
                    if (tag != null && ((Integer) tag).intValue() > 0) {
                        n = 1;
                    } else {
                        n = 0;
                    }
                } catch (Throwable throwable) {
                    LLog.e(throwable);
                    n = 0;
                }
                if (n != 0) {
                    storyActivity.binding.container.removeView(webView);
                    webView.destroy();
                    FrameLayout container = storyActivity.binding.container;
                    // The container becomes GONE (8) once the last popup is removed and stays
                    // VISIBLE (0) while any remain.
                    container.setVisibility(container.getChildCount() <= 0 ? 8 : 0);
                }
            } catch (Throwable throwable) {
                LLog.e(throwable);
            }
        }
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean bl, boolean bl2, Message message) {
        StoryActivity storyActivity = this.activity;
        synchronized (storyActivity.lock2) {
            if (message != null) {
                try {
                    Object obj = message.obj;
                    // The WebView hands over its transport in message.obj; without one no popup
                    // can be attached, so returning false declines the window.
                    if (obj == null) {
                        return false;
                    }
                    if (!(obj instanceof WebView.WebViewTransport)) {
                        return false;
                    }
                    // Each child window is tagged with its position in the container, starting at 1.
                    int n = storyActivity.binding.container.getChildCount() + 1;
                    // getChildCount is never negative, so n is at least 1: an empty container
                    // gives tag 1, and two existing popups give tag 3.
                    if (1 >= n) {
                        n = 1;
                    }
                    if (webView == null) {
                        return false;
                    }
                    Context context = webView.getContext();
                    if (context == null) {
                        return false;
                    }
                    WebView childView = new WebView(context);
                    childView.setTag(R.id.WebChild, Integer.valueOf(n));
                    // -1 is MATCH_PARENT, so the popup fills the container.
                    storyActivity.binding.container.addView(childView, new ViewGroup.LayoutParams(-1, -1));
                    storyActivity.configureWebView(childView);
                    StoryActivity.enableCookies(childView);
                    try {
                        // The bridge is added under its own name; if this fails, the popup is
                        // still returned, only without the bridge.
                        StoryActivity.StoryJavaBridge bridge = storyActivity.new StoryJavaBridge();
                        childView.addJavascriptInterface(bridge, bridge.getName());
                    } catch (Throwable throwable) {
                        LLog.e(throwable);
                    }
                    ((WebView.WebViewTransport) obj).setWebView(childView);
                    message.sendToTarget();
                    storyActivity.binding.container.setVisibility(0);
                    return true;
                } catch (Throwable throwable) {
                    LLog.e(throwable);
                    // Any other failure falls back to the framework's default handling of the
                    // request.
                    return super.onCreateWindow(webView, bl, bl2, message);
                }
            }
            return false;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        StoryActivity storyActivity = this.activity;
        synchronized (storyActivity.lock2) {
            try {
                ValueCallback previous = storyActivity.uploadCallback;
                // A still-pending callback is answered with null, which tells WebView the earlier
                // chooser was cancelled, before the new callback replaces it.
                if (previous != null) {
                    previous.onReceiveValue(null);
                }
                storyActivity.uploadCallback = null;
                storyActivity.uploadCallback = valueCallback;
                // These params are what StoryActionHandler mode 0 later reads to build the chooser
                // intent.
                storyActivity.fileChooserParams = fileChooserParams;
                s_2 requester = storyActivity.permissionRequester;
                String string = storyActivity.getString(R.string.message_permission_open_file);
                // The request goes to permissionRequester's n with the open-file permission
                // message.
                requester.n(string);
            } catch (Throwable throwable) {
                LLog.e(throwable);
                return false;
            }
        }
        // Returning true tells WebView that uploadCallback will be answered later.
        return true;
    }
}
