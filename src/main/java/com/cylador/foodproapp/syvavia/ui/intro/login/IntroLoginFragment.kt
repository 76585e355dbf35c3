package com.cylador.foodproapp.syvavia.ui.intro.login

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import kotlinx.coroutines.launch
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.IntroLoginBinding2
import app.push.FcmPushHandler
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.IntroViewModel
import com.google.android.material.tabs.TabLayoutMediator
import z6.MainTab

/**
 * The intro screen's login step (start destination intro_login of nav_intro): a banner pager with
 * its tab indicator, the splash includes, and the login card whose action opens the
 * authentication step (binding click, action_login_to_auth).
 */
class IntroLoginFragment : IntroLoginBaseFragment() {

    /** The screen's own view model, built by Hilt's factory (SwitchingProvider2 id 37). */
    val loginViewModel: LoginViewModel by viewModels(ownerProducer = { IntroLoginActivityGetter(this, 3).invoke() as ViewModelStoreOwner })

    /** The intro activity's shared view model (its result carries the login code to the activity). */
    val introViewModel: IntroViewModel by ViewModelLazy(
        IntroViewModel::class,
        { IntroLoginActivityGetter(this, 0).invoke() as androidx.lifecycle.ViewModelStore },
        { IntroLoginActivityGetter(this, 2).invoke() as androidx.lifecycle.ViewModelProvider.Factory },
        { IntroLoginActivityGetter(this, 1).invoke() as androidx.lifecycle.viewmodel.CreationExtras },
    )

    /** The application's push handler, injected on attach (IntroLoginBaseFragment). */
    @JvmField
    var pushHandler: FcmPushHandler? = null

    /** Set once the first login check ran; login messages before it are dropped. */
    @JvmField
    var loginChecked: Boolean = false

    private var binding: IntroLoginBinding2? = null

    /**
     * Asks the permissions the app starts with (AppInitializer.startPermissions); the answer goes to
     * the app's start, which IntroLoginObserver 3 (held: the start) and 4 (refused) follow.
     */
    @JvmField
    val requestLauncher = com.google.crypto.tink.internal.s_2(this, navigation.AppInitializer.startPermissions) { granted ->
        loginViewModel.appNavigator.appInitializer.permissions.value = granted
    }

    /** The login message's dialog being prepared (ActionCoroutine kind 27); a newer message cancels it. */
    @JvmField
    var pendingDialog: kotlinx.coroutines.Job? = null

    /** The main screen's action that the launch intent carried (a push message's), handed on when it opens. */
    private var pendingAction: Pair<*, *>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<IntroLoginBinding2>(inflater, R.layout.fragment_intro_login, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setFragment(this)
        binding.setViewModel(loginViewModel)
        binding.pager.adapter = IntroLoginBannerAdapter()
        TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ -> }.attach()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app's start: permissions first (the guide, then the request), then the login check.
        val initializer = loginViewModel.appNavigator.appInitializer
        val owner = viewLifecycleOwner
        val started = IntroLoginObserver(this, 0)
        initializer.initialized.observe(owner) { started.invoke(it) }
        val granted = IntroLoginObserver(this, 3)
        val refused = IntroLoginObserver(this, 4)
        initializer.permissions.observe(owner) { granted.invoke(it); refused.invoke(it) }
        val message = IntroLoginObserver(this, 2)
        loginViewModel.loginMessages.observe(owner) { message.invoke(it) }
        if (initializer.permissions.value == null) {
            val activity = requireActivity()
            if (navigation.AppInitializer.startPermissions.all { z6.AmountFormatter.isGranted(activity, it) }) {
                initializer.permissions.value = true
            } else {
                // The guide tells why; its answer asks (or the app exits) through IntroLoginObserver 1.
                app.dialog.DialogHelper.dialogs.add(app.dialog.PermissionDialogFactory(activity, IntroLoginObserver(this, 1),
                    resources.getDimensionPixelSize(R.dimen.dp_330), 0))
            }
        }
    }

    /** A push message's launch intent: its main screen action is kept for the main screen. */
    fun handleMessagingIntent(activity: android.app.Activity, intent: Intent?) {
        pendingAction = app.push.FcmPushHandler.parseIntentAction(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs the login check: a saved member signs in automatically and the main screen opens in
     * place of the intro; anyone else gets the login choices.
     */
    fun startLoginFlow() {
        loginChecked = true
        val autoLogin = loginViewModel.checkAutoLogin()
        // The activity logs the login or sign-up screen from the code in its shared result.
        introViewModel.result.value = loginViewModel.loginCodeFlow.value
        if (autoLogin) {
            viewLifecycleOwner.lifecycleScope.launch {
                if (loginViewModel.login()) openMain()
            }
        }
    }

    /** The intro ends: the main screen opens on its first tab and the intro activity closes. */
    private fun openMain() {
        val activity = requireActivity()
        val intent = Intent(activity, MainActivity::class.java)
        val action = pendingAction ?: app.push.FcmPushHandler.parseIntentAction(activity.intent)
        if (action != null) {
            intent.putExtra("ActionKey_NAME", (action.first as Enum<*>).name)
            (action.second as Bundle?)?.let { intent.putExtra("ActionKey_ARGUMENT", it) }
        }
        activity.startActivity(intent)
        activity.finish()
    }

    companion object {
        /**
         * An app link opened the app: its first path segment names the main screen's action (as a
         * push's ActionKey_NAME does) and its query, the action's argument; the launch intent carries
         * them to the main screen.
         */
        @JvmStatic
        fun handleDeepLink(activity: android.app.Activity, uri: android.net.Uri) {
            val name = uri.pathSegments.firstOrNull() ?: return
            val argument = Bundle()
            // The main screen reads ValueKey_Int, the story's StoryKey_FCODE, and the ValueKey_ID of these
            // actions, as a number (the event, the order to evaluate, the order's detail, the peach-grown
            // page): a whole number is kept as one there; the story's StoryKey_OFFCIAL and StoryKey_WIRTE
            // are flags; every other value stays text
            val numbered = name in listOf(MainTab.Event, MainTab.Evaluation, MainTab.Rcp, MainTab.PeachGrownFcm).map { it.name }
            for (key in uri.queryParameterNames) {
                val value = uri.getQueryParameter(key)
                val number = value?.toIntOrNull()
                if (number != null && (key == "ValueKey_Int" || key == "StoryKey_FCODE" || key == "ValueKey_ID" && numbered)) argument.putInt(key, number)
                else if (key == "StoryKey_OFFCIAL" || key == "StoryKey_WIRTE") argument.putBoolean(key, value.toBoolean())
                else argument.putString(key, value)
            }
            activity.intent.putExtra("ActionKey_NAME", name).putExtra("ActionKey_ARGUMENT", argument)
        }
    }
}
