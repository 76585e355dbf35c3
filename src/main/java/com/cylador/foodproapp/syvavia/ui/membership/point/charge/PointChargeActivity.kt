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
import repository.ScreenAnalyticsRepository
import javax.inject.Inject
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeFactoryEntryPoint as PointChargeHandler
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import dialog.showSimpleDialog

@AndroidEntryPoint
class PointChargeActivity : Hilt_PointChargeActivity(), PointChargeHandler {

	val viewModel: PointChargeViewModel by viewModels()
	lateinit var binding: ActivityPointChargeBinding

	@JvmField val adapter = GiftCardOrderAdapter(this@PointChargeActivity)

	/**
	 * Reset in onCreate; marked volatile so a write is seen across threads.
	 */
	@Volatile
	var isProcessing = false

	@Inject
	lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

	/** The work manager the screen's injection hands in (ActivityInjector case 17). */
	@Inject
	lateinit var workManager: androidx.work.WorkManager

	/**
	 * Schedules PayPointFailWorker for the charge asked last, which got no answer: the worker
	 * asks it again ([app.address.AppRepository.requestPayPointResult]) once the back end answers.
	 */
	fun enqueuePayPointFailWork() {
		try {
			workManager.enqueue(androidx.work.OneTimeWorkRequest.Builder(com.cylador.foodproapp.syvavia.worker.PayPointFailWorker::class.java)
				.addTag("PAY_POINT_FAIL_WORKER").build())
		} catch (e: Throwable) {
			LLog.e(e)
		}
	}

	fun refreshCharge() {
		viewModel.appRepository.account.refresh()
	}

	var chargeJob: Job? = null

	var paymentJob: Job? = null

	fun requestCharge() {
		// Cancels the previous request so only the newest charge coroutine keeps
		// running.
		chargeJob?.cancel()
		chargeJob = lifecycleScope.launch { viewModel.requestCharge() }
	}

	fun processPayment(
		paymentController: LinkType,
		isText: Boolean
	) {
		// Uses its own job, so a charge request and a payment do not cancel each other.
		paymentJob?.cancel()
		paymentJob = lifecycleScope.launch { openPaymentPage(paymentController, isText) }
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

		// The amounts and the chosen one go to the amount rows (PointChargeCallback cases 0 and 1).
		viewModel.memberState.observe(this@PointChargeActivity) { PointChargeCallback(this@PointChargeActivity, 0).invoke(it) }
		viewModel.selectedAmount.observe(this@PointChargeActivity) { PointChargeCallback(this@PointChargeActivity, 1).invoke(it) }
		viewModel.reloadEvent.observe(this@PointChargeActivity) { if (it) refreshCharge() }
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

	@JvmField val chargeLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		// Only a successful charge triggers a reload.
		if (it.resultCode == RESULT_OK) refreshCharge()
	}

	/** The payment page's answer (PointChargeResultCallback: a paid one charges its points). */
	val paymentLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult(), PointChargeResultCallback(this, 1)
	)

	/** Whether the screen is in front (a promotion message is shown only then). */
	val resumed: Boolean
		get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

	/**
	 * Asks the NICE payment of [amount] ([PointChargeViewModel.processPointCharge]) and opens its
	 * page in the web screen; a refusal shows its message, no answer the charge failure.
	 */
	private suspend fun openPaymentPage(amount: LinkType, useSavedPay: Boolean) {
		val answer = viewModel.processPointCharge(this, amount, useSavedPay)
		when {
			answer == null -> showSimpleDialog(getString(R.string.message_fail_charge_point), null)
			!answer.first -> showSimpleDialog(answer.second, null)
			else -> paymentLauncher.launch(Intent(this, WebActivity::class.java).apply {
				putExtra("KIND", "QrCode")
				putExtra("TITLE", getString(R.string.title_point_charge))
				putExtra("URL", answer.second)
			})
		}
	}

	companion object {
		/** This screen (the history and membership tabs' charge action opens it). */
		@JvmStatic
		fun newIntent(context: android.content.Context): Intent = Intent(context, PointChargeActivity::class.java)

		/** The more tab's name for [newIntent]. */
		@JvmStatic
		fun intent(context: android.content.Context): Intent = newIntent(context)

		/** Read by the decompiled callbacks of this screen; no value of its own. */
		const val TAG_UNUSED_CONSTANT = 0

		const val DEFAULT_INT = 0
	}

	private val historyLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) {
		// Any result except a cancel, including custom result codes, triggers a reload.
		if (it.resultCode != RESULT_CANCELED) refreshCharge()
	}
}
