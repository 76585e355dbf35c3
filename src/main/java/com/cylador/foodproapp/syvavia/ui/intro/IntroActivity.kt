/*
 * Hosts the intro's navigation graph and picks its start from the LoginMessage extra of the
 * launching intent. A login or sign-up code with an auth id above 0 starts at the auth step, and
 * anything else starts at the login screen. onCreate inflates the binding and sets the content
 * view before the NavController is looked up in it, and it sets the start destination before the
 * graph is set. Each result the view model posts logs a screen start, and the result still held at
 * destroy logs the matching end.
 */
package com.cylador.foodproapp.syvavia.ui.intro

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.common.LoginMessage
import com.cylador.foodproapp.syvavia.databinding.ActivityIntroBinding
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.address.AppRepository
import repository.ScreenAnalyticsRepository
import b8.ActivityInjector
import app.core.DispatchRunnable
import app.dispatch.GiftOrderSuccessComponent

@AndroidEntryPoint
class IntroActivity : BaseActivity() {
    private val viewModel by viewModels<IntroViewModel>()

    /** The intro's view model, as k_2 case 28 reads it. */
    fun getIntroViewModel(): IntroViewModel = viewModel
    lateinit var binding: ActivityIntroBinding

    /**
     * Set once in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /** The back press's count on the login screen; a second press while it is above 0 exits (GiftOrderSuccessComponent kind 10). */
    @JvmField
    var state: Int = 0

    /** Ends the back press's exit window (DispatchRunnable kind 14 clears [state]). */
    @JvmField
    val backHandler = DispatchRunnable(14, this)

    @Inject
    lateinit var appRepository: AppRepository

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    /**
     * Back on the login screen exits on a second press; elsewhere it pops the intro's back stack.
     */
    private val onBackPressedCallback = GiftOrderSuccessComponent(10, this)

    init {
        // Registered in init so the listener is in place before onCreate's body, since
        // context-available listeners run during super.onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 12))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The splash screen is installed only on API 31 and newer; any failure is logged and
            // the activity goes on without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                installSplashScreen()
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }

        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs in the activity's lifecycle scope, so the refresh is cancelled if the activity is
        // destroyed first, and onCreate does not wait for it.
        lifecycleScope.launch {
            appRepository.refresh()
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // If the lookup through the view hierarchy throws, the controller is taken directly from
        // the NavHostFragment held in the same container.
        navController = try {
            Navigation.findNavController(this, R.id.nav_intro_host)
        } catch (e: Throwable) {
            (supportFragmentManager.findFragmentById(R.id.nav_intro_host) as NavHostFragment).navController
        }

        val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent?.getParcelableExtra("LOGIN_MESSAGE", LoginMessage::class.java)
        else
            intent?.getParcelableExtra<LoginMessage>("LOGIN_MESSAGE")
        // With no LOGIN_MESSAGE extra both values fall back to 0, which fails the authId > 0 check
        // below and starts the login screen with LOGIN_CODE 0.
        val message = response?.code ?: defaultCode
        val authId = response?.code ?: defaultCode

        val graph = navController.navInflater.inflate(R.navigation.nav_intro)
        // A pending login or sign-up code starts the graph at the auth step
        if ((Login.isTypeThreeFiveEleven(message) || Login.isTypeFourOrTen(message))
            && authId > 0
        ) {
            graph.setStartDestination(R.id.intro_auth)
            val bundle = Bundle().also {
                it.putInt("LOGIN_CODE", message)
                it.putInt("LOGIN_AUTH_ID", authId)
                it.putBoolean("ENABLE_BACK_PRESSED", false)
            }
            navController.setGraph(graph, bundle)
        } else {
            graph.setStartDestination(R.id.intro_login)
            val bundle = Bundle().also {
                it.putInt("LOGIN_CODE", defaultCode)
            }
            navController.setGraph(graph, bundle)
        }

        // Each observed value logs with isEnd false; onDestroy sends the matching entry with isEnd
        // true.
        viewModel.result.observe(this) {
            if (Login.isTypeFourOrTen(it)) {
                sendScreenAnalyticsLog(ScreenAnalyticsLog.Login, false)
            } else if (Login.isTypeThreeFiveEleven(it)) {
                sendScreenAnalyticsLog(ScreenAnalyticsLog.SignUp, false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback.remove()
        // A null result returns early, so nothing is logged when no result was ever set; a code
        // that is neither login nor sign-up also logs nothing.
        if (Login.isTypeFourOrTen(viewModel.result.value ?: return)) {
            sendScreenAnalyticsLog(ScreenAnalyticsLog.Login, true)
        } else if (Login.isTypeThreeFiveEleven(viewModel.result.value ?: return)) {
            sendScreenAnalyticsLog(ScreenAnalyticsLog.SignUp, true)
        }
    }

    /**
     * Repository exceptions are caught and logged, so a failing log call cannot abort the result
     * observer or onDestroy.
     */
    private fun sendScreenAnalyticsLog(log: ScreenAnalyticsLog, isEnd: Boolean) {
        try {
            screenAnalyticsRepository.logScreen(log, isEnd)
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /** The screen log as the intro's result observer (CallbackDispatcher case 12) sends it. */
    fun logScreenAnalytics(log: ScreenAnalyticsLog, isEnd: Boolean) = sendScreenAnalyticsLog(log, isEnd)

    companion object {
        private const val defaultCode = 0
    }
}
