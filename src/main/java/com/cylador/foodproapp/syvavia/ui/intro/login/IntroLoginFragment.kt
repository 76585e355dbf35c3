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
        startLoginFlow()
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
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
