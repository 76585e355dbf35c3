/*
 * Shows the intro's agreement list through data binding and handles it in three ways. Each
 * agreement the view model emits on selectedAgreement has its terms loaded on the IO dispatcher.
 * Each TermsType row opens its terms document in WebActivity. Confirming asks the view model first
 * and runs the follow-up action only on success. The result launchers are registered as properties
 * at construction, because the Activity Result API needs them registered before the fragment is
 * created. The binding reaches them and the click handlers through its fragment variable.
 * onViewCreated wires the binding first and only then starts collection tied to the view's
 * lifecycle.
 */
package com.cylador.foodproapp.syvavia.ui.intro.agree

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.FragmentIntroAgreementBinding
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.lantevik.utils.LLog
import common.NavigationMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import terms.AgreementType
import terms.TermsType
import model.IntroAuthBaseLaunch

class IntroAgreementFragment : IntroAgreementFragmentBase() {
    lateinit var binding: FragmentIntroAgreementBinding

    //<editor-fold defaultstate="collapsed" desc="Properties">
    val viewModel: IntroAgreementViewModel by viewModels()

    @JvmField var termsHelper: Job? = null

    @Volatile @JvmField
    var currentUrl: String = ""

    /**
     * Whatever the result, OK or cancelled, the host activity is finished once the launched screen
     * returns.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        requireActivity().finish()
    }
    internal val secondaryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled result is ignored; any other result code, OK included, runs onConfirm.
        if (it.resultCode == Activity.RESULT_CANCELED) return@registerForActivityResult
        onConfirm()
    }

    /**
     * The privacy statement's own page (PrivateConfirmActivity), which its row and the
     * all-agree box open while it is not agreed to: agreed there, the agreement is given
     * (IntroAgreementResultCallback mode 0), cancelled, it is not.
     */
    @JvmField
    val privateConfirmLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        IntroAgreementResultCallback(this, 0).onActivityResult(it)
    }

    /** The confirm button's run (IntroAgreementTask kind 2), which the binding cancels before the next. */
    @JvmField var agreeJob: Job? = null
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Methods">
    /** The collector of [IntroAgreementViewModel.selectedAgreement] for the current view. */
    private var stateJob: Job? = null

    fun collectState() {
        // Collection is tied to the view's lifecycle scope, so it ends when the view is
        // destroyed; while one collector runs, no other is started.
        if (stateJob?.isActive == true) return
        // stateJob outlives a view, but its job completes with the old view's scope, so the next
        // onViewCreated starts a fresh collector.
        stateJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedAgreement.collect { onAgreementSelected(it) }
        }
    }

    private fun onAgreementSelected(type: AgreementType) {
        // Uses the fragment's scope rather than the view's, so a terms load can outlive the view
        // but not the fragment; quick selections each start their own coroutine and may overlap.
        lifecycleScope.launch {
            awaitAgreementSelected(type)
        }
    }

    /**
     * viewModel.terms runs on Dispatchers.IO and its value becomes this function's result, which
     * onAgreementSelected does not use.
     */
    private suspend fun awaitAgreementSelected(type: AgreementType) = withContext(Dispatchers.IO) {
        viewModel.terms(type)
    }

    fun onConfirm() {
        lifecycleScope.launch {
            // The follow-up action runs only when confirm returns true and receives the launching
            // coroutine's scope; false ends the click with nothing further.
            if (viewModel.confirm()) IntroAgreementActionCoroutine(this@IntroAgreementFragment, 0).invoke(this)
        }
    }

    /**
     * The step's end ([IntroAuthBaseLaunch], as the authentication step's): written to the
     * settings off the main thread ([AgreeCoroutine] kind 2).
     */
    internal suspend fun awaitAgreementSelected(mode: IntroAuthBaseLaunch) =
        withContext(Dispatchers.IO, AgreeCoroutine(this, mode, 2))

    /** [awaitAgreementSelected] in the fragment's lifecycle scope. */
    fun onAgreementSelected(mode: IntroAuthBaseLaunch) {
        lifecycleScope.launch { awaitAgreementSelected(mode) }
    }

    fun openTermsPage(type: TermsType) {
        // Each known TermsType maps to its own title and URL string resources and opens in
        // WebActivity in NavigationMode.Normal; any other type only writes a debug log and opens
        // nothing.
        when (type) {
            TermsType.TYPE_TERMS_SERVICE -> {
                startActivity(
                    WebActivity.launchTerms(
                        activity = requireActivity(),
                        mode = NavigationMode.Normal,
                        title = getString(R.string.word_service_access_terms),
                        url = getString(R.string.service_access_terms_url)
                    )
                )
            }

            TermsType.TYPE_TERMS_POINTS -> {
                startActivity(
                    WebActivity.launchTerms(
                        activity = requireActivity(),
                        mode = NavigationMode.Normal,
                        title = getString(R.string.word_change_point_terms),
                        url = getString(R.string.changes_point_terms_url)
                    )
                )
            }

            TermsType.TYPE_TERMS_INFORMATION -> {
                startActivity(
                    WebActivity.launchTerms(
                        activity = requireActivity(),
                        mode = NavigationMode.Normal,
                        title = getString(R.string.word_privacy_statements),
                        url = getString(R.string.privacy_statements_url)
                    )
                )
            }

            TermsType.TYPE_TERMS_CARDS -> {
                startActivity(
                    WebActivity.launchTerms(
                        activity = requireActivity(),
                        mode = NavigationMode.Normal,
                        title = getString(R.string.word_charge_point_terms),
                        url = getString(R.string.charge_point_terms_url)
                    )
                )
            }

            TermsType.TYPE_TERMS_LOCATION -> {
                startActivity(
                    WebActivity.launchTerms(
                        activity = requireActivity(),
                        mode = NavigationMode.Normal,
                        title = getString(R.string.word_location_access_terms),
                        url = getString(R.string.location_access_terms_url)
                    )
                )
            }

            else -> {
                LLog.d(type.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentIntroAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //<editor-fold defaultstate="collapsed" desc="Field">
        binding.apply {
            // The view lifecycle owner makes LiveData bindings stop updating once the view is
            // destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@IntroAgreementFragment.viewModel
            fragment = this@IntroAgreementFragment
            // The all-agree box starts from the agreement view's current all-checked state, read
            // after the binding's variables are set.
            allAgreeCheckBox.isChecked = agreementView.isAllChecked()
        }
        //</editor-fold>

        collectState()
    }
    //</editor-fold>
}
