/*
 * Shows an outside web page in a WebView and lets that page drive the app. onViewCreated sets up
 * the view, cookies and the "android" script bridge, then loads each URL the shared view model
 * emits. The page's actions come back as strings through handleAction, which opens app screens.
 * Its file inputs go through two permission requesters and two activity launchers, which share
 * fileCallback and clear it once the page is answered. The back key goes through
 * backPressCallback, and a delayed refresh loop on the root view is stopped in onPause and
 * restarted in onResume.
 */
package com.cylador.foodproapp.syvavia.ui.fortune.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.ar.ARMainActivity
import com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneViewModel
import com.cylador.foodproapp.syvavia.ui.intro.agree.AgreeWebViewClient
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.web.AppWebChromeClient
import com.google.crypto.tink.internal.s_2
import com.lantevik.utils.LLog
import common.AppPermissions
import common.MainTab
import common.OrderType
import config.TimerConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTodayFortuneWebBinding
import kotlinx.coroutines.Job as p1_2
import java.util.Locale
import app.fortune.web.FortuneJsBridge
import menu.MenuTab

/**
 * 외부 URL 대화형 WEB 화면
 */
@AndroidEntryPoint
class TodayFortuneWebFragment : app.fortune.web.HiltFragmentBase() {


    /**
     * Scoped to the host activity, so other fragments of that activity that use activityViewModels
     * get this same instance.
     */
    val viewModel: TodayFortuneViewModel by activityViewModels()

    /**
     * 액션 실행 대기
     */
    @JvmField
    val pendingRefreshes = ArrayList<Any>()
    /**
     * Guards pendingRefreshes while pendingRunnable checks and clears it.
     */
    val pendingLock = Any()

    // 1. 뒤로가기키 변환 시작
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            do {
                try {
                    // Back closes the page's newest window, else goes back in the page, else
                    // leaves the page (app.ui.listeners.ScreenBackCallback kind 4)
                    app.ui.listeners.ScreenBackCallback(4, this@TodayFortuneWebFragment).handleOnBackPressed()
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            } while (false)
        }
    }

    /**
     * Because the fragment is passed as the lifecycle owner, the callback is only active while the
     * fragment is at least started. onDetach also removes it explicitly.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressCallback,
        )
    }

    override fun onDetach() {
        super.onDetach()
        backPressCallback.remove()
    }
    // 1. 뒤로가기키 변환 종료

    ///////////////////////////////////////////////////////////////////////////
    //파일 업로드 시작
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 이미지 캡쳐용 Uri
     */
    @Volatile
    @JvmField
    var cameraImageUri: Uri = Uri.EMPTY

    private val permissionRequester = s_2(this, AppPermissions.fileChooser) { granted ->
        if (granted) {
            app.fortune.web.WebUiAction(this, 1).invoke(true)
        } else {
            // On denial the page still gets an answer: null means no file, so its pending file
            // input ends. The callback is dropped so it is never answered twice.
            fileCallback?.onReceiveValue(null)
            //
            fileCallback = null
        }
    }

    val fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            do {
                try {
                    // The tree's result handler answers the page: one picked file, each file of a
                    // multiple pick (the chooser's clip data, which WebChromeClient's parseResult drops),
                    // or "no file" on a cancelled or failed result.
                    app.fortune.web.FileChooserResultHandler(this, 1).onActivityResult(result)
                    // Dropping the callback after the handler has answered keeps a later result
                    // from answering the same request again.
                    fileCallback = null
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            } while (false)
        }

    private val cameraPermissionRequester = s_2(this, AppPermissions.imageCapture) { granted ->
        if (granted) {
            // The camera writes the picture to cameraImageUri (a new file of the app's provider);
            // that same Uri is handed to the page on success.
            app.fortune.web.WebUiAction(this, 0).invoke(true)
        } else {
            fileCallback?.onReceiveValue(null)
            //
            fileCallback = null
        }
    }

    // The requesters and launchers under the names the page's Java steps read them by.

    /** The camera permission's requester before a picture is taken for the page ([cameraPermissionRequester]). */
    @JvmField
    val cameraPermissionRequest = cameraPermissionRequester

    /** The pictures permission's requester before the page's file chooser opens ([permissionRequester]). */
    @JvmField
    val filePermissionRequest = permissionRequester

    /**
     * Only the result code matters here, and the returned intent is ignored. On success the page
     * gets the one Uri that was prepared before the camera opened.
     */
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            do {
                try {
                    // Any result other than RESULT_OK, including a cancel, answers the page with
                    // null.
                    if (result.resultCode == Activity.RESULT_OK) {
                        fileCallback?.onReceiveValue(arrayOf(cameraImageUri))
                    } else {
                        fileCallback?.onReceiveValue(null)
                    }
                    fileCallback = null
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            } while (false)
        }

    /**
     * 업로드 이미지
     */
    @Volatile
    @JvmField
    var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * 업로드 파일 정보
     */
    @Volatile
    @JvmField
    var fileChooserParams: WebChromeClient.FileChooserParams? = null

    ///////////////////////////////////////////////////////////////////////////
    //파일 업로드 종료
    ///////////////////////////////////////////////////////////////////////////

    private val pendingRunnable: Runnable = Runnable {
        do {
            try {
                // The lock is held only to check and clear the list. Posting happens outside it.
                synchronized(pendingLock) {
                    if (pendingRefreshes.isEmpty()) {
                        // An empty list ends the loop without reposting, so nothing runs again
                        // until onResume finds pending work.
                        return@Runnable
                    }
                    pendingRefreshes.clear()
                }
                // Removing before posting keeps at most one copy of the runnable queued, even if
                // onResume already posted one.
                binding.root.removeCallbacks(pendingRunnable)
                //루프 간격
                binding.root.postDelayed(pendingRunnable, TimerConfig.WEB_PENDING.millis())
            } catch (e: Throwable) {
                LLog.e(e)
            }
        } while (false)
    }

    var webCookieStore: p1_2? = null

    lateinit var binding: FragmentTodayFortuneWebBinding


    ///////////////////////////////////////////////////////////////////////////
    fun finishIfLoggedOut() {
        do {
            try {
                // popBackStack returns false when there is nothing to pop, and then the whole host
                // activity is finished instead.
                if (!androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()) requireActivity().finish()
            } catch (e: Throwable) {
                LLog.e(e)
            }
        } while (false)
    }

    companion object {
        @JvmStatic
        fun acceptCookies(view: WebView) {
            do {
                try {
                    CookieManager.getInstance().apply {
                        setAcceptCookie(true)
                        view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        setAcceptThirdPartyCookies(
                            view,
                            true
                        )
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            } while (false)
        }

        @JvmStatic
        fun resolveUrl(base: String, path: String): String {
            return if (path.isEmpty()) {
                ""
            } else if (path.startsWith("http")) {
                path
            } else {
                // The first branch adds the missing slash and the second removes the doubled one.
                // In every other case the two parts are simply concatenated.
                val patialUrl =
                    if (base.isNotEmpty() && !base.endsWith("/") && !path.startsWith("/")) "/$path" else if (base.isNotEmpty() && base.endsWith("/") && path.startsWith("/")) path.substring(
                        1
                    ) else path
                base + patialUrl
            }
        }

        @JvmStatic
        fun handleAction(fragment: TodayFortuneWebFragment, message: String) {
            do {
                try {
                    when (message.uppercase(Locale.ROOT)) {
                        "CLOSE" -> {
                            fragment.finishIfLoggedOut()
                        }
                        // OPEN 주문
                        "ORDER" -> {
                            fragment.viewModel.appRepository.reset()
                            fragment.startActivity(
                                MenuActivity.newIntent(fragment.requireActivity(), OrderType.Basic)
                            )
                        }
                        // 매장
                        "BADGE_ORDER" -> {
                            MainActivity.startMainActivity(
                                fragment.requireActivity(),
                                MainTab.OrderStore
                            )
                        }
                        // 담당그로워
                        "BADGE_PEACHE" -> {
                            MainActivity.startMainActivity(
                                fragment.requireActivity(),
                                MainTab.PeachGrownMain
                            )
                        }
                        // 내 매장
                        "BADGE_MY_STORE" -> {
                            MainActivity.startMainActivity(
                                fragment.requireActivity(),
                                MainTab.MyStore
                            )
                        }
                        // 스템프
                        "BADGE_APP_STAMP" -> {
                            MainActivity.startMainActivity(
                                fragment.requireActivity(),
                                MainTab.Stamp
                            )
                        }
                        // 프로필
                        "BADGE_PROFILE" -> {
                            MainActivity.startMainActivity(
                                fragment.requireActivity(),
                                MainTab.Profile
                            )
                        }
                        // 설정
                        "BADGE_SETTING" -> {
                            MainActivity.startMainActivity(
                                fragment.requireActivity(),
                                MainTab.Config
                            )
                        }
                        // 메뉴 자동 분기
                        "BADGE_APP_MENU" -> {
                            fragment.viewModel.appRepository.reset()
                            // Uses the same fcode > 0 test as openCookieMenu. With a store chosen
                            // it opens the menu tab, otherwise the store-ordering tab.
                            if (fragment.viewModel.appRepository.configFlow.value.fcode > 0) {
                                MainActivity.startMainActivity(
                                    fragment.requireActivity(),
                                    MainTab.Menu
                                )
                            } else {
                                MainActivity.startMainActivity(
                                    fragment.requireActivity(),
                                    MainTab.OrderStore
                                )
                            }
                        }
                        // 추천 메뉴 자동 분기
                        "BADGE_NEW_MENU" -> {
                            fragment.viewModel.appRepository.reset()
                            if (fragment.viewModel.appRepository.configFlow.value.fcode > 0) {
                                MainActivity.startMainActivity(
                                    fragment.requireActivity(),
                                    MainTab.Menu,
                                    bundleOf("ValueKey_STRING" to MenuTab.RECOMMEND.key),
                                )
                            } else {
                                MainActivity.startMainActivity(
                                    fragment.requireActivity(),
                                    MainTab.OrderStore
                                )
                            }
                        }
                        // 쿠폰
                        "COUPON" -> {
                            MainActivity.startMainActivity(
                                fragment.requireActivity(),
                                MainTab.Coupon
                            )
                        }
                        // AR
                        "AR" -> {
                            fragment.startActivity(
                                Intent(fragment.requireActivity(), ARMainActivity::class.java).apply {
                                    // If an AR screen is already in the task, it is brought back
                                    // with the activities above it cleared instead of a second one
                                    // being stacked.
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                }
                            )
                        }
                        else -> {}
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            } while (false)
        }
    }

    /**
     * The menu of the fortune cookie the page picked (its bridge's CookieMenu, by menu id): its
     * detail for the store chosen, as the menu screen opens it; nothing while no store is chosen or
     * when the store does not sell it.
     */
    fun openCookieMenu(menuId: Int) {
        try {
            val repository = viewModel.appRepository
            val config = repository.configFlow.value
            if (config.fcode <= 0) return
            // the menu as the store sells it (the pair's flag: the chosen store's, and sold today)
            val menu = repository.getMenuItem(config.fcode, config.place, menuId)?.takeIf { it.second }?.first ?: return
            com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity.start(
                requireActivity(), OrderType.Basic, repository.findStore(config.fcode)?.name ?: "", app.menu.VisibleItem(menu),
            )
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * Applies the page settings and installs the view and chrome clients, both of which get this
     * fragment. It must run before any URL loads.
     */
    fun configureWebView(view: WebView) {
        do {
            try {
                val w = view
                w.settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    loadsImagesAutomatically = true
                    builtInZoomControls = true
                    setDisplayZoomControls(false)
                    setSupportZoom(true)
                    // With multiple windows supported, pages that open new windows are handed to
                    // the chrome client, and the back key can close those windows.
                    setSupportMultipleWindows(true)
                    useWideViewPort = true
                    allowFileAccess = false
                    allowContentAccess = true
                    setMediaPlaybackRequiresUserGesture(false)
                    javaScriptCanOpenWindowsAutomatically = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    // Fixing the text zoom at 100 keeps page text at its own size whatever font
                    // scale the system uses.
                    textZoom = 100
                }
                w.webViewClient = AgreeWebViewClient(3, this)
                w.webChromeClient = AppWebChromeClient(1, this)
            } catch (e: Throwable) {
                LLog.e(e)
            }
        } while (false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentTodayFortuneWebBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this

        // 웹뷰 세팅
        binding.webView.apply {
            configureWebView(this)
            acceptCookies(this)
        }

        try {
            // The bridge is added before observing the URL because an added interface only reaches
            // pages loaded after it. Page scripts call it under the name "android".
            binding.webView.addJavascriptInterface(
                FortuneJsBridge(this),
                "android",
            )
        } catch (e: Throwable) {
            LLog.e(e)
        }
        try {
            // Every URL the view model emits is loaded in turn. Observing with the view's
            // lifecycle stops the loads once the view is destroyed.
            viewModel.url.observe(viewLifecycleOwner) { url ->
                binding.webView.loadUrl(url)
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onPause() {
        super.onPause()

        try {
            // Stops the refresh loop while the fragment is paused. Pending entries stay in the
            // list for onResume.
            binding.root.removeCallbacks(pendingRunnable)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Restarts the loop only when there is pending work. removeCallbacks first, so the
            // queue never holds two copies.
            if (pendingRefreshes.isNotEmpty()) {
                binding.root.removeCallbacks(pendingRunnable)
                binding.root.postDelayed(pendingRunnable, TimerConfig.WEB_PENDING.millis())
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }
}
