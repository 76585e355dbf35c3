/*
 * Hosts a WebView screen whose page kind, read from the view model's mKindState, decides both its
 * settings and how it exits: payment and verification pages load with default caching and no mixed
 * content, while other pages get file, content and mixed-content access. onCreate inflates the
 * binding and sets up WebView settings, cookies and two JavaScript bridges. It then collects URLs
 * from mReceiver and loads each one, first closing any popup WebViews held in mContainer; an empty
 * URL finishes the activity. Bridge calls are posted to the root view, and their companion
 * dispatchers open the barcode scanner or other screens, or launch a coroutine kept in pendingJob
 * that replaces the previous one. File chooser state (filePathCallback, fileChooserParams,
 * pendingUri) is shared with the permission requests and result launchers, which null the callback
 * once a result or a denial is handled.
 */
package com.cylador.foodproapp.syvavia.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.menu.VisibleItem
import com.cylador.foodproapp.syvavia.ui.ar.ARMainActivity
import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity
import com.cylador.foodproapp.syvavia.ui.intro.agree.SwitchableWebViewClient
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.more.story.ActivityHostBase
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import common.LocationPermissions
import common.MainTab
import common.OrderType
import common.TimerConfig
import app.databinding.ActivityWebBinding
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import launcher.OrderLauncher
import navigation.Navigator
import order.OrderItem
import tab.MenuTab

/**
 * app URL navigation
 * and JS bridge requests
 */
class WebActivity : ActivityHostBase(1) {
    /**
     * Assigned in onCreate; the bridges, runnables and companion helpers all reach the WebView and
     * root view through it, so any call that arrives before onCreate throws.
     */
    lateinit var binding: ActivityWebBinding
    /**
     * Supplies the page kind (mKindState), the URL stream (mReceiver) and the repositories that
     * the order and badge dispatchers read store data from.
     */
    val viewModel: WebViewModel by viewModels()

    /**
     * The page's pending file chooser reply; each denial or result path below answers it (null
     * meaning no file) and then sets it to null, so a later result cannot answer the same request
     * again.
     */
    @Volatile
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Read by filePermissionRequest to build the chooser intent; when it is null, no intent exists
     * and the request takes its denial branch even if permission was granted.
     */
    @Volatile
    @JvmField
    var fileChooserParams: WebChromeClient.FileChooserParams? = null
    /**
     * Holds at most one bridge coroutine: every dispatcher cancels the current job before storing
     * the new one, so a newer result supersedes an unfinished earlier one.
     */
    var pendingJob: Job? = null
    /**
     * javascript: URLs queued for the main WebView; dismissRunnable drains them, onResume
     * schedules that drain, and onCreate and the toolbar clear the queue.
     */
    @JvmField
    val pendingScripts = ArrayList<String>()
    /**
     * Monitor taken by both the toolbar click and loadUrlOrClose while they close and remove the
     * popup WebViews in mContainer, so the two teardowns never interleave.
     */
    @JvmField
    val scriptLock = Any()
    /**
     * Enabled from the start, so it handles every back press: page history comes first, and only
     * when there is none does the activity finish; payment and verification kinds set
     * RESULT_CANCELED explicitly before finishing.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.mWebView.canGoBack()) {
                binding.mWebView.goBack()
            } else {
                val item = viewModel.mKindState.value
                if (item.isPayment() || item.isVerification()) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    // Result of the barcode scanner
    private val barcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK scan reaches the handler (kind 0); a cancelled scan does
                // nothing, and the page keeps its current state.
                WebActivityResultCallback(this, 0).onActivityResult(result)
            }
        }

    /**
     * Uri.EMPTY means no capture target is set; resultLauncher reports this Uri only when it
     * differs from EMPTY, and resets it after every result.
     */
    @Volatile
    @JvmField var pendingUri: Uri = Uri.EMPTY
    /**
     * Permission alone is not enough: a chooser intent must also exist. For example, if permission
     * is granted but fileChooserParams is null, the callback is answered with null and cleared; if
     * permission is granted and an intent exists, WebPermissionResultCallback kind 1 runs.
     */
    @JvmField
    val filePermissionRequest =
        s_2(this@WebActivity, LocationPermissions.storage) { granted: Boolean ->
            val intent = fileChooserParams?.createIntent()
            if (granted && intent != null) {
                WebPermissionResultCallback(this@WebActivity, 1).invoke(true)
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }

    // Camera capture result for the page's file chooser
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        val uris = if (result.resultCode == Activity.RESULT_OK && pendingUri != Uri.EMPTY) arrayOf(pendingUri) else null
        // For example, a RESULT_OK capture with pendingUri set yields a one-element array; a
        // cancel, or an EMPTY pendingUri, yields null, which the page receives as no file chosen.
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
        // Reset so that the next capture cannot report this file again.
        pendingUri = Uri.EMPTY
    }

    /**
     * Unlike the file request, this one does not check for a chooser intent: a grant runs
     * WebPermissionResultCallback kind 0, and a denial answers null.
     */
    @JvmField
    val cameraPermissionRequest =
        s_2(this@WebActivity, LocationPermissions.camera) { granted: Boolean ->
            if (granted) {
                WebPermissionResultCallback(this@WebActivity, 0).invoke(true)
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }

    // File picker result for the page's file chooser
    val resultLauncherTwo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        WebActivityResultCallback(this, 2).onActivityResult(result)
        // Cleared after the handler runs, whatever the result code was.
        filePathCallback = null
    }

    // Runs the scripts that are still waiting for the page
    private val dismissRunnable = Runnable {
        // Loads the queued scripts in the order they were added, then empties the queue so that a
        // repeated post does not run them twice.
        pendingScripts.forEach { binding.mWebView.loadUrl(it) }
        pendingScripts.clear()
    }

    /**
     * Any exception is logged and the remaining settings are skipped, which includes installing
     * the two clients at the end.
     */
    @Suppress("SwallowedException")
    fun configureWebView(mWebView: WebView) {
        try {
        // Read once, so the settings follow the kind at the time of configuration; a later change
        // to mKindState does not reconfigure the WebView.
        val item = viewModel.mKindState.value
        val webSettings = mWebView.settings

        // Enable JavaScript execution
        webSettings.javaScriptEnabled = true

        // Enable local storage (optional, for persistence)
        webSettings.domStorageEnabled = true

        // Allow JavaScript to open popups/windows
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // Enable image loading
        webSettings.loadsImagesAutomatically = true

        // Enable built-in zoom controls
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false // Hide zoom UI

        // Allow content scaling (for mobile pages)
        webSettings.setSupportZoom(true)

        // Set multiple window support (if needed)
        webSettings.setSupportMultipleWindows(true)

        // Use wide viewport to respect scale meta tags
        webSettings.useWideViewPort = true

        // In this branch allowFileAccess and allowContentAccess are left untouched, and mixed
        // content is refused.
        if(item.isPayment() || item.isVerification()) {
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        } else {
            // Allow file and content access
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            // Allow media to autoplay (adjust as needed)
            webSettings.mediaPlaybackRequiresUserGesture = false

            // Allow JavaScript to open popups/windows
            webSettings.javaScriptCanOpenWindowsAutomatically = true

            // Configure mixed content
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        // Set custom text formatting (optional)
        webSettings.textZoom = 100 // Default text size (100%)

        // Set WebViewClient to handle navigation in-app
        mWebView.webViewClient = SwitchableWebViewClient(2,this@WebActivity)
        // Set WebChromeClient for dialogs/progress
        mWebView.webChromeClient = WebViewChromeClient(0, this@WebActivity)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * Registers each bridge under its own name field ("android" and "MyJSClient"), which the page
     * uses as a global object; if the first registration throws, the second is skipped.
     */
    @Suppress("SwallowedException")
    fun addJavascriptBridges(mWebView: WebView) {
        try {
            AndroidJavaBridge().apply{ mWebView.addJavascriptInterface(this,name) }
            NiceVerifiedPaymentJavaBridge(this).apply{ mWebView.addJavascriptInterface(this,name) }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    @Suppress("SwallowedException", "SpreadOperator")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the shared chooser and script state before any WebView callback can fire.
        filePathCallback = null
        fileChooserParams = null
        pendingScripts.clear()
        binding = ActivityWebBinding.inflate(layoutInflater)
        binding.apply {
            // Setting the lifecycle owner lets the layout's data binding observe mWebViewModel's
            // state.
            lifecycleOwner = this@WebActivity
            mWebViewModel = viewModel
        }
        setContentView(binding.root)
        // Settings, cookies and bridges are all in place before any URL loads, because loading
        // only starts from the mReceiver collection below.
        with(binding.mWebView) {
            // Configure WebView settings
            configureWebView(this)
            configureCookies(this)
            addJavascriptBridges(this)
        }
        // The first tap closes and removes any popup WebViews and hides the container; a tap with
        // no popups open finishes the activity.
        binding.mToolbar.setOnClickListener {
            filePathCallback = null
            fileChooserParams = null
            pendingScripts.clear()
            synchronized(scriptLock) {
                if(binding.mContainer.childCount>0) {
                    for (i in 0 until binding.mContainer.childCount) {
                        binding.mContainer.getChildAt(i)?.let { mContext: View? ->
                            (mContext as? WebView)?.loadUrl("javascript:window.close();")
                        }
                    }
                    binding.mContainer.removeAllViews()
                    binding.mContainer.visibility = View.GONE
                } else {
                    finish()
                }
            }
        }
        // Registered without a lifecycle owner, so onDestroy removes it by hand.
        onBackPressedDispatcher.addCallback(backCallback)
        lifecycleScope.launch {
            // collectLatest hands each emitted URL to loadUrlOrClose on the main thread; an empty
            // string ends the screen.
            viewModel.mReceiver.collectLatest { url ->
                loadUrlOrClose(this@WebActivity, url)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed explicitly because the callback was added without a lifecycle owner.
        backCallback.remove()
    }

    @Suppress("SwallowedException")
    override fun onPause() {
        super.onPause()
        try {
            // Cancels a scheduled drain, so queued scripts wait until the next resume.
            binding.root.removeCallbacks(dismissRunnable)
        } catch(e: Throwable) {
            LLog.e(e)
        }
    }

    @Suppress("SwallowedException")
    override fun onResume() {
        super.onResume()
        try {
            // Schedules a drain only when scripts are queued; removing first means repeated
            // resumes leave a single pending post, delayed by TimerConfig.WEB_PENDING.
            if (pendingScripts.isNotEmpty()) {
                binding.root.removeCallbacks(dismissRunnable)
                binding.root.postDelayed(dismissRunnable, TimerConfig.WEB_PENDING.millis())
            }
        } catch(e: Throwable) {
            LLog.e(e)
        }
    }

    companion object {
        /** The intent of a page of [mode] with its [title] and address [url] (the sign-up's terms pages). */
        @JvmStatic
        fun launchTerms(activity: Activity, mode: z6.NavigationMode, title: String, url: String): Intent =
            helper.AuthIntentFactory.createIntent(activity, mode, title, url)

        /** The intent of a page of [mode] with its [title] and [url], as HomeFragment and MoreFragment call it. */
        @JvmStatic
        fun newIntent(activity: Activity, mode: z6.NavigationMode, title: String, url: String): Intent =
            launchTerms(activity, mode, title, url)

        /** The form the NICE pay agreement sheet calls, from a fragment's context. */
        @JvmStatic
        fun createIntent(context: android.content.Context, mode: z6.NavigationMode, title: String, url: String): Intent =
            helper.AuthIntentFactory.createIntent(context, mode, title, url)

        /** The more tab's form of [newIntent]: a page of [flag] with its [title] and [url]. */
        @JvmStatic
        fun intent(context: Activity, flag: z6.NavigationMode, title: String, url: String): Intent =
            newIntent(context, flag, title, url)

         /**
          * CookieManager is process-wide, so accepting cookies here affects every WebView;
          * third-party cookies are enabled only for the given view.
          */
         @Suppress("LongMethod", "SwallowedException")
         @JvmStatic
         fun configureCookies(view:WebView) {
            try {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                cookieManager.setAcceptThirdPartyCookies(view, true)
            } catch (e: Throwable) {
                LLog.e(e)
            }
       }

        /**
         * Closes popups under scriptLock in the same way as the toolbar, then loads a non-empty
         * URL into the main WebView; for example, "" closes the popups and then finishes the
         * activity.
         */
        @JvmStatic
        @Suppress("LongMethod", "SwallowedException")
        fun loadUrlOrClose(activity:WebActivity,url:String) {
            try {
                synchronized(activity.scriptLock) {
                    if(activity.binding.mContainer.childCount>0) {
                        for (i in 0 until activity.binding.mContainer.childCount) {
                            activity.binding.mContainer.getChildAt(i)?.let { mContext: View? ->
                                (mContext as? WebView)?.loadUrl("javascript:window.close();")
                            }
                        }
                        activity.binding.mContainer.removeAllViews()
                        activity.binding.mContainer.visibility = View.GONE
                    }
                }
                if (url.length > 0) {
                    activity.binding.mWebView.apply {
                        loadUrl(url)
                    }
                } else {
                    activity.finish()
                }
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }

        /**
         * Only the first of item.items is ordered, as a Basic order. The store name is looked up
         * by the QR store's fcode and becomes "" when no store matches; an empty item list opens
         * the Menu tab instead.
         */
        @Suppress("LongMethod", "MagicNumber", "SwallowedException")
        @JvmStatic
        fun handleOrderEvent(activity: WebActivity, item: OrderItem) {
            try {
            if (item.items.isNotEmpty()) {
                activity.viewModel.appRepository.loadStore()
                val store = activity.viewModel.qrRepository.value
                val visibleItem = VisibleItem(item.items.first())
                val storeName = activity.viewModel.appRepository.findStore(store.fcode)?.name ?: ""
                OrderLauncher.start(activity, OrderType.Basic, storeName, visibleItem)
            } else {
                Navigator.open(activity, MainTab.Menu)
            }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
        }
    }
    /** The page's "android" bridge of this activity (the bridge holds the activity its posts run on). */
    fun AndroidJavaBridge() = WebActivity.AndroidJavaBridge(this)

    @Suppress("SwallowedException")
    @Keep
    class AndroidJavaBridge(val activity: WebActivity) {
        // The JavaScript global that addJavascriptBridges registers this object under.
        val name = "android"

        @JavascriptInterface
        fun menuEventReScan() {
            // Posts WebViewCleanupRunnable kind 0; eventReScan posts kind 1, and neither carries
            // page data.
            activity.binding.root.post(WebViewCleanupRunnable(activity, 0))
        }

        @JavascriptInterface
        fun eventReScan() {
            activity.binding.root.post(WebViewCleanupRunnable(activity, 1))
        }

        @JavascriptInterface
        fun banaLog(data: String?) {
            // WebView는 JS Bridge되는 함수들을 백그라운드 스레드에서 실행한다.
            // UI 조작을 하려면 UI 스레드에서 실행시키기 위해 'post'를 호출해줘야 한다.
            if (data != null) {
                // The data-carrying methods use distinct AndroidJavaBridgeRunnable kinds:
                // BadgeView 0, nicePayResult 1, identityVerification 2, banaLog 3, IntentView 4,
                // banaLab 5 and niceBillkeyResult 6.
                activity.binding.root.post(AndroidJavaBridgeRunnable(activity, data, 3))
            }
        }

        @JavascriptInterface
        fun nicePayResult(data: String?) {
            // WebView는 JS Bridge되는 함수들을 백그라운드 스레드에서 실행한다.
            // UI 조작을 하려면 UI 스레드에서 실행시키기 위해 'post'를 호출해줘야 한다.
            if (data != null) {
                activity.binding.root.post(AndroidJavaBridgeRunnable(activity, data, 1))
            }
        }

        @JavascriptInterface
        fun identityVerification(data: String?) {
            // WebView는 JS Bridge되는 함수들을 백그라운드 스레드에서 실행한다.
            // UI 조작을 하려면 UI 스레드에서 실행시키기 위해 'post'를 호출해줘야 한다.
            if (data != null) {
                activity.binding.root.post(AndroidJavaBridgeRunnable(activity, data, 2))
            }
        }

        @JavascriptInterface
        fun BadgeView(data: String?) {
            // WebView는 JS Bridge되는 함수들을 백그라운드 스레드에서 실행한다.
            // UI 조작을 하려면 UI 스레드에서 실행시키기 위해 'post'를 호출해줘야 한다.
            if (data != null) {
                activity.binding.root.post(AndroidJavaBridgeRunnable(activity, data, 0))
            }
        }

        @JavascriptInterface
        fun IntentView(data: String?) {
            // WebView는 JS Bridge되는 함수들을 백그라운드 스레드에서 실행한다.
            // UI 조작을 하려면 UI 스레드에서 실행시키기 위해 'post'를 호출해줘야 한다.
            if (data != null) {
                activity.binding.root.post(AndroidJavaBridgeRunnable(activity, data, 4))
            }
        }

        @JavascriptInterface
        fun niceBillkeyResult(data: String?) {
            // WebView는 JS Bridge되는 함수들을 백그라운드 스레드에서 실행한다.
            // UI 조작을 하려면 UI 스레드에서 실행시키기 위해 'post'를 호출해줘야 한다.
            if (data != null) {
                activity.binding.root.post(AndroidJavaBridgeRunnable(activity, data, 6))
            }
        }

        @JavascriptInterface
        fun banaLab(data: String?) {
            // WebView는 JS Bridge되는 함수들을 백그라운드 스레드에서 실행한다.
            // UI 조작을 하려면 UI 스레드에서 실행시키기 위해 'post'를 호출해줘야 한다.
            if (data != null) {
                activity.binding.root.post(AndroidJavaBridgeRunnable(activity, data, 5))
            }
        }

        companion object {
        /** The bar code scanner, opened again from the page's menu event (WebViewCleanupRunnable kind 0). */
        @JvmStatic
        fun dispatchMenuEventReScan(activity: WebActivity) {
            // The scan result comes back through barcodeLauncher, which acts only on RESULT_OK;
            // dispatchEventReScan below launches the same scanner.
            activity.barcodeLauncher.launch(Intent(activity, BarcodeScannerActivity::class.java))
        }

        /** The bar code scanner, opened again from the page's event (WebViewCleanupRunnable kind 1). */
        @JvmStatic
        fun dispatchEventReScan(activity: WebActivity) {
            activity.barcodeLauncher.launch(Intent(activity, BarcodeScannerActivity::class.java))
        }

        /**
         * Unlike the payment dispatchers, this one has no empty-data check, so even "" cancels the
         * running job and launches handler kind 0.
         */
        @JvmStatic
        fun dispatchAppLog(activity: WebActivity, data: String) {
            activity.pendingJob?.cancel()
            // Launched in lifecycleScope, so the job is cancelled when the activity is destroyed.
            activity.pendingJob = activity.lifecycleScope.launch(block = jsCall(WebJsCallHandler(activity, data, null, 0)))
        }

        @JvmStatic
        fun dispatchNicePayResult(activity: WebActivity, data: String) {
            // Empty data returns before cancelling, so the previous job keeps running; a non-empty
            // result runs handler kind 2.
            if (data.isEmpty()) return
            activity.pendingJob?.cancel()
            activity.pendingJob = activity.lifecycleScope.launch(block = jsCall(WebJsCallHandler(activity, data, null, 2)))
        }

        @JvmStatic
        fun dispatchNiceBillkeyResult(activity: WebActivity, data: String) {
            if (data.isEmpty()) return
            activity.pendingJob?.cancel()
            // Billkey results use handler kind 1, with the same empty check and job replacement as
            // nicePayResult.
            activity.pendingJob = activity.lifecycleScope.launch(block = jsCall(WebJsCallHandler(activity, data, null, 1)))
        }

        @JvmStatic
        fun dispatchIdentityVerification(activity: WebActivity, data: String) {
            try {
                if (data.isEmpty()) return
                activity.pendingJob?.cancel()
                // Identity verification uses handler kind 3; any exception is logged.
                activity.pendingJob = activity.lifecycleScope.launch(block = jsCall(WebJsCallHandler(activity, data, null, 3)))
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }

        @JvmStatic
        fun dispatchAppLab(activity: WebActivity, data: String) {
            try {
                // The comparison ignores case, so "ar" and "Ar" also open the AR screen; every
                // other value is ignored.
                if (data.uppercase() == "AR") {
                    val intent = Intent(activity, ARMainActivity::class.java)
                    // CLEAR_TOP with SINGLE_TOP reuses an instance that is already in the task
                    // instead of stacking a new one.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    activity.startActivity(intent)
                }
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }

        @JvmStatic
        fun dispatchIntentView(activity: WebActivity, data: String) {
            try {
                // Codes are upper-cased first, so "close" works too; codes not listed here do
                // nothing.
                when (data.uppercase()) {
                    "CLOSE" -> {
                        val item = activity.viewModel.mKindState.value
                        // Both branches finish the activity; only payment and verification kinds
                        // set RESULT_CANCELED first.
                        if (!item.isVerification() && !item.isPayment()) {
                            activity.finish()
                        } else {
                            activity.setResult(Activity.RESULT_CANCELED)
                            activity.finish()
                        }
                    }
                    "ORDER" -> {
                        // Loads the store before opening the menu as a Basic order with an empty
                        // DIVISION.
                        activity.viewModel.appRepository.loadStore()
                        val intent = Intent(activity, MenuActivity::class.java)
                        intent.putExtra("ORDER_TYPE", "Basic")
                        intent.putExtra("DIVISION", "")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(intent)
                    }
                    "CHARGE" -> Navigator.open(activity, MainTab.ChargePoint)
                    "COUPON" -> Navigator.open(activity, MainTab.Coupon)
                }
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }

        @JvmStatic
        fun dispatchBadgeView(activity: WebActivity, data: String) {
            try {
                // Matching ignores case, so "badge_set_menu" opens the Menu action with
                // MenuTab.SET.key; unknown codes are ignored.
                when (data.uppercase()) {
                    "BADGE_NEW_MENU" -> {
                        activity.viewModel.appRepository.loadStore()
                        // A QR store with fcode above zero goes straight to the recommended menu;
                        // for example, fcode 0 sends the user to store selection instead.
                        // BADGE_APP_MENU below uses the same rule.
                        if (activity.viewModel.qrRepository.value.fcode > 0) {
                            startMainAction(activity, "Menu", bundleOf("ValueKey_STRING" to MenuTab.RECOMMEND.key))
                        } else {
                            Navigator.open(activity, MainTab.OrderStore)
                        }
                    }
                    "BADGE_SET_MENU" ->
                        startMainAction(activity, "Menu", bundleOf("ValueKey_STRING" to MenuTab.SET.key))
                    "BADGE_ORDER" -> Navigator.open(activity, MainTab.OrderStore)
                    "BADGE_PAY_POINT" -> Navigator.open(activity, MainTab.ChargePoint)
                    "BADGE_STORE_COST" -> Navigator.open(activity, MainTab.FranchiseEstimate)
                    "BADGE_BANA_STORY" ->
                        startMainAction(
                            activity,
                            "Story",
                            bundleOf(
                                "StoryKey_FCODE" to 0,
                                "StoryKey_OFFCIAL" to false,
                                "StoryKey_ID" to "",
                                "StoryKey_WIRTE" to true
                            )
                        )
                    "BADGE_SETTING" -> Navigator.open(activity, MainTab.Config)
                    "BADGE_MOBILE_GIFT" -> Navigator.open(activity, MainTab.GiftPoint)
                    "BADGE_PEACHE" -> Navigator.open(activity, MainTab.PeachGrownMain)
                    "BADGE_KAKAO_GIFT" -> Navigator.open(activity, MainTab.GiftKakao)
                    "BADGE_APP_STAMP" -> Navigator.open(activity, MainTab.Stamp)
                    "BADGE_MONTH_RANK" -> Navigator.open(activity, MainTab.Ranking)
                    "BADGE_FOOD_MENU" ->
                        startMainAction(activity, "Menu", bundleOf("ValueKey_STRING" to MenuTab.FOOD.key))
                    "BADGE_MY_STORE" -> Navigator.open(activity, MainTab.MyStore)
                    "BADGE_PROFILE" -> Navigator.open(activity, MainTab.Profile)
                    "BADGE_CARD_MGMT" -> Navigator.open(activity, MainTab.CreditCardManagement)
                    "BADGE_APP_MENU" -> {
                        activity.viewModel.appRepository.loadStore()
                        if (activity.viewModel.qrRepository.value.fcode > 0) {
                            Navigator.open(activity, MainTab.Menu)
                        } else {
                            Navigator.open(activity, MainTab.OrderStore)
                        }
                    }
                }
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }

        // Opens the main screen with the given action and its argument
        private fun startMainAction(activity: WebActivity, actionName: String, argument: Bundle) {
            // MainActivity receives the action name under ActionKey_NAME and its bundle under
            // ActionKey_ARGUMENT; start failures are logged.
            try {
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("ActionKey_NAME", actionName)
                intent.putExtra("ActionKey_ARGUMENT", argument)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }
        }
    }
    /**
     * Registered as "MyJSClient"; its two methods carry no data and post WebViewCleanupRunnable
     * kinds 2 and 3.
     */
    @Keep
    class NiceVerifiedPaymentJavaBridge(val activity: WebActivity) {
        val name = "MyJSClient"

        @JavascriptInterface
        fun nicepayCancel() {
            // WebView는 JS Bridge되는 함수들을 백그라운드 스레드에서 실행한다.
            // UI 조작을 하려면 UI 스레드에서 실행시키기 위해 'post'를 호출해줘야 한다.
            activity.binding.root.post(WebViewCleanupRunnable(activity, 2))
        }

        @JavascriptInterface
        fun nicepayOk() {
            // WebView는 JS Bridge되는 함수들을 백그라운드 스레드에서 실행한다.
            // UI 조작을 하려면 UI 스레드에서 실행시키기 위해 'post'를 호출해줘야 한다.
            activity.binding.root.post(WebViewCleanupRunnable(activity, 3))
        }

        companion object {
        /**
         * Sets RESULT_CANCELED before finishing, so the launching screen receives that code.
         */
        @JvmStatic
        fun dispatchNicepayCancel(activity: WebActivity) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }

        /**
         * Sets RESULT_OK before finishing, which the launching screen receives as a completed
         * payment result.
         */
        @JvmStatic
        fun dispatchNicepayOk(activity: WebActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        }
    }
}
