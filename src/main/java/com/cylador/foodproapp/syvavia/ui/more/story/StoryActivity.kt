/*
 * Shows story content in a WebView. onCreate clears the file-chooser state, binds StoryViewModel,
 * configures the WebView and its cookies, exposes StoryJavaBridge to page scripts and observes the
 * view model's content. The companion builds launch intents, optionally carrying a store code
 * under StoryKey_FCODE. A back-press callback is added to the dispatcher without an owner and
 * removed again in onDestroy. A delayed runnable is posted on the root view in onResume only while
 * pendingItems holds something, and taken off again in onPause.
 */
package com.cylador.foodproapp.syvavia.ui.more.story

import app.core.DispatchRunnable

import app.dispatch.BackCallback
import app.animation.ActionListener
import callbacks.CallbackDispatcher

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.viewModels
import androidx.annotation.Keep

import com.cylador.foodproapp.syvavia.ui.intro.agree.SwitchableWebViewClient
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.KeyedHistoryDelegate
import com.lantevik.utils.LLog

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as a_2

import lc.TextJoiner

import app.databinding.StoryBinding

import z6.DelayTime
import z6.LocationPermissions

import java.util.ArrayList

class StoryActivity : ActivityHostBase(0) {

    companion object {
        /** The story page of no particular store (the more tab's menu opens it). */
        @JvmStatic
        fun intent(context: android.content.Context): Intent = Intent(context, StoryActivity::class.java)

        /** The story page of store [fcode] (StoryViewModel reads "StoryKey_FCODE"). */
        @JvmStatic
        fun newIntent(context: android.content.Context, fcode: Int): Intent =
            Intent(context, StoryActivity::class.java).putExtra("StoryKey_FCODE", fcode)

        @JvmField
        val INITIAL_FLAG = 0

        /*
        쿠키 허용 설정
         */
        @JvmStatic
        fun enableCookies(webView: WebView) {
            // CookieManager is a process-wide singleton, so accepting cookies applies to every
            // WebView, while third-party cookies are allowed only for this one. Any failure is
            // logged and the WebView keeps its defaults.
            runCatching {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                cookieManager.setAcceptThirdPartyCookies(webView, true)
            }.onFailure { LLog.e(it) }
        }
    }

    lateinit var binding: StoryBinding

    val vm: StoryViewModel by viewModels()

    /** The screen's view model under the name its web client (SwitchableWebViewClient kind 1) calls. */
    val viewModel: StoryViewModel get() = vm

    @Volatile
    @JvmField var uploadCallback: ValueCallback<Array<Uri>>? = null

    @Volatile
    @JvmField
    var fileChooserParams: WebChromeClient.FileChooserParams? = null

    @JvmField val pendingItems = ArrayList<Any>()
    @JvmField val lock2 = Any()

    @JvmField val permissionRequester =
        com.google.crypto.tink.internal.s_2(this, LocationPermissions.STORY, StoryActionHandler(this, 0))

    @JvmField val fileLauncher =
        registerForActivityResult(a_2(), CallbackDispatcher(22, this)::onActivityResult)

    val lifecycleObserver = BackCallback(18, this)

    val delayedRunnable = DispatchRunnable(20, this)

    /*
    WebView 설정을 구성하는 함수
     */
    fun configureWebView(webView: WebView) {
        // Every setting and both clients sit in one runCatching. An exception partway through
        // skips everything after it, including the clients set last, and is only logged.
        runCatching<Unit> {
            val webSettings = webView.settings

            // Scripts must be enabled for StoryJavaBridge to be callable from the page.
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.defaultTextEncodingName = "utf-8"

            //이미지
            webSettings.loadsImagesAutomatically = true
            //웹 줌
            webSettings.builtInZoomControls = true
            // With built-in controls on but their display off, pinch zoom works without on-screen
            // zoom buttons.
            webSettings.displayZoomControls = false
            webSettings.setSupportZoom(true)
            //새 창 허용
            webSettings.setSupportMultipleWindows(true)
            webSettings.useWideViewPort = true
            //파일 접근허용 및 제한
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
            //영상 자동재생 과 팝업 제한
            webSettings.mediaPlaybackRequiresUserGesture = false
            webSettings.javaScriptCanOpenWindowsAutomatically = true

            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // A fixed 100 keeps page text at the page's own size whatever the system font scale.
            webSettings.textZoom = 100

            // 웹뷰 클라이언트 설정
            webView.webViewClient = SwitchableWebViewClient(1, this)
            webView.webChromeClient = StoryWebChromeClient(this)
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Start with no pending chooser callback, no chooser parameters and no queued items.
        uploadCallback = null
        fileChooserParams = null
        pendingItems.clear()

        binding = StoryBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@StoryActivity
            viewModel = vm
        }

        setContentView(binding.root)

        //WebView를 준비 합니다.
        binding.contents.apply {
            // Settings and clients are applied first, then cookie handling, all before the content
            // is observed below.
            configureWebView(this)
            enableCookies(this)
        }
        /**
         * 초기 소스코드 파라메터를 웹소스코드에 전달할수있다.
         */
        runCatching<Unit> {
            StoryJavaBridge().also {
                // The bridge becomes a global object named by getName in page scripts, and only
                // pages loaded after this call see it.
                binding.contents.addJavascriptInterface(it, it.getName())
            }
        }.onFailure {
            LLog.e(it)
        }
        // Added without a lifecycle owner, so it stays registered until lifecycleObserver.remove()
        // in onDestroy.
        onBackPressedDispatcher.addCallback(lifecycleObserver)

        binding.closeBtn.setOnClickListener(ActionListener(23, this))

        runCatching<Unit> {
            vm.content.observe(this, KeyedHistoryDelegate(StoryActionHandler(this, 1), 16))
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleObserver.remove()
    }

    override fun onPause() {
        super.onPause()
        runCatching<Unit> {
            // Drops a delayedRunnable that has not run yet, so it cannot fire while the screen is
            // paused.
            binding.root.removeCallbacks(delayedRunnable)
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onResume() {
        val ee = delayedRunnable
        super.onResume()
        runCatching<Unit> {
            // Rescheduled only while pendingItems holds something. Removing before posting leaves
            // at most one copy queued, so resuming twice does not run it twice.
            if (pendingItems.isNotEmpty()) {
                binding.root.apply {
                    removeCallbacks(ee)
                    postDelayed(ee, DelayTime.STORY.toMillis())
                }
            }
        }.onFailure {
            LLog.e(it)
        }
    }

    /**
     * 웹뷰가 javascript 를 실행할수있도록 JavaScriptInterface 와 바인딩한다.
     */
    @Keep
    inner class StoryJavaBridge {
        /**
         * Page scripts reach the bridge as window.android.
         */
        private val name = "android"

        fun getName() = name

        /**
         * html(+javascript) 에서 호출시 문자열 데이터를 안드로이드 컨텍스트로 연달려고 쓰이는 annotation 이다.
         */
        @JavascriptInterface
        fun share(title: String?, text: String?, url: String?) {
            // WebView calls @JavascriptInterface methods on a background thread, so the work is
            // posted to the root view's main thread.
            binding.root.post(Runnable {
                val title = title ?: ""
                val text = text ?: ""
                val url = url ?: ""
                runCatching {
                    // Nothing is shared when both text and url are empty; a title alone is not
                    // enough.
                    if (text.isEmpty() && url.isEmpty()) return@Runnable

                    Intent(Intent.ACTION_SEND).apply {
                        if (title.isNotEmpty()) {
                            putExtra(Intent.EXTRA_TITLE, title)
                        }
                        putExtra(Intent.EXTRA_TEXT, TextJoiner.join(" ", text, url))
                        type = "text/plain"

                        // An empty title gives createChooser a null title, so the system default
                        // heading is used.
                        startActivity(Intent.createChooser(this, title.takeIf { it.isNotEmpty() }))
                    }
                }.onFailure {
                    LLog.e(it)
                }
            })
        }
    }

}
