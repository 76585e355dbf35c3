package com.cylador.foodproapp.syvavia.ui.membership.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.cylador.foodproapp.syvavia.databinding.FragmentPointBinding
import com.cylador.foodproapp.syvavia.ui.membership.MembershipViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutFragment
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity
import com.lantevik.utils.LLog
import config.TimerConfig
import app.dispatch.CallbackDispatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PointFragment : PointHiltFragment() {

	private val pointViewModel: PointViewModel by viewModels()
	/**
	 * Shares the MembershipViewModel instance owned by the parent fragment, so this fragment must
	 * always be hosted inside another fragment.
	 */
	@JvmField val membershipViewModel: Lazy<MembershipViewModel> = viewModels(ownerProducer = {
		requireParentFragment()
	})

	lateinit var binding: FragmentPointBinding

	/** The binding under the name DispatchTask case 5 calls. */
	fun binding() = binding

	/**
	 * Posted on the root view so a pending toggle can be cancelled with removeCallbacks before it
	 * runs.
	 */
	private val showAboutRunnable = Runnable {
		binding.pointExpandableLayout.setExpanded(true, true)
	}
	private val hideAboutRunnable = Runnable {
		binding.pointExpandableLayout.setExpanded(false, true)
	}

	/**
	 * Posted when the membership pager's page turns to its first (CallbackDispatcher case 17):
	 * hides the bottom bar on this page's scroll and, at its top, asks the membership screen for a
	 * refresh (PointScrollRunnable, its default kind).
	 */
	@JvmField val refreshRunnable = PointScrollRunnable(this, 1)

	/**
	 * A type of 5 shows the cashback text; any other value shows the point text.
	 */
	fun showAboutDialog(type: Int) {
		// Failures while showing the dialog, such as a state-loss exception, are logged instead of
		// crashing the screen.
		Throwable::class.runCatching {
			val fm = childFragmentManager
			val fragment =
				PointAboutFragment().apply { arguments = bundleOf("TYPE" to type) }
			fragment.show(fm, "POINT_ABOUT_DIALOG_FRAGMENT")
		}.onFailure { LLog.e(it) }
	}

	/**
	 * Refreshes points whatever result code the register screen returns, including a cancel.
	 */
	private val registerLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		pointViewModel.refresh()
	}

	/**
	 * A type of 5 opens registration in its cashback mode.
	 */
	fun launchRegister(type: Int) {
		Throwable::class.runCatching {
			val intent =
				PointRegisterActivity.createPointRegisterIntent(
					requireContext(),
					type == 5
				)
			registerLauncher.launch(intent)
		}.onFailure { LLog.e(it) }
	}

	// The identification button of the binding (PointFragmentBindingImpl case 10) opens
	// IdentificationActivity through this launcher; the point screen loads again on its answer
	// (callbacks.CallbackDispatcher case 15).
	@JvmField
	val identificationLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult(), handler.ResultHandler(15, this)
	)

	/** The page's view model, as the identification's answer (callbacks.CallbackDispatcher case 15) reads it. */
	fun pointViewModel(): PointViewModel = pointViewModel

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentPointBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = pointViewModel

		binding.clickCallback = this

		// Starts expanded with the toggle checked, then collapses after the delay posted below.
		binding.pointExpandableLayout.setExpanded(true, true)

		binding.pointToggleCheck.isChecked = true

		// Collapse the expanded layout again after the configured delay
		binding.root.run {
			// Drops any collapse already pending so a recreated view schedules only one.
			removeCallbacks(hideAboutRunnable)
			postDelayed(hideAboutRunnable, TimerConfig.DEFAULT.durationMillis())
		}

		// Every stamps emission, including the current value on first observe, forces a point
		// reload.
		membershipViewModel.value.stamps.observe(viewLifecycleOwner, Observer {
			pointViewModel.refresh()
		}
		)

		// The membership pager's page: the first (0) schedules [refreshRunnable] (CallbackDispatcher case 17)
		membershipViewModel.value.currentPage.observe(viewLifecycleOwner, Observer { CallbackDispatcher(17, this).invoke(it) })
	}

	override fun onDestroyView() {
		binding.root.removeCallbacks(hideAboutRunnable)
		super.onDestroyView()
	}
}
