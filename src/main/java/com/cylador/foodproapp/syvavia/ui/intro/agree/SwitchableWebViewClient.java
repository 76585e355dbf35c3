/*
 * Routes a WebView's page events and link clicks to one of several owner screens, chosen by the
 * integer kind given at construction together with the owner object. Page start, finish and error
 * callbacks push a loading flag into the owner: through the owner's view model, or through a
 * static update on PrivateConfirmActivity for kind 0. For kinds 1 to 3, both
 * shouldOverrideUrlLoading overloads send the clicked URL to handleUrl. handleUrl keeps some links
 * in the WebView and launches others as Android intents, Play Store pages or external browser
 * views. Some of those externally opened links are also recorded in a list kept on the owner.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.fortune.web.TodayFortuneWebFragment;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity;
import com.cylador.foodproapp.syvavia.ui.web.WebActivity;
import com.lantevik.utils.LLog;

import kotlin.text.StringsKt;

import java.net.URISyntaxException;

public final class SwitchableWebViewClient extends WebViewClient {
    /**
     * Picks the branch in every switch and the type that target is cast to: 0 is
     * PrivateConfirmActivity, 1 StoryActivity, 2 WebActivity, and any other value
     * TodayFortuneWebFragment. URL interception runs only for 1, 2 and 3.
     */
    public final int kind;
    /**
     * Receives startActivity calls, loading updates and pending-list additions. Its runtime type
     * must match kind, because every branch casts it without checking.
     */
    public final Object target;

    public SwitchableWebViewClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Clearing the component and selector means a parsed intent URL cannot name an exact activity
     * class. The system must resolve it by action, data and categories, and BROWSABLE limits the
     * match to activities that declare they can be opened from links.
     */
    private static void restrictToBrowsable(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
    }

    /**
     * Returns true when the click was consumed here, so the WebView does not load it. Returns
     * false to let the WebView load the URL itself. A null view or url always yields false.
     */
    public boolean handleUrl(WebView view, String url) {
        switch (this.kind) {
            case 1:
                if (view != null && url != null) {
                    Intent vguardIntent;
                    try {
                        if (StringsKt.startsWith(url, "intent://", false)) {
                            Intent intentClone;
                            try {
                                // Flag 1 is Intent.URI_INTENT_SCHEME, which reads the intent:
                                // syntax carrying the action, package, extras and fallback fields.
                                intentClone = Intent.parseUri(url, 1);
                            } catch (URISyntaxException e) {
                                LLog.e(e);
                                return true;
                            }
                            if (intentClone == null) {
                                return true;
                            }
                            // Runs before launching, so the link can only reach browsable
                            // activities.
                            restrictToBrowsable(intentClone);
                            try {
                                ((StoryActivity) this.target).startActivity(intentClone);
                            } catch (ActivityNotFoundException e) {
                                // When no installed app handles the intent, its package, if
                                // present and non-empty, is opened as a Play Store details page.
                                String packageName = intentClone.getPackage();
                                if (packageName != null && packageName.length() > 0) {
                                    StoryActivity storyActivity = (StoryActivity) this.target;
                                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                                    storyActivity.startActivity(intent2);
                                }
                            }
                            return true;
                        }
                        // Store links and security / login app schemes are handed to other apps
                        if (!StringsKt.contains(url, "market://", false) && !StringsKt.contains(url, "vguard", false) && !StringsKt.contains(url, "droidxantivirus", false) && !StringsKt.contains(url, "v3mobile", false) && !StringsKt.contains(url, ".apk", false) && !StringsKt.contains(url, "mvaccine", false) && !StringsKt.contains(url, "smartwall://", false) && !StringsKt.contains(url, "nidlogin://", false) && !StringsKt.contains(url, "http://m.ahnlab.com/kr/site/download", false)) {
                            // Play Store web links are rewritten to the market scheme so the store
                            // app opens them instead of the WebView.
                            if (!StringsKt.startsWith(url, "https://play.google.com/store/apps/details?id=", false) && !StringsKt.startsWith(url, "market://details?id=", false)) {
                                String string = ((StoryActivity) this.target).getString(R.string.story_link_host);
                                // Links containing the story host string, and any scheme other
                                // than http or https, stay in the WebView. Other web links open
                                // externally, and the view is added to pendingItems. If that
                                // startActivity throws, the add is skipped and the outer catch
                                // returns false.
                                if (StringsKt.contains(url, string, false) || (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false))) {
                                    return false;
                                }
                                ((StoryActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                ((StoryActivity) this.target).pendingItems.add(view);
                            } else {
                                Uri uri = Uri.parse(url);
                                if (uri == null) {
                                    return false;
                                }
                                String queryParameter = uri.getQueryParameter("id");
                                if (queryParameter != null) {
                                    ((StoryActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + queryParameter)));
                                } else {
                                    return true;
                                }
                            }
                            return true;
                        }
                        // Links that match one of the listed markers are reparsed as intent URIs.
                        // If parsing fails, false hands the raw URL back to the WebView.
                        try {
                            vguardIntent = Intent.parseUri(url, 1);
                        } catch (URISyntaxException e3) {
                            return false;
                        }
                        if (vguardIntent == null) {
                            return false;
                        }
                        restrictToBrowsable(vguardIntent);
                    } catch (Throwable th) {
                        // Any unexpected failure while routing, such as a cast or launch error, is
                        // logged, and the URL is left to the WebView.
                        LLog.e(th);
                        return false;
                    }
                    try {
                        // If some activity resolves the restricted intent, only its data string is
                        // relaunched as a plain VIEW, so its extras and package are not passed on.
                        // A missing data string becomes an empty Uri.
                        PackageManager pm = ((StoryActivity) this.target).getPackageManager();
                        if ((pm != null ? pm.resolveActivity(vguardIntent, 0) : null) != null) {
                            StoryActivity storyActivity2 = (StoryActivity) this.target;
                            String dataString = vguardIntent.getDataString();
                            if (dataString == null) {
                                dataString = "";
                            }
                            Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(dataString));
                            storyActivity2.startActivity(intent3);
                        } else {
                            // With no resolvable handler, the package, if present, becomes a store
                            // search. Without a package, the click is still consumed.
                            String packageName2 = vguardIntent.getPackage();
                            if (packageName2 == null || packageName2.length() <= 0) {
                                return true;
                            }
                            ((StoryActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pname:" + packageName2)));
                        }
                        return true;
                    } catch (Throwable th) {
                        // If the resolve step throws, the parsed intent itself is launched. If
                        // that finds no activity, the store search is tried instead.
                        try {
                            LLog.e(th);
                            try {
                                ((StoryActivity) this.target).startActivity(vguardIntent);
                            } catch (ActivityNotFoundException e) {
                                LLog.e(e);
                                String packageName3 = vguardIntent.getPackage();
                                if (packageName3 != null && packageName3.length() > 0) {
                                    ((StoryActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pname:" + packageName3)));
                                }
                            }
                            return true;
                        } catch (Throwable th2) {
                            LLog.e(th2);
                            return false;
                        }
                    }
                }
                // Reached only when the view or the URL is null.
                return false;
            case 2:
                if (view != null && url != null) {
                    try {
                        // The navigation mode is read again on every click. Payment mode changes
                        // how intent links and ordinary web links are routed below.
                        z6.NavigationMode mode = ((WebActivity) this.target).getViewModel().getMKindState().getValue();
                        if (!mode.isPayment() && StringsKt.startsWith(url, "intent://", false)) {
                            Intent intentClone2;
                            try {
                                intentClone2 = Intent.parseUri(url, 1);
                            } catch (URISyntaxException e2) {
                                LLog.e(e2);
                                return true;
                            }
                            if (intentClone2 == null) {
                                return true;
                            }
                            restrictToBrowsable(intentClone2);
                            try {
                                ((WebActivity) this.target).startActivity(intentClone2);
                            } catch (ActivityNotFoundException e) {
                                String packageName4 = intentClone2.getPackage();
                                if (packageName4 != null && packageName4.length() > 0) {
                                    WebActivity webActivity = (WebActivity) this.target;
                                    Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName4));
                                    webActivity.startActivity(intent5);
                                }
                            }
                            return true;
                        }
                        if ((mode.isPayment() && StringsKt.startsWith(url, "intent:", false)) || StringsKt.contains(url, "market://", false) || StringsKt.contains(url, "vguard", false) || StringsKt.contains(url, "droidxantivirus", false) || StringsKt.contains(url, "v3mobile", false) || StringsKt.contains(url, ".apk", false) || StringsKt.contains(url, "mvaccine", false) || StringsKt.contains(url, "smartwall://", false) || StringsKt.contains(url, "nidlogin://", false) || StringsKt.contains(url, "http://m.ahnlab.com/kr/site/download", false)) {
                            Intent vguardIntent2;
                            try {
                                vguardIntent2 = Intent.parseUri(url, 1);
                            } catch (URISyntaxException e) {
                                return false;
                            }
                            if (vguardIntent2 == null) {
                                return false;
                            }
                            restrictToBrowsable(vguardIntent2);
                            try {
                                PackageManager pm2 = ((WebActivity) this.target).getPackageManager();
                                // Both the resolve branch and the fallback below fall through to
                                // the shared return true, so once parsing succeeds, these URLs are
                                // always consumed.
                                if ((pm2 != null ? pm2.resolveActivity(vguardIntent2, 0) : null) == null) {
                                    String packageName5 = vguardIntent2.getPackage();
                                    if (packageName5 != null && packageName5.length() > 0) {
                                        ((WebActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pname:" + packageName5)));
                                    }
                                } else {
                                    String dataString2 = vguardIntent2.getDataString();
                                    ((WebActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(dataString2 == null ? "" : dataString2)));
                                }
                            } catch (Throwable th) {
                                LLog.e(th);
                                // Fallback for a failed resolve. It launches the parsed intent
                                // directly, then falls back to a store search if no activity is
                                // found.
                                try {
                                    ((WebActivity) this.target).startActivity(vguardIntent2);
                                } catch (ActivityNotFoundException e) {
                                    LLog.e(e);
                                    String packageName6 = vguardIntent2.getPackage();
                                    if (packageName6 != null && packageName6.length() > 0) {
                                        ((WebActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pname:" + packageName6)));
                                    }
                                }
                            }
                        } else if (!StringsKt.startsWith(url, "https://play.google.com/store/apps/details?id=", false) && !StringsKt.startsWith(url, "market://details?id=", false)) {
                            // Links containing the instagram host string open externally. The
                            // WebView's current URL, not the clicked one, is recorded in
                            // pendingScripts.
                            String string2 = ((WebActivity) this.target).getString(R.string.instagram_host);
                            if (StringsKt.contains(url, string2, false)) {
                                ((WebActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                ((WebActivity) this.target).pendingScripts.add(view.getUrl());
                            } else if (!mode.isPayment()) {
                                // Outside payment mode, every remaining link loads normally in the
                                // WebView.
                                return false;
                            } else {
                                // In payment mode, the link is loaded explicitly and true is
                                // returned, so the WebView's default handling is skipped.
                                view.loadUrl(url);
                            }
                        } else {
                            Uri uri = Uri.parse(url);
                            if (uri == null) {
                                return false;
                            }
                            // Unlike kind 1, a Play link without an id parameter still reaches the
                            // shared return true.
                            String queryParameter = uri.getQueryParameter("id");
                            if (queryParameter != null) {
                                ((WebActivity) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + queryParameter)));
                            }
                        }
                        return true;
                    } catch (Throwable th2) {
                        // A failure here is only logged. Execution then falls through to return
                        // false, so the WebView loads the URL.
                        LLog.e(th2);
                    }
                }
                return false;
            default:
                if (view != null && url != null) {
                    try {
                        // The host value decides which web links stay inside this fragment's
                        // WebView. If it is null, the length check below throws, and the outer
                        // catch returns false.
                        String baseUrl = ((TodayFortuneWebFragment) this.target).getViewModel().getHostLiveData().getValue();
                        if (StringsKt.startsWith(url, "intent://", false)) {
                            Intent intentClone3;
                            try {
                                // Here a parse failure consumes the click without logging.
                                intentClone3 = Intent.parseUri(url, 1);
                            } catch (URISyntaxException e7) {
                                return true;
                            }
                            if (intentClone3 == null) {
                                return true;
                            }
                            restrictToBrowsable(intentClone3);
                            try {
                                ((TodayFortuneWebFragment) this.target).startActivity(intentClone3);
                            } catch (ActivityNotFoundException e6) {
                                String packageName7 = intentClone3.getPackage();
                                if (packageName7 != null) {
                                    TodayFortuneWebFragment fragment = (TodayFortuneWebFragment) this.target;
                                    Intent intent7 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName7));
                                    fragment.startActivity(intent7);
                                }
                            }
                            return true;
                        }
                        if (!StringsKt.contains(url, "market://", false) && !StringsKt.contains(url, "vguard", false) && !StringsKt.contains(url, "droidxantivirus", false) && !StringsKt.contains(url, "v3mobile", false) && !StringsKt.contains(url, ".apk", false) && !StringsKt.contains(url, "mvaccine", false) && !StringsKt.contains(url, "smartwall://", false) && !StringsKt.contains(url, "nidlogin://", false) && !StringsKt.contains(url, "http://m.ahnlab.com/kr/site/download", false)) {
                            if (!StringsKt.startsWith(url, "https://play.google.com/store/apps/details?id=", false) && !StringsKt.startsWith(url, "market://details?id=", false)) {
                                // An empty host disables the prefix match, so every http or https
                                // link opens externally. A link that starts with the host, or that
                                // uses another scheme, stays in the WebView. External links also
                                // add the view to pendingRefreshes.
                                if ((baseUrl.length() > 0 && StringsKt.startsWith(url, baseUrl, false)) || (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false))) {
                                    return false;
                                }
                                ((TodayFortuneWebFragment) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                ((TodayFortuneWebFragment) this.target).pendingRefreshes.add(view);
                            } else {
                                Uri uri2 = Uri.parse(url);
                                if (uri2 == null) {
                                    return false;
                                }
                                String queryParameter2 = uri2.getQueryParameter("id");
                                if (queryParameter2 != null) {
                                    ((TodayFortuneWebFragment) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + queryParameter2)));
                                } else {
                                    return true;
                                }
                            }
                            return true;
                        }
                        Intent vguardIntent3;
                        try {
                            vguardIntent3 = Intent.parseUri(url, 1);
                        } catch (URISyntaxException e9) {
                            return false;
                        }
                        if (vguardIntent3 == null) {
                            return false;
                        }
                        restrictToBrowsable(vguardIntent3);
                        try {
                            // The fragment has no package manager of its own, so the one from its
                            // host activity is used.
                            PackageManager pm3 = ((TodayFortuneWebFragment) this.target).requireActivity().getPackageManager();
                            if ((pm3 != null ? pm3.resolveActivity(vguardIntent3, 0) : null) == null) {
                                String packageName8 = vguardIntent3.getPackage();
                                if (packageName8 != null && packageName8.length() > 0) {
                                    ((TodayFortuneWebFragment) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pname:" + packageName8)));
                                }
                                // With no resolvable handler, the click is consumed whether or not
                                // a store search was launched.
                                return true;
                            }
                            TodayFortuneWebFragment fragment2 = (TodayFortuneWebFragment) this.target;
                            String dataString3 = vguardIntent3.getDataString();
                            if (dataString3 == null) {
                                dataString3 = "";
                            }
                            Intent intent8 = new Intent("android.intent.action.VIEW", Uri.parse(dataString3));
                            fragment2.startActivity(intent8);
                            return true;
                        } catch (Throwable th3) {
                            LLog.e(th3);
                            // Fallback for a failed resolve step. It launches the parsed intent
                            // directly, then tries a store search by package if no activity
                            // accepts it.
                            try {
                                ((TodayFortuneWebFragment) this.target).startActivity(vguardIntent3);
                                return true;
                            } catch (ActivityNotFoundException e8) {
                                LLog.e(e8);
                                String packageName9 = vguardIntent3.getPackage();
                                if (packageName9 != null && packageName9.length() > 0) {
                                    ((TodayFortuneWebFragment) this.target).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pname:" + packageName9)));
                                }
                                return true;
                            }
                        }
                    } catch (Throwable th4) {
                        // Any other failure is logged, and the URL falls back to the WebView
                        // through return false.
                        LLog.e(th4);
                    }
                }
                // Reached for a null view or URL, or after a logged failure.
                return false;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // This request-based error callback ends the loading state for every kind.
        switch (this.kind) {
            case 0:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Kind 0 has no view model here, so the activity's static updater receives false,
                // the same value other kinds send as loading.
                PrivateConfirmActivity.updateChecked((PrivateConfirmActivity) this.target, false);
                return;
            case 1:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                ((StoryActivity) this.target).getViewModel().setLoading(false);
                return;
            case 2:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                ((WebActivity) this.target).getViewModel().setLoading(false);
                return;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                ((TodayFortuneWebFragment) this.target).getViewModel().setLoading(false);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Every kind calls super first and then marks the start of loading.
        switch (this.kind) {
            case 0:
                super.onPageStarted(webView, str, bitmap);
                // Receives true on page start and false on finish or error.
                PrivateConfirmActivity.updateChecked((PrivateConfirmActivity) this.target, true);
                return;
            case 1:
                super.onPageStarted(webView, str, bitmap);
                ((StoryActivity) this.target).getViewModel().setLoading(true);
                return;
            case 2:
                super.onPageStarted(webView, str, bitmap);
                ((WebActivity) this.target).getViewModel().setLoading(true);
                return;
            default:
                super.onPageStarted(webView, str, bitmap);
                ((TodayFortuneWebFragment) this.target).getViewModel().setLoading(true);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // Each kind clears its loading state and then flushes cookies, so cookies set by the page
        // are written to persistent storage.
        switch (this.kind) {
            case 0:
                super.onPageFinished(webView, str);
                PrivateConfirmActivity.updateChecked((PrivateConfirmActivity) this.target, false);
                // Unlike the other kinds, this flush is not wrapped in a try, so an exception
                // would propagate to the WebView callback.
                CookieManager.getInstance().flush();
                return;
            case 1:
                super.onPageFinished(webView, str);
                ((StoryActivity) this.target).getViewModel().setLoading(false);
                // A flush failure is only logged, after the loading flag has already been cleared.
                try {
                    CookieManager.getInstance().flush();
                    return;
                } catch (Throwable th2) {
                    LLog.e(th2);
                    return;
                }
            case 2:
                super.onPageFinished(webView, str);
                ((WebActivity) this.target).getViewModel().setLoading(false);
                try {
                    CookieManager.getInstance().flush();
                    return;
                } catch (Throwable th3) {
                    LLog.e(th3);
                    return;
                }
            default:
                super.onPageFinished(webView, str);
                // Here the loading update is inside the try as well, so a failure in either step
                // is logged and swallowed.
                try {
                    ((TodayFortuneWebFragment) this.target).getViewModel().setLoading(false);
                    CookieManager.getInstance().flush();
                    return;
                } catch (Throwable th4) {
                    LLog.e(th4);
                    return;
                }
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Kinds 1 to 3 route clicks through handleUrl. Kind 0, and any other value, keeps the
        // WebViewClient default.
        switch (this.kind) {
            case 1:
                return handleUrl(webView, str);
            case 2:
                return handleUrl(webView, str);
            case 3:
                return handleUrl(webView, str);
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String str;
        Uri url;
        Uri url2;
        Uri url3;
        switch (this.kind) {
            case 1:
                // A null request or URL becomes a null string, which handleUrl answers with false,
                // so the WebView loads normally.
                if (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) {
                    str = null;
                } else {
                    str = url.toString();
                }
                return handleUrl(webView, str);
            case 2:
                if (webResourceRequest == null || (url2 = webResourceRequest.getUrl()) == null) {
                    str = null;
                } else {
                    str = url2.toString();
                }
                return handleUrl(webView, str);
            case 3:
                if (webResourceRequest == null || (url3 = webResourceRequest.getUrl()) == null) {
                    str = null;
                } else {
                    str = url3.toString();
                }
                return handleUrl(webView, str);
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        // In this older error callback, kind 0 is not given a case, so it gets only the default
        // behavior and PrivateConfirmActivity is not updated.
        switch (this.kind) {
            case 1:
                super.onReceivedError(webView, i, str, str2);
                ((StoryActivity) this.target).getViewModel().setLoading(false);
                return;
            case 2:
                super.onReceivedError(webView, i, str, str2);
                ((WebActivity) this.target).getViewModel().setLoading(false);
                return;
            case 3:
                super.onReceivedError(webView, i, str, str2);
                ((TodayFortuneWebFragment) this.target).getViewModel().setLoading(false);
                return;
            // Any kind without a case here, including 0, just delegates to super.
            default:
                super.onReceivedError(webView, i, str, str2);
                return;
        }
    }
}
