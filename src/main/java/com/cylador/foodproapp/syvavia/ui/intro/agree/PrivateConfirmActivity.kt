/*
 * Shows the privacy statement confirmation page in a WebView and keeps the binding's flag in step
 * with the page. The flag is false at start and is then set from the web client's callbacks as
 * pages finish loading and history changes. The three buttons share one listener class, told apart
 * by kind. The WebView's settings, client and cookies are all configured before the page is
 * loaded, so they apply from the first request.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree

import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.ActivityPrivateConfirmBinding
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivateConfirmActivity : BaseActivity() {
    private lateinit var binding: ActivityPrivateConfirmBinding

    //<editor-fold defaultstate="collapsed" desc="Methods">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_private_confirm, null, false)
        binding.apply {
            lifecycleOwner = this@PrivateConfirmActivity
            // The flag stays false until a web callback changes it.
            flag = false
        }
        setContentView(binding.root)

        binding.confirmButton.setOnClickListener(PrivateConfirmClickListener(this, 1))
        binding.cancelButton.setOnClickListener(PrivateConfirmClickListener(this, 2))
        binding.closeButton.setOnClickListener(PrivateConfirmClickListener(this, 0))

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                defaultTextEncodingName = "utf-8"
                loadsImagesAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    // A history change sets the flag from whether the WebView is visible; a null
                    // view counts as false.
                    updateChecked(view?.isVisible == true)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // When a load finishes, the flag is true while the page can still scroll down
                    // (direction 1) and false when the whole page fits without scrolling.
                    updateChecked(binding.webView.canScrollVertically(1))
                }
            }
        }
        // Cookie setup failures are logged, and the page below still loads.
        try {
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                binding.webView.settings.apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    setAcceptThirdPartyCookies(binding.webView, true)
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        binding.webView.loadUrl(getString(R.string.privacy_statement_confirm_url))
    }

    private fun updateChecked(flag: Boolean) {
        // The isInitialized check lets the companion's updateChecked be called before onCreate has
        // bound the view; writing only on change avoids redundant binding updates.
        if (::binding.isInitialized && binding.flag != flag) {
            binding.flag = flag
        }
    }
    //</editor-fold>

    companion object {
        /** The screen's default code, which its click listener reads (PrivateConfirmClickListener). */
        const val defaultCode = 0

        /** [updateChecked] of [activity], as the shared web client of kind 0 calls it (SwitchableWebViewClient). */
        @JvmStatic
        fun updateChecked(activity: PrivateConfirmActivity, flag: Boolean) = activity.updateChecked(flag)
    }
}
