/*
 * Exposes methods that page JavaScript can call, by these exact names, on a WebView that has this
 * object added as a JavaScript interface. WebView runs such calls on a background thread. So the
 * methods that act on the fragment post a WebPostTask or a lambda to the binding's root view,
 * which moves the work onto the main thread. The kind passed to WebPostTask tells it which action
 * to run. The remaining methods only log what the page sent, and null arguments are ignored
 * throughout.
 */
package app.fortune.web;

import android.webkit.JavascriptInterface;

import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;
import com.lantevik.utils.LLog;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

public final class FortuneJsBridge {
    public final TodayFortuneWebFragment fragment;

    public FortuneJsBridge(TodayFortuneWebFragment todayFortuneWebFragment) {
        this.fragment = todayFortuneWebFragment;
    }

    @JavascriptInterface
    public final void BadgeView(String message) {
        if (message != null) {
            LLog.d(message);
            TodayFortuneWebFragment todayFortuneWebFragment = this.fragment;
            ViewDataBinding viewDataBinding = todayFortuneWebFragment.binding;
            // If the binding is not set yet, the call throws back into the JavaScript call instead
            // of posting, so these calls need the fragment's view to exist.
            if (viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Kind 3 makes WebPostTask pass the message to handleAction.
            viewDataBinding.getRoot().post(new WebPostTask(todayFortuneWebFragment, message, 3));
        }
    }

    @JavascriptInterface
    public final void CookieMenu(String idString) {
        if (idString != null) {
            // Non-numeric text such as "abc" gives null and the call is dropped, while "12" opens
            // the cookie menu with id 12.
            Number intOrNull = StringsKt.toIntOrNull(idString);
            if (intOrNull != null) {
                int intValue = intOrNull.intValue();
                LLog.d("id = " + intValue);
                TodayFortuneWebFragment todayFortuneWebFragment = this.fragment;
                ViewDataBinding viewDataBinding = todayFortuneWebFragment.binding;
                if (viewDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The parsed id is captured by the lambda, so openCookieMenu runs later on the
                // main thread with that value.
                viewDataBinding.getRoot().post(() -> todayFortuneWebFragment.openCookieMenu(intValue));
            }
        }
    }

    @JavascriptInterface
    public final void CookieShare(String message) {
        if (message != null) {
            LLog.d("url = ".concat(message));
            TodayFortuneWebFragment todayFortuneWebFragment = this.fragment;
            ViewDataBinding viewDataBinding = todayFortuneWebFragment.binding;
            if (viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Kind 2 makes WebPostTask resolve the message into a link and open the share sheet
            // for it.
            viewDataBinding.getRoot().post(new WebPostTask(todayFortuneWebFragment, message, 2));
        }
    }

    @JavascriptInterface
    public final void IntentView(String message) {
        if (message != null) {
            LLog.d(message);
            TodayFortuneWebFragment todayFortuneWebFragment = this.fragment;
            ViewDataBinding viewDataBinding = todayFortuneWebFragment.binding;
            if (viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Kind 1 also goes to handleAction, like kinds 0 and 3.
            viewDataBinding.getRoot().post(new WebPostTask(todayFortuneWebFragment, message, 1));
        }
    }

    @JavascriptInterface
    public final void banaLab(String message) {
        if (message != null) {
            LLog.d(message);
            TodayFortuneWebFragment todayFortuneWebFragment = this.fragment;
            ViewDataBinding viewDataBinding = todayFortuneWebFragment.binding;
            if (viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Kind 0, the same handleAction path as IntentView and BadgeView.
            viewDataBinding.getRoot().post(new WebPostTask(todayFortuneWebFragment, message, 0));
        }
    }

    @JavascriptInterface
    public final void banaLog(String message) {
        if (message != null) {
            LLog.d(message);
        }
    }

    @JavascriptInterface
    public final void eventReScan() {
        // Both rescan calls log an empty string and do nothing else.
        LLog.d("");
    }

    @JavascriptInterface
    public final void identityVerification(String message) {
        if (message != null) {
            LLog.d(message);
        }
    }

    @JavascriptInterface
    public final void menuEventReScan() {
        LLog.d("");
    }

    @JavascriptInterface
    public final void nicePayResult(String message) {
        if (message != null) {
            LLog.d(message);
        }
    }
}
