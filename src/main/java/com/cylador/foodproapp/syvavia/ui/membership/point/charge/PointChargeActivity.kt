package com.cylador.foodproapp.syvavia.ui.membership.point.charge

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.databinding.ActivityPointChargeBinding
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import payment.LinkType
import app.address.ScreenAnalyticsRepository
import javax.inject.Inject

@AndroidEntryPoint
class PointChargeActivity : Hilt_PointChargeActivity(), PointChargeHandler {

	val viewModel: PointChargeViewModel by viewModels()
	lateinit var binding: ActivityPointChargeBinding

	private val adapter = GiftCardOrderAdapter(this@PointChargeActivity)

	/**
	 * Reset in onCreate; marked volatile so a write is seen across threads.
	 */
	@Volatile
	var isProcessing = false

	@Inject
	lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

	private fun refreshCharge() {
		viewModel.appRepository.account.refresh()
	}

	var chargeJob: Job? = null

	var paymentJob: Job? = null

	fun requestCharge() {
		// Cancels the previous request so only the newest charge or payment coroutine keeps
		// running.
		chargeJob?.cancel()
		chargeJob = lifecycleScope.launch { viewModel.requestCharge() }
	}

	fun processPayment(
		paymentController: LinkType,
		isText: Boolean
	) {
		// Shares chargeJob with requestCharge, so starting a payment cancels a running charge
		// request and the reverse.
		chargeJob?.cancel()
		chargeJob = lifecycleScope.launch { viewModel.processPayment(paymentController, isText) }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		isProcessing = false

		ActivityPointChargeBinding.inflate(layoutInflater).apply {
			lifecycleOwner = this@PointChargeActivity
			viewModel = this@PointChargeActivity.viewModel
			clickCallback = this@PointChargeActivity
		}.apply {
			binding = this
		}.also {
			setContentView(it.root)
		}

		binding.recyclerView.run {
			adapter = this@PointChargeActivity.adapter
		}

		binding.apply {
			// Aligns each checkbox with whether its section starts expanded.
			checkTermsBox.isChecked = termsExpandableLayout.isExpanded
			checkAgreeBox.isChecked = agreeExpandableLayout.isExpanded
		}

		logScreenAnalytics(false)

		// Each member state emission, including the first, issues a fresh charge request.
		viewModel.memberState.observe(this@PointChargeActivity, Observer {
			requestCharge()
		})

		viewModel.overlay.observe(this@PointChargeActivity, Observer {
			// The overlay changes how every row is drawn, so all rows are redrawn.
			adapter.notifyDataSetChanged()
		})
	}

	override fun onDestroy() {
		super.onDestroy()
		// Logs screen exit after super returns, so any failure is caught and logged.
		logScreenAnalytics(isOut = true)
	}

	fun logScreenAnalytics(isOut: Boolean = false) {
		kotlin.runCatching {
			screenAnalyticsRepository.log(ScreenAnalyticsLog.PointCharge, isOut)
		}.onFailure { LLog.e(it) }
	}

	override fun onResume() {
		super.onResume()

		// Reloads account data each time the screen returns to the foreground.
		refreshCharge()
	}

	private val chargeLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		// Only a successful charge triggers a reload.
		if (it.resultCode == RESULT_OK) refreshCharge()
	}

	private val historyLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		// Any result except a cancel, including custom result codes, triggers a reload.
		if (it.resultCode != RESULT_CANCELED) refreshCharge()
	}
}
