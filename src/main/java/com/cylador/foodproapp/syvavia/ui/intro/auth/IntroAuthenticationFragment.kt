/*
 * Hosts the phone authentication screen: it binds the view model and itself to the layout and
 * hands each step to a coroutine object. One-shot actions go through launchAuthAction,
 * checkLoginState and handleAuthAction. Each new view starts two long-lived flow collectors and a
 * remainingTime observer. isNewUser and isPhoneVerified are reset when the view is created and are
 * set by PhoneNumberSaveCoroutine once a number is confirmed.
 */
package com.cylador.foodproapp.syvavia.ui.intro.auth

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import callback.BackPressedHandler
import com.cylador.foodproapp.syvavia.databinding.FragmentIntroAuthenticationBinding
import com.cylador.foodproapp.syvavia.ui.intro.agree.AgreeCoroutine
import coroutine.FragmentCoroutine
import androidx.activity.result.contract.ActivityResultContracts
import handler.ResultHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.IntroAuthBaseLaunch

class IntroAuthenticationFragment : IntroAuthBaseFragment() {

    lateinit var binding: FragmentIntroAuthenticationBinding

    @JvmField var activityLauncher: Job? = null

    @Volatile @JvmField
    var isNewUser = false

    @Volatile @JvmField
    var isPhoneVerified = false

    val viewModel: IntroAuthenticationViewModel by viewModels()

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed and before it is started, as the Activity Result API requires.
     */
    @JvmField val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(11, this))

    private val backPressedCallback = BackPressedHandler(11, this)

    @Volatile
    var authCode = ""

    /** The phone number this device signs in with, as stored (IntroAuthStateCollector 1 keeps it). */
    @JvmField
    var phoneNumber: String? = null

    /**
     * Uses the fragment's lifecycleScope rather than the view's, so onDestroyView does not cancel
     * the action.
     */
    fun launchAuthAction(action: IntroAuthBaseLaunch) {
        lifecycleScope.launch(block = FragmentCoroutine(this, action, 25))
    }

    /**
     * Suspends the caller until AgreeCoroutine finishes on Dispatchers.IO, then resumes on the
     * caller's dispatcher, so callers can navigate right after it returns.
     */
    suspend fun handleAuthAction(action: IntroAuthBaseLaunch) =
        withContext(Dispatchers.IO, AgreeCoroutine(this, action, 1))

    fun checkLoginState() {
        lifecycleScope.launch(block = AuthNavigationCoroutine(this, 0))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment's lifecycle, and onDetach also removes it
        // explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentIntroAuthenticationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so its timer is stopped here.
        viewModel.stopTimer()
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this
        // Cleared on each new view so flags from an earlier visit do not carry over.
        isNewUser = false
        isPhoneVerified = false

        // Mode 3 collects eventFlow and mode 4 messageFlow; collectLatest keeps both running until
        // the view's lifecycleScope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch(block = AuthNavigationCoroutine(this, 3))
        viewLifecycleOwner.lifecycleScope.launch(block = AuthNavigationCoroutine(this, 4))

        viewModel.remainingTime.observe(viewLifecycleOwner, Observer(AuthCallback(this, 0)))
    }
}
